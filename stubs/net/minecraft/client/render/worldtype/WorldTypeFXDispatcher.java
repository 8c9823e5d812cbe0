// Stand-in for the game's table of world-type looks: one per world type, made on first use.
package net.minecraft.client.render.worldtype;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.world.type.WorldType;

public class WorldTypeFXDispatcher {
    private static final WorldTypeFXDispatcher INSTANCE = new WorldTypeFXDispatcher();
    private final Map<WorldType, WorldTypeFX> dispatches = new HashMap<>();

    public static WorldTypeFXDispatcher getInstance() {
        return INSTANCE;
    }

    public WorldTypeFX getDispatch(WorldType type) {
        return this.dispatches.computeIfAbsent(type, t -> new WorldTypeFX());
    }
}
