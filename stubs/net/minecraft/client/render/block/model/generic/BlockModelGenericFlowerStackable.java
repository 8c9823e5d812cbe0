// Stand-in for the game's BlockModelGenericFlowerStackable block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericFlowerStackable extends BlockModel<Block<?>> {
    public final String folder;

    public BlockModelGenericFlowerStackable(Block<?> block, String folder) {
        super(block);
        this.folder = folder;
    }
}
