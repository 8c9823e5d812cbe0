// Stand-in for the game's statistic: its key, translation prefix and the item it counts.
package net.minecraft.core.achievement.stat;

import net.minecraft.core.item.Item;

public class Stat {
    public final String statKey;
    public final String translationPrefix;
    public final Item item;

    public Stat(String statKey, String translationPrefix, Item item) {
        this.statKey = statKey;
        this.translationPrefix = translationPrefix;
        this.item = item;
    }
}
