// Replacement for the legacy LWJGL 2 input layer over GLFW: joins a keyboard and a mouse source.
package com.github.zarzelcow.legacylwjgl3.implementation.input;

import com.github.zarzelcow.legacylwjgl3.implementation.glfw.GLFWKeyboardImplementation;
import com.github.zarzelcow.legacylwjgl3.implementation.glfw.GLFWMouseImplementation;

public class CombinedInputImplementation implements InputImplementation {
    private final GLFWKeyboardImplementation keyboard;
    private final GLFWMouseImplementation mouse;

    public CombinedInputImplementation(GLFWKeyboardImplementation keyboard, GLFWMouseImplementation mouse) {
        this.keyboard = keyboard;
        this.mouse = mouse;
    }

    @Override
    public void pollKeyboard(boolean[] keyDown) {
        this.keyboard.poll(keyDown);
    }

    @Override
    public void pollMouse(boolean[] buttonDown, double[] xyWheel) {
        this.mouse.poll(buttonDown, xyWheel);
    }

    @Override
    public void setGrabbed(boolean grabbed) {
        this.mouse.setGrabbed(grabbed);
    }
}
