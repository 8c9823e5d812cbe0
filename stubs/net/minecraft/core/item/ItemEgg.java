// Stand-in for the game's ItemEgg: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemEgg extends Item {
    public ItemEgg(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
