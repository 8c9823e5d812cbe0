// Stand-in for the game's BlockModelGenericChest block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;
import org.useless.dragonfly.data.block.mojang.BlockModelMojangData;

public class BlockModelGenericChest extends BlockModel<Block<?>> {
    public final BlockModelMojangData modelSingle;
    public final BlockModelMojangData modelLeft;
    public final BlockModelMojangData modelRight;

    public BlockModelGenericChest(Block<?> block, BlockModelMojangData modelSingle, BlockModelMojangData modelLeft, BlockModelMojangData modelRight) {
        super(block);
        this.modelSingle = modelSingle;
        this.modelLeft = modelLeft;
        this.modelRight = modelRight;
    }
}
