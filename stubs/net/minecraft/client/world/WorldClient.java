// Stand-in for the game's client world: holds its blocks, entities, sky and weather as plain values,
// and hands sounds, music, block changes and level events to its listeners as the game's world does.
package net.minecraft.client.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.render.camera.ICamera;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.world.LevelListener;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.pos.ChunkPos;
import net.minecraft.core.world.pos.TilePos;
import net.minecraft.core.world.season.SeasonManager;
import net.minecraft.core.world.type.WorldType;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.WeatherManager;

import org.joml.Vector3f;
import org.joml.Vector3fc;
import org.joml.primitives.AABBd;
import org.joml.primitives.AABBdc;

/**
 * Unlike the game's client world, nothing here is worked out from time, chunks or biomes: the sky,
 * dimension colour, star, celestial, temperature and biome getters return their fields as set and
 * ignore their partial-tick, camera and position arguments.
 */
public class WorldClient extends World {
    public final List<LevelListener> listeners = new ArrayList<>();
    public final Map<TilePos, Block<?>> blocks = new HashMap<>();
    public final Map<TilePos, Integer> metadata = new HashMap<>();
    public final List<Entity> loadedEntities = new ArrayList<>();
    public final List<Entity> weatherEffects = new ArrayList<>();
    public final List<TileEntity> tileEntities = new ArrayList<>();
    public long seed = 10842L;
    public int heightBlocks = 256;
    /** Blocks within this distance of 0, 0 on x and z are loaded. */
    public int loadedRadius = 1024;
    public float celestialAngle;
    public long worldTime;
    public double temperature = 0.5;
    public float starBrightness;
    public Vector3f skyColor = new Vector3f(0.5F, 0.7F, 1.0F);
    public Vector3f dimensionColor = new Vector3f(1.0F, 1.0F, 1.0F);
    public WorldType worldType = new WorldType();
    public SeasonManager seasonManager = new SeasonManager();
    public WeatherManager weatherManager = new WeatherManager();
    public Weather currentWeather;
    public Biome biome = new Biome();
    public int rainbowTicks;
    public int startingRainbowTicks;
    public boolean isClientSide = true;
    public Random rand = new Random();

    public void addListener(LevelListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(LevelListener listener) {
        this.listeners.remove(listener);
    }

    public void setBlock(int x, int y, int z, Block<?> block, int meta) {
        TilePos pos = new TilePos(x, y, z);
        this.blocks.put(pos, block);
        this.metadata.put(pos, meta);
        this.listeners.forEach(l -> l.blockChanged(x, y, z));
    }

    public void addEntity(Entity entity) {
        this.loadedEntities.add(entity);
        this.listeners.forEach(l -> l.entityAdded(entity));
    }

    public void levelEvent(Player player, int id, int x, int y, int z, int data) {
        this.listeners.forEach(l -> l.levelEvent(player, id, x, y, z, data));
    }

    public int getHeightBlocks() {
        return this.heightBlocks;
    }

    /**
     * The game works the angle out from world time and the partial tick; here changing worldTime
     * does not move it.
     */
    public float getCelestialAngle(float partialTick) {
        return this.celestialAngle;
    }

    public WorldType getWorldType() {
        return this.worldType;
    }

    public long getWorldTime() {
        return this.worldTime;
    }

    public double getBlockTemperature(TilePos pos) {
        return this.temperature;
    }

    public SeasonManager getSeasonManager() {
        return this.seasonManager;
    }

    public boolean isChunkLoaded(ChunkPos pos) {
        return this.isBlockLoaded(pos.x() * 16, 0, pos.z() * 16);
    }

    /**
     * The game asks whether the chunk holding the block is loaded; this stub tests only the height
     * range and the fixed radius.
     */
    public boolean isBlockLoaded(int x, int y, int z) {
        return y >= 0 && y < this.heightBlocks && Math.abs(x) <= this.loadedRadius && Math.abs(z) <= this.loadedRadius;
    }

    public List<Entity> getLoadedEntityList() {
        return this.loadedEntities;
    }

    public Vector3fc getSkyColor(ICamera camera, float partialTick) {
        return this.skyColor;
    }

    public Vector3fc getDimensionColor(ICamera camera, float partialTick) {
        return this.dimensionColor;
    }

    public Weather getCurrentWeather() {
        return this.currentWeather;
    }

    public WeatherManager getWeatherManager() {
        return this.weatherManager;
    }

    public Biome getBlockBiome(TilePos pos) {
        return this.biome;
    }

    public float getStarBrightness(float partialTick) {
        return this.starBrightness;
    }

    public Block<?> getBlockType(TilePos pos) {
        return this.blocks.get(pos);
    }

    public int getBlockMetadata(int x, int y, int z) {
        return this.metadata.getOrDefault(new TilePos(x, y, z), 0);
    }

    /**
     * Any block set here counts as an opaque cube, whereas the game asks the block itself whether
     * it is one.
     */
    public boolean isBlockOpaqueCube(int x, int y, int z) {
        return this.blocks.containsKey(new TilePos(x, y, z));
    }

    /** The cubes of the blocks that touch the box. */
    public List<AABBdc> getCubes(Entity entity, AABBdc box) {
        List<AABBdc> cubes = new ArrayList<>();
        for (TilePos pos : this.blocks.keySet()) {
            AABBd cube = new AABBd(pos.x(), pos.y(), pos.z(), pos.x() + 1, pos.y() + 1, pos.z() + 1);
            if (cube.intersectsAABB(new AABBd(box))) {
                cubes.add(cube);
            }
        }
        return cubes;
    }

    public List<Entity> getEntitiesWithinAABBExcludingEntity(Entity excluded, AABBdc box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : this.loadedEntities) {
            if (entity != excluded && entity.bb.intersectsAABB(new AABBd(box))) {
                found.add(entity);
            }
        }
        return found;
    }

    public void playSoundEffect(Entity source, SoundCategory category, double x, double y, double z, String soundKey, float volume, float pitch) {
        this.listeners.forEach(l -> l.playSound(source, soundKey, category, x, y, z, volume, pitch));
    }

    public void playSoundAtEntity(Entity source, Entity entity, String sound, float volume, float pitch) {
        this.playSoundEffect(source, SoundCategory.WORLD_SOUNDS, entity.x, entity.y, entity.z, sound, volume, pitch);
    }

    /** Plays the block's sound of that kind, named kind.block, e.g. "mine.stone". */
    public void playBlockSoundEffect(Entity source, double x, double y, double z, Block<?> block, EnumBlockSoundEffectType type) {
        this.playSoundEffect(source, SoundCategory.WORLD_SOUNDS, x, y, z, type.name().toLowerCase() + "." + block.key, 1.0F, 1.0F);
    }

    public void playRecord(String recordName, String author, int x, int y, int z) {
        this.listeners.forEach(l -> l.playStreamingMusic(recordName, author, x, y, z));
    }
}
