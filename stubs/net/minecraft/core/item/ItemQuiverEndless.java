// Stand-in for the game's ItemQuiverEndless: holds what its constructor is given.
package net.minecraft.core.item;

public class ItemQuiverEndless extends Item {
    public ItemQuiverEndless(String translationKey, String textureId, int id) {
        super(translationKey, textureId, id);
    }
}
