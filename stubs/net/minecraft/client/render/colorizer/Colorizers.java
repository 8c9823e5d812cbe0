// Stand-in for the game's colourizers: counts how often they were updated.
package net.minecraft.client.render.colorizer;

public class Colorizers {
    public static int updates;

    public static void update(boolean b) {
        updates++;
    }
}
