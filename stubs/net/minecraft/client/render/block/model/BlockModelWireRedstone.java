// Stand-in for the game's BlockModelWireRedstone block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BlockModelWireRedstone extends BlockModel<Block<?>> {
    public BlockModelWireRedstone(Block<?> block) {
        super(block);
    }
}
