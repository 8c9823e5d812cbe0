// Stand-in for the game's weathers.
package net.minecraft.core.world.weather;

public class Weathers {
    public static final Weather OVERWORLD_CLEAR = new Weather("overworld.clear");
}
