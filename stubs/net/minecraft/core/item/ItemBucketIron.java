// Stand-in for the game's ItemBucketIron: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemBucketIron extends Item {
    public ItemBucketIron(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
