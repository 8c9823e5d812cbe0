// Stand-in for the game's BlockModelGenericBed block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericBed extends BlockModel<Block<?>> {
    public BlockModelGenericBed(Block<?> block) {
        super(block);
    }
}
