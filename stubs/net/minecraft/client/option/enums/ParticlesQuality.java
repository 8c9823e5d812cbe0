// Stand-in for the game's particle quality setting values.
package net.minecraft.client.option.enums;

public enum ParticlesQuality {
    NONE,
    ALL
}
