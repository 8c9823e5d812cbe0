// Replacement for the legacy LWJGL 2 Display over GLFW: holds the game window the input layer reads.
package org.lwjgl.opengl;

import net.minecraft.client.render.window.GameWindow;

public class Display {
    private static GameWindow window;

    public static void setWindow(GameWindow window) {
        Display.window = window;
    }

    public static GameWindow getWindow() {
        return window;
    }
}
