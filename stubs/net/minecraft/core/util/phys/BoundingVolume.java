// Stand-in for the game's bounding volume: its outline as line segments, x, y, z per point in block-local 0..1.
package net.minecraft.core.util.phys;

public class BoundingVolume {
    private final Float[] bakedLineCoords;

    public BoundingVolume(Float[] bakedLineCoords) {
        this.bakedLineCoords = bakedLineCoords;
    }

    public Float[] getBakedLineCoords() {
        return this.bakedLineCoords;
    }
}
