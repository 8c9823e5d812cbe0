// Stand-in for the game's BlockModelGenericLeaves block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericLeaves extends BlockModel<Block<?>> {
    public final String id;

    public BlockModelGenericLeaves(Block<?> block, String id) {
        super(block);
        this.id = id;
    }
}
