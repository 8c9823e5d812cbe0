// Stand-in for the game's operating-system enum.
package net.minecraft.core.enums;

public enum EnumOS {
    linux,
    windows,
    macos
}
