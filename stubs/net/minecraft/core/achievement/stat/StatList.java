// Stand-in for the game's list of statistics.
package net.minecraft.core.achievement.stat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatList {
    public static final List<Stat> usedItemStats = new ArrayList<>();
    /** Encounter stats by the mob's namespace id. */
    public static final Map<String, Stat> mobEncounterStats = new HashMap<>();

    /** The game maps renamed stat keys here before item stats are made; none are renamed in this client. */
    public static void initReplaceMap() {
    }
}
