// Stand-in for the game's primitive kinds, each with the OpenGL mode it draws with.
package net.minecraft.client.render.renderer;

import org.lwjgl.opengl.GL11;

public enum DrawMode {
    /** Quads are drawn as triangles in the core profile. */
    QUADS(GL11.GL_TRIANGLES),
    TRIANGLE_FAN(GL11.GL_TRIANGLE_FAN),
    LINES(GL11.GL_LINES),
    LINE_STRIP(GL11.GL_LINE_STRIP);

    public final int cap;

    DrawMode(int cap) {
        this.cap = cap;
    }
}
