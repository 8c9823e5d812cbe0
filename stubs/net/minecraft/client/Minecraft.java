// Stand-in for the game's client: holds the parts of the client that the project's files read.
package net.minecraft.client;

import net.minecraft.client.gui.Screen;
import net.minecraft.client.gui.hud.HudIngame;
import net.minecraft.client.render.Renderer;
import net.minecraft.client.render.WorldRenderer;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.particle.ParticleEngine;
import net.minecraft.client.render.terrain.TerrainRenderer;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.render.window.GameWindow;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.achievement.stat.StatsCounter;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumOS;

public class Minecraft {
    private static Minecraft instance;

    public ICamera activeCamera;
    public TerrainRenderer terrainRenderer = new TerrainRenderer();
    public GameWindow gameWindow;
    public Player thePlayer;
    public WorldClient currentWorld;
    public Screen currentScreen;
    public WorldRenderer worldRenderer = new WorldRenderer();
    public Renderer renderer = new Renderer();
    public HudIngame hudIngame = new HudIngame();
    public SoundManager sndManager = new SoundManager();
    public ParticleEngine particleEngine = new ParticleEngine();
    public StatsCounter statsCounter = new StatsCounter();
    public TexturePackList texturePackList = new TexturePackList();

    /** The one client, made on first use with the texture pack list over the classpath. */
    public static Minecraft getMinecraft() {
        if (instance == null) {
            instance = new Minecraft();
        }
        return instance;
    }

    public static EnumOS getOs() {
        String name = System.getProperty("os.name").toLowerCase();
        return name.contains("mac") ? EnumOS.macos : name.contains("win") ? EnumOS.windows : EnumOS.linux;
    }
}
