// Stand-in for the game's season manager: the season now, none by default.
package net.minecraft.core.world.season;

public class SeasonManager {
    public Season currentSeason;

    public Season getCurrentSeason() {
        return this.currentSeason;
    }
}
