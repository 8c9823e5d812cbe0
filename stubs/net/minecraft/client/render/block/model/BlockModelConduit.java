// Stand-in for the game's BlockModelConduit block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BlockModelConduit extends BlockModel<Block<?>> {
    public BlockModelConduit(Block<?> block) {
        super(block);
    }
}
