package net.minecraft.core.util.helper;

/**
 * The six directions by id 0..5, each pointing out of the face of Side with the same id.
 */
public enum Direction
{
	DOWN(Side.BOTTOM),
	UP(Side.TOP),
	NORTH(Side.NORTH),
	SOUTH(Side.SOUTH),
	WEST(Side.WEST),
	EAST(Side.EAST);

	/** Directions indexed by id. */
	public static final Direction[] ID_MAP = values();

	private final Side side;

	Direction(Side side)
	{
		this.side = side;
	}

	public static Direction fromId(int id)
	{
		return ID_MAP[id];
	}

	public int offsetX()
	{
		return this.side.offsetX();
	}

	public int offsetY()
	{
		return this.side.offsetY();
	}

	public int offsetZ()
	{
		return this.side.offsetZ();
	}
}
