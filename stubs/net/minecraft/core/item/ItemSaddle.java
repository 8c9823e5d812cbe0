// Stand-in for the game's ItemSaddle: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemSaddle extends Item {
    public ItemSaddle(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
