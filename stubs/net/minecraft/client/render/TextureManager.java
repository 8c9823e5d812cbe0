// Stand-in for the game's texture manager: reads each image once and caches it by resource path.
package net.minecraft.client.render;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.Texture;

public class TextureManager {
    private final Map<String, Texture> textures = new HashMap<>();

    public Texture loadTexture(String path) {
        return this.textures.computeIfAbsent(path, p -> {
            try (InputStream stream = Minecraft.getMinecraft().texturePackList.getResourceAsStream(p)) {
                BufferedImage image = ImageIO.read(stream);
                return new Texture(p, image.getWidth(), image.getHeight());
            } catch (IOException | RuntimeException e) {
                throw new RuntimeException("Failed to load texture " + p, e);
            }
        });
    }

    public void bindTexture(Texture texture) {
        texture.bind();
    }
}
