// Stand-in for the game's settings: the options the project's files read, with plain defaults.
package net.minecraft.client.option;

import net.minecraft.client.option.enums.CloudQuality;
import net.minecraft.client.option.enums.ParticlesQuality;

public class GameSettings {
    public static Option<Integer> RENDER_DISTANCE = new Option<>(8);
    public static Option<Boolean> AURORA = new Option<>(true);
    public static Option<Float> ENTITY_RENDER_DISTANCE = new Option<>(1.0F);
    public static Option<Float> CLOUD_HEIGHT = new Option<>(0.0F);
    public static Option<CloudQuality> CLOUD_QUALITY = new Option<>(CloudQuality.FANCY);
    public static Option<Float> CLOUD_RENDER_DISTANCE = new Option<>(1.0F);
    public static OptionRange CHUNK_REBUILDS_PER_FRAME = new OptionRange(3, 10);
    public static KeyBinding KEY_LOAD_CHUNKS_QUICKLY = new KeyBinding();
    public static OptionImmersiveMode IMMERSIVE_MODE = new OptionImmersiveMode(false);
    public static Option<Float> BLOCK_OUTLINE_WIDTH = new Option<>(0.5F);
    public static Option<Boolean> VIEW_SUPPORT_MODE = new Option<>(false);
    public static Option<Boolean> SHOW_COLLISION_BOXES = new Option<>(false);
    public static Option<ParticlesQuality> PARTICLES_QUALITY = new Option<>(ParticlesQuality.ALL);
    public static Option<Float> PARTICLE_RENDER_DISTANCE = new Option<>(1.0F);
    public static Option<Boolean> HIDE_UNDISCOVERED_ITEMS = new Option<>(true);
    public static Option<Boolean> DEVELOPER_MODE = new Option<>(false);
    public static Option<Boolean> ENABLE_VSYNC = new Option<>(true);
    public static Option<Boolean> FULLSCREEN = new Option<>(false);
    public static Option<Boolean> BORDERLESS_FULLSCREEN = new Option<>(false);
}
