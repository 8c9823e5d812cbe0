// Stand-in for the game's scissor box: the GUI rectangle drawing is clipped to, or null.
package net.minecraft.client.render;

public class Scissor {
    public static int[] box;

    public static void enable(int x, int y, int width, int height) {
        box = new int[]{x, y, width, height};
    }

    public static void disable() {
        box = null;
    }
}
