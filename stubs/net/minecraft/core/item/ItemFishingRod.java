// Stand-in for the game's ItemFishingRod: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemFishingRod extends Item {
    public ItemFishingRod(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
