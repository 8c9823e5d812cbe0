// Replacement for the legacy LWJGL 2 input layer over GLFW: queues the key events of the window
// that Display holds until they are polled.
package com.github.zarzelcow.legacylwjgl3.implementation.glfw;

import java.util.ArrayDeque;
import java.util.Queue;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.Display;

public class GLFWKeyboardImplementation {
    private final Queue<int[]> events = new ArrayDeque<>();

    public GLFWKeyboardImplementation() {
        GLFW.glfwSetKeyCallback(Display.getWindow().getHandle(), (window, key, scancode, action, mods) -> {
            if (key != GLFW.GLFW_KEY_UNKNOWN && action != GLFW.GLFW_REPEAT) {
                this.events.add(new int[]{key, action});
            }
        });
    }

    public void poll(boolean[] keyDown) {
        for (int[] event = this.events.poll(); event != null; event = this.events.poll()) {
            keyDown[event[0]] = event[1] == GLFW.GLFW_PRESS;
        }
    }
}
