// Stand-in for the game's kinds of block sound.
package net.minecraft.core.enums;

public enum EnumBlockSoundEffectType {
    MINE
}
