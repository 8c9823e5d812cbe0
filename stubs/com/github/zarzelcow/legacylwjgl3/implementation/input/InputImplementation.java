// Replacement for the legacy LWJGL 2 input layer over GLFW: the source that Keyboard and Mouse take
// their events from.
package com.github.zarzelcow.legacylwjgl3.implementation.input;

public interface InputImplementation {
    /** Applies the pending key events to keyDown, indexed by GLFW key code. */
    void pollKeyboard(boolean[] keyDown);

    /** Applies the pending mouse events: buttonDown by GLFW button, position to xyWheel[0..1], scroll added to xyWheel[2]. */
    void pollMouse(boolean[] buttonDown, double[] xyWheel);

    void setGrabbed(boolean grabbed);
}
