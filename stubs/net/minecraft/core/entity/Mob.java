// Stand-in for the game's mob: a skin variant out of a number of them, its living sound and the pose
// the guidebook preview sets.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class Mob extends Entity {
    public int skinVariant;
    public int variantCount = 1;
    public String livingSound;
    public float yBodyRot;
    public float entityBrightness;
    public float heightOffset;

    public Mob(World world) {
        super(world);
    }

    public void setSkinVariant(int variant) {
        this.skinVariant = variant;
    }

    public String getLivingSound() {
        return this.livingSound;
    }

    /** Moves on to the next variant; false when the mob has only one. */
    public boolean cycleVariant() {
        int previous = this.skinVariant;
        this.skinVariant = (this.skinVariant + 1) % this.variantCount;
        return this.skinVariant != previous;
    }
}
