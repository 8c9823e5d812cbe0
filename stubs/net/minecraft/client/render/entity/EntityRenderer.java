// Stand-in for the game's entity renderer: the box an entity is seen in is its bounding box.
package net.minecraft.client.render.entity;

import net.minecraft.core.entity.Entity;

import org.joml.primitives.AABBdc;

public class EntityRenderer<T extends Entity> {
    public AABBdc entityViewBox(T entity) {
        return entity.bb;
    }
}
