// Stand-in for the game's BlockModelGenericTorch block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericTorch extends BlockModel<Block<?>> {
    public final String modelId;

    public BlockModelGenericTorch(Block<?> block, String modelId) {
        super(block);
        this.modelId = modelId;
    }
}
