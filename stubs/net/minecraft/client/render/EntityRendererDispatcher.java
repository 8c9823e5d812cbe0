// Stand-in for the game's entity render dispatcher: keeps the camera it is given and the entities
// it is asked to render.
package net.minecraft.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.entity.EntityRenderer;
import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.core.entity.Entity;

public class EntityRendererDispatcher {
    public static EntityRendererDispatcher instance = new EntityRendererDispatcher();
    public static double renderPosX;
    public static double renderPosY;
    public static double renderPosZ;

    public float viewLerpYaw;
    public ICamera camera;
    public final List<Entity> rendered = new ArrayList<>();
    public final List<Entity> previews = new ArrayList<>();
    private final EntityRenderer<Entity> renderer = new EntityRenderer<>();

    /** Starts a frame: what the last frame rendered is dropped. */
    public void cacheActiveRenderInfo(ICamera camera, float partialTick) {
        this.camera = camera;
        this.rendered.clear();
    }

    public void renderEntity(TessellatorGeneral tessellator, Entity entity, float partialTick) {
        this.rendered.add(entity);
    }

    public EntityRenderer<Entity> getRenderer(Entity entity) {
        return this.renderer;
    }

    public void renderEntityPreviewWithPosYaw(TessellatorGeneral tessellator, Entity entity, double x, double y, double z, float yaw, float partialTick) {
        this.previews.add(entity);
    }
}
