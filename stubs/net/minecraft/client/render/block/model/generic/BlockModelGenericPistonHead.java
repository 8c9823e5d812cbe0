// Stand-in for the game's BlockModelGenericPistonHead block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;
import org.useless.dragonfly.data.block.mojang.BlockModelMojangData;

public class BlockModelGenericPistonHead extends BlockModel<Block<?>> {
    public final BlockModelMojangData modelHead;
    public final BlockModelMojangData modelHeadSticky;
    public final BlockModelMojangData modelHeadSteel;
    public final BlockModelMojangData modelHeadShort;
    public final BlockModelMojangData modelHeadShortSticky;
    public final BlockModelMojangData modelHeadShortSteel;

    public BlockModelGenericPistonHead(Block<?> block, BlockModelMojangData modelHead, BlockModelMojangData modelHeadSticky, BlockModelMojangData modelHeadSteel, BlockModelMojangData modelHeadShort, BlockModelMojangData modelHeadShortSticky, BlockModelMojangData modelHeadShortSteel) {
        super(block);
        this.modelHead = modelHead;
        this.modelHeadSticky = modelHeadSticky;
        this.modelHeadSteel = modelHeadSteel;
        this.modelHeadShort = modelHeadShort;
        this.modelHeadShortSticky = modelHeadShortSticky;
        this.modelHeadShortSteel = modelHeadShortSteel;
    }
}
