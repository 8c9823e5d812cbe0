// Stand-in for the game's BlockModelFire block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BlockModelFire extends BlockModel<Block<?>> {
    public BlockModelFire(Block<?> block) {
        super(block);
    }
}
