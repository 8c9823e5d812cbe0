// Stand-in for the game's font: every character is 6 pixels wide.
package net.minecraft.client.render.font;

public class FontRenderer {
    public double stringWidthDouble(String text) {
        return text.length() * 6.0;
    }
}
