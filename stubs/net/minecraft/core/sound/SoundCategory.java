// Stand-in for the game's sound categories.
package net.minecraft.core.sound;

public enum SoundCategory {
    WORLD_SOUNDS
}
