// Stand-in for the game's armour slot of a wolf.
package net.minecraft.core.enums;

public enum WolfArmorShape {
    BODY
}
