// Stand-in for the game's ItemMap: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemMap extends Item {
    public ItemMap(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
