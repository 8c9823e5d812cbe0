// Stand-in for the game's ray hit: a block or an entity.
package net.minecraft.core.util.phys;

import net.minecraft.core.world.pos.TilePos;

public class HitResult {
    public static class Tile extends HitResult {
        public final TilePos tilePos;

        public Tile(TilePos tilePos) {
            this.tilePos = tilePos;
        }
    }

    public static class Entity extends HitResult {
        public final net.minecraft.core.entity.Entity entity;

        public Entity(net.minecraft.core.entity.Entity entity) {
            this.entity = entity;
        }
    }
}
