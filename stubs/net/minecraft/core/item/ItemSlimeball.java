// Stand-in for the game's ItemSlimeball: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemSlimeball extends Item {
    public ItemSlimeball(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
