// Stand-in for the game's camera: where it stands, this frame and at the last two ticks.
package net.minecraft.client.render.camera;

import net.minecraft.client.render.culling.CameraFrustum;
import net.minecraft.core.world.pos.TilePos;

import org.joml.Vector3dc;

public interface ICamera {
    double getX();

    double getY();

    double getZ();

    double getX(float partialTick);

    double getY(float partialTick);

    double getZ(float partialTick);

    TilePos getTilePos(float partialTick);

    Vector3dc getPosition(float partialTick);

    CameraFrustum getFrustum();

    boolean showPlayer();
}
