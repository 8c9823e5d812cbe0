// Stand-in for the game's BlockModelGenericBasket block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericBasket extends BlockModel<Block<?>> {
    public BlockModelGenericBasket(Block<?> block) {
        super(block);
    }
}
