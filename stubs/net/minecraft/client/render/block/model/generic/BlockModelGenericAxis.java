// Stand-in for the game's BlockModelGenericAxis block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;
import org.useless.dragonfly.data.block.mojang.BlockModelMojangData;

public class BlockModelGenericAxis extends BlockModel<Block<?>> {
    public final BlockModelMojangData modelData;

    public BlockModelGenericAxis(Block<?> block, BlockModelMojangData modelData) {
        super(block);
        this.modelData = modelData;
    }
}
