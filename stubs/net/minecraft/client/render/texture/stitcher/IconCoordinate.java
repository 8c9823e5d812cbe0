// Stand-in for the game's place of one icon in a texture atlas: the key it was registered under.
package net.minecraft.client.render.texture.stitcher;

public class IconCoordinate {
    public final String key;

    public IconCoordinate(String key) {
        this.key = key;
    }
}
