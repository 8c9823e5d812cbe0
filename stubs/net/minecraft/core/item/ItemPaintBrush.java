// Stand-in for the game's ItemPaintBrush: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemPaintBrush extends Item {
    public ItemPaintBrush(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
