// Stand-in for the game's ItemDye: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemDye extends Item {
    public ItemDye(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
