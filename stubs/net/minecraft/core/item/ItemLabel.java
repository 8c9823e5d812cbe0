// Stand-in for the game's ItemLabel: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemLabel extends Item {
    public ItemLabel(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
