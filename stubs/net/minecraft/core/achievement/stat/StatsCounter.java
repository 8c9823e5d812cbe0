// Stand-in for the game's stats counter: a count per stat.
package net.minecraft.core.achievement.stat;

import java.util.HashMap;
import java.util.Map;

public class StatsCounter {
    private final Map<Stat, Integer> counts = new HashMap<>();

    public void increaseStat(Stat stat, int amount) {
        this.counts.merge(stat, amount, Integer::sum);
    }

    public int readStat(Stat stat) {
        return this.counts.getOrDefault(stat, 0);
    }
}
