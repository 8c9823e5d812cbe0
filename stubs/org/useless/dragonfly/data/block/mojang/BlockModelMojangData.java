// Replacement for the block-model data library: a model's id and its parsed JSON, read from the
// pack's assets/<namespace>/models/<path>.json and cached by id.
package org.useless.dragonfly.data.block.mojang;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.render.texturepack.TexturePackList;

public class BlockModelMojangData {
    public final String id;
    public final JsonObject json;

    public BlockModelMojangData(String id, JsonObject json) {
        this.id = id;
        this.json = json;
    }

    public static class Cache {
        private static final Map<String, BlockModelMojangData> CACHE = new HashMap<>();
        private static final BlockModelMojangData MISSING = new BlockModelMojangData("missing", new JsonObject());

        /** The model for an id such as "minecraft:block/stone", or null when the packs have no file for it. */
        public static BlockModelMojangData loadModelData(TexturePackList packs, String id) {
            BlockModelMojangData cached = CACHE.get(id);
            if (cached != null) {
                return cached;
            }
            int colon = id.indexOf(':');
            String path = "/assets/" + id.substring(0, colon) + "/models/" + id.substring(colon + 1) + ".json";
            try (InputStream stream = packs.getResourceAsStream(path)) {
                if (stream == null) {
                    return null;
                }
                BlockModelMojangData data = new BlockModelMojangData(id, JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject());
                CACHE.put(id, data);
                return data;
            } catch (IOException e) {
                throw new RuntimeException("Failed to read model " + path, e);
            }
        }

        public static BlockModelMojangData getMissingModel() {
            return MISSING;
        }

        public static void resetCache() {
            CACHE.clear();
        }
    }
}
