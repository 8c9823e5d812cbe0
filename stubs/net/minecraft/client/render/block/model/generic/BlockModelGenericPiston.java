// Stand-in for the game's BlockModelGenericPiston block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;
import org.useless.dragonfly.data.block.mojang.BlockModelMojangData;

public class BlockModelGenericPiston extends BlockModel<Block<?>> {
    public final BlockModelMojangData modelBase;
    public final BlockModelMojangData modelExtended;

    public BlockModelGenericPiston(Block<?> block, BlockModelMojangData modelBase, BlockModelMojangData modelExtended) {
        super(block);
        this.modelBase = modelBase;
        this.modelExtended = modelExtended;
    }
}
