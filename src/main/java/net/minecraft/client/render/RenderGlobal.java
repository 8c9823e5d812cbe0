/*
 * Drives the client-side world render and turns level events into sounds, music and particles. It
 * owns a wrap-around grid of chunk renderers centred on the camera. allChanged builds the grid,
 * resortChunks moves each renderer to the block position its slot stands for, and setDirty and the
 * level callbacks queue renderers in dirtyChunks. updateDirtyChunks then rebuilds queued renderers
 * within a per-frame budget. Each frame the draw methods paint sky, sun, moon, stars, rainbow,
 * aurora, clouds, entities, tile entities and overlays, while tick advances cloud drift and
 * rebuilds the aurora mesh. setWorld must run before render, tick or any draw method, since they
 * all read world and chunkRenderers.
 */
package net.minecraft.client.render;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenPhotoMode;
import net.minecraft.client.gui.modelviewer.ScreenModelViewer;
import net.minecraft.client.gui.options.ScreenOptions;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.enums.CloudQuality;
import net.minecraft.client.option.enums.ParticlesQuality;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.camera.EntityCamera;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.colorizer.Colorizers;
import net.minecraft.client.render.culling.CameraFrustum;
import net.minecraft.client.render.particle.Particle;
import net.minecraft.client.render.particle.ParticleDispatcher;
import net.minecraft.client.render.particle.ParticleEntry;
import net.minecraft.client.render.renderer.BlendFactor;
import net.minecraft.client.render.renderer.DrawMode;
import net.minecraft.client.render.renderer.GLRenderer;
import net.minecraft.client.render.renderer.Shaders;
import net.minecraft.client.render.renderer.State;
import net.minecraft.client.render.terrain.ChunkRenderer;
import net.minecraft.client.render.tessellator.RenderBuffer;
import net.minecraft.client.render.tessellator.TessellatorAurora;
import net.minecraft.client.render.tessellator.TessellatorGeneral;
import net.minecraft.client.render.tessellator.TessellatorShader;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.render.worldtype.WorldTypeFX;
import net.minecraft.client.render.worldtype.WorldTypeFXDispatcher;
import net.minecraft.client.world.AuroraProvider;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.block.support.ISupport;
import net.minecraft.core.block.support.PartialSupport;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemDiscMusic;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemodes;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.helper.Direction;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.util.phys.BoundingVolume;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.world.LevelListener;
import net.minecraft.core.world.pos.ChunkPos;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.season.Seasons;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.Weathers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Vector3d;
import org.joml.Vector3dc;
import org.joml.Vector3fc;
import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;
import org.lwjgl.opengl.GL41;

public class RenderGlobal implements LevelListener {
    /**
     * Ten crack-stage icons, filled by the static block from index 0 upward. drawBlockBreaking
     * picks entry (int)(destroyProgress * 10) clamped to 0..9, so progress 0.47 shows stage 4 and
     * progress 1.0 still shows stage 9.
     */
    public static IconCoordinate[] breakingAnimation = new IconCoordinate[10];
    /**
     * Edge length in blocks of one render chunk, the unit of the grid arithmetic in this class.
     */
    public static final int RENDER_CHUNK_SIZE = 16;
	/**
	 * Handed to every chunk renderer when it is created, so the renderers and this class share one
	 * list. allChanged clears it when the grid is rebuilt, and renderEntities draws every entry
	 * each frame without culling.
	 */
	public List<TileEntity> renderableTileEntities = new ObjectArrayList<>();
    /** Pointer to the world */
    private WorldClient world;
    /** Loads and binds the sky, cloud and aurora textures */
    private final TextureManager textureManager;
    /**
     * Queue of renderers waiting for a rebuild. A renderer is appended when its dirty flag goes
     * from false to true, so it normally appears once. updateDirtyChunks removes it after a
     * successful rebuild, and render re-appends any dirty renderer it finds missing.
     */
    private final List<@NotNull ChunkRenderer> dirtyChunks = new ObjectArrayList<>();
    /**
     * Flat grid of xChunks * yChunks * zChunks renderers, indexed (z * yChunks + y) * xChunks + x
     * with x varying fastest. It is null until allChanged runs with a world. Slots stay fixed
     * while resortChunks changes the block position each slot covers.
     */
    private ChunkRenderer[] chunkRenderers;
    /**
     * Grid size in chunks. The horizontal counts are renderDistance * 2 + 1 and the vertical count
     * is world height / 16, so distance 8 and height 256 give 17 x 16 x 17.
     */
    private int xChunks;
    private int yChunks;
    private int zChunks;
    private final Minecraft mc;
    /**
     * Cloud scroll offsets. The last* pair holds the previous tick's value so the cloud renderers
     * can lerp between ticks by partialTick.
     */
    private float lastCloudOffsetX = 0.0F;
    private float lastCloudOffsetZ = 0.0F;
    private float cloudOffsetX = 0.0F;
    private float cloudOffsetZ = 0.0F;
    /**
     * Per-tick cloud drift, accumulated from wind in tick and clamped to ±1.5 on each axis.
     */
    private float cloudVelocityX;
    private float cloudVelocityZ;
    private int ticks;
    /**
     * Star quads, replaced by updateStars, which deletes the old buffer first. The fixed seeds
     * make every rebuild produce the same sky.
     */
    @NotNull
    private RenderBuffer starBuffer;
    /**
     * Flat sky plane built once in the constructor and drawn by renderSky, tinted with the sky
     * colour.
     */
    @NotNull
    private final RenderBuffer skyBuffer;
	/**
	 * Aurora mesh rebuilt every tick by meshAurora. It is null while the aurora setting is off or
	 * both celestial angles are below 0.25, and renderAurora then draws nothing.
	 */
	@Nullable
	private RenderBuffer auroraBuffer;

    /**
     * Block-space bounds of the grid after the last resortChunks. allChanged seeds them with chunk
     * counts, which resortChunks then overwrites with block coordinates.
     */
    private int xMinChunk;
    private int yMinChunk;
    private int zMinChunk;
    private int xMaxChunk;
    private int yMaxChunk;
    private int zMaxChunk;

    /** The current render distance chosen */
    private int renderDistance = 0;
    /** Number of frames to skip entity rendering after a reload */
    private int noEntityRenderFrames;
    /** The total number of loaded entities */
    private int totalEntities;
    /** The total number of entities rendered in your current view */
    private int renderedEntities;
    /** The total number of entities culled in your current view */
    private int culledEntities;
    /** The total number of chunks */
    private int totalChunks;
    /** The number of culled chunks */
    private int offscreenChunks;
    /** The number of occluded chunks */
    private int occludedChunks;
    /** The number of chunks rendered */
    private int renderedChunks;
    /** The number of empty chunks */
    private int emptyChunks;
    /**
     * Round-robin cursor into chunkRenderers. render advances it ten slots per call to re-queue
     * dirty renderers that are not in dirtyChunks.
     */
    private int chunkFixOffs;
    /** The camera x position at the last chunk resort */
    double xOld;
    /** The camera y position at the last chunk resort */
    double yOld;
    /** The camera z position at the last chunk resort */
    double zOld;
    /** Breaking progress of the targeted block, from 0 to 1 */
    public float destroyProgress;
    /**
     * Incremented by each cull call. A visible renderer at index i is re-culled only when (i +
     * cullStep) & 15 is 0, so each is rechecked every 16th call and the work is spread across
     * indices.
     */
    int cullStep;

    /**
     * Faded aurora alpha used by renderAurora. It moves toward targetAuroraBrightness a little
     * each frame instead of jumping.
     */
    private double auroraBrightness = 0.0;
    /**
     * NaN means no target has been computed yet. The first renderAurora after construction or
     * setWorld therefore snaps the brightness to the target instead of fading in from 0.
     */
    private double targetAuroraBrightness = Double.NaN;


	/**
	 * Faded rainbow strength, used for both band brightness and alpha. It is set back to 0
	 * whenever no rainbow is active.
	 */
	private double rainbowBrightness = 0.0f;

    /**
     * Sets the resort sentinels and the entity-skip counter, then builds the star buffer and the
     * sky plane. No world or chunk grid exists yet; setWorld supplies both.
     */
    public RenderGlobal(Minecraft mc, TextureManager textureManager) {
        this.chunkFixOffs = 0;
        // The -9999 sentinel puts the last resort position far from any real camera, so if
        // allChanged has not overwritten it, the first distance check in render forces a resort.
        this.xOld = -9999.0D;
        this.yOld = -9999.0D;
        this.zOld = -9999.0D;
        this.cullStep = 0;
        this.noEntityRenderFrames = 2;

        this.mc = mc;
        this.textureManager = textureManager;
		this.starBuffer = this.renderStars();
        TessellatorGeneral tessellator = GLRenderer.getTessellator();
        // range is the quad size in blocks and lim is 256 / 64 + 2 = 6. Both loops therefore run
        // from -384 to 384 in steps of 64, giving 13 x 13 = 169 quads that cover -384..448 on each
        // axis at height 16.
        int range = 64;
        int lim = 256 / range + 2;
        float y = 16.0F;
        tessellator.startDrawingQuads();

        for (int x = -range * lim; x <= range * lim; x += range) {
            for (int z = -range * lim; z <= range * lim; z += range) {
                tessellator.addVertex(x, y, z);
                tessellator.addVertex(x + range, y, z);
                tessellator.addVertex(x + range, y, z + range);
                tessellator.addVertex(x, y, z + range);
            }
        }

		// Records the tessellated quads into a freshly generated vertex array and buffer. The
		// result is kept in a final field for the life of this object.
		this.skyBuffer = tessellator.record(GL41.glGenVertexArrays(), GL41.glGenBuffers());
    }

	/**
	 * Called from allChanged, so every reload regenerates the stars. The old buffer is deleted
	 * before the new one is assigned, so only one star buffer is held at a time.
	 */
	public void updateStars() {
		this.starBuffer.delete();
		this.starBuffer = this.renderStars();
	}

	/**
	 * Builds up to 1500 star quads on a sphere of radius 100 by rejection sampling. A random point
	 * in the cube [-1,1]^3 is kept only if its squared length lies strictly between 0.01 and 1,
	 * then normalised. Each kept star becomes a quad of half-size 0.25..0.5 that faces the centre,
	 * spun by a random roll angle.
	 */
	@NotNull
    private RenderBuffer renderStars() {
        // Both generators share one seed, but random advances on every candidate while colorRandom
        // advances once per kept star. Colours therefore follow their own sequence, unaffected by
        // rejected candidates.
        Random random = new Random(10842L);
        Random colorRandom = new Random(10842L);
        TessellatorGeneral tessellator = GLRenderer.getTessellator();
        tessellator.startDrawingQuads();

        for (int i = 0; i < 1500; ++i) {
            double dx = random.nextFloat() * 2.0F - 1.0F;
            double dy = random.nextFloat() * 2.0F - 1.0F;
            double dz = random.nextFloat() * 2.0F - 1.0F;
            double starSize = (0.25F + random.nextFloat() * 0.25F);
            double distSq = dx * dx + dy * dy + dz * dz;
            // Points outside the unit ball are rejected, which keeps directions from clustering
            // toward the cube corners. Points very near the origin are rejected because their
            // normalisation would magnify tiny values.
            if (!(distSq >= 1.0) && !(distSq <= 0.01)) {
                distSq = 1.0 / Math.sqrt(distSq);
                dx *= distSq;
                dy *= distSq;
                dz *= distSq;
                double x = dx * 100.0;
                double y = dy * 100.0;
                double z = dz * 100.0;
                // yaw and pitch give the star's direction. Rotating the flat corner offsets by
                // roll, then pitch, then yaw lays the quad tangent to the sphere at that point.
                double yaw = Math.atan2(dx, dz);
                double sinYaw = Math.sin(yaw);
                double cosYaw = Math.cos(yaw);
                double pitch = Math.atan2(Math.sqrt(dx * dx + dz * dz), dy);
                double sinPitch = Math.sin(pitch);
                double cosPitch = Math.cos(pitch);
                double roll = random.nextDouble() * Math.PI * 2.0D;
                double sinRoll = Math.sin(roll);
                double cosRoll = Math.cos(roll);
                double color = colorRandom.nextDouble();

                for (int j = 0; j < 4; ++j) {
                    double base = 0.0D;
                    // The two bit tricks give corners (-1,-1), (-1,1), (1,1), (1,-1) for j = 0..3.
                    // That walks the square in order, so the four vertices form one quad.
                    double cornerA = ((j & 2) - 1) * starSize;
                    double cornerB = ((j + 1 & 2) - 1) * starSize;
                    double rotA = cornerA * cosRoll - cornerB * sinRoll;
                    double rotB = cornerB * cosRoll + cornerA * sinRoll;
                    double yOff = rotA * sinPitch + base * cosPitch;
                    double rotTmp = base * sinPitch - rotA * cosPitch;
                    double xOff = rotTmp * sinYaw - rotB * cosYaw;
                    double zOff = rotB * sinYaw + rotTmp * cosYaw;

					// The star colour goes in as the U coordinate with V at 0. renderSky samples
					// it from one row of the star colour-map texture it binds before drawing this
					// buffer.
					tessellator.addVertexWithUV(x + xOff, y + yOff, z + zOff, color, 0.0);
                }
            }
        }

		return tessellator.record(GL41.glGenVertexArrays(), GL41.glGenBuffers());
    }

    /**
     * Detaches from the previous world's listener list before attaching to the new one, so the old
     * world's events stop arriving here. It then resets the resort sentinels and the aurora fade,
     * initialises the shared aurora sampler for this world, and rebuilds everything through
     * allChanged.
     */
    public void setWorld(@NotNull WorldClient world) {
        if (this.world != null) {
			this.world.removeListener(this);
        }

        this.xOld = -9999.0D;
        this.yOld = -9999.0D;
        this.zOld = -9999.0D;
        this.world = world;
		this.auroraBrightness = 0.0;
		this.targetAuroraBrightness = Double.NaN;

        world.addListener(this);
        AURORA_PROVIDER.init(world);
        this.allChanged();
    }

