// Stand-in for the game's ItemIceSkates: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemIceSkates extends Item {
    public ItemIceSkates(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
