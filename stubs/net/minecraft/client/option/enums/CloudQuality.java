// Stand-in for the game's cloud quality setting values.
package net.minecraft.client.option.enums;

public enum CloudQuality {
    FAST,
    FANCY
}
