// Stand-in for the game's item: holds what it is given (keys, id, tags, stack size, damage, stats)
// and registers itself in the table of items by id.
package net.minecraft.core.item;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.achievement.stat.Stat;
import net.minecraft.core.item.tag.Tag;

/**
 * Each constructed item is stored at its id in the static table, so a later item with the same id
 * replaces the earlier entry, and an id outside 0..31999 throws.
 */
public class Item {
    public static final Item[] itemsList = new Item[32000];

    public final String translationKey;
    public final String textureId;
    public final int id;
    public final List<Tag<Item>> tags = new ArrayList<>();
    public final Map<String, Stat> stats = new LinkedHashMap<>();
    public int maxStackSize = 64;
    public int maxDamage = 0;

    public Item(String translationKey, String textureId, int id) {
        this.translationKey = translationKey;
        this.textureId = textureId;
        this.id = id;
        itemsList[id] = this;
    }

    public static Item getItem(int id) {
        return itemsList[id];
    }

    public Stat createStat(String statKey, String translationPrefix) {
        Stat stat = new Stat(statKey, translationPrefix, this);
        this.stats.put(statKey, stat);
        return stat;
    }

    public boolean isDamagable() {
        return this.maxDamage > 0;
    }

    @SafeVarargs
    public final Item withTags(Tag<Item>... tags) {
        this.tags.addAll(Arrays.asList(tags));
        return this;
    }

    public Item setMaxStackSize(int size) {
        this.maxStackSize = size;
        return this;
    }

    public Item setMaxDamage(int damage) {
        this.maxDamage = damage;
        return this;
    }
}
