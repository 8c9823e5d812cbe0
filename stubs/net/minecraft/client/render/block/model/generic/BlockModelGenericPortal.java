// Stand-in for the game's BlockModelGenericPortal block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericPortal extends BlockModel<Block<?>> {
    public final String folder;

    public BlockModelGenericPortal(Block<?> block, String folder) {
        super(block);
        this.folder = folder;
    }
}
