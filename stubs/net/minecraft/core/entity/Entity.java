// Stand-in for the game's entity: position now and at the last tick, bounding box, rotation and the
// flags the renderer reads.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

import org.joml.Vector3d;
import org.joml.Vector3dc;
import org.joml.primitives.AABBd;

public class Entity {
    public World world;
    public double x;
    public double y;
    public double z;
    public double xo;
    public double yo;
    public double zo;
    public float yRot;
    public float xRot;
    public float bbWidth = 0.6F;
    public float bbHeight = 1.8F;
    public AABBd bb = new AABBd();
    public boolean ignoreFrustumCheck;
    public boolean noPhysics;
    public boolean showBoundingBoxOnHover = true;
    public Entity vehicle;

    public Entity(World world) {
        this.world = world;
    }

    /** Puts the entity at a position, with no movement since the last tick. */
    public void setPos(double x, double y, double z) {
        this.x = this.xo = x;
        this.y = this.yo = y;
        this.z = this.zo = z;
        double half = this.bbWidth / 2.0;
        this.bb = new AABBd(x - half, y, z - half, x + half, y + this.bbHeight, z + half);
    }

    /** Drawn while within 64 blocks times the distance factor of the camera. */
    public boolean shouldRender(Vector3dc cameraPos, double distanceFactor) {
        double range = 64.0 * distanceFactor;
        return cameraPos.distanceSquared(this.x, this.y, this.z) < range * range;
    }

    public boolean showBoundingBoxOnHover() {
        return this.showBoundingBoxOnHover;
    }

    public double getHeadHeight() {
        return this.bbHeight * 0.85;
    }

    /** The unit vector the entity looks along. */
    public Vector3dc getViewVector(float partialTick) {
        double yaw = Math.toRadians(-this.yRot) - Math.PI;
        double pitch = Math.toRadians(-this.xRot);
        double horizontal = -Math.cos(pitch);
        return new Vector3d(Math.sin(yaw) * horizontal, Math.sin(pitch), Math.cos(yaw) * horizontal);
    }
}
