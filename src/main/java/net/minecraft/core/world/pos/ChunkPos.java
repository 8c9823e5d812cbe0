package net.minecraft.core.world.pos;

/**
 * The position of one 16 x 16 block column.
 */
public record ChunkPos(int x, int z)
{
	/** The chunk that holds the block. */
	public ChunkPos(TilePos pos)
	{
		this(pos.x() >> 4, pos.z() >> 4);
	}
}
