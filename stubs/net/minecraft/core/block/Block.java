// Stand-in for the game's block: its key and id, the outline and support it reports, and whether it counts stats.
package net.minecraft.core.block;

import net.minecraft.core.block.support.ISupport;
import net.minecraft.core.block.support.PartialSupport;
import net.minecraft.core.item.Item;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.util.phys.BoundingVolume;
import net.minecraft.core.world.World;
import net.minecraft.core.world.pos.TilePos;

import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;

public class Block<T> {
    public final String key;
    public final int id;
    public boolean enableStats = true;
    public BoundingVolume boundingVolume;
    public ISupport support = PartialSupport.INSTANCE;

    /** Registers the block at its id, and its block item at the same id, as the game does. */
    public Block(String key, int id) {
        this.key = key;
        this.id = id;
        Blocks.blocksList[id] = this;
        new Item("tile." + key, "minecraft:block/" + key, id);
    }

    public BoundingVolume getBoundingVolume(World world, TilePos pos) {
        return this.boundingVolume;
    }

    public AABBdc getSelectionAABB(World world, TilePos pos) {
        return new AABBd(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1);
    }

    public ISupport getSupport(World world, TilePos pos, Side side) {
        return this.support;
    }

    public boolean getEnableStats() {
        return this.enableStats;
    }

    @Override
    public String toString() {
        return this.key;
    }
}
