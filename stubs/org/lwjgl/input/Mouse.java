// Replacement for the legacy LWJGL 2 Mouse over GLFW: buttons, position and scroll as of the last
// poll, and whether the cursor is grabbed.
package org.lwjgl.input;

import com.github.zarzelcow.legacylwjgl3.implementation.input.InputImplementation;

import org.lwjgl.glfw.GLFW;

public class Mouse {
    private static InputImplementation implementation;
    private static boolean grabbed;
    private static final boolean[] buttonDown = new boolean[GLFW.GLFW_MOUSE_BUTTON_LAST + 1];
    private static final double[] xyWheel = new double[3];

    private static void create(InputImplementation impl) {
        implementation = impl;
    }

    public static void poll() {
        if (implementation != null) {
            implementation.pollMouse(buttonDown, xyWheel);
        }
    }

    public static boolean isGrabbed() {
        return grabbed;
    }

    public static void setGrabbed(boolean grab) {
        grabbed = grab;
        if (implementation != null) {
            implementation.setGrabbed(grab);
        }
    }
}
