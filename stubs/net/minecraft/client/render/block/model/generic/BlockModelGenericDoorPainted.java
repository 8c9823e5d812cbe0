// Stand-in for the game's BlockModelGenericDoorPainted block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericDoorPainted extends BlockModel<Block<?>> {
    public final boolean isBottom;

    public BlockModelGenericDoorPainted(Block<?> block, boolean isBottom) {
        super(block);
        this.isBottom = isBottom;
    }
}
