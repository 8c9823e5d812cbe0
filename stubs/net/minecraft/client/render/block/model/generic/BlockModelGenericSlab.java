// Stand-in for the game's BlockModelGenericSlab block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;
import org.useless.dragonfly.data.block.mojang.BlockModelMojangData;

public class BlockModelGenericSlab extends BlockModel<Block<?>> {
    public final BlockModelMojangData modelLower;
    public final BlockModelMojangData modelUpper;
    public final BlockModelMojangData modelFull;

    public BlockModelGenericSlab(Block<?> block, BlockModelMojangData modelLower, BlockModelMojangData modelUpper, BlockModelMojangData modelFull) {
        super(block);
        this.modelLower = modelLower;
        this.modelUpper = modelUpper;
        this.modelFull = modelFull;
    }
}
