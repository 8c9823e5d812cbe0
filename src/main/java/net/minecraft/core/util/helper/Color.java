package net.minecraft.core.util.helper;

/**
 * A colour held as one packed 0xAARRGGBB int. The getters and the static unpackers give each
 * channel as an unsigned 0..255 value.
 */
public class Color
{
	private int argb;

	/** Sets the three channels and makes the colour opaque. */
	public Color setRGB(int r, int g, int b)
	{
		this.argb = 0xff000000 | (r & 0xff) << 16 | (g & 0xff) << 8 | (b & 0xff);
		return this;
	}

	/** Takes a packed 0xAARRGGBB value, alpha included. */
	public Color setARGB(int argb)
	{
		this.argb = argb;
		return this;
	}

	public int getAlpha()
	{
		return this.argb >>> 24;
	}

	public int getRed()
	{
		return redFromInt(this.argb);
	}

	public int getGreen()
	{
		return greenFromInt(this.argb);
	}

	public int getBlue()
	{
		return blueFromInt(this.argb);
	}

	public static int redFromInt(int argb)
	{
		return argb >> 16 & 0xff;
	}

	public static int greenFromInt(int argb)
	{
		return argb >> 8 & 0xff;
	}

	public static int blueFromInt(int argb)
	{
		return argb & 0xff;
	}
}
