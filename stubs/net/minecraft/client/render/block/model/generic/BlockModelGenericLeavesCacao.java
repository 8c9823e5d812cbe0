// Stand-in for the game's BlockModelGenericLeavesCacao block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericLeavesCacao extends BlockModel<Block<?>> {
    public BlockModelGenericLeavesCacao(Block<?> block) {
        super(block);
    }
}
