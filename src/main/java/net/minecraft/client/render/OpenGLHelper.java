package net.minecraft.client.render;

import com.mojang.logging.LogUtils;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLCapabilities;
import org.slf4j.Logger;

public final class OpenGLHelper {
    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * OpenGL versions to ask for, as major, minor pairs from the newest down to 4.1, the oldest
     * that has every call the renderer makes through GL41.
     */
    public static int[] versionPairs = {
            4, 6,
            4, 5,
            4, 4,
            4, 3,
            4, 2,
            4, 1
    };

    /**
     * Checks the current context against what the renderer needs, and throws when it falls short.
     */
    public static void testCapabilities(GLCapabilities caps) {
        if (!caps.OpenGL41) {
            throw new IllegalStateException("OpenGL 4.1 is required, but the context only offers " + GL11.glGetString(GL11.GL_VERSION));
        }
        LOGGER.info("OpenGL {} on {}", GL11.glGetString(GL11.GL_VERSION), GL11.glGetString(GL11.GL_RENDERER));
    }
}
