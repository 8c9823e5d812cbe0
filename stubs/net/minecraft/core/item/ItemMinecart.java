// Stand-in for the game's ItemMinecart: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemMinecart extends Item {
    public final int minecartType;

    public ItemMinecart(String translationKey, String textureId, int id, int minecartType) {
        super(translationKey, textureId, id);
        this.minecartType = minecartType;
    }
}