    public void allChanged() {
		// Clears the options screen's pending-reload flag, since this call performs the reload.
		ScreenOptions.queueReload = false;

        this.updateStars();
        this.renderDistance = GameSettings.RENDER_DISTANCE.value;
        // Without a world only the stars and the stored render distance are refreshed, and the
        // grid is left as it was.
        if (this.world == null) {
            return;
        }

		// delete is called on each old renderer before the array is replaced.
		if (this.chunkRenderers != null) {
			for (ChunkRenderer chunkRenderer : this.chunkRenderers) {
				chunkRenderer.delete();
			}
		}

        // dist is the grid width in blocks, twice the render distance in chunks. Distance 8 gives
        // 256 blocks, and the +1 below adds a centre column for 17 chunks across.
        int dist = this.renderDistance * RENDER_CHUNK_SIZE * 2;
        this.xOld = this.mc.activeCamera.getX();
        this.yOld = this.mc.activeCamera.getY();
        this.zOld = this.mc.activeCamera.getZ();
        this.xChunks = dist / RENDER_CHUNK_SIZE + 1;
        // Vertical chunks cover the whole world height and are never wrapped; 256 blocks give 16
        // layers.
        this.yChunks = this.world.getHeightBlocks() / RENDER_CHUNK_SIZE;
        this.zChunks = dist / RENDER_CHUNK_SIZE + 1;
        this.chunkRenderers = new ChunkRenderer[this.xChunks * this.yChunks * this.zChunks];
        int count = 0;
        this.xMinChunk = 0;
        this.yMinChunk = 0;
        this.zMinChunk = 0;
        this.xMaxChunk = this.xChunks;
        this.yMaxChunk = this.yChunks;
        this.zMaxChunk = this.zChunks;

		// Old queue entries get their dirty flags cleared before the queue is emptied, so no
		// renderer keeps a dirty flag without a matching queue entry.
		for (ChunkRenderer cr : this.dirtyChunks) {
			cr.setDirty(false);
		}

		this.dirtyChunks.clear();
		this.renderableTileEntities.clear();

        for (int x = 0; x < this.xChunks; ++x) {
            for (int y = 0; y < this.yChunks; ++y) {
                for (int z = 0; z < this.zChunks; ++z) {
                    int index = (z * this.yChunks + y) * this.xChunks + x;
                    // Each renderer first sits at its slot's raw grid origin; resortChunks below
                    // moves it around the camera.
                    this.chunkRenderers[index] = this.mc.terrainRenderer.createChunkRenderer(this.world, this.renderableTileEntities, x * RENDER_CHUNK_SIZE, y * RENDER_CHUNK_SIZE, z * RENDER_CHUNK_SIZE, RENDER_CHUNK_SIZE);
                    this.chunkRenderers[index].visible = true;
                    this.chunkRenderers[index].id = count++;
                    // Every new renderer starts dirty and queued, so the whole view is built by
                    // later updateDirtyChunks calls.
                    this.chunkRenderers[index].setDirty(true);
					this.dirtyChunks.add(this.chunkRenderers[index]);
                }
            }
        }

        // Places all renderers around the camera's current block before any frame uses them.
        this.resortChunks(MathHelper.floor(this.mc.activeCamera.getX()), MathHelper.floor(this.mc.activeCamera.getY()), MathHelper.floor(this.mc.activeCamera.getZ()));
        // Skips entity drawing for the next two renderEntities calls after a reload.
        this.noEntityRenderFrames = 2;
    }

    /**
     * A separate tessellator for the aurora mesh, whose vertices carry both current and
     * previous-tick position and colour. meshAurora reuses it every tick.
     */
    private final TessellatorAurora tessellatorAurora = new TessellatorAurora("Aurora Tessellator", 0x80000);

    /**
     * Returns null when the setting is off or when both the current and previous celestial angles
     * are below 0.25. Otherwise it walks a 64 x 64 grid of 16-block cells spanning -512..496
     * around the camera on x and z. Each cell that passes the fade and presence tests emits 2 x 2
     * beams offset by 0 or 8 blocks. Positions are camera-relative on x and z but absolute in y,
     * and renderAurora corrects y by translating by -cameraY.
     */
    @Nullable
    public RenderBuffer meshAurora(@NotNull ICamera camera) {
		if (!GameSettings.AURORA.value) {
			return null;
		}

        float celestialAngle = this.world.getCelestialAngle(1.0F);
        float celestialAngleO = this.world.getCelestialAngle(0.0F);

        if (celestialAngle < 0.25F && celestialAngleO < 0.25F) {
            return null;
        }

        double cameraX = camera.getX(1.0F);
        double cameraXO = camera.getX(0.0F);
        double cameraZ = camera.getZ(1.0F);
        double cameraZO = camera.getZ(0.0F);
        double scale = 1;
		// Beams sit well above the world's maximum Y; a max Y of 256 gives (256 + 64) * 2 = 640.
		double auroraY = (this.world.getWorldType().getMaxY(this.world) + 64.0F) * 2.0F;
        double time = this.world.getWorldTime();
        double radius = 512.0;
        long worldTime = this.world.getWorldTime();
        tessellatorAurora.startDrawing(DrawMode.QUADS);

		for (double x = -radius; x < radius; x += 16.0) {
            for (double z = -radius; z < radius; z += 16.0) {
				double posXO = cameraXO + x;
				double posX = cameraX + x;
				double posZO = cameraZO + z;
				double posZ = cameraZ + z;
                // The radial fade is 1 at the camera and falls with squared distance, reaching 0
                // at the corner (512, 512). A cell at (256, 0) gives 1 - 65536 / 524288 = 0.875.
                double distanceSq = x * x + z * z;
                double distanceSqPercentage = distanceSq / (radius * radius * 2);
                distanceSqPercentage = 1.0 - distanceSqPercentage;


				// Cells whose best possible alpha, 0.3 * fade, is below 0.01 are skipped before
				// any sampling; that is wherever the fade is below about 0.033.
				if (!(0.3F * distanceSqPercentage < 0.01F)) {
					double sampleO = AURORA_PROVIDER.getAuroraPresence(posXO, posZO, worldTime, celestialAngleO);
					double sample = AURORA_PROVIDER.getAuroraPresence(posX, posZ, worldTime + 1, celestialAngle);

					// Both presence samples are taken, but only the current one decides whether
					// the cell is emitted. A cell whose current alpha is below 0.01 is dropped
					// even if its previous-tick alpha was higher.
					if (sample * 0.3F * distanceSqPercentage < 0.01F) {
						continue;
					}

					// atan2 gives the cell's bearing from the camera. Adding π/2 turns the beam to
					// run across that bearing, so each curtain segment faces the camera.
					double atan = org.joml.Math.atan2(z, x);
					double rotationX = Math.cos(1.5707964F + atan);
					double rotationZ = Math.sin(1.5707964F + atan);

					for (int i = 0; i < 2; i++) {
						for (int j = 0; j < 2; j++) {
							double xOff = i * 8;
							double zOff = j * 8;
							double aurX = (x + xOff) * scale;
							// The height offsets for this tick and the previous one differ only in
							// the time passed in, time + 1 versus time.
							double aurY = auroraY * scale + AURORA_PROVIDER.getAuroraHeightOffset(posX + xOff, posZ + zOff, time + 1);
							double aurZ = (z + zOff) * scale;
							double aurYO = auroraY * scale + AURORA_PROVIDER.getAuroraHeightOffset(posX + xOff, posZ + zOff, time);
							float r = AURORA_PROVIDER.getAuroraRedOffset(posX + xOff, posZ + zOff, time + 1);
							float g = AURORA_PROVIDER.getAuroraGreenOffset(posX + xOff, posZ + zOff, time + 1);
							float b = AURORA_PROVIDER.getAuroraBlueOffset(posX + xOff, posZ + zOff, time + 1);
							float rOld = AURORA_PROVIDER.getAuroraRedOffset(posXO + xOff, posZO + zOff, time);
							float gOld = AURORA_PROVIDER.getAuroraGreenOffset(posXO + xOff, posZO + zOff, time);
							float bOld = AURORA_PROVIDER.getAuroraBlueOffset(posXO + xOff, posZO + zOff, time);

							// Alpha is the presence sample scaled by 0.3 and by the radial fade,
							// computed separately for this tick and the previous one.
							this.renderAuroraBeam(
								tessellatorAurora,
								aurX, aurY, aurZ,
								aurX, aurYO, aurZ,
								rotationX, rotationZ,
								r, g, b,
								rOld, gOld, bOld,
								scale,
								(float) (sample * 0.3F * distanceSqPercentage),
								(float) (sampleO * 0.3F * distanceSqPercentage)
							);
						}
					}
				}
            }
        }

		return tessellatorAurora.record(GL41.glGenVertexArrays(), GL41.glGenBuffers());
    }

    /**
     * Draws the mesh built by the last tick with a global alpha that fades toward a target. The
     * target adds a cold term and a high-altitude term and is clamped to 0..1. Nothing happens
     * while the celestial angle is below 0.25.
     */
    public void renderAurora(ICamera camera, float partialTick) {
		float celestialAngle = this.world.getCelestialAngle(partialTick);

		if (celestialAngle < 0.25F) {
			return;
		}

		double cameraY = camera.getY(partialTick);
		TilePos cameraBlock = camera.getTilePos(partialTick);
		double temperature = this.world.getBlockTemperature(cameraBlock);
		float mult = 0.0F;

		// The cold term applies when the camera block is at most 0.4 or the season is endless
		// winter, and only if the camera's chunk is loaded. Temperature 0.2 becomes 0.2 / 0.4 =
		// 0.5, then 1 - 0.5 = 0.5 is added to mult. The rescaled value stays in temperature for
		// the altitude test below.
		if ((temperature <= 0.4F || this.world.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_WINTER_ENDLESS) && this.world.isChunkLoaded(new ChunkPos(cameraBlock))) {
			temperature /= 0.4F;
			temperature = -temperature + 1;
			mult += temperature;
		}

		// getYPercentage gives the camera height as a fraction of the world type's range. Above
		// 0.8 the excess is added, so 0.85 adds 0.05 and anything above 0.9 adds the 0.1 cap.
		double altitude = this.world.getWorldType().getYPercentage(this.world, (int) cameraY);

		if ((temperature <= 0.6F || this.world.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_WINTER || this.world.getSeasonManager().getCurrentSeason() == Seasons.OVERWORLD_WINTER_ENDLESS) && altitude >= 0.8F) {
			altitude -= 0.8F;

			if (altitude > 0.1F) {
				altitude = 0.1F;
			}

			mult += altitude;
		}

		// Clamping keeps the alpha in 0..1. In endless winter a temperature above 0.4 would
		// otherwise make the cold term negative.
		if (mult < 0) {
			mult = 0;
		}

		if (mult > 1) {
			mult = 1;
		}

		if (Double.isNaN(this.targetAuroraBrightness)) {
			this.auroraBrightness = mult;
		}

		this.targetAuroraBrightness = mult;

		// Each call closes 1/100 of the remaining gap, scaled by partialTick. Moving from 0 toward
		// 1 with partialTick 0.5, the brightness rises by 0.005 this frame.
		double totalDelta = this.targetAuroraBrightness - this.auroraBrightness;
		double auroraBrightnessDelta = totalDelta / 100.0;

		this.auroraBrightness += (auroraBrightnessDelta * partialTick);

		// A zero or negative brightness returns before any frame is pushed, so there is no
		// popFrame to match.
		if (this.auroraBrightness <= 0.0) {
			return;
		}

		GLRenderer.globalSetLightEnabled(false);
		GLRenderer.pushFrame();
		GLRenderer.setColor4f(1, 1, 1, (float) this.auroraBrightness);
		GLRenderer.setShader(Shaders.AURORA);

		// Keeps the current field of view but rebuilds the projection with a far plane of 2000, so
		// a mesh hundreds of blocks up still falls inside the view volume.
		float fov = GLRenderer.projectionM4f().perspectiveFov();

		GLRenderer.projectionM4f().identity().perspective(fov, (float) this.mc.gameWindow.getWidthPixels() / this.mc.gameWindow.getHeightPixels(), 0.05f, 2000.0f);

		// Mesh y values are absolute, so shifting by -cameraY makes them camera-relative like x
		// and z.
		GLRenderer.modelM4f().translate(0, (float) -cameraY, 0);
		GLRenderer.getFogState().disable();
		GLRenderer.setAlphaTest(0.0F);
		GLRenderer.setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
		GLRenderer.enableState(State.BLEND);
		GLRenderer.disableState(State.CULL_FACE);
		// Blending on; culling off, so both faces of each curtain show; depth testing off, so the
		// curtains ignore whatever is already in the depth buffer.
		GLRenderer.disableState(State.DEPTH_TEST);
	
		// The texture is bound only when a mesh exists. With a null buffer the frame is pushed and
		// popped with nothing drawn.
		if (this.auroraBuffer != null) {
			this.textureManager.bindTexture(this.textureManager.loadTexture("/assets/minecraft/textures/environment/aurora.png"));
			GLRenderer.render(this.auroraBuffer);
		}

		GLRenderer.popFrame();
        GLRenderer.globalSetLightEnabled(false);
    }

    /**
     * Emits one vertical quad 32 blocks wide (±16 along the tangent) reaching from 256 below y to
     * 1 above it when scale is 1. Every vertex carries the current position, colour and alpha,
     * then the previous-tick ones, then a UV with V = 1 on the bottom edge and 0 on the top.
     */
    private void renderAuroraBeam(@NotNull TessellatorAurora tessellator, double x, double y, double z, double xo, double yo, double zo, double xOffset, double zOffset, float redOffset, float greenOffset, float blueOffset, float redOffsetO, float greenOffsetO, float blueOffsetO, double scale, float transparency, float transparencyO) {
		float width = 16.0F;
        // The base colour is (0, 1, about 0.498) plus the sampled offsets, each clamped to 0..1.
        // JOML's clamp takes the two bounds first and the value last.
        float r  = org.joml.Math.clamp(0, 1,0.0F + redOffset);
        float g   = org.joml.Math.clamp(0, 1,1.0F + greenOffset);
        float b  = org.joml.Math.clamp(0, 1,0.498039213F + blueOffset);
		float rO  = org.joml.Math.clamp(0, 1,0.0F + redOffsetO);
		float gO   = org.joml.Math.clamp(0, 1,1.0F + greenOffsetO);
		float bO  = org.joml.Math.clamp(0, 1,0.498039213F + blueOffsetO);
        tessellator.addVertex(x - xOffset * scale * width, y - 256 * scale, z - zOffset * scale * width,            xo - xOffset * scale * width, yo - 256 * scale, zo - zOffset * scale * width, r, g, b, transparency, rO, gO, bO, transparencyO, 1, 1);
        tessellator.addVertex(x - xOffset * scale * width, y + scale, z - zOffset * scale * width,            xo - xOffset * scale * width, yo + scale, zo - zOffset * scale * width, r, g, b, transparency, rO, gO, bO, transparencyO, 1, 0);
        tessellator.addVertex(x + xOffset * scale * width, y + scale, z + zOffset * scale * width,            xo + xOffset * scale * width, yo + scale, zo + zOffset * scale * width, r, g, b, transparency, rO, gO, bO, transparencyO, 0, 0);
        tessellator.addVertex(x + xOffset * scale * width, y - 256 * scale, z + zOffset * scale * width,            xo + xOffset * scale * width, yo - 256 * scale, zo + zOffset * scale * width, r, g, b, transparency, rO, gO, bO, transparencyO, 0, 1);
    }
	
