// Stand-in for the game's ItemCoal: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemCoal extends Item {
    public ItemCoal(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
