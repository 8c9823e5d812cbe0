// Stand-in for the game's aurora tessellator: keeps vertices that carry this tick's and the previous
// tick's position and colour.
package net.minecraft.client.render.tessellator;

public class TessellatorAurora extends TessellatorShader {
    public final String name;
    public final int bufferSize;

    public TessellatorAurora(String name, int bufferSize) {
        this.name = name;
        this.bufferSize = bufferSize;
    }

    public void addVertex(double x, double y, double z, double xo, double yo, double zo, float r, float g, float b, float a, float rO, float gO, float bO, float aO, float u, float v) {
        this.vertices.add(new double[]{x, y, z, u, v, r, g, b, a, xo, yo, zo, rO, gO, bO, aO});
    }
}
