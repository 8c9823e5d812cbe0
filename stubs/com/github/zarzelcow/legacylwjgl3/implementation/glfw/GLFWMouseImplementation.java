// Replacement for the legacy LWJGL 2 input layer over GLFW: queues the button, cursor and scroll
// events of the window that Display holds until they are polled, and grabs the cursor.
package com.github.zarzelcow.legacylwjgl3.implementation.glfw;

import java.util.ArrayDeque;
import java.util.Queue;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.Display;

public class GLFWMouseImplementation {
    private final long window;
    /** Each event is a kind (0 button, 1 cursor, 2 scroll) and two values. */
    private final Queue<double[]> events = new ArrayDeque<>();

    public GLFWMouseImplementation() {
        this.window = Display.getWindow().getHandle();
        GLFW.glfwSetMouseButtonCallback(this.window, (window, button, action, mods) -> this.events.add(new double[]{0, button, action}));
        GLFW.glfwSetCursorPosCallback(this.window, (window, x, y) -> this.events.add(new double[]{1, x, y}));
        GLFW.glfwSetScrollCallback(this.window, (window, dx, dy) -> this.events.add(new double[]{2, dx, dy}));
    }

    public void poll(boolean[] buttonDown, double[] xyWheel) {
        for (double[] event = this.events.poll(); event != null; event = this.events.poll()) {
            if (event[0] == 0) {
                buttonDown[(int) event[1]] = event[2] == GLFW.GLFW_PRESS;
            } else if (event[0] == 1) {
                xyWheel[0] = event[1];
                xyWheel[1] = event[2];
            } else {
                xyWheel[2] += event[2];
            }
        }
    }

    public void setGrabbed(boolean grabbed) {
        GLFW.glfwSetInputMode(this.window, GLFW.GLFW_CURSOR, grabbed ? GLFW.GLFW_CURSOR_DISABLED : GLFW.GLFW_CURSOR_NORMAL);
    }
}
