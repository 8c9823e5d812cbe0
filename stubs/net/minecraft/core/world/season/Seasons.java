// Stand-in for the game's seasons.
package net.minecraft.core.world.season;

/**
 * Only two winter seasons here; the game defines more seasons.
 */
public class Seasons {
    public static final Season OVERWORLD_WINTER = new Season("overworld.winter");
    public static final Season OVERWORLD_WINTER_ENDLESS = new Season("overworld.winter.endless");
}
