// Stand-in for the game's ItemStatue: holds what its constructor is given.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;

public class ItemStatue extends Item {
    public final Block<?> lower;
    public final Block<?> upper;

    public ItemStatue(String translationKey, String textureId, int id, Block<?> lower, Block<?> upper) {
        super(translationKey, textureId, id);
        this.lower = lower;
        this.upper = upper;
    }
}
