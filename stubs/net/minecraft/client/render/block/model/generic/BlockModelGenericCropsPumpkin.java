// Stand-in for the game's BlockModelGenericCropsPumpkin block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericCropsPumpkin extends BlockModel<Block<?>> {
    public BlockModelGenericCropsPumpkin(Block<?> block) {
        super(block);
    }
}
