package net.minecraft.core.world.pos;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.util.helper.MathHelper;

/**
 * The position of one block.
 */
public record TilePos(int x, int y, int z)
{
	/** The block the entity stands in. */
	public TilePos(Entity entity)
	{
		this(MathHelper.floor(entity.x), MathHelper.floor(entity.y), MathHelper.floor(entity.z));
	}
}
