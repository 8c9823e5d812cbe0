// Stand-in for the game's texture pack list: the one pack it serves is the classpath.
package net.minecraft.client.render.texturepack;

import java.io.InputStream;

public class TexturePackList {
    /** The resource at the absolute path, or null when there is none. */
    public InputStream getResourceAsStream(String path) {
        return TexturePackList.class.getResourceAsStream(path);
    }
}
