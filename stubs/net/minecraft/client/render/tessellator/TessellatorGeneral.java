// Stand-in for the game's general tessellator: adds a translation, a colour lock and a lightmap
// coordinate to the shader tessellator.
package net.minecraft.client.render.tessellator;

public class TessellatorGeneral extends TessellatorShader {
    public double translationX;
    public double translationY;
    public double translationZ;
    public boolean colorLocked;
    public int lightmapU;
    public int lightmapV;

    public void addVertex(double x, double y, double z) {
        this.addVertexWithUV(x, y, z, 0.0, 0.0);
    }

    @Override
    public void addVertexWithUV(double x, double y, double z, double u, double v) {
        super.addVertexWithUV(x + this.translationX, y + this.translationY, z + this.translationZ, u, v);
    }

    @Override
    public void setColor4f(float r, float g, float b, float a) {
        if (!this.colorLocked) {
            super.setColor4f(r, g, b, a);
        }
    }

    /** Keeps the current colour until the batch is drawn. */
    public void lockColor() {
        this.colorLocked = true;
    }

    @Override
    public void draw() {
        this.colorLocked = false;
        super.draw();
    }

    public void setTranslation(double x, double y, double z) {
        this.translationX = x;
        this.translationY = y;
        this.translationZ = z;
    }

    public void setLightmapCoord2i(int u, int v) {
        this.lightmapU = u;
        this.lightmapV = v;
    }
}
