// Stand-in for the game's ItemBoat: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemBoat extends Item {
    public ItemBoat(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
