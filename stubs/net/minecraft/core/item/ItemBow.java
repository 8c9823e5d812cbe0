// Stand-in for the game's ItemBow: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemBow extends Item {
    public ItemBow(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
