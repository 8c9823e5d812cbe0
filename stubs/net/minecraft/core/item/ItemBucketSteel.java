// Stand-in for the game's ItemBucketSteel: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemBucketSteel extends Item {
    public ItemBucketSteel(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
