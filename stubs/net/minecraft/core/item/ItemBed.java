// Stand-in for the game's ItemBed: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemBed extends Item {
    public ItemBed(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
