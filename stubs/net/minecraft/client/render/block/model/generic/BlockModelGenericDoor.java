// Stand-in for the game's BlockModelGenericDoor block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericDoor extends BlockModel<Block<?>> {
    public final String doorId;
    public final boolean isBottom;

    public BlockModelGenericDoor(Block<?> block, String doorId, boolean isBottom) {
        super(block);
        this.doorId = doorId;
        this.isBottom = isBottom;
    }
}
