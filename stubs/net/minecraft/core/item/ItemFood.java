// Stand-in for the game's ItemFood: holds what its constructor is given.
package net.minecraft.core.item;

/**
 * stackLimit is stored apart from maxStackSize, which stays at 64 here.
 */
public class ItemFood extends Item {
    public final int healAmount;
    public final int saturation;
    public final boolean favouriteWolfMeat;
    public final int stackLimit;

    public ItemFood(String translationKey, String textureId, int id, int healAmount, int saturation, boolean favouriteWolfMeat, int stackLimit) {
        super(translationKey, textureId, id);
        this.healAmount = healAmount;
        this.saturation = saturation;
        this.favouriteWolfMeat = favouriteWolfMeat;
        this.stackLimit = stackLimit;
    }
}
