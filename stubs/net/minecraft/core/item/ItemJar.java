// Stand-in for the game's ItemJar: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemJar extends Item {
    public ItemJar(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
