// Stand-in for the game's BlockModelRail block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BlockModelRail extends BlockModel<Block<?>> {
    public BlockModelRail(Block<?> block) {
        super(block);
    }
}
