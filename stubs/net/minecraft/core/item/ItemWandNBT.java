// Stand-in for the game's ItemWandNBT: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemWandNBT extends Item {
    public ItemWandNBT(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
