// Stand-in for the game's renderer of one 16-block chunk: its position and dirty flag, how often it
// was rebuilt and culled, and whether it was deleted. Its mesh is not built.
package net.minecraft.client.render.terrain;

import java.util.List;

import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.culling.CameraFrustum;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.world.World;

import org.joml.primitives.AABBd;

public class ChunkRenderer {
    public boolean visible;
    public int id;
    public final World world;
    public final List<TileEntity> renderableTileEntities;
    public int x;
    public int y;
    public int z;
    public final int size;
    public boolean empty;
    public int rebuilds;
    public int culls;
    public boolean deleted;
    private boolean dirty;

    public ChunkRenderer(World world, List<TileEntity> renderableTileEntities, int x, int y, int z, int size) {
        this.world = world;
        this.renderableTileEntities = renderableTileEntities;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
    }

    public void delete() {
        this.deleted = true;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return this.dirty;
    }

    /** Moves the renderer to a block origin; a new position needs a rebuild. */
    public void setPos(int x, int y, int z) {
        if (x != this.x || y != this.y || z != this.z) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.dirty = true;
        }
    }

    /** Squared distance from the camera to the chunk's centre. */
    public float distanceToCameraSquared(ICamera camera) {
        double dx = camera.getX() - (this.x + this.size / 2.0);
        double dy = camera.getY() - (this.y + this.size / 2.0);
        double dz = camera.getZ() - (this.z + this.size / 2.0);
        return (float) (dx * dx + dy * dy + dz * dz);
    }

    /** Hands the world's tile entities inside the chunk on to the shared list, as a mesh build does. */
    public boolean rebuild(boolean force) {
        this.rebuilds++;
        if (this.world instanceof WorldClient client) {
            for (TileEntity tileEntity : client.tileEntities) {
                boolean inside = tileEntity.x >= this.x && tileEntity.x < this.x + this.size && tileEntity.y >= this.y && tileEntity.y < this.y + this.size && tileEntity.z >= this.z && tileEntity.z < this.z + this.size;
                if (inside && !this.renderableTileEntities.contains(tileEntity)) {
                    this.renderableTileEntities.add(tileEntity);
                }
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return this.empty;
    }

    public void cull(CameraFrustum frustum, float partialTick) {
        this.culls++;
        this.visible = frustum.isVisible(new AABBd(this.x, this.y, this.z, this.x + this.size, this.y + this.size, this.z + this.size), partialTick);
    }
}
