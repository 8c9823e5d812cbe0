// Stand-in for the game's ItemHandCannonLoaded: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemHandCannonLoaded extends Item {
    public ItemHandCannonLoaded(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
