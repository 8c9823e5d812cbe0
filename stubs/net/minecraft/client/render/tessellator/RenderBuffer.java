// Stand-in for the game's recorded vertex buffer: the OpenGL vertex array and buffer names it owns,
// its primitive kind and vertex count; delete() frees the two names.
package net.minecraft.client.render.tessellator;

import net.minecraft.client.render.renderer.DrawMode;

import org.lwjgl.opengl.GL41;

public class RenderBuffer {
    public final int vao;
    public final int vbo;
    public final DrawMode drawMode;
    public final int vertexCount;
    public boolean deleted;

    public RenderBuffer(int vao, int vbo, DrawMode drawMode, int vertexCount) {
        this.vao = vao;
        this.vbo = vbo;
        this.drawMode = drawMode;
        this.vertexCount = vertexCount;
    }

    public void delete() {
        GL41.glDeleteVertexArrays(this.vao);
        GL41.glDeleteBuffers(this.vbo);
        this.deleted = true;
    }
}
