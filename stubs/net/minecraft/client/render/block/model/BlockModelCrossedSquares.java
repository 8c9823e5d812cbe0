// Stand-in for the game's BlockModelCrossedSquares block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BlockModelCrossedSquares extends BlockModel<Block<?>> {
    public BlockModelCrossedSquares(Block<?> block) {
        super(block);
    }
}
