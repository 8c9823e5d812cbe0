/*
 * Sets up a 16 x 16 grass floor at y 64 with a two-high stone pillar at 8,10, plus a player, a
 * pig, a weather entity and one tile entity. The pig is then marked as met and gets a guidebook
 * page. Each loop pass advances game ticks at 20 a second from the wall clock, then clears,
 * renders, culls, rebuilds dirty chunks and draws the page. After the loop it fires four level
 * events at 8,65,8 and prints counts of what the run produced. Those counts include particles,
 * sounds, item stats, block models and chunk renderers.
 */
package net.minecraft.client;

import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.gui.guidebook.mobs.GuidebookPageMob;
import net.minecraft.client.gui.guidebook.mobs.MobInfoRegistry;
import net.minecraft.client.render.EntityRendererDispatcher;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.client.render.TextureManager;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.camera.EntityCamera;
import net.minecraft.client.render.font.FontRenderer;
import net.minecraft.client.render.renderer.GLRenderer;
import net.minecraft.client.render.terrain.ChunkRenderer;
import net.minecraft.client.render.window.GameWindowGLFW;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.achievement.stat.Stat;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.entity.animal.MobPig;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.world.pos.TilePos;

import org.lwjgl.opengl.GL11;

/**
 * Starts the client the way the game does: readies the client and a small world, opens the window,
 * runs the start-up steps, then renders frames until the window closes or the frame count given as
 * the first argument is reached.
 */
