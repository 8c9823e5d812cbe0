/*
 * The description arrives as a native pointer; getDescription turns it into text, and the message
 * goes out at error level with the GLFW error code.
 */
package net.minecraft.client.util.debug;

import com.mojang.logging.LogUtils;

import org.lwjgl.glfw.GLFWErrorCallback;
import org.lwjgl.glfw.GLFWErrorCallbackI;
import org.slf4j.Logger;

/**
 * Logs every GLFW error.
 */
public class GLFWLoggerCallback implements GLFWErrorCallbackI {
    private static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public void invoke(int error, long description) {
        LOGGER.error("GLFW error {}: {}", error, GLFWErrorCallback.getDescription(description));
    }
}
