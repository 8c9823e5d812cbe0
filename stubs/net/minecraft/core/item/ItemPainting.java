// Stand-in for the game's ItemPainting: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemPainting extends Item {
    public ItemPainting(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
