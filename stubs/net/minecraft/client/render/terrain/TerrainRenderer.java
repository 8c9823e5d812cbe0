// Stand-in for the game's terrain renderer: makes the chunk renderers.
package net.minecraft.client.render.terrain;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.world.World;

/**
 * Every renderer made is appended to created, in creation order.
 */
public class TerrainRenderer {
    public final List<ChunkRenderer> created = new ArrayList<>();

    public ChunkRenderer createChunkRenderer(World world, List<TileEntity> renderableTileEntities, int x, int y, int z, int size) {
        ChunkRenderer renderer = new ChunkRenderer(world, renderableTileEntities, x, y, z, size);
        this.created.add(renderer);
        return renderer;
    }
}
