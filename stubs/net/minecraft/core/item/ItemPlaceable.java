// Stand-in for the game's ItemPlaceable: holds what its constructor is given.
package net.minecraft.core.item;

import net.minecraft.core.block.Block;

public class ItemPlaceable extends Item {
    public final Block<?> block;

    public ItemPlaceable(String translationKey, String textureId, int id, Block<?> block) {
        super(translationKey, textureId, id);
        this.block = block;
    }
}
