/*
 * Checks the Colors palette helpers. Each colour set must be filled from a strip exactly 16 by 1
 * pixels, taken left to right, and bad sizes or missing files must fail with fixed messages.
 * createColorImage must scale each colour back up into a square. argb gives each index a distinct
 * colour, and assertArgb compares a Color with it channel by channel.
 */
package net.minecraft.client.util.helper;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.image.BufferedImage;

import net.minecraft.core.util.helper.Color;

import org.junit.jupiter.api.Test;

class ColorsTest {
    private static int argb(int i) {
        // All four channels stay within 0 to 255 for i from 0 to 15. For example, i = 15 gives
        // alpha 0x87, red 0xF8, green 0x0F and blue 0xFF, so 0x87F80FFF.
        return (0xFF - i * 8) << 24 | (0x8F + i * 7) << 16 | (0xFF - i * 16) << 8 | i * 17;
    }

    private static void assertArgb(int expected, Color c) {
        // The unsigned shift keeps an alpha above 0x7F from being sign-extended.
        assertEquals(expected >>> 24, c.getAlpha());
        assertEquals(expected >> 16 & 0xFF, c.getRed());
        assertEquals(expected >> 8 & 0xFF, c.getGreen());
        assertEquals(expected & 0xFF, c.getBlue());
    }

    @Test
    void loadColorsReplacesEverySlotWithTheStripPixel() {
        // Dummy colours go in first, so the test can tell that loadColors replaced them with new
        // objects.
        Colors.loadDummyColors();
        Color dummy = Colors.allChatColors[0];
        Colors.loadColors();
        Color[][] all = {Colors.allChatColors, Colors.allPlankColors, Colors.allLampColors, Colors.allFlagColors,
                Colors.allSignColors, Colors.allRedstoneColors, Colors.allConduitColors, Colors.allPortalColors};
        for (Color[] colors : all) {
            for (Color c : colors) {
                assertNotSame(dummy, c);
                // Every strip pixel loaded here is expected to be opaque white.
                assertArgb(0xFFFFFFFF, c);
            }
        }
    }

    @Test
    void fillColorArrayTakesEachPixelInOrder() {
        BufferedImage image = new BufferedImage(16, 1, BufferedImage.TYPE_INT_ARGB);
        for (int i = 0; i < 16; i++) image.setRGB(i, 0, argb(i));
        Color[] colors = new Color[16];
        // The array is filled in place and returned.
        assertSame(colors, Colors.fillColorArray(colors, image));
        for (int i = 0; i < 16; i++) assertArgb(argb(i), colors[i]);
    }

    @Test
    void fillColorArrayRejectsWrongSizes() {
        // A wrong width (15) and a wrong height (2) are each rejected with the same message.
        for (BufferedImage image : new BufferedImage[]{new BufferedImage(15, 1, BufferedImage.TYPE_INT_ARGB),
                new BufferedImage(16, 2, BufferedImage.TYPE_INT_ARGB)}) {
            RuntimeException e = assertThrows(RuntimeException.class, () -> Colors.fillColorArray(new Color[16], image));
            assertEquals("Invalid Color image size! Must be 16 x 1", e.getMessage());
        }
    }

    @Test
    void fillColorArrayWrapsMissingStrip() {
        // The path overload wraps the load failure in a message naming the path.
        RuntimeException e = assertThrows(RuntimeException.class, () -> Colors.fillColorArray("/missing.png", new Color[16]));
        assertEquals("Failed to load colors from image: /missing.png", e.getMessage());
    }

    @Test
    void createColorImageDrawsScaledSquares() {
        Color[] colors = new Color[16];
        for (int i = 0; i < 16; i++) colors[i] = new Color().setARGB(argb(i) | 0xFF000000);
        // Slot 5 is half transparent, to check that alpha survives the drawing. The other slots
        // are forced opaque.
        colors[5] = new Color().setARGB(0x80FF00FF);
        // At scale 4, each colour becomes a 4 by 4 square, so 16 squares give 64 by 4.
        BufferedImage image = Colors.createColorImage(colors, 4);
        assertEquals(64, image.getWidth());
        assertEquals(4, image.getHeight());
        for (int i = 0; i < 16; i++) {
            int expected = i == 5 ? 0x80FF00FF : argb(i) | 0xFF000000;
            // This checks opposite corners of each square. Square 5, for example, spans x 20 to 23
            // and y 0 to 3.
            assertEquals(expected, image.getRGB(i * 4, 0), "square " + i);
            assertEquals(expected, image.getRGB(i * 4 + 3, 3), "square " + i);
        }
    }
}
