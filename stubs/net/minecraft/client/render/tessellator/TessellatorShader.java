// Stand-in for the game's tessellator: keeps the vertices, each with its colour, that it is given.
// draw() ends a batch, files it in batches and leaves the batch's vertex array and buffer names,
// primitive kind and vertex count in the public fields; record() hands the batch out as a buffer.
// Nothing is uploaded or drawn.
package net.minecraft.client.render.tessellator;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.render.renderer.DrawMode;

import org.lwjgl.opengl.GL41;

public class TessellatorShader {
    /** A drawn batch; each vertex is x, y, z, u, v, r, g, b, a. */
    public record Batch(DrawMode mode, List<double[]> vertices) {
    }

    public int[] vaos = new int[1];
    public int[] vbos = new int[1];
    public int config;
    public DrawMode drawMode = DrawMode.QUADS;
    public int vertexCount;
    public final List<Batch> batches = new ArrayList<>();
    protected List<double[]> vertices = new ArrayList<>();
    protected float[] color = {1.0F, 1.0F, 1.0F, 1.0F};
    public float[] normal = {0.0F, 1.0F, 0.0F};

    public void startDrawing(DrawMode mode) {
        this.drawMode = mode;
        this.vertices = new ArrayList<>();
    }

    public void startDrawingQuads() {
        this.startDrawing(DrawMode.QUADS);
    }

    public void setColor4f(float r, float g, float b, float a) {
        this.color = new float[]{r, g, b, a};
    }

    public void setNormal(float x, float y, float z) {
        this.normal = new float[]{x, y, z};
    }

    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        this.vertices.add(new double[]{x, y, z, u, v, this.color[0], this.color[1], this.color[2], this.color[3]});
    }

    public void draw() {
        if (this.vaos[this.config] == 0) {
            this.vaos[this.config] = GL41.glGenVertexArrays();
            this.vbos[this.config] = GL41.glGenBuffers();
        }
        this.vertexCount = this.vertices.size();
        this.batches.add(new Batch(this.drawMode, this.vertices));
        this.vertices = new ArrayList<>();
    }

    public RenderBuffer record(int vao, int vbo) {
        RenderBuffer buffer = new RenderBuffer(vao, vbo, this.drawMode, this.vertices.size());
        this.vertices = new ArrayList<>();
        return buffer;
    }
}
