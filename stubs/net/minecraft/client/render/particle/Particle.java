// Stand-in for the game's particle: its kind, position, motion and data.
package net.minecraft.client.render.particle;

/**
 * Holds values only; it never ticks, moves or renders as the game's particles do.
 */
public class Particle {
    public final String id;
    public final double x;
    public final double y;
    public final double z;
    public final double motionX;
    public final double motionY;
    public final double motionZ;
    public final int data;

    public Particle(String id, double x, double y, double z, double motionX, double motionY, double motionZ, int data) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.z = z;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
        this.data = data;
    }
}
