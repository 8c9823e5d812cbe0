// Stand-in for the game's look of a world type: whether it has sky and clouds, its sunrise colour
// and its cloud height.
package net.minecraft.client.render.worldtype;

import net.minecraft.core.world.World;

public class WorldTypeFX {
    public boolean hasSky = true;
    public boolean hasClouds = true;
    public float[] sunriseColor;
    public float cloudHeight = 128.0F;

    public boolean hasSky() {
        return this.hasSky;
    }

    public boolean hasClouds() {
        return this.hasClouds;
    }

    public float[] getSunriseColor(float celestialAngle, float partialTick) {
        return this.sunriseColor;
    }

    public float getCloudHeight(World world) {
        return this.cloudHeight;
    }
}
