// Stand-in for the game's camera that rides an entity: it stands at the entity's eyes, between the
// entity's last two tick positions, and sees through its frustum.
package net.minecraft.client.render.camera;

import net.minecraft.client.render.culling.CameraFrustum;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.pos.TilePos;

import org.joml.Vector3d;
import org.joml.Vector3dc;

/**
 * Getters without a tick read the entity's current position; partial-tick ones lerp from the last
 * tick (xo 10, x 12, 0.5 gives 11), with both Y getters raised by head height.
 */
public class EntityCamera implements ICamera {
    public Entity mob;
    public CameraFrustum frustum = new CameraFrustum();
    public boolean showPlayer;

    public EntityCamera(Entity mob) {
        this.mob = mob;
    }

    @Override
    public double getX() {
        return this.mob.x;
    }

    @Override
    public double getY() {
        return this.mob.y + this.mob.getHeadHeight();
    }

    @Override
    public double getZ() {
        return this.mob.z;
    }

    @Override
    public double getX(float partialTick) {
        return MathHelper.lerp(this.mob.xo, this.mob.x, partialTick);
    }

    @Override
    public double getY(float partialTick) {
        return MathHelper.lerp(this.mob.yo, this.mob.y, partialTick) + this.mob.getHeadHeight();
    }

    @Override
    public double getZ(float partialTick) {
        return MathHelper.lerp(this.mob.zo, this.mob.z, partialTick);
    }

    @Override
    public TilePos getTilePos(float partialTick) {
        return new TilePos(MathHelper.floor(this.getX(partialTick)), MathHelper.floor(this.getY(partialTick)), MathHelper.floor(this.getZ(partialTick)));
    }

    @Override
    public Vector3dc getPosition(float partialTick) {
        return new Vector3d(this.getX(partialTick), this.getY(partialTick), this.getZ(partialTick));
    }

    @Override
    public CameraFrustum getFrustum() {
        return this.frustum;
    }

    @Override
    public boolean showPlayer() {
        return this.showPlayer;
    }
}
