// Stand-in for the game's ItemFireStriker: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemFireStriker extends Item {
    public ItemFireStriker(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
