package net.minecraft.core.util.helper;

/**
 * The six faces of a block by id 0..5. Ids 6 and 7, which fit the three side bits of packed event
 * data, name no face.
 */
public enum Side
{
	BOTTOM(0, -1, 0),
	TOP(0, 1, 0),
	NORTH(0, 0, -1),
	SOUTH(0, 0, 1),
	WEST(-1, 0, 0),
	EAST(1, 0, 0),
	NONE(0, 0, 0);

	private final int offsetX;
	private final int offsetY;
	private final int offsetZ;

	Side(int offsetX, int offsetY, int offsetZ)
	{
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.offsetZ = offsetZ;
	}

	public static Side fromId(int id)
	{
		return id >= 0 && id < NONE.ordinal() ? values()[id] : NONE;
	}

	public int offsetX()
	{
		return this.offsetX;
	}

	public int offsetY()
	{
		return this.offsetY;
	}

	public int offsetZ()
	{
		return this.offsetZ;
	}
}
