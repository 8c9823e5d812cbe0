package net.minecraft.core.util.helper;

import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;

public final class MathHelper
{
	/** Rounds toward negative infinity, so -0.5 gives -1. */
	public static int floor(double value)
	{
		return (int) Math.floor(value);
	}

	public static int ceil(double value)
	{
		return (int) Math.ceil(value);
	}

	public static float sin(float value)
	{
		return (float) Math.sin(value);
	}

	public static float cos(float value)
	{
		return (float) Math.cos(value);
	}

	/** Signed difference from a to b in degrees, wrapped to -180..180. */
	public static double deltaAngle(double a, double b)
	{
		double delta = (b - a) % 360.0;
		if (delta >= 180.0) {
			delta -= 360.0;
		}
		if (delta < -180.0) {
			delta += 360.0;
		}
		return delta;
	}

	public static int clamp(int value, int min, int max)
	{
		return value < min ? min : Math.min(value, max);
	}

	/**
	 * Writes box grown by x, y and z on each side into dest and returns dest. Each field of dest is
	 * computed from the same field of box alone, so dest may be box itself.
	 */
	public static AABBd aabbGrow(AABBdc box, double x, double y, double z, AABBd dest)
	{
		dest.minX = box.minX() - x;
		dest.minY = box.minY() - y;
		dest.minZ = box.minZ() - z;
		dest.maxX = box.maxX() + x;
		dest.maxY = box.maxY() + y;
		dest.maxZ = box.maxZ() + z;
		return dest;
	}

	public static double lerp(double a, double b, double t)
	{
		return a + (b - a) * t;
	}

	/** The bucket of the given size that holds value, by floor division: -1 in buckets of 16 is -1. */
	public static int bucketInt(int value, int size)
	{
		return Math.floorDiv(value, size);
	}
}
