// Stand-in for the game's texture registry: one icon per key, and the block atlas.
package net.minecraft.client.render.texture.stitcher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.render.texture.Texture;

public class TextureRegistry {
    public static Texture worldAtlas = new Texture("minecraft:block", 16, 16);
    private static final Map<String, IconCoordinate> ICONS = new HashMap<>();

    public static IconCoordinate getTexture(String key) {
        return ICONS.computeIfAbsent(key, IconCoordinate::new);
    }
}
