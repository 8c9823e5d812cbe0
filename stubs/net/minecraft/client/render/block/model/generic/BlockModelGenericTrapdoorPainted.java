// Stand-in for the game's BlockModelGenericTrapdoorPainted block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericTrapdoorPainted extends BlockModel<Block<?>> {
    public BlockModelGenericTrapdoorPainted(Block<?> block) {
        super(block);
    }
}
