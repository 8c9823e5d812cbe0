// Stand-in for the game's ItemSign: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemSign extends Item {
    public ItemSign(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
