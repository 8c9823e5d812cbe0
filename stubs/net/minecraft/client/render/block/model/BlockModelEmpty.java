// Stand-in for the game's renderer of blocks that draw nothing themselves.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BlockModelEmpty<T extends Block<?>> extends BlockModel<T> {
    public BlockModelEmpty(T block) {
        super(block);
    }
}
