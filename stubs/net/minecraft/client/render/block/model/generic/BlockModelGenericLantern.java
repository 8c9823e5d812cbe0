// Stand-in for the game's BlockModelGenericLantern block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;
import org.useless.dragonfly.data.block.mojang.BlockModelMojangData;

public class BlockModelGenericLantern extends BlockModel<Block<?>> {
    public final BlockModelMojangData modelStanding;
    public final BlockModelMojangData modelHanging;

    public BlockModelGenericLantern(Block<?> block, BlockModelMojangData modelStanding, BlockModelMojangData modelHanging) {
        super(block);
        this.modelStanding = modelStanding;
        this.modelHanging = modelHanging;
    }
}
