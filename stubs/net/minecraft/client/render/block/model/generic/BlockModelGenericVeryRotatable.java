// Stand-in for the game's BlockModelGenericVeryRotatable block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;
import org.useless.dragonfly.data.block.mojang.BlockModelMojangData;

public class BlockModelGenericVeryRotatable extends BlockModel<Block<?>> {
    public final BlockModelMojangData modelData;

    public BlockModelGenericVeryRotatable(Block<?> block, BlockModelMojangData modelData) {
        super(block);
        this.modelData = modelData;
    }
}
