// Stand-in for the game's lighting switch.
package net.minecraft.client.render;

public class Lighting {
    public static boolean enabled;

    public static void disable() {
        enabled = false;
    }

    public static void enableLight() {
        enabled = true;
    }
}
