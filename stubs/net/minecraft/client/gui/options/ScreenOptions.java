// Stand-in for the game's options screen: whether a world reload is pending.
package net.minecraft.client.gui.options;

public class ScreenOptions {
    public static boolean queueReload;
}
