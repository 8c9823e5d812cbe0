// Stand-in for the game's particle factory of one kind.
package net.minecraft.client.render.particle;

import net.minecraft.core.world.World;

public class ParticleEntry {
    public final String id;
    public boolean enabled = true;

    public ParticleEntry(String id) {
        this.id = id;
    }

    public boolean enabled() {
        return this.enabled;
    }

    /**
     * The world is ignored here; the game's particles are built in it.
     */
    public Particle newParticle(World world, double x, double y, double z, double motionX, double motionY, double motionZ, int data) {
        return new Particle(this.id, x, y, z, motionX, motionY, motionZ, data);
    }
}
