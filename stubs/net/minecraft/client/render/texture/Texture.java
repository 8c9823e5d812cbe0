// Stand-in for the game's texture: the resource it was loaded from, its size, and which one was bound last.
package net.minecraft.client.render.texture;

public class Texture {
    public static Texture bound;

    public final String path;
    public final int width;
    public final int height;

    public Texture(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
    }

    public void bind() {
        bound = this;
    }
}
