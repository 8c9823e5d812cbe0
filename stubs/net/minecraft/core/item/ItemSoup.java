// Stand-in for the game's ItemSoup: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemSoup extends Item {
    public final int healAmount;
    public final int saturation;

    public ItemSoup(String translationKey, String textureId, int id, int healAmount, int saturation) {
        super(translationKey, textureId, id);
        this.healAmount = healAmount;
        this.saturation = saturation;
    }
}
