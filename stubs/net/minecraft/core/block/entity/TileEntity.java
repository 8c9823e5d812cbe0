// Stand-in for the game's tile entity: the block position it belongs to.
package net.minecraft.core.block.entity;

public class TileEntity {
    public int x;
    public int y;
    public int z;

    public TileEntity(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
