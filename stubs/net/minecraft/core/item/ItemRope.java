// Stand-in for the game's ItemRope: holds what its constructor is given.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;

public class ItemRope extends Item {
    public final Block<?> block;

    public ItemRope(String translationKey, String textureId, int id, Block<?> block) {
        super(translationKey, textureId, id);
        this.block = block;
    }
}
