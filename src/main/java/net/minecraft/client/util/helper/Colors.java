/*
 * Loads the sixteen-entry colour palettes used by the client from one-row palette images found
 * through the texture pack list, and can also render a palette back into an image. Each public
 * array is filled in place, either with placeholder white by loadDummyColors or from its image by
 * loadColors, so holders of the array references see the new entries. The image-to-array step
 * checks dimensions before reading any pixel.
 */
package net.minecraft.client.util.helper;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.Arrays;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.core.util.helper.Color;

public abstract class Colors
{
	private static Minecraft mc = Minecraft.getMinecraft();

	public static final Color[]
		allChatColors     = new Color[16],
		allPlankColors    = new Color[16],
		allLampColors     = new Color[16],
		allFlagColors     = new Color[16],
		allSignColors     = new Color[16],
		allRedstoneColors = new Color[16],
		allConduitColors  = new Color[16],
		allPortalColors   = new Color[16];

	public static void loadDummyColors()
	{
		// One Color object is shared by every slot of every array, so changing it in place changes
		// them all.
		Color white = new Color().setRGB(0xff, 0xff, 0xff);
		Arrays.fill(allChatColors    , white);
		Arrays.fill(allPlankColors   , white);
		Arrays.fill(allLampColors    , white);
		Arrays.fill(allFlagColors    , white);
		Arrays.fill(allSignColors    , white);
		Arrays.fill(allRedstoneColors, white);
		Arrays.fill(allConduitColors , white);
		Arrays.fill(allPortalColors  , white);
	}

	public static void loadColors() {
		fillColorArray("/assets/minecraft/textures/misc/colors_chat.png"    , allChatColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_planks.png"  , allPlankColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_signs.png"   , allSignColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_lamps.png"   , allLampColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_flag.png"    , allFlagColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_redstone.png", allRedstoneColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_conduit.png" , allConduitColors);
		fillColorArray("/assets/minecraft/textures/misc/colors_portal.png"  , allPortalColors);
	}

	public static void fillColorArray(String path, Color[] colors) {
		BufferedImage image;
		// Any failure to open, decode or size-check the image is rethrown with the resource path
		// attached.
		try (InputStream is = mc.texturePackList.getResourceAsStream(path)) {
			image = ImageIO.read(is);
			fillColorArray(colors, image);
		}
		catch (Exception e) {
			throw new RuntimeException("Failed to load colors from image: " + path, e);
		}
	}

	public static Color[] fillColorArray(Color[] colors, BufferedImage image)
	{
		// The image must be exactly one pixel per entry wide and one pixel high, so 16x1 for these
		// arrays; otherwise nothing is written.
		if (image.getWidth() == colors.length && image.getHeight() == 1)
		{
			for (int i = 0; i < colors.length; ++i){
				// getRGB returns the pixel packed as ARGB, which keeps the image's transparency.
				colors[i] = new Color().setARGB(image.getRGB(i, 0));
			}
		} else {
			throw new RuntimeException("Invalid Color image size! Must be " + colors.length + " x 1");
		}

		return colors;
	}

	public static BufferedImage createColorImage(Color[] colors, int scale)
	{
		// Each colour becomes a square of side scale laid left to right, so 16 colours at scale 4
		// give a 64x4 image, and scale 1 gives the one-row layout the loader accepts.
		int w = colors.length * scale, h = scale;
		BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics g = image.getGraphics();
		for (int i = 0; i < colors.length; ++i)
		{
			Color c = colors[i];
			g.setColor(new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha()));
			g.fillRect(i * scale, 0, scale, scale);
		}
		return image;
	}
}
