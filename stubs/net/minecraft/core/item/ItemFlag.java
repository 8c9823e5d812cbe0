// Stand-in for the game's ItemFlag: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemFlag extends Item {
    public ItemFlag(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
