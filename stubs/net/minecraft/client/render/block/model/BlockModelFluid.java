// Stand-in for the game's BlockModelFluid block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BlockModelFluid extends BlockModel<Block<?>> {
    public final String stillTextureId;
    public final String flowingTextureId;

    public BlockModelFluid(Block<?> block, String stillTextureId, String flowingTextureId) {
        super(block);
        this.stillTextureId = stillTextureId;
        this.flowingTextureId = flowingTextureId;
    }
}
