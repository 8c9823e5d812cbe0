/*
 * Each message is read from its native pointer and length and logged with its id; source, type and
 * userParam are not used.
 */
package net.minecraft.client.util.debug;

import com.mojang.logging.LogUtils;

import org.lwjgl.opengl.GL43;
import org.lwjgl.opengl.GLDebugMessageCallback;
import org.slf4j.Logger;

/**
 * Logs the messages of the OpenGL debug output, high-severity ones as errors.
 */
public class OpenGLLoggerCallback extends GLDebugMessageCallback {
    private static final Logger LOGGER = LogUtils.getLogger();

    @Override
    public void invoke(int source, int type, int id, int severity, int length, long message, long userParam) {
        String text = GLDebugMessageCallback.getMessage(length, message);
        // Medium, low and notification severities all fall through to info.
        if (severity == GL43.GL_DEBUG_SEVERITY_HIGH) {
            LOGGER.error("OpenGL debug message {}: {}", id, text);
        } else {
            LOGGER.info("OpenGL debug message {}: {}", id, text);
        }
    }
}
