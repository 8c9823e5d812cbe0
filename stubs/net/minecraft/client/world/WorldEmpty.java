// Stand-in for the game's empty world that previews live in.
package net.minecraft.client.world;

import net.minecraft.core.world.World;

public class WorldEmpty extends World {
    public static final WorldEmpty INSTANCE = new WorldEmpty();
}
