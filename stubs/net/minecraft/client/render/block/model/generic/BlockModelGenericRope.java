// Stand-in for the game's BlockModelGenericRope block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericRope extends BlockModel<Block<?>> {
    public BlockModelGenericRope(Block<?> block) {
        super(block);
    }
}
