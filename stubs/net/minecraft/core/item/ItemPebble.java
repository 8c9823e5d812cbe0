// Stand-in for the game's ItemPebble: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemPebble extends Item {
    public ItemPebble(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
