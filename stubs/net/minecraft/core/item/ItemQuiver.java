// Stand-in for the game's ItemQuiver: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemQuiver extends Item {
    public ItemQuiver(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
