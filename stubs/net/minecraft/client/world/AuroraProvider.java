// Stand-in for the game's aurora sampler: presence, height and colour offsets are plain waves over
// position and time, seeded per world.
package net.minecraft.client.world;

public class AuroraProvider {
    private double phase;

    public void init(WorldClient world) {
        this.phase = world.seed % 1000L;
    }

    /** 0..1; zero while the sun is up (celestial angle below 0.25). */
    public double getAuroraPresence(double x, double z, long worldTime, float celestialAngle) {
        if (celestialAngle < 0.25F) {
            return 0.0;
        }
        return Math.max(0.0, Math.sin((x + this.phase) / 97.0 + worldTime / 400.0) * Math.cos(z / 131.0));
    }

    public double getAuroraHeightOffset(double x, double z, double time) {
        return 16.0 * Math.sin((x + z) / 64.0 + time / 200.0);
    }

    public float getAuroraRedOffset(double x, double z, double time) {
        return (float) (0.3 * Math.sin(x / 50.0 + time / 300.0));
    }

    public float getAuroraGreenOffset(double x, double z, double time) {
        return (float) (-0.2 * Math.abs(Math.sin(z / 70.0 + time / 250.0)));
    }

    public float getAuroraBlueOffset(double x, double z, double time) {
        return (float) (0.4 * Math.sin((x - z) / 90.0 + time / 350.0));
    }
}