public final class Start {
	public static void main(String[] args) {
		// With no argument the frame limit is Integer.MAX_VALUE, so only closing the window ends
		// the loop; a non-numeric argument throws NumberFormatException here.
		int frames = args.length > 0 ? Integer.parseInt(args[0]) : Integer.MAX_VALUE;
		Minecraft mc = Minecraft.getMinecraft();

		WorldClient world = new WorldClient();
		world.celestialAngle = 0.6F;
		world.starBrightness = 0.75F;
		world.temperature = 0.2;
		Player player = new Player(world);
		player.setPos(8.5, 65.0, 8.5);
		MobPig pig = new MobPig(world);
		pig.setPos(12.5, 65.0, 8.5);
		Entity lightning = new Entity(world);
		lightning.setPos(20.0, 65.0, 20.0);
		world.addEntity(player);
		world.addEntity(pig);
		// The weather entity goes into weatherEffects directly rather than through addEntity, so
		// it is not in the world's entity list.
		world.weatherEffects.add(lightning);
		world.tileEntities.add(new TileEntity(8, 64, 12));
		// The key matches the encounter stat key put into StatList below; the guidebook page finds
		// the mob's encounter stat through this pair.
		EntityDispatcher.getInstance().register(MobPig.class, "minecraft:pig");
		mc.currentWorld = world;
		mc.thePlayer = player;
		EntityCamera camera = new EntityCamera(player);
		mc.activeCamera = camera;

		GameWindowGLFW window = new GameWindowGLFW();
		// The window is created before any GL call in the loop runs.
		window.init(mc, 854, 480);
		mc.gameWindow = window;

		Colors.loadColors();
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				// Blocks are placed before renderGlobal.setWorld, so no listener sees these
				// changes; the renderers setWorld builds all start dirty anyway.
				world.setBlock(x, 64, z, x == 8 && z == 10 ? Blocks.STONE : Blocks.GRASS, 0);
			}
		}
		world.setBlock(8, 65, 10, Blocks.STONE, 0);
		Items.init();
		BlockModelDispatcher models = BlockModelDispatcher.getInstance();
		TextureManager textureManager = new TextureManager();
		RenderGlobal renderGlobal = new RenderGlobal(mc, textureManager);
		// setWorld registers renderGlobal as the world's listener and builds the chunk renderer
		// grid around the active camera, which is why mc.activeCamera is set first.
		renderGlobal.setWorld(world);

		Stat pigEncounters = new Stat("stat_encounter", "stat.encounterMob", null);
		StatList.mobEncounterStats.put("minecraft:pig", pigEncounters);
		// Raising the encounter stat makes the page show the pig instead of its undiscovered
		// placeholder.
		mc.statsCounter.increaseStat(pigEncounters, 1);
		// Health 10 is in half hearts, so the page draws five full hearts; the drops are raw
		// porkchop 1 to 3 and leather 0 to 2.
		MobInfoRegistry.MobInfo pigInfo = new MobInfoRegistry.MobInfo("guidebook.section.mob.pig.name", "guidebook.section.mob.pig.desc", 10, 5, new MobInfoRegistry.MobDrop[]{
			new MobInfoRegistry.MobDrop(new ItemStack(Items.FOOD_PORKCHOP_RAW, 1), 1, 3),
			new MobInfoRegistry.MobDrop(new ItemStack(Items.LEATHER, 1), 0, 2)
		});
		GuidebookPageMob page = new GuidebookPageMob(new GuidebookSection(), MobPig.class, pigInfo);
		FontRenderer font = new FontRenderer();
		// Aims the selection box at the top stone block of the pillar.
		HitResult lookedAt = new HitResult.Tile(new TilePos(8, 65, 10));

		long startTime = System.nanoTime();
		int ticks = 0;
		int frame = 0;
		for (; frame < frames && !window.shouldClose(); frame++) {
			// Elapsed time in ticks of 50 ms: after 0.175 s this is 3.5, so the loop below runs
			// ticks up to 3 and partialTick becomes 0.5.
			double tickTime = (System.nanoTime() - startTime) / 50_000_000.0;
			// Catches up on every whole tick elapsed, so after a stall several ticks run in one
			// frame.
			for (; ticks < (int) tickTime; ticks++) {
				renderGlobal.tick();
			}
			float partialTick = (float) (tickTime - ticks);
			GL11.glClearColor(world.skyColor.x, world.skyColor.y, world.skyColor.z, 1.0F);
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
			// render also requeues dirty renderers and moves the grid when the camera has moved,
			// ahead of cull and the rebuild that follow.
			renderGlobal.render(camera, 0, partialTick);
			renderGlobal.cull(camera.getFrustum(), partialTick);
			renderGlobal.updateDirtyChunks(camera);
			renderGlobal.renderSky(partialTick);
			renderGlobal.renderClouds(partialTick);
			renderGlobal.renderAurora(camera, partialTick);
			renderGlobal.renderEntities(camera, partialTick);
			renderGlobal.drawSelectionBox(camera, lookedAt, partialTick);
			page.render(textureManager, font, 0, 0, 40, 40, partialTick);
			window.update();
			// The tessellator batches and the draw list are emptied after each frame, so they do
			// not grow across frames.
			GLRenderer.getTessellator().batches.clear();
			GLRenderer.draws.clear();
		}

		world.levelEvent(player, 1005, 8, 65, 8, Items.RECORD_CAT.id);
		world.levelEvent(player, 1008, 8, 65, 8, 0x35);
		world.levelEvent(player, 2000, 8, 65, 8, 1);
		world.levelEvent(player, 2001, 8, 65, 8, Blocks.STONE.id);

		int items = 0;
		int stats = 0;
		// itemsList has null gaps; only filled entries are counted and their stat lists summed.
		for (Item item : Item.itemsList) {
			if (item != null) {
				items++;
				stats += item.stats.size();
			}
		}
		int modelsInTable = 0;
		for (Block<?> block : Blocks.blocksList) {
			if (block != null && models.getDispatch(block) != BlockModelDispatcher.modelEmpty) {
				modelsInTable++;
			}
		}
		int rebuilt = 0;
		// created keeps every renderer ever made, deleted ones included, so these totals count
		// replaced renderers too.
		for (ChunkRenderer chunk : mc.terrainRenderer.created) {
			rebuilt += chunk.rebuilds;
		}
		System.out.println("Frames: " + frame + ", ticks: " + ticks);
		System.out.println("Items: " + items + " registered, " + stats + " stats made");
		System.out.println("Colors: 8 palettes loaded, chat colour 0 is ARGB " + Colors.allChatColors[0].getAlpha() + "," + Colors.allChatColors[0].getRed() + "," + Colors.allChatColors[0].getGreen() + "," + Colors.allChatColors[0].getBlue());
		System.out.println("Block models: " + modelsInTable + " in the table");
		System.out.println("Chunk renderers: " + mc.terrainRenderer.created.size() + " built, " + rebuilt + " rebuilds");
		System.out.println("Renderer: " + renderGlobal.getRendererDebugInfo() + " | Entities: " + renderGlobal.getEntityDebugInfo());
		System.out.println("Level events: " + mc.particleEngine.particles.size() + " particles, " + mc.sndManager.sounds.size() + " sounds, "
			+ mc.particleEngine.destroyed.size() + " block broken, HUD shows \"" + mc.hudIngame.recordPlayingMessage + "\"");
		// strings hold only what the page drew on its last render, and previews grows by one for
		// each frame the mob preview was drawn.
		System.out.println("Guidebook: " + pigInfo.getDrops().length + " drops, name shown \"" + page.strings.get(0).text() + "\", " + page.strings.size()
			+ " strings drawn on the last frame, mob preview drawn in " + EntityRendererDispatcher.instance.previews.size() + " frames");
		window.free();
	}
}
