// Stand-in for the game's ItemDoor: holds what its constructor is given.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;

public class ItemDoor extends Item {
    public final Block<?> bottom;
    public final Block<?> top;

    public ItemDoor(String translationKey, String textureId, int id, Block<?> bottom, Block<?> top) {
        super(translationKey, textureId, id);
        this.bottom = bottom;
        this.top = top;
    }
}
