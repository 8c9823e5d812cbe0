// Stand-in for the game's tile-entity render dispatcher: keeps the camera it is given and the tile
// entities it is asked to render.
package net.minecraft.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.world.World;

public class TileEntityRenderDispatcher {
    public static TileEntityRenderDispatcher instance = new TileEntityRenderDispatcher();
    public static double renderPosX;
    public static double renderPosY;
    public static double renderPosZ;

    public ICamera camera;
    public final List<TileEntity> rendered = new ArrayList<>();

    /** Starts a frame: what the last frame rendered is dropped. */
    public void cacheActiveRenderInfo(ICamera camera, float partialTick) {
        this.camera = camera;
        this.rendered.clear();
    }

    public void renderTileEntity(TessellatorGeneral tessellator, ICamera camera, World world, TileEntity tileEntity, float partialTick) {
        this.rendered.add(tileEntity);
    }
}
