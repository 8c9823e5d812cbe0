// Stand-in for the game's BlockModelGenericLamp block renderer: keeps its block and what its constructor is given.
package net.minecraft.client.render.block.model.generic;

import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.block.Block;

public class BlockModelGenericLamp extends BlockModel<Block<?>> {
    public final String modelPattern;
    public final String activeModelPattern;

    public BlockModelGenericLamp(Block<?> block, String modelPattern, String activeModelPattern) {
        super(block);
        this.modelPattern = modelPattern;
        this.activeModelPattern = activeModelPattern;
    }
}
