// Stand-in for the game's ItemHandCannonUnloaded: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemHandCannonUnloaded extends Item {
    public ItemHandCannonUnloaded(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
