// Stand-in for the game's view frustum: a box of space the camera sees, everything by default.
package net.minecraft.client.render.culling;

import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;

public class CameraFrustum {
    public final AABBd view;

    public CameraFrustum() {
        this(new AABBd(-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE));
    }

    public CameraFrustum(AABBd view) {
        this.view = view;
    }

    public boolean isVisible(AABBdc box, float partialTick) {
        return this.view.intersectsAABB(new AABBd(box));
    }
}
