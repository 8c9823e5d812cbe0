// Stand-in for the game's BlockModelGenericPebbles block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericPebbles extends BlockModel<Block<?>> {
    public BlockModelGenericPebbles(Block<?> block) {
        super(block);
    }
}
