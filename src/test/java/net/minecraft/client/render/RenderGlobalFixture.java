package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.hud.HudIngame;
import net.minecraft.client.render.camera.EntityCamera;
import net.minecraft.client.render.particle.ParticleEngine;
import net.minecraft.client.render.renderer.GLRenderer;
import net.minecraft.client.render.terrain.TerrainRenderer;
import net.minecraft.client.render.window.GameWindowGLFW;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.entity.player.Player;

/**
 * Readies the client as the start does for a RenderGlobal: a fresh world with the player at the
 * given position, the camera on the player, fresh stand-ins, and a real window for the GL context
 * that RenderGlobal's constructor needs. close() frees the window.
 */
final class RenderGlobalFixture implements AutoCloseable {
    final Minecraft mc = Minecraft.getMinecraft();
    final WorldClient world = new WorldClient();
    final Player player = new Player(this.world);
    final EntityCamera camera = new EntityCamera(this.player);
    final GameWindowGLFW window = new GameWindowGLFW();
    final RenderGlobal renderGlobal;

    RenderGlobalFixture(double x, double y, double z) {
        this.player.setPos(x, y, z);
        this.world.addEntity(this.player);
        this.mc.currentWorld = this.world;
        this.mc.thePlayer = this.player;
        this.mc.activeCamera = this.camera;
        this.mc.currentScreen = null;
        this.mc.terrainRenderer = new TerrainRenderer();
        this.mc.particleEngine = new ParticleEngine();
        this.mc.sndManager = new SoundManager();
        this.mc.hudIngame = new HudIngame();
        this.window.init(this.mc, 854, 480);
        this.mc.gameWindow = this.window;
        GLRenderer.draws.clear();
        GLRenderer.getTessellator().batches.clear();
        // The shared tessellator's GL names belonged to the previous test's context.
        GLRenderer.getTessellator().vaos[0] = 0;
        this.renderGlobal = new RenderGlobal(this.mc, new TextureManager());
    }

    @Override
    public void close() {
        this.window.free();
    }
}
