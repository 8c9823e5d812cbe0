package net.minecraft.client.render;

import java.util.Comparator;

import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.terrain.ChunkRenderer;

/**
 * Orders chunk renderers waiting for a rebuild so that the one nearer to the active camera comes
 * after the farther one. RenderGlobal's far-chunk pick keeps the renderers placed last, in its top
 * slots, and rebuilds the top slot first, so the world fills in nearest first.
 */
public class DirtyChunkRendererSorter implements Comparator<ChunkRenderer> {
    private ICamera camera;

    public void setActiveCamera(ICamera camera) {
        this.camera = camera;
    }

    @Override
    public int compare(ChunkRenderer a, ChunkRenderer b) {
        return Float.compare(b.distanceToCameraSquared(this.camera), a.distanceToCameraSquared(this.camera));
    }
}