    /**
     * Draws weather effects, loaded entities and tile entities, unless the post-reload skip
     * counter is still running. The camera position is copied into both dispatchers' static render
     * positions first, so every renderer this frame sees the same interpolated camera.
     */
    public void renderEntities(ICamera camera, float partialTick) {
        if (this.noEntityRenderFrames > 0) {
            --this.noEntityRenderFrames;
        } else {
			TileEntityRenderDispatcher.instance.cacheActiveRenderInfo(camera, partialTick);
			EntityRendererDispatcher.instance.cacheActiveRenderInfo(camera, partialTick);
            this.totalEntities = 0;
            this.renderedEntities = 0;
            this.culledEntities = 0;
            EntityRendererDispatcher.renderPosX = camera.getX(partialTick);
            EntityRendererDispatcher.renderPosY = camera.getY(partialTick);
            EntityRendererDispatcher.renderPosZ = camera.getZ(partialTick);
            TileEntityRenderDispatcher.renderPosX = camera.getX(partialTick);
            TileEntityRenderDispatcher.renderPosY = camera.getY(partialTick);
            TileEntityRenderDispatcher.renderPosZ = camera.getZ(partialTick);
            List<Entity> loadedEntities = this.world.getLoadedEntityList();
            this.totalEntities = loadedEntities.size();
			TessellatorGeneral tessellator = GLRenderer.getTessellator();

			Vector3dc cameraPos = camera.getPosition(partialTick);

			// Weather effects are counted in renderedEntities before the visibility test. They
			// draw when within distance factor 1 and inside the frustum, or when they are the
			// player's vehicle.
			for (int i = 0; i < this.world.weatherEffects.size(); ++i) {
                Entity entity = this.world.weatherEffects.get(i);
                ++this.renderedEntities;
                if (!(entity.shouldRender(cameraPos, 1.0D) && camera.getFrustum().isVisible(entity.bb, partialTick) || this.mc.thePlayer.vehicle == entity)) {
                    continue;
                }

				EntityRendererDispatcher.instance.renderEntity(tessellator, entity, partialTick);
            }

			for (int i = 0; i < loadedEntities.size(); ++i) {
				Entity entity = loadedEntities.get(i);

				// Skips the entity the active camera is attached to unless that camera reports
				// showPlayer, so the camera's own mob is drawn only when the camera asks for it.
				if (this.mc.activeCamera == null || !(this.mc.activeCamera instanceof EntityCamera entityCamera) || entityCamera.mob != entity || this.mc.activeCamera.showPlayer()) {
					// The player's vehicle always passes. Any other entity must be within the
					// entity render distance setting and, unless it ignores the frustum check, its
					// renderer's view box must be inside the frustum.
					if (this.mc.thePlayer.vehicle == entity || entity.shouldRender(cameraPos, GameSettings.ENTITY_RENDER_DISTANCE.value) && (entity.ignoreFrustumCheck || camera.getFrustum().isVisible(EntityRendererDispatcher.instance.getRenderer(entity).entityViewBox(entity), partialTick))) {
						// Clamping Y to 0..height-1 keeps the loaded-block lookup inside the
						// world, so an entity above or below it is judged by its column. In a
						// 256-high world, y = 300 is checked at 255.
						int floorY = MathHelper.floor(entity.y);
						if (floorY < 0) {
							floorY = 0;
						}

						if (floorY >= this.world.getHeightBlocks()) {
							floorY = this.world.getHeightBlocks() - 1;
						}

						if (this.world.isBlockLoaded(MathHelper.floor(entity.x), floorY, MathHelper.floor(entity.z)) || this.mc.thePlayer.vehicle == entity) {
							++this.renderedEntities;
							EntityRendererDispatcher.instance.renderEntity(tessellator, entity, partialTick);
						}
					}
				}
			}

			// Tile entities in the shared list are drawn with no distance or frustum test here.
			// The size is read once, before the loop starts.
			int tileEntitiesSize = this.renderableTileEntities.size();

			for (int i = 0; i < tileEntitiesSize; ++i) {
                TileEntity tileEntity = this.renderableTileEntities.get(i);
				TileEntityRenderDispatcher.instance.renderTileEntity(tessellator, camera, this.world, tileEntity, partialTick);
            }
        }
    }

    /**
     * The format is C: rendered/total chunks, then F offscreen, O occluded, E empty. render resets
     * all five counters on pass 0.
     */
    public String getRendererDebugInfo() {
        return "C: " + this.renderedChunks + "/" + this.totalChunks + ". F: " + this.offscreenChunks + ", O: " + this.occludedChunks + ", E: " + this.emptyChunks;
    }

    public String getEntityDebugInfo() {
        return "E: " + this.renderedEntities + "/" + this.totalEntities + ". B: " + this.culledEntities + ", I: " + (this.totalEntities - this.culledEntities - this.renderedEntities);
    }

    /**
     * Moves every renderer to the block position its slot stands for around the given camera
     * block, wrapping x and z with a period of the grid width. A slot at x always covers a block x
     * congruent to x * 16 modulo xChunks * 16. That invariant is what lets setDirty find a chunk's
     * renderer with a plain modulo. Y is not wrapped, and the min/max bounds are recomputed along
     * the way.
     */
    public void resortChunks(int xc, int yc, int zc) {
        // Shifting by 8 makes the chunk centres (xx + 8) span from camX - halfSize to camX +
        // halfSize, balanced around the camera.
        xc -= 8;
        zc -= 8;
        this.xMinChunk = Integer.MAX_VALUE;
        this.yMinChunk = Integer.MAX_VALUE;
        this.zMinChunk = Integer.MAX_VALUE;
        this.xMaxChunk = Integer.MIN_VALUE;
        this.yMaxChunk = Integer.MIN_VALUE;
        this.zMaxChunk = Integer.MIN_VALUE;
        // With 17 chunks, fullSize is 272 and halfSize is 136.
        int fullSize = this.xChunks * RENDER_CHUNK_SIZE;
        int halfSize = fullSize / 2;

        for (int x = 0; x < this.xChunks; x++) {
            int xx = x * RENDER_CHUNK_SIZE;
            int xOff = xx + halfSize - xc;
            // Java division truncates toward zero, so subtracting fullSize - 1 first turns it into
            // floor division for negative offsets.
            if (xOff < 0) {
                xOff -= fullSize - 1;
            }
            xOff /= fullSize;
            // Worked example: camera x 1000 gives xc 992. Slot 0 has xOff = 0 + 136 - 992 = -856,
            // which becomes (-856 - 271) / 272 = -4, so xx = 0 + 4 * 272 = 1088, inside the window
            // [856, 1128).
            xx -= xOff * fullSize;
            if (xx < this.xMinChunk) {
                this.xMinChunk = xx;
            }

            if (xx > this.xMaxChunk) {
                this.xMaxChunk = xx;
            }

            for (int z = 0; z < this.zChunks; z++) {
                int zz = z * RENDER_CHUNK_SIZE;
                int zOff = zz + halfSize - zc;
                if (zOff < 0) {
                    zOff -= fullSize - 1;
                }
                zOff /= fullSize;
                zz -= zOff * fullSize;
                if (zz < this.zMinChunk) {
                    this.zMinChunk = zz;
                }

                if (zz > this.zMaxChunk) {
                    this.zMaxChunk = zz;
                }

                for (int y = 0; y < this.yChunks; y++) {
                    int yy = y * RENDER_CHUNK_SIZE;
                    if (yy < this.yMinChunk) {
                        this.yMinChunk = yy;
                    }

                    if (yy > this.yMaxChunk) {
                        this.yMaxChunk = yy;
                    }

                    ChunkRenderer renderer = this.chunkRenderers[(z * this.yChunks + y) * this.xChunks + x];
                    // setPos can leave the renderer dirty after its position changes. Checking the
                    // prior flag queues it only on that transition, so renderers already queued
                    // are not added twice.
                    boolean wasDirty = renderer.isDirty();
                    renderer.setPos(xx, yy, zz);
                    if (!wasDirty && renderer.isDirty()) {
						this.dirtyChunks.add(renderer);
                    }
                }
            }
        }
    }

    /**
     * Per-frame bookkeeping before a pass is drawn. It re-queues stray dirty renderers, rebuilds
     * the grid if the render distance setting changed, resets the chunk counters on pass 0 and
     * re-sorts once the camera has moved far enough. It always returns 0 and indexes
     * chunkRenderers immediately, so setWorld must have run first.
     */
    public int render(ICamera camera, int renderPass, double partialTick) {
        // Ten slots per call keeps the scan cheap; a full sweep of 4624 renderers takes about 463
        // calls. Each contains check walks the whole queue.
        for (int i = 0; i < 10; i++) {
            this.chunkFixOffs = (this.chunkFixOffs + 1) % this.chunkRenderers.length;
            ChunkRenderer chunkRenderer = this.chunkRenderers[this.chunkFixOffs];
            if (chunkRenderer.isDirty() && !this.dirtyChunks.contains(chunkRenderer)) {
				this.dirtyChunks.add(chunkRenderer);
            }
        }

		// Compared against the distance stored by the last allChanged, so changing the setting
		// rebuilds the grid on the next frame.
		if (GameSettings.RENDER_DISTANCE.value != this.renderDistance) {
            this.allChanged();
        }

        if (renderPass == 0) {
            this.totalChunks = 0;
            this.offscreenChunks = 0;
            this.occludedChunks = 0;
            this.renderedChunks = 0;
            this.emptyChunks = 0;
        }

        // A resort happens only after the camera has moved more than 4 blocks from the last resort
        // point (squared distance above 16), so the grid is not walked every frame.
        double xd = camera.getX() - this.xOld;
        double yd = camera.getY() - this.yOld;
        double zd = camera.getZ() - this.zOld;
        if (xd * xd + yd * yd + zd * zd > 16.0D) {
            this.xOld = camera.getX();
            this.yOld = camera.getY();
            this.zOld = camera.getZ();
            this.resortChunks(MathHelper.floor(camera.getX()), MathHelper.floor(camera.getY()), MathHelper.floor(camera.getZ()));
        }

        Lighting.disable();
        return 0;
    }

    /**
     * Advances cloud drift from the world type's wind, sampled at the fixed point (0, 500, 0),
     * then rebuilds the aurora mesh for the active camera.
     */
    public void tick() {
		float windDirection = this.world.getWorldType().getWindManager().getWindDirection(this.world, 0.0F, 500.0F, 0.0F);
		float windIntensity = this.world.getWorldType().getWindManager().getWindIntensity(this.world, 0.0F, 500.0F, 0.0F);
        // The wind direction is a fraction of a full turn. Direction 0.25 and intensity 0.2 give
        // dx about 0 and dz -0.2, so the z velocity reaches the -1.5 cap after 8 ticks.
        float dx = -(float) (Math.cos(windDirection * Math.PI * 2.0D) * windIntensity);
        float dz = -(float) (Math.sin(windDirection * Math.PI * 2.0D) * windIntensity);
        this.cloudVelocityX += dx;
        this.cloudVelocityZ += dz;
        float maxVel = 1.5F;
        if (this.cloudVelocityX > maxVel) {
            this.cloudVelocityX = maxVel;
        }

        if (this.cloudVelocityX < -maxVel) {
            this.cloudVelocityX = -maxVel;
        }

        if (this.cloudVelocityZ > maxVel) {
            this.cloudVelocityZ = maxVel;
        }

        if (this.cloudVelocityZ < -maxVel) {
            this.cloudVelocityZ = -maxVel;
        }

        // Previous offsets are saved before advancing, so the cloud renderers interpolate from
        // last tick's position to this one.
        this.lastCloudOffsetX = this.cloudOffsetX;
        this.lastCloudOffsetZ = this.cloudOffsetZ;
        this.cloudOffsetX += this.cloudVelocityX;
        this.cloudOffsetZ += this.cloudVelocityZ;
		this.ticks++;

		// The previous aurora buffer is deleted before meshAurora allocates a new one, so only one
		// mesh is held at a time.
		if (this.auroraBuffer != null) {
			this.auroraBuffer.delete();
			this.auroraBuffer = null;
		}

		this.auroraBuffer = this.meshAurora(this.mc.activeCamera);
    }

    /**
     * Draws, in order, the sky plane, sunrise fan, sun, rainbow, moon and stars, with depth writes
     * off so later geometry draws over them. It returns early for world types without a sky and
     * while the model viewer screen is open.
     */
    public void renderSky(float partialTick) {
		WorldTypeFX worldTypeFX = WorldTypeFXDispatcher.getInstance().getDispatch(this.mc.currentWorld.getWorldType());

	    if (!worldTypeFX.hasSky() || (this.mc.currentScreen instanceof ScreenModelViewer)) {
		    return;
	    }

		float celestialAngle = this.world.getCelestialAngle(partialTick);
		GLRenderer.pushFrame();
        // Fog is set up for the sky plane only; the frame for the celestial objects below disables
        // it.
        this.mc.worldRenderer.fogManager.setupFog(-1, this.mc.worldRenderer.farPlaneDistance, partialTick, GLRenderer.getFogState());
		GLRenderer.setShader(Shaders.COLOR_WORLD);

        Vector3fc skyColor = world.getSkyColor(this.mc.activeCamera, partialTick);

        float r = skyColor.x();
        float g = skyColor.y();
        float b = skyColor.z();

		GLRenderer.setDepthMask(false);
        GLRenderer.setColor3f(r, g, b);
		GLRenderer.render(this.skyBuffer);
        GLRenderer.popFrame();
        GLRenderer.pushFrame();
		GLRenderer.getFogState().disable();
		GLRenderer.setAlphaTest(0.0F);

		GLRenderer.enableState(State.BLEND);
		GLRenderer.setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);

		Lighting.disable();

        float y = 100.0F;

		TessellatorGeneral tessellator = GLRenderer.getTessellator();
		// A null sunrise colour skips the glow entirely. Otherwise entries 0..2 are the colour and
		// entry 3 is its strength.
		float[] sunriseColor = worldTypeFX.getSunriseColor(celestialAngle, partialTick);

        if (sunriseColor != null) {
			GLRenderer.pushFrame();
			GLRenderer.setDepthMask(false);
			GLRenderer.setShader(Shaders.COLOR);
			// The rotations stand the fan up toward the horizon. The extra 180° turn after angle
			// 0.5 moves it to the opposite horizon for the second half of the cycle.
			GLRenderer.modelM4f().rotateY(org.joml.Math.toRadians(- 90.0F));
			GLRenderer.modelM4f().rotateX(org.joml.Math.toRadians(90.0F));
			GLRenderer.modelM4f().rotateZ(org.joml.Math.toRadians(celestialAngle <= 0.5F ? 0.0f : 180.0f));
            float sr = sunriseColor[0];
            float sg = sunriseColor[1];
            float sb = sunriseColor[2];

			tessellator.startDrawing(DrawMode.TRIANGLE_FAN);
			// The centre vertex gets the full sunrise alpha and the rim below is fully
			// transparent, giving a gradient across the fan.
			tessellator.setColor4f(sr, sg, sb, sunriseColor[3]);
            tessellator.addVertex(0.0D, 100.0D, 0.0D);
            int numVertices = 16;
            tessellator.setColor4f(sunriseColor[0], sunriseColor[1], sunriseColor[2], 0.0F);

			// The inclusive bound emits 17 rim vertices. The last repeats the first angle, so the
			// fan closes.
			for (int i = 0; i <= numVertices; i++) {
				float theta = i * (float) Math.PI * 2.0F / numVertices;
                float sunriseX = MathHelper.sin(theta);
                float sunriseYZ = MathHelper.cos(theta);

				// The rim has radius 120 and bows along the third axis by -cos(theta) * 40 *
				// alpha, so a stronger glow bends further.
				tessellator.addVertex(
					sunriseX * 120.0F,
					sunriseYZ * 120.0F,
					- sunriseYZ * 40.0F * sunriseColor[3]
				);
			}

			tessellator.draw();
            GLRenderer.popFrame();
		}

