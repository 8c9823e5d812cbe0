// Stand-in for the game's world type: its height range and its wind.
package net.minecraft.core.world.type;

import net.minecraft.core.world.World;
import net.minecraft.core.world.wind.WindManager;

public class WorldType {
    public int maxY = 256;
    public WindManager windManager = new WindManager();

    public int getMaxY(World world) {
        return this.maxY;
    }

    /** The height as a fraction of the world type's range. */
    public double getYPercentage(World world, int y) {
        return (double) y / this.maxY;
    }

    public WindManager getWindManager() {
        return this.windManager;
    }
}
