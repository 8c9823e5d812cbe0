// Replacement for the legacy LWJGL 2 Keyboard over GLFW: which keys are down, by GLFW key code, as
// of the last poll.
package org.lwjgl.input;

import com.github.zarzelcow.legacylwjgl3.implementation.input.InputImplementation;

import org.lwjgl.glfw.GLFW;

public class Keyboard {
    private static InputImplementation implementation;
    private static final boolean[] keyDown = new boolean[GLFW.GLFW_KEY_LAST + 1];

    private static void create(InputImplementation impl) {
        implementation = impl;
    }

    public static void poll() {
        if (implementation != null) {
            implementation.pollKeyboard(keyDown);
        }
    }

    public static boolean isKeyDown(int key) {
        return keyDown[key];
    }
}
