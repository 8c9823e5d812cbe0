// Stand-in for the game's BlockModelGlass block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BlockModelGlass extends BlockModel<Block<?>> {
    public final String folder;

    public BlockModelGlass(Block<?> block, String folder) {
        super(block);
        this.folder = folder;
    }
}
