// Stand-in for the game's BlockModelSignPainted block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BlockModelSignPainted extends BlockModel<Block<?>> {
    public BlockModelSignPainted(Block<?> block) {
        super(block);
    }
}