		GLRenderer.popFrame();
		GLRenderer.pushFrame();
		GLRenderer.setDepthMask(false);
		GLRenderer.enableState(State.BLEND);
		// Additive blending from here on, for the sun, rainbow, moon and stars.
		GLRenderer.setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE);
		// Any non-clear weather dims the sun by intensity * power * 1.5; 0.5 and 0.8 give 1 - 0.6
		// = 0.4. The moon reuses this alpha and the stars use its cube.
		float sunAlpha = 1.0F - (this.world.getCurrentWeather() != null && this.world.getCurrentWeather() != Weathers.OVERWORLD_CLEAR ? this.world.getWeatherManager().getWeatherIntensity() * this.world.getWeatherManager().getWeatherPower() * 1.5F : 0.0F);
		// One rotation by celestialAngle * 360° carries the sun at +100 and the moon and rainbow
		// at -100, so they always stay on opposite sides.
		GLRenderer.modelM4f().rotateZ(org.joml.Math.toRadians(celestialAngle * 360.0F));
        // The sun quad has half-size 30. The rainbow loop overwrites dc for each band, and the
        // moon resets it to 20.
        float dc = 30.0F;
		this.textureManager.loadTexture("/assets/minecraft/textures/terrain/sun.png").bind();
		GLRenderer.setColor4f(1, 1, 1, sunAlpha);
		tessellator.startDrawingQuads();
        tessellator.addVertexWithUV(- dc, y, - dc, 0.0D, 0.0D);
        tessellator.addVertexWithUV(dc, y, - dc, 1.0D, 0.0D);
        tessellator.addVertexWithUV(dc, y, dc, 1.0D, 1.0D);
        tessellator.addVertexWithUV(- dc, y, dc, 0.0D, 1.0D);
		tessellator.draw();

        // Runs while rainbow ticks remain or the faded brightness is still above 0, so the rainbow
        // fades out after its ticks end instead of vanishing.
        if (this.world.rainbowTicks > 0 || (!Double.isNaN(rainbowBrightness) && rainbowBrightness > 0)) {
			float halfRainbowLength = this.world.startingRainbowTicks / 2.0F;
			// A triangle envelope over the rainbow's lifetime: 1 at the halfway tick and 0 at the
			// start and end. With 1000 starting ticks and 250 left, it gives 1 - |250 - 500| / 500
			// = 0.5.
			float rainbowTimeScalar = 1.0F - Math.abs((this.world.rainbowTicks + partialTick) - halfRainbowLength) / halfRainbowLength;
			float angDeg = celestialAngle * 360.0F;
			float timeScalar;

			// Brightness peaks at 80° in the first half of the cycle and at 280° in the second;
			// deltaAngle measures the gap to that peak.
			if (angDeg >= 0 && angDeg < 180) {
				double angDiff = MathHelper.deltaAngle(angDeg, 80);
				timeScalar = 1 - (float) (Math.sqrt(angDiff * angDiff) / 90.0);
			} else {
				double angDiff = MathHelper.deltaAngle(angDeg, 280);
				timeScalar = 1 - (float) (Math.sqrt(angDiff * angDiff) / 90.0);
			}

			float cutoff = 2.25F;
			// Subtracting 5/9 and scaling by 2.25 maps a 0° gap to 1 and any gap of 40° or more to
			// 0. A 20° gap gives (1 - 20/90 - 0.5556) * 2.25 = 0.5.
			timeScalar -= 0.5555556F;

			if (timeScalar < 0) {
				timeScalar = 0;
			}

			timeScalar *= cutoff;
				timeScalar *= rainbowTimeScalar;
				// Uses the biome at the player's block. If that biome blocks the last weather, the
				// target is 0 and any visible rainbow fades out.
				List<Weather> blocked = this.world.getBlockBiome(new TilePos(this.mc.thePlayer)).blockedWeathers;
				boolean isWeatherBlocked = blocked.contains(this.world.getWeatherManager().getLastWeather());
				double targetRainbowBrightness = isWeatherBlocked ? 0 : timeScalar;

				if (Double.isNaN(this.rainbowBrightness)) {
					this.rainbowBrightness = targetRainbowBrightness;
				}

				double totalDelta = targetRainbowBrightness - this.rainbowBrightness;
				double rainbowBrightnessDelta = totalDelta / 100.0;

				// Same fade rule as the aurora: 1/100 of the gap per call, scaled by partialTick.
				this.rainbowBrightness += (rainbowBrightnessDelta * partialTick);
				this.textureManager.loadTexture("/assets/minecraft/textures/terrain/rainbow.png").bind();
				tessellator.startDrawingQuads();

				int iterations = 10;

				// Ten stacked quads shrinking from half-size 200 to 164 in steps of 4, each with
				// its own hue, form the bands.
				for (int i = 0; i < iterations; i++) {
					dc = 200.0F - i * 4;
					// Hue i / 10 per band. HSBtoRGB packs the colour into an int, and the
					// setColor4f call below unpacks its channels into 0..1 floats.
					int color = Color.HSBtoRGB(i / (float) iterations, 1.0F, (float) (0.3F * this.rainbowBrightness));
					// The middle band (i = 5) gets alpha 0.35 and the outer bands less; i = 0
					// gives 0.35 - 0.15 = 0.2. All are scaled by rainbowBrightness.
					float alpha = (float) ((0.35F - (0.15F * Math.abs(i - (iterations / 2)) / (iterations / 2))) * this.rainbowBrightness);

					tessellator.setColor4f(
						net.minecraft.core.util.helper.Color.redFromInt(color) / 255.0F,
						net.minecraft.core.util.helper.Color.greenFromInt(color) / 255.0F,
						net.minecraft.core.util.helper.Color.blueFromInt(color) / 255.0F,
						alpha
					);

					tessellator.addVertexWithUV(- dc, - y, dc, 1.0D, 1.0D);
					tessellator.addVertexWithUV(dc, - y, dc, 0.0D, 1.0D);
					tessellator.addVertexWithUV(dc, - y, - dc, 0.0D, 0.0D);
					tessellator.addVertexWithUV(- dc, - y, - dc, 1.0D, 0.0D);
				}

				tessellator.draw();
			} else {
				this.rainbowBrightness = 0.0;
		    }

        // The moon is a quad of half-size 20 at -100, drawn with the sun's weather alpha.
        dc = 20.0F;
		this.textureManager.loadTexture("/assets/minecraft/textures/terrain/moon.png").bind();
		GLRenderer.setColor4f(1, 1, 1, sunAlpha);
		tessellator.startDrawingQuads();

        tessellator.addVertexWithUV(- dc, - y, dc, 1.0D, 1.0D);
        tessellator.addVertexWithUV(dc, - y, dc, 0.0D, 1.0D);
        tessellator.addVertexWithUV(dc, - y, - dc, 0.0D, 0.0D);
        tessellator.addVertexWithUV(- dc, - y, - dc, 1.0D, 0.0D);
		tessellator.draw();

		// Stars fade with the cube of the sun alpha; sunAlpha 0.5 cuts star brightness to one
		// eighth.
		float starVis = this.world.getStarBrightness(partialTick) * sunAlpha * sunAlpha * sunAlpha;

		if (starVis > 0.0F) {
			this.textureManager.loadTexture("/assets/minecraft/textures/colormap/stars/default.png").bind();
			GLRenderer.setColor4f(starVis, starVis, starVis, starVis);
			// The star buffer's U coordinates pick each star's colour from the colour map bound
			// just above.
			GLRenderer.render(this.starBuffer);
		}

        GLRenderer.popFrame();
    }

	/**
	 * Scales the setting into blocks; 0.5 raises the clouds by 64.
	 */
	private float getCloudHeightModifier() {
		return GameSettings.CLOUD_HEIGHT.value * 128.0F;
	}

    /**
     * Draws the cloud layer at the configured quality, or nothing when the world type has no
     * clouds or photo mode is open. The fast path is one large textured quad that scrolls by
     * moving its UVs, not its vertices, so the geometry stays fixed around the camera.
     */
    public void renderClouds(float partialTick) {
		WorldTypeFX worldTypeFX = WorldTypeFXDispatcher.getInstance().getDispatch(this.mc.currentWorld.getWorldType());

	    if (!worldTypeFX.hasClouds()) {
		    return;
	    }

	    if (this.mc.currentScreen instanceof ScreenPhotoMode) {
		    return;
	    }

		if (GameSettings.CLOUD_QUALITY.value == CloudQuality.FANCY) {
			this.renderCloudsFancy(partialTick);
			return;
		}

		GLRenderer.pushFrame();
		GLRenderer.setShader(Shaders.CLOUDS);
        GLRenderer.setLightmapCoord2i(15, 15);
		GLRenderer.disableState(State.CULL_FACE);

        float cameraY = (float) this.mc.activeCamera.getY(partialTick);
        // 32 cells of 256 / 32 = 8 blocks put the quad's origin 256 blocks behind the camera on x
        // and z.
        int cloudRadius = 32;
        int cellSize = 256 / cloudRadius;
		TessellatorGeneral tessellator = GLRenderer.getTessellator();
		this.textureManager.loadTexture("/assets/minecraft/textures/environment/clouds.png").bind();
		GLRenderer.enableState(State.BLEND);
		GLRenderer.setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
        Vector3fc dimensionColor = world.getDimensionColor(this.mc.activeCamera, partialTick);
        float r = dimensionColor.x();
        float g = dimensionColor.y();
        float b = dimensionColor.z();
        // 1/2048, so the texture repeats every 2048 blocks.
        float uvScale = 0.00048828125f;
        // Clouds move 0.03 blocks per unit of accumulated offset, lerped between the last two
        // ticks.
        double posX = this.mc.activeCamera.getX(partialTick) + org.joml.Math.lerp(this.lastCloudOffsetX, this.cloudOffsetX, partialTick) * 0.03F;
        double posZ = this.mc.activeCamera.getZ(partialTick) + org.joml.Math.lerp(this.lastCloudOffsetZ, this.cloudOffsetZ, partialTick) * 0.03F;
        // Removing whole 2048-block periods keeps the float UVs small. One period is exactly one
        // texture repeat, so the picture does not change; x 5000 becomes 904.
        int tileX = MathHelper.floor(posX / 2048.0D);
        int tileZ = MathHelper.floor(posZ / 2048.0D);
        posX -= tileX * 2048;
        posZ -= tileZ * 2048;
        // Height relative to the camera: the world type's cloud height minus camera Y, plus 0.33
        // and the height setting.
        float cloudHeight = worldTypeFX.getCloudHeight(this.world) - cameraY + 0.33F + this.getCloudHeightModifier();
        float uOffset = (float) (posX * uvScale);
        float vOffset = (float) (posZ * uvScale);
		tessellator.startDrawingQuads();
        tessellator.setColor4f(r, g, b, 0.8F);
        // A distance setting of 1 gives dist 512, so the quad reaches cloudRadius * dist = 16384
        // blocks from its origin on each axis.
        int dist = (int) (cloudRadius * cellSize * 2 * GameSettings.CLOUD_RENDER_DISTANCE.value);
        int cloudZ = -cloudRadius * cellSize;
        int cloudX = -cloudRadius * cellSize;
        // UVs follow the vertex positions at the same scale plus the scroll offset, so texels stay
        // put in world space as the camera moves.
        tessellator.addVertexWithUV(cloudX, cloudHeight, cloudZ + cloudRadius * dist, cloudX * uvScale + uOffset, (cloudZ + cloudRadius * dist) * uvScale + vOffset);
        tessellator.addVertexWithUV(cloudX + cloudRadius * dist, cloudHeight, cloudZ + cloudRadius * dist, (cloudX + cloudRadius * dist) * uvScale + uOffset, (cloudZ + cloudRadius * dist) * uvScale + vOffset);
        tessellator.addVertexWithUV(cloudX + cloudRadius * dist, cloudHeight, cloudZ, (cloudX + cloudRadius * dist) * uvScale + uOffset, cloudZ * uvScale + vOffset);
        tessellator.addVertexWithUV(cloudX, cloudHeight, cloudZ, cloudX * uvScale + uOffset, cloudZ * uvScale + vOffset);
		tessellator.draw();
		GLRenderer.disableState(State.BLEND);
		GLRenderer.enableState(State.CULL_FACE);
		GLRenderer.popFrame();
    }

	/**
	 * Builds the fancy mesh in cloud units of 12 blocks, since the model matrix scales x and z by
	 * cloudWidth, then draws it twice from the same buffer. The texture snaps to whole texels
	 * through uOffset and vOffset while the geometry slides by the fractional part, which keeps
	 * motion smooth. Bracketed by beginRenderClouds and endRenderClouds.
	 */
	public void renderCloudsFancy(float partialTick) {
		GLRenderer.pushFrame();
		GLRenderer.setLightmapCoord2i(15, 15);
		WorldTypeFX worldTypeFX = WorldTypeFXDispatcher.getInstance().getDispatch(this.mc.currentWorld.getWorldType());
		this.mc.renderer.beginRenderClouds(partialTick);
		float celestialAngle = this.world.getCelestialAngle(partialTick);
		float[] sunriseColor = worldTypeFX.getSunriseColor(celestialAngle, partialTick);
		float rSun = 0.0F;
		float gSun = 0.0F;
		float bSun = 0.0F;
		float aSun = 0.0F;

		if (sunriseColor != null) {
			rSun = sunriseColor[0];
			gSun = sunriseColor[1];
			bSun = sunriseColor[2];
			// Half the sunrise alpha sets how far the cloud colour leans toward the sunrise
			// colour. Without a glow, aSun stays 0 and the dimension colour is used as is.
			aSun = sunriseColor[3] / 2.0F;
		}

		Vector3fc dimensionColor = this.world.getDimensionColor(this.mc.activeCamera, partialTick);
		float rDim = dimensionColor.x();
		float gDim = dimensionColor.y();
		float bDim = dimensionColor.z();
		GLRenderer.disableState(State.CULL_FACE);

		float cameraY = (float) this.mc.activeCamera.getY(partialTick);
		TessellatorShader tessellator = GLRenderer.getTessellator();

        float cloudWidth = 12.0F;
        float cloudThickness = 4.0F;
		// dx and dz are in cloud units: camera position plus scaled drift, divided by 12. dz gets
		// an extra 0.33.
		double dx = (this.mc.activeCamera.getX(partialTick) + (this.lastCloudOffsetX + (this.cloudOffsetX - this.lastCloudOffsetX) * partialTick) * 0.03F) / cloudWidth;
		double dz = (this.mc.activeCamera.getZ(partialTick) + (this.lastCloudOffsetZ + (this.cloudOffsetZ - this.lastCloudOffsetZ) * partialTick) * 0.03F) / cloudWidth + 0.33D;
		float dy = worldTypeFX.getCloudHeight(this.world) - cameraY + 0.33F + this.getCloudHeightModifier();
        // Wrapping by 2048 cloud units keeps the values small. At 1/256 per unit that is exactly
        // eight texture repeats, so the picture is unchanged.
        int tileX = MathHelper.floor(dx / 2048.0D);
        int tileZ = MathHelper.floor(dz / 2048.0D);
		dx -= tileX * 2048;
		dz -= tileZ * 2048;

		this.textureManager.loadTexture("/assets/minecraft/textures/environment/clouds.png").bind();
		GLRenderer.enableState(State.BLEND);
		GLRenderer.setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);

        float uvScale = 0.00390625f;
		// Integer parts become the UV offsets, so texels line up with cloud units; the fractions
		// below shift the geometry instead. dx 10.3 gives uOffset 10/256 and fracX 0.3.
		float uOffset = MathHelper.floor(dx) * uvScale;
		float vOffset = MathHelper.floor(dz) * uvScale;

		float fracX = (float) (dx - MathHelper.floor(dx));
		float fracZ = (float) (dz - MathHelper.floor(dz));

		int cloudWidthScale = 8;
		// The cell radius is three per unit of the distance setting, with a minimum of 1. Setting
		// 1 gives cells -4..4, a 9 x 9 grid of 8-unit cells.
		byte radius = (byte) Math.max(1.0F, 3.0F * GameSettings.CLOUD_RENDER_DISTANCE.value);

		// A 1/1024 nudge that keeps the top face and the far-side slices from lying exactly on
		// other faces.
		float epsilon = 0.0009765625F;
		GLRenderer.modelM4f().scale(cloudWidth, 1, cloudWidth);
		// Linear blend from the dimension colour toward the sunrise colour by aSun.
		float red = rDim + (rSun - rDim) * aSun;
		float green = gDim + (gSun - gDim) * aSun;
		float blue = bDim + (bSun - bDim) * aSun;
		tessellator.startDrawingQuads();

        // With radius 3 the slab is (3 * 2 + 2) * 8 = 64 units wide, starting at -32; that is 768
        // blocks after scaling.
        float width = (radius * 2 + 2) * 8;
        float minX = (-radius - 1) * 8;
        float minZ = (-radius - 1) * 8;
        float cloudX = minX - fracX;
        float cloudZ = minZ - fracZ;

        // dy is the cloud base minus camera Y. The bottom face is skipped once the camera is 5 or
        // more blocks above the base, and the top face when the camera is more than 5 below it.
        // The shade factors, 0.7 bottom, 1.0 top, 0.9 x sides and 0.8 z sides, give the layer its
        // depth.
        if (dy > -cloudThickness - 1.0F) {
			tessellator.setColor4f(red * 0.7F, green * 0.7F, blue * 0.7F, 0.8F);
            tessellator.setNormal(0.0F, -1.0F, 0.0F);
            tessellator.addVertexWithUV(cloudX + 0.0F, dy + 0.0F, cloudZ + width, (minX + 0.0F) * uvScale + uOffset, (minZ + width) * uvScale + vOffset);
            tessellator.addVertexWithUV(cloudX + width, dy + 0.0F, cloudZ + width, (minX + width) * uvScale + uOffset, (minZ + width) * uvScale + vOffset);
            tessellator.addVertexWithUV(cloudX + width, dy + 0.0F, cloudZ + 0.0F, (minX + width) * uvScale + uOffset, (minZ + 0.0F) * uvScale + vOffset);
            tessellator.addVertexWithUV(cloudX + 0.0F, dy + 0.0F, cloudZ + 0.0F, (minX + 0.0F) * uvScale + uOffset, (minZ + 0.0F) * uvScale + vOffset);
        }

        if (dy <= cloudThickness + 1.0F) {
			tessellator.setColor4f(red, green, blue, 0.8F);
            tessellator.setNormal(0.0F, 1.0F, 0.0F);
            tessellator.addVertexWithUV(cloudX + 0.0F, dy + cloudThickness - epsilon, cloudZ + width, (minX + 0.0F) * uvScale + uOffset, (minZ + width) * uvScale + vOffset);
            tessellator.addVertexWithUV(cloudX + width, dy + cloudThickness - epsilon, cloudZ + width, (minX + width) * uvScale + uOffset, (minZ + width) * uvScale + vOffset);
            tessellator.addVertexWithUV(cloudX + width, dy + cloudThickness - epsilon, cloudZ + 0.0F, (minX + width) * uvScale + uOffset, (minZ + 0.0F) * uvScale + vOffset);
            tessellator.addVertexWithUV(cloudX + 0.0F, dy + cloudThickness - epsilon, cloudZ + 0.0F, (minX + 0.0F) * uvScale + uOffset, (minZ + 0.0F) * uvScale + vOffset);
        }

		// Each cell gets 8 x-facing and 8 z-facing slices, one per cloud unit. Combined with the
		// texture's alpha, these form the walls between filled and empty texels.
		for (int cellX = -radius - 1; cellX <= radius + 1; ++cellX) {
			for (int cellZ = -radius - 1; cellZ <= radius + 1; ++cellZ) {
				float blockX = cellX * 8;
				float blockZ = cellZ * 8;
				float cellMinX = blockX - fracX;
				float cellMinZ = blockZ - fracZ;
				tessellator.setColor4f(red * 0.9F, green * 0.9F, blue * 0.9F, 0.8F);

				// Cells at or past the camera's cell (cell 0 contains the camera) face -x and the
				// others face +x, so slices face the camera's side. Slices facing +x sit at the
				// unit's far edge minus epsilon.
				if (cellX > -1) {
                    tessellator.setNormal(-1.0F, 0.0F, 0.0F);

					for (int stepX = 0; stepX < 8; ++stepX) {
						// U is sampled at the centre of each texel column (+0.5), so the whole
						// slice takes that one texel's value.
						tessellator.addVertexWithUV(cellMinX + stepX + 0.0F, dy + 0.0F, cellMinZ + 8.0F, (blockX + stepX + 0.5F) * uvScale + uOffset, (blockZ + 8.0F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + stepX + 0.0F, dy + cloudThickness, cellMinZ + 8.0F, (blockX + stepX + 0.5F) * uvScale + uOffset, (blockZ + 8.0F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + stepX + 0.0F, dy + cloudThickness, cellMinZ + 0.0F, (blockX + stepX + 0.5F) * uvScale + uOffset, (blockZ + 0.0F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + stepX + 0.0F, dy + 0.0F, cellMinZ + 0.0F, (blockX + stepX + 0.5F) * uvScale + uOffset, (blockZ + 0.0F) * uvScale + vOffset);
					}
				} else {
                    tessellator.setNormal(1.0F, 0.0F, 0.0F);

					for (int stepX = 0; stepX < 8; ++stepX) {
						tessellator.addVertexWithUV(cellMinX + stepX + 1.0F - epsilon, dy + 0.0F, cellMinZ + 8.0F, (blockX + stepX + 0.5F) * uvScale + uOffset, (blockZ + 8.0F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + stepX + 1.0F - epsilon, dy + cloudThickness, cellMinZ + 8.0F, (blockX + stepX + 0.5F) * uvScale + uOffset, (blockZ + 8.0F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + stepX + 1.0F - epsilon, dy + cloudThickness, cellMinZ + 0.0F, (blockX + stepX + 0.5F) * uvScale + uOffset, (blockZ + 0.0F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + stepX + 1.0F - epsilon, dy + 0.0F, cellMinZ + 0.0F, (blockX + stepX + 0.5F) * uvScale + uOffset, (blockZ + 0.0F) * uvScale + vOffset);
					}
				}

				tessellator.setColor4f(red * 0.8F, green * 0.8F, blue * 0.8F, 0.8F);

				if (cellZ > -1) {
                    tessellator.setNormal(0.0F, 0.0F, -1.0F);

					for (int stepZ = 0; stepZ < 8; ++stepZ) {
						tessellator.addVertexWithUV(cellMinX + 0.0F, dy + cloudThickness, cellMinZ + stepZ + 0.0F, (blockX + 0.0F) * uvScale + uOffset, (blockZ + stepZ + 0.5F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + 8.0F, dy + cloudThickness, cellMinZ + stepZ + 0.0F, (blockX + 8.0F) * uvScale + uOffset, (blockZ + stepZ + 0.5F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + 8.0F, dy + 0.0F, cellMinZ + stepZ + 0.0F, (blockX + 8.0F) * uvScale + uOffset, (blockZ + stepZ + 0.5F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + 0.0F, dy + 0.0F, cellMinZ + stepZ + 0.0F, (blockX + 0.0F) * uvScale + uOffset, (blockZ + stepZ + 0.5F) * uvScale + vOffset);
					}
				} else {
                    tessellator.setNormal(0.0F, 0.0F, 1.0F);

					for (int stepZ = 0; stepZ < 8; ++stepZ) {
						tessellator.addVertexWithUV(cellMinX + 0.0F, dy + cloudThickness, cellMinZ + stepZ + 1.0F - epsilon, (blockX + 0.0F) * uvScale + uOffset, (blockZ + stepZ + 0.5F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + 8.0F, dy + cloudThickness, cellMinZ + stepZ + 1.0F - epsilon, (blockX + 8.0F) * uvScale + uOffset, (blockZ + stepZ + 0.5F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + 8.0F, dy + 0.0F, cellMinZ + stepZ + 1.0F - epsilon, (blockX + 8.0F) * uvScale + uOffset, (blockZ + stepZ + 0.5F) * uvScale + vOffset);
						tessellator.addVertexWithUV(cellMinX + 0.0F, dy + 0.0F, cellMinZ + stepZ + 1.0F - epsilon, (blockX + 0.0F) * uvScale + uOffset, (blockZ + stepZ + 0.5F) * uvScale + vOffset);
					}
				}
			}
		}

		// First pass writes alpha only, second pass redraws the same buffer with colour
		GLRenderer.setShader(Shaders.CLOUDS);
		// Only the alpha channel is writable during this draw.
		GLRenderer.setColorMask(false, false, false, true);
		tessellator.draw();


		// The shader is rebound because the draw below goes straight to GL and does not pass
		// through the tessellator.
		GLRenderer.setColorMask(true, true, true, true);
		GLRenderer.getShader().bind();
		// Reuses the vertex array and buffer of the tessellator's current config, which still hold
		// the vertices uploaded by draw() above. glDrawArrays repeats that draw with the same mode
		// and vertex count, with no re-tessellation.
		GL41.glBindVertexArray(tessellator.vaos[tessellator.config]);
		GL41.glBindBuffer(GL41.GL_ARRAY_BUFFER, tessellator.vbos[tessellator.config]);
		GL41.glDrawArrays(tessellator.drawMode.cap, 0, tessellator.vertexCount);
		GL41.glBindVertexArray(0);

		GLRenderer.popFrame();
		this.mc.renderer.endRenderClouds(partialTick);
    }

    /**
     * Comparator that orders dirty renderers against the camera set on it at the start of each
     * updateDirtyChunks call.
     */
    private final DirtyChunkRendererSorter dirtyChunkRendererSorter = new DirtyChunkRendererSorter();
	/**
	 * Sized for the highest allowed rebuilds-per-frame value, so changing the setting never
	 * reallocates; only the first value slots are used.
	 */
	@Nullable
	private final ChunkRenderer @NotNull [] toAdd = new ChunkRenderer[GameSettings.CHUNK_REBUILDS_PER_FRAME.highest];
	/**
	 * Reused list of renderers close enough to be rebuilt at once.
	 */
	@NotNull
	private final List<@NotNull ChunkRenderer> nearChunks = new ArrayList<>();

    /**
     * Rebuilds every renderer within the near threshold, in sorter order, plus a bounded set of
     * farther ones chosen through toAdd. A successful rebuild clears the dirty flag and removes
     * the renderer from the queue. Returns true once the queue is empty.
     */
    public boolean updateDirtyChunks(@NotNull ICamera camera) {
        this.dirtyChunkRendererSorter.setActiveCamera(camera);
        Arrays.fill(this.toAdd, null);
		this.nearChunks.clear();


        int pendingChunkSize = this.dirtyChunks.size();
        // Squared-distance threshold: 16 (4 blocks) when the camera is attached to a mob with
        // noPhysics, otherwise 2048 (about 45 blocks).
        float nearCheck = camera instanceof EntityCamera entityCamera && entityCamera.mob.noPhysics ? 16 : 2048;

        for (int i = 0; i < pendingChunkSize; i++) {
            ChunkRenderer renderer = this.dirtyChunks.get(i);

            if (renderer.distanceToCameraSquared(camera) > nearCheck) {
                int index;

                // Walks toAdd from slot 0 while each slot is empty or holds a renderer the sorter
                // places at or before this one, stopping at the setting's limit.
                for (index = 0; index < GameSettings.CHUNK_REBUILDS_PER_FRAME.value && (this.toAdd[index] == null || this.dirtyChunkRendererSorter.compare(this.toAdd[index], renderer) <= 0); ++index) {}

                // Steps back to the last slot that passed. If that is 0 or -1, the renderer is not
                // kept this call and stays queued for a later frame.
                if (--index > 0) {
                    // Entries from slot 1 up to the found slot each move one slot lower, dropping
                    // slot 0, then the renderer is written at the found slot.
                    for (int pos = 1; pos <= index; ++pos) {
                        this.toAdd[pos - 1] = this.toAdd[pos];
                    }

                    this.toAdd[index] = renderer;
                }
            } else {
				this.nearChunks.add(renderer);
            }
        }

		// Sorting only matters with two or more near renderers. Each one that rebuilds
		// successfully is removed from dirtyChunks by a linear search.
		if (!this.nearChunks.isEmpty()) {
			if (this.nearChunks.size() > 1) {
				this.nearChunks.sort(this.dirtyChunkRendererSorter);
		    }

			for (ChunkRenderer renderer : this.nearChunks) {
			    // Near renderers always pass true to rebuild; far ones pass it only while the
			    // quick-load key is held.
			    if (renderer.rebuild(true)) {
				    renderer.setDirty(false);
				    this.dirtyChunks.remove(renderer);
			    }
		    }
	    }

		// Far candidates are processed from the highest slot down. A failed rebuild leaves the
		// renderer dirty and queued for the next call.
		for (int i = GameSettings.CHUNK_REBUILDS_PER_FRAME.value - 1; i >= 0; --i) {
            ChunkRenderer chunk = this.toAdd[i];
            if (chunk != null) {
                // An invisible candidate below the top slot clears its slot and ends the loop, so
                // the lower slots wait for a later call.
                if (!chunk.visible && i != GameSettings.CHUNK_REBUILDS_PER_FRAME.value - 1) {
                    this.toAdd[i] = null;
                    break;
                }
                if (chunk.rebuild(GameSettings.KEY_LOAD_CHUNKS_QUICKLY.isPressed())) {
                    chunk.setDirty(false);
					this.dirtyChunks.remove(chunk);
                }
            }
        }

		return this.dirtyChunks.isEmpty();
    }

    /**
     * Overlays the crack icon for the targeted block. The pulsing colour set first is replaced
     * inside the branch, so nothing is drawn while destroyProgress is 0.
     */
    @SuppressWarnings("unchecked")
    public void drawBlockBreaking(@NotNull ICamera camera, @NotNull HitResult.Tile tileHit, float partialTick) {
		GLRenderer.pushFrame();
		TessellatorGeneral tessellator = GLRenderer.getTessellator();
		GLRenderer.enableState(State.BLEND);
		GLRenderer.setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE);
		// Pulsing alpha from the clock, (sin(t / 100) * 0.2 + 0.4) * 0.5, which ranges over
		// 0.1..0.3.
		GLRenderer.setColor4f(1, 1, 1, (MathHelper.sin(System.currentTimeMillis() / 100.0F) * 0.2F + 0.4F) * 0.5f);

        if (this.destroyProgress > 0.0F) {
			// DST_COLOR with SRC_COLOR yields 2 * texture * destination, so mid-grey texels leave
			// the block unchanged and darker ones darken it.
			GLRenderer.setBlendFunc(BlendFactor.DST_COLOR, BlendFactor.SRC_COLOR);
            TextureRegistry.worldAtlas.bind();
			GLRenderer.setColor4f(1, 1, 1, 0.25F);
			GLRenderer.pushFrame();

			Block<?> block = this.world.getBlockType(tileHit.tilePos);

			// The negative polygon offset pulls the overlay's depth toward the camera, so it is
			// not hidden by the block's own faces at the same position.
			GLRenderer.setPolygonOffset(-3.0F, -3.0F);
			GLRenderer.enableState(State.POLYGON_OFFSET_FILL);

			double x = camera.getX(partialTick);
            double y = camera.getY(partialTick);
            double z = camera.getZ(partialTick);

			tessellator.startDrawingQuads();
			// The model is built in world coordinates, so this translation makes it
			// camera-relative. It is reset to 0 after drawing because the tessellator is shared.
			tessellator.setTranslation(- x, - y, - z);
			tessellator.lockColor();
			// Fixed lightmap coordinate for the overlay. The block's model then renders its own
			// shape with the crack icon substituted, cast to a concrete type because the
			// dispatcher's result is a wildcard.
			tessellator.setLightmapCoord2i(15, 0);
			((BlockModel<Block<?>>) BlockModelDispatcher.getInstance().getDispatch(block)).renderWithOverrideTexture(
				tessellator,
				this.world,
				tileHit.tilePos,
				breakingAnimation[MathHelper.clamp((int) (this.destroyProgress * 10.0F), 0, breakingAnimation.length - 1)]
			);

			tessellator.draw();
			tessellator.setTranslation(0.0D, 0.0D, 0.0D);
			GLRenderer.popFrame();
		}

		GLRenderer.popFrame();
    }

    /**
     * Outlines the hovered block or entity. In support view mode it also shades each block face as
     * a centre square and four edge strips, by whether the block's support on that face holds that
     * region. Returns early when outlines are off, the width is at most 0.01, or the model viewer
     * is open.
     */
    public void drawSelectionBox(ICamera camera, HitResult hitResult, float partialTick) {
		if (!GameSettings.IMMERSIVE_MODE.drawOutline() || GameSettings.BLOCK_OUTLINE_WIDTH.value <= 0.01f || (this.mc.currentScreen instanceof ScreenModelViewer)) {
			return;
		}

		GLRenderer.pushFrame();

		GLRenderer.enableState(State.BLEND);
		GLRenderer.setBlendFunc(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);

		// Alpha and line width grow with the setting; w = 0.5 gives alpha 0.35 + 0.15 = 0.5 and
		// line width max(8 * 0.5, 1) = 4.
		float w = GameSettings.BLOCK_OUTLINE_WIDTH.get();

		GLRenderer.setColor4f(0.0F, 0.0F, 0.0F, 0.35F + w * 0.3f);
		GLRenderer.setLineWidth(org.joml.Math.max(4.0F * w * 2, 1));
		GLRenderer.setShader(Shaders.LINES);
		GLRenderer.setDepthMask(false);
		// Every coordinate below has the camera position subtracted, so drawing happens in
		// camera-relative space.
		double offsetX = camera.getX(partialTick);
        double offsetY = camera.getY(partialTick);
        double offsetZ = camera.getZ(partialTick);

		if (hitResult instanceof HitResult.Tile hitTile) {
			// The outline is grown by 0.002 so it sits just outside the block faces instead of on
			// them.
			float expand = 0.002F;
			Block<?> block = this.world.getBlockType(hitTile.tilePos);

			if (block != null) {
				BoundingVolume volume = block.getBoundingVolume(this.world, hitTile.tilePos);

				// A bounding volume supplies baked line segments; without one, the grown selection
				// box is drawn as a plain box.
				if (volume != null) {
					this.drawOutlinedVolume(volume, hitTile.tilePos.x() - offsetX, hitTile.tilePos.y() - offsetY, hitTile.tilePos.z() - offsetZ, expand);
				} else {
					AABBd selectionBB = MathHelper.aabbGrow(block.getSelectionAABB(this.world, hitTile.tilePos), expand, expand, expand, new AABBd());

					selectionBB.translate(- offsetX, - offsetY, - offsetZ);
					this.drawOutlinedBoundingBox(selectionBB);
				}

				if (GameSettings.VIEW_SUPPORT_MODE.value) {
					// Colours each face region green (supported) or red (unsupported)
					TessellatorGeneral tessellator = GLRenderer.getTessellator();
					double x = hitTile.tilePos.x() - offsetX;
					double y = hitTile.tilePos.y() - offsetY;
					double z = hitTile.tilePos.z() - offsetZ;
			        // Quads sit 0.01 outside the block on each face. The 0.25 inset marks the
			        // centre square, and the rest forms four trapezoid edge strips between it and
			        // the face's corners.
			        double oMin = -0.01D;
					double oMax = 1D + 0.01D;
					// Each side's support is asked whether it can hold the centre, up, down, left
					// or right part against the opposite side; the top face is tested against
					// Side.BOTTOM.
					ISupport sBottom = block.getSupport(this.world, hitTile.tilePos, Side.BOTTOM);
					ISupport sTop = block.getSupport(this.world, hitTile.tilePos, Side.TOP);
					ISupport sNorth = block.getSupport(this.world, hitTile.tilePos, Side.NORTH);
					ISupport sSouth = block.getSupport(this.world, hitTile.tilePos, Side.SOUTH);
					ISupport sWest = block.getSupport(this.world, hitTile.tilePos, Side.WEST);
					ISupport sEast = block.getSupport(this.world, hitTile.tilePos, Side.EAST);
					tessellator.startDrawingQuads();

			                // Colour key at alpha 0.25: a held centre is green (0, 1, 0) and a
			                // failed one red. Held edge strips are light green, sea green or cyan,
			                // and failed ones pink or magenta.
			                if (sTop.canSupport(PartialSupport.INSTANCE.center(), Side.BOTTOM)) {
				                tessellator.setColor4f(0.0f, 1.0f, 0.0f, 0.25f);
						} else {
							tessellator.setColor4f(1.0f, 0.0f, 0.0f, 0.25f);
		                }

					tessellator.addVertex(x + oMin + 0.25D, y + oMax, z + oMin + 0.25D);
					tessellator.addVertex(x + oMin + 0.25D, y + oMax, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax, z + oMin + 0.25D);

						if (sTop.canSupport(PartialSupport.INSTANCE.up(), Side.BOTTOM)) {
					                tessellator.setColor4f(0.5f, 1.0f, 0.5f, 0.25f);
			} else {
								tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

							tessellator.addVertex(x + oMin, y + oMax, z + oMin);
					tessellator.addVertex(x + oMin + 0.25D, y + oMax, z + oMin + 0.25D);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax, z + oMin + 0.25D);
					tessellator.addVertex(x + oMax, y + oMax, z + oMin);

						if (sTop.canSupport(PartialSupport.INSTANCE.down(), Side.BOTTOM)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.5f, 0.25f);
							} else {
								tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

							tessellator.addVertex(x + oMin, y + oMax, z + oMax);
					tessellator.addVertex(x + oMax, y + oMax, z + oMax);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax, z + oMax - 0.25D);
					tessellator.addVertex(x + oMin + 0.25D, y + oMax, z + oMax - 0.25D);

						if (sTop.canSupport(PartialSupport.INSTANCE.left(), Side.BOTTOM)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
								} else {
									tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

							tessellator.addVertex(x + oMin, y + oMax, z + oMin);
					tessellator.addVertex(x + oMin, y + oMax, z + oMax);
					tessellator.addVertex(x + oMin + 0.25D, y + oMax, z + oMax - 0.25D);
					tessellator.addVertex(x + oMin + 0.25D, y + oMax, z + oMin + 0.25D);

						if (sTop.canSupport(PartialSupport.INSTANCE.right(), Side.BOTTOM)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
									} else {
										tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

									tessellator.addVertex(x + oMax, y + oMax, z + oMin);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax, z + oMin + 0.25D);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax, y + oMax, z + oMax);

						if (sBottom.canSupport(PartialSupport.INSTANCE.center(), Side.TOP)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.0f, 0.25f);
										} else {
											tessellator.setColor4f(1.0f, 0.0f, 0.0f, 0.25f);
		                }

											tessellator.addVertex(x + oMin + 0.25D, y + oMin, z + oMin + 0.25D);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin, z + oMin + 0.25D);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin, z + oMax - 0.25D);
					tessellator.addVertex(x + oMin + 0.25D, y + oMin, z + oMax - 0.25D);

						if (sBottom.canSupport(PartialSupport.INSTANCE.up(), Side.TOP)) {
					                tessellator.setColor4f(0.5f, 1.0f, 0.5f, 0.25f);
											} else {
												tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

												tessellator.addVertex(x + oMin + 0.25D, y + oMin, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax, y + oMin, z + oMax);
					tessellator.addVertex(x + oMin, y + oMin, z + oMax);

						if (sBottom.canSupport(PartialSupport.INSTANCE.down(), Side.TOP)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.5f, 0.25f);
												} else {
													tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

												tessellator.addVertex(x + oMin + 0.25D, y + oMin, z + oMin + 0.25D);
					tessellator.addVertex(x + oMin, y + oMin, z + oMin);
					tessellator.addVertex(x + oMax, y + oMin, z + oMin);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin, z + oMin + 0.25D);

						if (sBottom.canSupport(PartialSupport.INSTANCE.left(), Side.TOP)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
													} else {
														tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

														tessellator.addVertex(x + oMax, y + oMin, z + oMin);
					tessellator.addVertex(x + oMax, y + oMin, z + oMax);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin, z + oMin + 0.25D);

						if (sBottom.canSupport(PartialSupport.INSTANCE.right(), Side.TOP)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
														} else {
															tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

															tessellator.addVertex(x + oMin, y + oMin, z + oMin);
					tessellator.addVertex(x + oMin + 0.25D, y + oMin, z + oMin + 0.25D);
					tessellator.addVertex(x + oMin + 0.25D, y + oMin, z + oMax - 0.25D);
					tessellator.addVertex(x + oMin, y + oMin, z + oMax);

						if (sNorth.canSupport(PartialSupport.INSTANCE.center(), Side.SOUTH)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.0f, 0.25f);
															} else {
																tessellator.setColor4f(1.0f, 0.0f, 0.0f, 0.25f);
		                }

																tessellator.addVertex(x + oMin + 0.25D, y + oMax - 0.25D, z + oMin);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax - 0.25D, z + oMin);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin + 0.25D, z + oMin);
					tessellator.addVertex(x + oMin + 0.25D, y + oMin + 0.25D, z + oMin);

						if (sNorth.canSupport(PartialSupport.INSTANCE.up(), Side.SOUTH)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.5f, 0.25f);
																} else {
																	tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

																	tessellator.addVertex(x + oMin, y + oMax, z + oMin);
					tessellator.addVertex(x + oMax, y + oMax, z + oMin);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax - 0.25D, z + oMin);
					tessellator.addVertex(x + oMin + 0.25D, y + oMax - 0.25D, z + oMin);

						if (sNorth.canSupport(PartialSupport.INSTANCE.down(), Side.SOUTH)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.5f, 0.25f);
																	} else {
																		tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

																		tessellator.addVertex(x + oMin + 0.25D, y + oMin + 0.25D, z + oMin);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin + 0.25D, z + oMin);
					tessellator.addVertex(x + oMax, y + oMin, z + oMin);
					tessellator.addVertex(x + oMin, y + oMin, z + oMin);

						if (sNorth.canSupport(PartialSupport.INSTANCE.right(), Side.SOUTH)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
																		} else {
																			tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

																			tessellator.addVertex(x + oMin, y + oMax, z + oMin);
					tessellator.addVertex(x + oMin + 0.25D, y + oMax - 0.25D, z + oMin);
					tessellator.addVertex(x + oMin + 0.25D, y + oMin + 0.25D, z + oMin);
					tessellator.addVertex(x + oMin, y + oMin, z + oMin);

						if (sNorth.canSupport(PartialSupport.INSTANCE.left(), Side.SOUTH)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
																			} else {
																				tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

																				tessellator.addVertex(x + oMax, y + oMax, z + oMin);
					tessellator.addVertex(x + oMax, y + oMin, z + oMin);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin + 0.25D, z + oMin);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax - 0.25D, z + oMin);

						if (sSouth.canSupport(PartialSupport.INSTANCE.center(), Side.NORTH)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.0f, 0.25f);
																			} else {
																				tessellator.setColor4f(1.0f, 0.0f, 0.0f, 0.25f);
		                }

																				tessellator.addVertex(x + oMin + 0.25D, y + oMax - 0.25D, z + oMax);
					tessellator.addVertex(x + oMin + 0.25D, y + oMin + 0.25D, z + oMax);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin + 0.25D, z + oMax);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax - 0.25D, z + oMax);

						if (sSouth.canSupport(PartialSupport.INSTANCE.up(), Side.NORTH)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.5f, 0.25f);
																			} else {
																				tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

																				tessellator.addVertex(x + oMin, y + oMax, z + oMax);
					tessellator.addVertex(x + oMin + 0.25D, y + oMax - 0.25D, z + oMax);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax - 0.25D, z + oMax);
					tessellator.addVertex(x + oMax, y + oMax, z + oMax);

						if (sSouth.canSupport(PartialSupport.INSTANCE.down(), Side.NORTH)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.5f, 0.25f);
																				} else {
																					tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

																					tessellator.addVertex(x + oMin + 0.25D, y + oMin + 0.25D, z + oMax);
					tessellator.addVertex(x + oMin, y + oMin, z + oMax);
					tessellator.addVertex(x + oMax, y + oMin, z + oMax);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin + 0.25D, z + oMax);

						if (sSouth.canSupport(PartialSupport.INSTANCE.right(), Side.NORTH)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
																					} else {
																						tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

																						tessellator.addVertex(x + oMax, y + oMax, z + oMax);
					tessellator.addVertex(x + oMax - 0.25D, y + oMax - 0.25D, z + oMax);
					tessellator.addVertex(x + oMax - 0.25D, y + oMin + 0.25D, z + oMax);
					tessellator.addVertex(x + oMax, y + oMin, z + oMax);

						if (sSouth.canSupport(PartialSupport.INSTANCE.left(), Side.NORTH)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
																						} else {
																							tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

																							tessellator.addVertex(x + oMin, y + oMax, z + oMax);
					tessellator.addVertex(x + oMin, y + oMin, z + oMax);
					tessellator.addVertex(x + oMin + 0.25D, y + oMin + 0.25D, z + oMax);
					tessellator.addVertex(x + oMin + 0.25D, y + oMax - 0.25D, z + oMax);

						if (sWest.canSupport(PartialSupport.INSTANCE.center(), Side.EAST)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.0f, 0.25f);
																							} else {
																								tessellator.setColor4f(1.0f, 0.0f, 0.0f, 0.25f);
		                }

																								tessellator.addVertex(x + oMin, y + oMax - 0.25D, z + oMin + 0.25D);
					tessellator.addVertex(x + oMin, y + oMin + 0.25D, z + oMin + 0.25D);
					tessellator.addVertex(x + oMin, y + oMin + 0.25D, z + oMax - 0.25D);
					tessellator.addVertex(x + oMin, y + oMax - 0.25D, z + oMax - 0.25D);

						if (sWest.canSupport(PartialSupport.INSTANCE.up(), Side.EAST)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.5f, 0.25f);
																								} else {
																									tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

																									tessellator.addVertex(x + oMin, y + oMax, z + oMin);
					tessellator.addVertex(x + oMin, y + oMax - 0.25D, z + oMin + 0.25D);
					tessellator.addVertex(x + oMin, y + oMax - 0.25D, z + oMax - 0.25D);
					tessellator.addVertex(x + oMin, y + oMax, z + oMax);

						if (sWest.canSupport(PartialSupport.INSTANCE.down(), Side.EAST)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.5f, 0.25f);
																									} else {
																										tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

																										tessellator.addVertex(x + oMin, y + oMin, z + oMin);
					tessellator.addVertex(x + oMin, y + oMin, z + oMax);
					tessellator.addVertex(x + oMin, y + oMin + 0.25D, z + oMax - 0.25D);
					tessellator.addVertex(x + oMin, y + oMin + 0.25D, z + oMin + 0.25D);

						if (sWest.canSupport(PartialSupport.INSTANCE.left(), Side.EAST)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
																										} else {
																											tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

																											tessellator.addVertex(x + oMin, y + oMax, z + oMin);
					tessellator.addVertex(x + oMin, y + oMin, z + oMin);
					tessellator.addVertex(x + oMin, y + oMin + 0.25D, z + oMin + 0.25D);
					tessellator.addVertex(x + oMin, y + oMax - 0.25D, z + oMin + 0.25D);

						if (sWest.canSupport(PartialSupport.INSTANCE.right(), Side.EAST)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
																											} else {
																												tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

																												tessellator.addVertex(x + oMin, y + oMax - 0.25D, z + oMax - 0.25D);
					tessellator.addVertex(x + oMin, y + oMin + 0.25D, z + oMax - 0.25D);
					tessellator.addVertex(x + oMin, y + oMin, z + oMax);
					tessellator.addVertex(x + oMin, y + oMax, z + oMax);

						if (sEast.canSupport(PartialSupport.INSTANCE.center(), Side.WEST)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.0f, 0.25f);
																												} else {
																													tessellator.setColor4f(1.0f, 0.0f, 0.0f, 0.25f);
		                }

																													tessellator.addVertex(x + oMax, y + oMax - 0.25D, z + oMin + 0.25D);
					tessellator.addVertex(x + oMax, y + oMax - 0.25D, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax, y + oMin + 0.25D, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax, y + oMin + 0.25D, z + oMin + 0.25D);

						if (sEast.canSupport(PartialSupport.INSTANCE.up(), Side.WEST)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.5f, 0.25f);
																													} else {
																														tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

																														tessellator.addVertex(x + oMax, y + oMax, z + oMin);
					tessellator.addVertex(x + oMax, y + oMax, z + oMax);
					tessellator.addVertex(x + oMax, y + oMax - 0.25D, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax, y + oMax - 0.25D, z + oMin + 0.25D);

						if (sEast.canSupport(PartialSupport.INSTANCE.down(), Side.WEST)) {
					                tessellator.setColor4f(0.0f, 1.0f, 0.5f, 0.25f);
																														} else {
																															tessellator.setColor4f(1.0f, 0.0f, 0.5f, 0.25f);
		                }

																															tessellator.addVertex(x + oMax, y + oMin, z + oMin);
					tessellator.addVertex(x + oMax, y + oMin + 0.25D, z + oMin + 0.25D);
					tessellator.addVertex(x + oMax, y + oMin + 0.25D, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax, y + oMin, z + oMax);

						if (sEast.canSupport(PartialSupport.INSTANCE.left(), Side.WEST)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
																															} else {
																																tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

																																tessellator.addVertex(x + oMax, y + oMax - 0.25D, z + oMax - 0.25D);
					tessellator.addVertex(x + oMax, y + oMax, z + oMax);
					tessellator.addVertex(x + oMax, y + oMin, z + oMax);
					tessellator.addVertex(x + oMax, y + oMin + 0.25D, z + oMax - 0.25D);

						if (sEast.canSupport(PartialSupport.INSTANCE.right(), Side.WEST)) {
					                tessellator.setColor4f(0.0f, 1.0f, 1.0f, 0.25f);
																																} else {
																																	tessellator.setColor4f(1.0f, 0.0f, 1.0f, 0.25f);
		                }

																																	tessellator.addVertex(x + oMax, y + oMax, z + oMin);
					tessellator.addVertex(x + oMax, y + oMax - 0.25D, z + oMin + 0.25D);
					tessellator.addVertex(x + oMax, y + oMin + 0.25D, z + oMin + 0.25D);
					tessellator.addVertex(x + oMax, y + oMin, z + oMin);



                    // One draw covers all 30 quads, five regions on each of the six faces.
                    tessellator.draw();
				}
			}
		} else if (hitResult instanceof HitResult.Entity hitEntity && hitEntity.entity.showBoundingBoxOnHover() && !GameSettings.SHOW_COLLISION_BOXES.value) {
			// An entity gets an interpolated box only when it asks for one on hover and the
			// collision-box debug setting is off.
			this.drawInterpolatedEntityBoundingBox(hitEntity.entity, hitEntity.entity.bb, camera, partialTick);
		}

		GLRenderer.popFrame();
    }

    /**
     * Debug overlay: colliding cubes around the player in blue. For each entity near the player it
     * draws the box in white, head height in red, feet in magenta, the renderer's view box in
     * light blue, and a 1-block view vector from the head in green.
     */
    public void drawDebugEntityOutlines(ICamera camera, float partialTicks) {
		GLRenderer.pushFrame();
		GLRenderer.setShader(Shaders.LINES);
		GLRenderer.setLineWidth(2.0F);
		double offsetX = camera.getX(partialTicks);
        double offsetY = camera.getY(partialTicks);
        double offsetZ = camera.getZ(partialTicks);
		float expand = 0.002F;
        // The player's box is grown by 0.002 for the query, and each result is grown again after
        // being made camera-relative.
        List<AABBdc> collidingBoundingBoxes = this.world.getCubes(this.mc.thePlayer, MathHelper.aabbGrow(this.mc.thePlayer.bb, expand, expand, expand, new AABBd()));

		GLRenderer.setColor4f(0.0F, 0.0F, 1.0F, 1.0F);

		for (AABBdc aabb: collidingBoundingBoxes) {
            AABBd bb = aabb.translate(- offsetX, - offsetY, - offsetZ, new AABBd());

			MathHelper.aabbGrow(bb, expand, expand, expand, bb);
			this.drawOutlinedBoundingBox(bb);
        }

		// Nearby means within 10 blocks of the player's box, or 100 in creative.
		float entityRadius = 10.0F;

		if (this.mc.thePlayer.getGamemode() == Gamemodes.CREATIVE) {
			entityRadius = 100.0F;
		}

		List<Entity> entitiesNearby = this.world.getEntitiesWithinAABBExcludingEntity(null, MathHelper.aabbGrow(this.mc.thePlayer.bb, entityRadius, entityRadius, entityRadius, new AABBd()));

		for (Entity e : entitiesNearby) {
			GLRenderer.setColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.drawInterpolatedEntityBoundingBox(e, e.bb, camera, partialTicks);
			GLRenderer.setColor4f(1.0F, 0.0F, 0.0F, 1.0F);
			// Head and feet markers are 0.01-thick slabs across the entity's box, at e.y plus head
			// height and at e.y.
			AABBd head = new AABBd(e.bb);

			head.setMin(head.minX, e.y + e.getHeadHeight() - 0.005, head.minZ)
				.setMax(head.maxX, e.y + e.getHeadHeight() + 0.005, head.maxZ);

			this.drawInterpolatedEntityBoundingBox(e, head, camera, partialTicks);
			GLRenderer.setColor4f(1.0F, 0.0F, 1.0F, 1.0F);
			AABBd feet = new AABBd(e.bb.minX, e.y - 0.005, e.bb.minZ, e.bb.maxX, e.y + 0.005, e.bb.maxZ);

			this.drawInterpolatedEntityBoundingBox(e, feet, camera, partialTicks);
			GLRenderer.setColor4f(0.75F, 0.75F, 1.0F, 1.0F);
			this.drawInterpolatedEntityBoundingBox(e, EntityRendererDispatcher.instance.getRenderer(e).entityViewBox(e), camera, partialTicks);

			// The interpolated entity position relative to the camera, so the view vector starts
			// where the entity is drawn this frame.
			double lerpOffsetX = MathHelper.lerp(e.xo, e.x, partialTicks) - camera.getX(partialTicks);
			double lerpOffsetY = MathHelper.lerp(e.yo, e.y, partialTicks) - camera.getY(partialTicks);
			double lerpOffsetZ = MathHelper.lerp(e.zo, e.z, partialTicks) - camera.getZ(partialTicks);

			drawDebugVec(GLRenderer.getTessellator(), new Vector3d(lerpOffsetX, lerpOffsetY + e.getHeadHeight(), lerpOffsetZ), e.getViewVector(partialTicks), 1.0D, 0.0F, 1.0F, 0.0F, 1.0F);
        }

		GLRenderer.popFrame();
    }

	/**
	 * Draws one line from pos to pos + vec * scale in the given colour at width 10; a null vector
	 * draws nothing.
	 */
	public static void drawDebugVec(@NotNull TessellatorGeneral tessellator, @NotNull Vector3dc pos, @Nullable Vector3dc vec, double scale, float r, float g, float b, float a) {
		if (vec == null) {
			return;
		}

		GLRenderer.pushFrame();
		GLRenderer.setShader(Shaders.LINES);
		GLRenderer.setLineWidth(10.0F);
		tessellator.startDrawing(DrawMode.LINES);
		tessellator.setColor4f(r, g, b, a);
		tessellator.addVertex(pos.x(), pos.y(), pos.z());
		tessellator.addVertex(pos.x() + vec.x() * scale, pos.y() + vec.y() * scale, pos.z() + vec.z() * scale);
		tessellator.draw();
		GLRenderer.popFrame();
	}

	/**
	 * Grows the box by 0.02, then moves it from the entity's current tick position to its
	 * interpolated one, relative to the camera. With x 10, xo 9 and partialTicks 0.5, the box
	 * shifts by -0.5 before the camera offset is applied.
	 */
	public void drawInterpolatedEntityBoundingBox(@NotNull Entity entity, @NotNull AABBdc boundingBox, @NotNull ICamera camera, float partialTicks) {
		double cameraX = camera.getX(partialTicks);
		double cameraY = camera.getY(partialTicks);
		double cameraZ = camera.getZ(partialTicks);
		float expand = 0.02F;
		double lerpOffsetX = entity.xo + (entity.x - entity.xo) * partialTicks;
		double lerpOffsetY = entity.yo + (entity.y - entity.yo) * partialTicks;
		double lerpOffsetZ = entity.zo + (entity.z - entity.zo) * partialTicks;
		AABBd bb = MathHelper.aabbGrow(boundingBox, expand, expand, expand, new AABBd());

		bb.translate(- entity.x, - entity.y, - entity.z);
		bb.translate(- cameraX, - cameraY, - cameraZ);
		bb.translate(lerpOffsetX, lerpOffsetY, lerpOffsetZ);
		this.drawOutlinedBoundingBox(bb);
    }

    /**
     * Draws chunk borders around the player's chunk: red full-height corner lines for the
     * surrounding chunks and a green grid on the four walls of the player's own chunk. The
     * player's position picks the chunk; the camera only sets the translation.
     */
    public void drawDebugChunkBorders(@NotNull ICamera camera, float partialTicks) {
		GLRenderer.pushFrame();
        GLRenderer.setShader(Shaders.LINES);
		double offsetX = camera.getX(partialTicks);
        double offsetY = camera.getY(partialTicks);
        double offsetZ = camera.getZ(partialTicks);
		TessellatorGeneral tessellator = GLRenderer.getTessellator();
		tessellator.setTranslation(- offsetX, - offsetY, - offsetZ);
		int blockX = MathHelper.floor(this.mc.thePlayer.x);
        int blockZ = MathHelper.floor(this.mc.thePlayer.z);
        // Shifting by 4 is floor division by 16, even for negatives: x = -1 gives chunk -1 and
        // wall x0 = -16.
        int chunkX = blockX >> 4;
        int chunkZ = blockZ >> 4;
        int x0 = chunkX << 4;
        int z0 = chunkZ << 4;
        int x1 = x0 + 16;
        int z1 = z0 + 16;
        int worldHeight = this.mc.currentWorld.getHeightBlocks();
		GLRenderer.setLineWidth(2.0F);
		GLRenderer.setColor4f(1.0F, 0.0F, 0.0F, 1.0F);
		tessellator.startDrawing(DrawMode.LINES);

        // i and j from -1 to 2 give a 4 x 4 set of corners, the corners of the 3 x 3 chunks
        // centred on the player's chunk.
        for (int i = -1; i <= 2; i++) {
            for (int j = -1; j <= 2; j++) {
				int x2 = ((chunkX + i) << 4);
				int z2 = ((chunkZ + j) << 4);

				tessellator.addVertex(x2, 0, z2);
				tessellator.addVertex(x2, worldHeight,z2);
            }
        }

		tessellator.draw();
		GLRenderer.setLineWidth(1.0F);
		GLRenderer.setColor4f(0.0F, 1.0F, 0.0F, 1.0F);
		tessellator.startDrawing(DrawMode.LINES);

		// Horizontal rings at every even Y up to the world height, four edges each.
		for (int y = 0; y <= worldHeight; ++y) {
            if (y % 2 != 1) {
				tessellator.addVertex(x0, y, z0);
				tessellator.addVertex(x1, y, z0);
				tessellator.addVertex(x0, y, z1);
				tessellator.addVertex(x1, y, z1);
				tessellator.addVertex(x0, y, z0);
				tessellator.addVertex(x0, y, z1);
				tessellator.addVertex(x1, y, z0);
				tessellator.addVertex(x1, y, z1);
            }
        }

		// Vertical lines at every even interior offset, 2..14, on each wall, drawn from Y 0 to 256
		// whatever the world height.
		for (int i = 1; i < 16; ++i) {
            if (i % 2 != 1) {
				tessellator.addVertex(x0 + i, 0, z0);
				tessellator.addVertex(x0 + i, 256, z0);
				tessellator.addVertex(x0, 0, z0 + i);
				tessellator.addVertex(x0, 256, z0 + i);
				tessellator.addVertex(x0 + i, 0, z1);
				tessellator.addVertex(x0 + i, 256, z1);
				tessellator.addVertex(x1, 0, z0 + i);
				tessellator.addVertex(x1, 256, z0 + i);
            }
        }

		tessellator.draw();
		// The translation is reset because the tessellator is shared with other draws.
		tessellator.setTranslation(0, 0, 0);
		GLRenderer.popFrame();
    }

    /**
     * Draws the 12 edges of a box. The bottom and top rectangles are closed line strips, with the
     * fifth vertex returning to the first, and the four vertical edges are separate lines.
     */
    public void drawOutlinedBoundingBox(@NotNull AABBdc aabb) {
		TessellatorGeneral tessellator = GLRenderer.getTessellator();

		tessellator.startDrawing(DrawMode.LINE_STRIP);
		tessellator.addVertex(aabb.minX(), aabb.minY(), aabb.minZ());
		tessellator.addVertex(aabb.maxX(), aabb.minY(), aabb.minZ());
		tessellator.addVertex(aabb.maxX(), aabb.minY(), aabb.maxZ());
		tessellator.addVertex(aabb.minX(), aabb.minY(), aabb.maxZ());
		tessellator.addVertex(aabb.minX(), aabb.minY(), aabb.minZ());
		tessellator.draw();
		tessellator.startDrawing(DrawMode.LINE_STRIP);
		tessellator.addVertex(aabb.minX(), aabb.maxY(), aabb.minZ());
		tessellator.addVertex(aabb.maxX(), aabb.maxY(), aabb.minZ());
		tessellator.addVertex(aabb.maxX(), aabb.maxY(), aabb.maxZ());
		tessellator.addVertex(aabb.minX(), aabb.maxY(), aabb.maxZ());
		tessellator.addVertex(aabb.minX(), aabb.maxY(), aabb.minZ());
		tessellator.draw();
		tessellator.startDrawing(DrawMode.LINES);
		tessellator.addVertex(aabb.minX(), aabb.minY(), aabb.minZ());
		tessellator.addVertex(aabb.minX(), aabb.maxY(), aabb.minZ());
		tessellator.addVertex(aabb.maxX(), aabb.minY(), aabb.minZ());
		tessellator.addVertex(aabb.maxX(), aabb.maxY(), aabb.minZ());
		tessellator.addVertex(aabb.maxX(), aabb.minY(), aabb.maxZ());
		tessellator.addVertex(aabb.maxX(), aabb.maxY(), aabb.maxZ());
		tessellator.addVertex(aabb.minX(), aabb.minY(), aabb.maxZ());
		tessellator.addVertex(aabb.minX(), aabb.maxY(), aabb.maxZ());
		tessellator.draw();
    }

    /**
     * Draws a volume's baked line segments as LINES. It reads x, y, z triples in block-local
     * coordinates, offsets them to the block's position and pushes each outward from the block
     * centre.
     */
    public void drawOutlinedVolume(BoundingVolume volume, double xOffset, double yOffset, double zOffset, float expand) {
		TessellatorGeneral tessellator = GLRenderer.getTessellator();
		tessellator.startDrawing(DrawMode.LINES);

        Float[] points = volume.getBakedLineCoords();

		for (int i = 0; i < points.length; i += 3) {
			// Scales each coordinate's distance from 0.5 into an outward nudge: 0 moves by
			// -expand, 1 by +expand and 0.5 stays put.
			float expand0 = ((points[i] - 0.5f) * 2.0f) * expand;
            float expand1 = ((points[i+1] - 0.5f) * 2.0f) * expand;
            float expand2 = ((points[i+2] - 0.5f) * 2.0f) * expand;
            tessellator.addVertex(
                points[i] + xOffset + expand0,
                points[i+1] + yOffset + expand1,
                points[i+2] + zOffset + expand2
            );
        }

		tessellator.draw();
    }

    /**
     * Marks dirty every renderer whose chunk overlaps the block range. Block bounds are bucketed
     * into 16-block chunks, and each chunk coordinate maps to a slot by a positive modulo, which
     * matches where resortChunks placed that chunk. Ranges wider than the grid wrap onto slots
     * already visited, and renderers already dirty are skipped, so the queue gets no duplicates.
     */
    public void setDirty(int x0, int y0, int z0, int x1, int y1, int z1) {
        int _x0 = MathHelper.bucketInt(x0, RENDER_CHUNK_SIZE);
        int _y0 = MathHelper.bucketInt(y0, RENDER_CHUNK_SIZE);
        int _z0 = MathHelper.bucketInt(z0, RENDER_CHUNK_SIZE);
        int _x1 = MathHelper.bucketInt(x1, RENDER_CHUNK_SIZE);
        int _y1 = MathHelper.bucketInt(y1, RENDER_CHUNK_SIZE);
        int _z1 = MathHelper.bucketInt(z1, RENDER_CHUNK_SIZE);

        for (int x = _x0; x <= _x1; ++x) {
            // Java's % keeps the dividend's sign, so -1 % 17 is -1 and adding xChunks gives slot
            // 16.
            int xx = x % this.xChunks;
            if (xx < 0) {
                xx += this.xChunks;
            }

            for (int y = _y0; y <= _y1; ++y) {
                int yy = y % this.yChunks;
                if (yy < 0) {
                    yy += this.yChunks;
                }

                for (int z = _z0; z <= _z1; ++z) {
                    int zz = z % this.zChunks;
                    if (zz < 0) {
                        zz += this.zChunks;
                    }

                    int index = (zz * this.yChunks + yy) * this.xChunks + xx;
					ChunkRenderer renderer = this.chunkRenderers[index];

					if (!renderer.isDirty()) {
                        this.dirtyChunks.add(renderer);
						renderer.setDirty(true);
                    }
                }
            }
        }
    }

    /**
     * Widens the range by one block each way, so a change on a chunk border also dirties the
     * neighbouring chunk; a change at x 16 also dirties the chunk holding x 15.
     */
    @Override
	public void blockChanged(int x, int y, int z) {
        this.setDirty(x - 1, y - 1, z - 1, x + 1, y + 1, z + 1);
    }

    @Override
	public void setBlocksDirty(int x0, int y0, int z0, int x1, int y1, int z1) {
        this.setDirty(x0 - 1, y0 - 1, z0 - 1, x1 + 1, y1 + 1, z1 + 1);
    }

    /**
     * Non-empty renderers that are currently invisible are re-culled on every call; visible ones
     * only every 16th call, as set by cullStep.
     */
    public void cull(CameraFrustum frustum, float partialTick) {
        for (int i = 0; i < this.chunkRenderers.length; ++i) {
            if (!this.chunkRenderers[i].isEmpty() && (!this.chunkRenderers[i].visible || (i + this.cullStep & 15) == 0)) {
                this.chunkRenderers[i].cull(frustum, partialTick);
            }
        }

        ++this.cullStep;
    }

    /**
     * Shows the now-playing message as "author - title" or just the translated title. The sound
     * manager's playMusic is called even when soundPath is null, in which case no message is set.
     */
    @Override
	public void playStreamingMusic(String soundPath, String author, int x, int y, int z) {
        if (soundPath != null) {
            if (author != null && !author.isEmpty()) {
				this.mc.hudIngame.setRecordPlayingMessage(author + " - " + I18n.getInstance().translateKey(soundPath));
            } else {
				this.mc.hudIngame.setRecordPlayingMessage(I18n.getInstance().translateKey(soundPath));
            }
        }

		this.mc.sndManager.playMusic(soundPath, x, y, z, 1.0F, 1.0F);
    }

    @Override
	public void playSound(Entity player, String soundPath, SoundCategory category, double x, double y, double z, float volume, float pitch) {
		this.mc.sndManager.playSoundAt(soundPath, category, (float) x, (float) y, (float) z, volume, pitch);
    }

    /**
     * Uses a default maximum particle distance of 16 blocks.
     */
    @Override
    public void addParticle(String particleKey, double x, double y, double z, double motionX, double motionY, double motionZ, int data, boolean serverSided) {
		this.addParticle(particleKey, x, y, z, motionX, motionY, motionZ, data, 16.0, serverSided);
    }

    /**
     * Skips the particle when it is server-sided on a client world, when particles are off, or
     * when it lies beyond maxDistance times the particle distance setting. With 16 and 0.5 the
     * limit is 8 blocks, compared as squared distance 64. Does nothing if the camera or particle
     * engine is not available yet.
     */
    @Override
    public void addParticle(String particleId, double x, double y, double z, double motionX, double motionY, double motionZ, int data, double maxDistance, boolean serverSided) {
		if (serverSided && this.world.isClientSide) {
            return;
        }

		if (this.mc != null && this.mc.activeCamera != null && this.mc.particleEngine != null) {
			if (GameSettings.PARTICLES_QUALITY.value == ParticlesQuality.NONE) {
			    return;
		    }
			double dx = this.mc.activeCamera.getX() - x;
			double dy = this.mc.activeCamera.getY() - y;
			double dz = this.mc.activeCamera.getZ() - z;

			if (dx * dx + dy * dy + dz * dz > maxDistance * maxDistance * GameSettings.PARTICLE_RENDER_DISTANCE.value * GameSettings.PARTICLE_RENDER_DISTANCE.value) {
			    return;
		    }
			// Disabled entries are skipped, and a factory that returns null adds nothing.
			ParticleEntry entry = ParticleDispatcher.getInstance().getDispatch(particleId);

			if (entry.enabled()) {
				Particle fx = entry.newParticle(this.world, x, y, z, motionX, motionY, motionZ, data);

				if (fx != null) {
					this.mc.particleEngine.add(fx);
				}
			}

			return;
        }
    }

    /**
     * Light changes need nothing here. A season change refreshes the colourizers first, then
     * queues every renderer not already dirty, so every chunk is rebuilt after the colour update.
     */
    @Override
    public void allChanged(boolean lightChanged, boolean seasonChanged) {
		if (seasonChanged) {
            Colorizers.update(false);
        }

		if (seasonChanged) {
            for (ChunkRenderer chunkRenderer : this.chunkRenderers) {
                if (!chunkRenderer.isDirty()) {
					this.dirtyChunks.add(chunkRenderer);
					chunkRenderer.setDirty(true);
                }
            }
        }
    }

    @Override
    public void tileEntityChanged(int x, int y, int z, TileEntity tileEntity) {

    }

    /**
     * Maps numeric level event ids to sounds, music and particles; unknown ids do nothing.
     */
    @Override
    public void levelEvent(@Nullable Player player, int id, int x, int y, int z, int data) {
        Random random = this.world.rand;

        switch (id) {
            // Dispenser sounds play at the block's corner coordinates, not its centre.
            case 1000:
				this.world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, x, y, z, "tile.dispenser.eject", 1.0F, 1.0F);
				break;
			case 1001:
				this.world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, x, y, z, "tile.dispenser.click", 1.0F, 1.0F);
				break;
			case 1002:
				this.world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, x, y, z, "tile.dispenser.fire", 1.0F, 1.2F);
				break;
			case 1003:
				// Open or close is chosen with Math.random rather than the world's generator; the
				// pitch falls in 0.9..1.0.
				if (Math.random() < 0.5D) {
					this.world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, x + 0.5D, y + 0.5D, z + 0.5D, "random.door_open", 1.0F, this.world.rand.nextFloat() * 0.1F + 0.9F);
				} else {
					this.world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, x + 0.5D, y + 0.5D, z + 0.5D, "random.door_close", 1.0F, this.world.rand.nextFloat() * 0.1F + 0.9F);
				}

				break;
			case 1004:
				// The fizz pitch is 2.6 plus the difference of two uniform floats times 0.8, so it
				// spans 1.8..3.4 and is most often near 2.6.
				this.world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, x + 0.5F, y + 0.5F, z + 0.5F, "random.fizz", 0.5F, 2.6F + (random.nextFloat() - random.nextFloat()) * 0.8F);
				break;
			// data is an item id. A music disc starts its record with name and author; anything
			// else passes nulls to playRecord.
			case 1005:
				if (Item.itemsList[data] instanceof ItemDiscMusic record) {
					this.world.playRecord(record.recordName, record.recordAuthor, x, y, z);
				} else {
					this.world.playRecord(null, null, x, y, z);
				}

				break;
			case 1006:
				// Piston pitch spans 0.6..0.85.
				this.world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, x + 0.5D, y + 0.5D, z + 0.5D, "tile.piston.out", 0.5F, this.world.rand.nextFloat() * 0.25F + 0.6F);
				break;
			case 1007:
				this.world.playSoundEffect(null, SoundCategory.WORLD_SOUNDS, x + 0.5D, y + 0.5D, z + 0.5D, "tile.piston.in", 0.5F, this.world.rand.nextFloat() * 0.25F + 0.6F);
				break;
			case 1008: {
				// data packs a side and a strength; 0x35 gives side id 3 and strength 5, and the
				// strength is passed to each particle as its data.
				Side side = unpackEventConduitSide(data);
				int xO = side.offsetX();
				int yO = side.offsetY();
				int zO = side.offsetZ();
				// Particles start 0.6 from the block centre along the side's normal.
				double xP = x + xO * 0.6D + 0.5D;
				double yP = y + yO * 0.6D + 0.5D;
				double zP = z + zO * 0.6D + 0.5D;

				for (int i = 0; i < 2; ++i) {
					double rO = random.nextDouble() * 0.2D + 0.01D;
					// The random spread on x, y and z is scaled by the side's z, y and x offsets
					// respectively, and the velocity runs along the normal at 0.01..0.21.
					double fx = xP + xO * 0.01D + (random.nextDouble() - 0.5D) * zO * 0.5D;
					double fy = yP + yO * 0.01D + (random.nextDouble() - 0.5D) * yO * 0.5D;
					double fz = zP + zO * 0.01D + (random.nextDouble() - 0.5D) * xO * 0.5D;
					double mx = xO * rO;
					double my = yO * rO;
					double mz = zO * rO;

					this.addParticle("reddust", fx, fy, fz, mx, my, mz, unpackEventConduitStrength(data), false);
				}

				break;
			}
			// Spawns at most one surface particle. It picks a random point inside the block and a
			// random face, and pushes the point 1/16 beyond that face when the neighbour there is
			// not an opaque cube. It spawns only if the point ended up outside the unit cube, so a
			// covered face yields nothing this call.
			case 1009: {
				int surfaceStrength = unpackEventConduitStrength(data);

				// Zero strength returns from the whole method, not just from this case.
				if (surfaceStrength <= 0) {
					return;
				}

				double offset = 1.0D / 16.0D;
				// One of the six faces is chosen uniformly, and the point starts uniformly inside
				// the block.
				Direction dir = Direction.ID_MAP[random.nextInt(6)];
				double lx = (double) x + random.nextFloat();
				double ly = (double) y + random.nextFloat();
				double lz = (double) z + random.nextFloat();

				// Push the particle just outside a random face that is not covered by an opaque block
				if (!this.world.isBlockOpaqueCube(x + dir.offsetX(), y + dir.offsetY(), z + dir.offsetZ())) {
					switch (dir) {
						case UP:
							ly = y + 1 + offset;
							break;
						case DOWN:
							ly = y - offset;
							break;
						case SOUTH:
							lz = z + 1 + offset;
							break;
						case NORTH:
							lz = z - offset;
							break;
						case EAST:
							lx = x + 1 + offset;
							break;
						case WEST:
							lx = x - offset;
							break;
						default:
							break;
					}
				}

				// Only a moved point can pass this test; UP sets ly = y + 1.0625, which exceeds y
				// + 1.
				if (lx < x || lx > x + 1 || ly < y || ly > y + 1 || lz < z || lz > z + 1) {
					addParticle("reddust", lx, ly, lz, 0.0, 0.0, 0.0, surfaceStrength, false);
				}

				break;
			}
			// Ten smoke puffs from the face given by data, with gaussian jitter of 0.01 on top of
			// the outward velocity.
			case 2000:
				Direction direction = Direction.fromId(data);
				int xOff = direction.offsetX();
				int yOff = direction.offsetY();
				int zOff = direction.offsetZ();
				double px = x + xOff * 0.6D + 0.5D;
				double py = y + yOff * 0.6D + 0.5D;
				double pz = z + zOff * 0.6D + 0.5D;

				for (int i = 0; i < 10; ++i) {
					double rO = random.nextDouble() * 0.2D + 0.01D;
					double fx = px + xOff * 0.01D + (random.nextDouble() - 0.5D) * zOff * 0.5D;
					double fy = py + yOff * 0.01D + (random.nextDouble() - 0.5D) * yOff * 0.5D;
					double fz = pz + zOff * 0.01D + (random.nextDouble() - 0.5D) * xOff * 0.5D;
					double mx = xOff * rO + random.nextGaussian() * 0.01D;
					double my = yOff * rO + random.nextGaussian() * 0.01D;
					double mz = zOff * rO + random.nextGaussian() * 0.01D;

					addParticle("smoke", fx, fy, fz, mx, my, mz, 0, false);
				}

				break;
			// data is a block id. 0 skips the mine sound, but the break-particle call still runs
			// with whatever metadata is at that position now.
			case 2001:
				if (data > 0) {
					Block<?> block = Blocks.blocksList[data];

					this.world.playBlockSoundEffect(null, x + 0.5F, y + 0.5F, z + 0.5F, block, EnumBlockSoundEffectType.MINE);
				}

				this.mc.particleEngine.destroy(new TilePos(x, y, z), data, this.world.getBlockMetadata(x, y, z));
				break;
        }
    }

    @Override
    public void entityAdded(Entity entity) {

    }

    @Override
    public void entityRemoved(Entity entity) {

    }

	/** The side is stored in bits 4-6 of the packed event data */
	public static Side unpackEventConduitSide(int packed) {
		// 0x35 >> 4 is 3, and & 7 keeps the three side bits.
		int sideId = (packed >> 4) & 7;

		return Side.fromId(sideId);
	}

	/** The strength is stored in the low 4 bits of the packed event data */
	public static int unpackEventConduitStrength(int packed) {
		// 0x35 & 0xF is 5, so strengths range over 0..15.
		return packed & 0xF;
    }

    static {
        // Runs once when the class loads, filling stages 0..9 from the texture registry.
        for (int i = 0; i < breakingAnimation.length; ++i) {
            breakingAnimation[i] = TextureRegistry.getTexture("minecraft:block/breaking/" + i);
        }
    }

    /**
     * One aurora sampler shared by every instance. setWorld re-initialises it for each world, and
     * meshAurora reads it every tick.
     */
    @NotNull
    private static final AuroraProvider AURORA_PROVIDER = new AuroraProvider();
}
