// Stand-in for the game's ItemWandSpawner: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemWandSpawner extends Item {
    public ItemWandSpawner(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
