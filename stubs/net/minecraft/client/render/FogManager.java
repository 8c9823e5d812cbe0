// Stand-in for the game's fog manager: turns the fog on up to the far plane.
package net.minecraft.client.render;

import net.minecraft.client.render.renderer.FogState;

public class FogManager {
    public void setupFog(int mode, float farPlaneDistance, float partialTick, FogState fogState) {
        fogState.enabled = true;
        fogState.end = farPlaneDistance;
    }
}
