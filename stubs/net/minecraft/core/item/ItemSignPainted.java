// Stand-in for the game's ItemSignPainted: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemSignPainted extends Item {
    public ItemSignPainted(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
