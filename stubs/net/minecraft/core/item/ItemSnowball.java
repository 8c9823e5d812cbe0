// Stand-in for the game's ItemSnowball: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemSnowball extends Item {
    public ItemSnowball(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
