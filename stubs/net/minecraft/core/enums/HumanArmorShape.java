// Stand-in for the game's armour slots of a player.
package net.minecraft.core.enums;

public enum HumanArmorShape {
    HEAD,
    CHEST,
    LEGS,
    BOOTS
}
