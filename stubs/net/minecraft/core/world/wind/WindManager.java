// Stand-in for the game's wind: one direction, as a fraction of a turn, and one intensity everywhere.
package net.minecraft.core.world.wind;

import net.minecraft.core.world.World;

public class WindManager {
    public float direction;
    public float intensity;

    public float getWindDirection(World world, float x, float y, float z) {
        return this.direction;
    }

    public float getWindIntensity(World world, float x, float y, float z) {
        return this.intensity;
    }
}
