/*
 * Checks the item registry after Blocks has loaded and Items.init has run. Every public static
 * field of Items must be the item registered at its own id, and chosen ids are pinned, including
 * ranges of records and ids left empty. Tags, stack sizes and durability are checked on chosen
 * items. Stats are checked by kind of item, with block items at block ids treated apart from plain
 * items. A second init must change nothing.
 */
package net.minecraft.core.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.material.ToolMaterial;
import net.minecraft.core.item.tag.ItemTags;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemsTest {
    @BeforeAll
    static void init() {
        // Touching Blocks loads it and its block registry before any item is made.
        Blocks.getBlock(0);
        Items.init();
    }

    @Test
    void everyItemIsRegisteredAtItsId() throws IllegalAccessException {
        // Every public static field is cast to Item, so adding a static field of another type to
        // Items would fail here.
        for (Field field : Items.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                Item item = (Item) field.get(null);
                assertNotNull(item, field.getName());
                assertSame(item, Item.getItem(item.id), field.getName());
            }
        }
        // These fixed ids catch any shift in the numbering.
        assertSame(Items.TOOL_SHOVEL_IRON, Item.getItem(16384));
        assertSame(Items.MAP, Item.getItem(16486));
        assertSame(Items.RUBYGLASS_CRYSTAL, Item.getItem(16555));
        assertEquals("rubyglass.crystal.pure", Items.RUBYGLASS_CRYSTAL.translationKey);
        assertSame(Items.BUCKET_STEEL, Item.getItem(16563));
        // There are twelve ids, 18384 to 18395 inclusive, and each holds a music disc.
        for (int id = 18384; id <= 18395; id++) {
            assertTrue(Item.getItem(id) instanceof ItemDiscMusic, "record at " + id);
        }
        // These ids stay unregistered.
        for (int id : new int[]{16453, 16454, 16455, 16463, 16516, 16554}) {
            assertNull(Item.getItem(id), "id " + id);
        }
    }

    @Test
    void tagsStackSizesAndDurability() {
        // Tags compare as ordered lists, so the order in which an item gets them matters.
        assertEquals(List.of(ItemTags.IS_FIRE_PROOF), Items.DIAMOND.tags);
        assertEquals(List.of(ItemTags.PREVENT_CREATIVE_MINING, ItemTags.IS_FIRE_PROOF), Items.TOOL_SWORD_DIAMOND.tags);
        assertEquals(List.of(ItemTags.IS_BLAST_PROOF), Items.INGOT_STEEL.tags);
        assertEquals(List.of(ItemTags.COWS_FAVOURITE_ITEM), Items.WHEAT.tags);
        assertTrue(Items.ARMOR_WOLF_STEEL.tags.isEmpty());

        for (Item item : new Item[]{Items.FOOD_CAKE, Items.BED, Items.FOOD_PUMPKIN_PIE, Items.WAND_MONSTER_SPAWNER}) {
            assertEquals(1, item.maxStackSize, item.translationKey);
        }
        assertEquals(16, Items.AMMO_CHARGE_EXPLOSIVE.maxStackSize);
        assertEquals(64, Items.SEAT.maxStackSize);
        // Both tools take their durability from the steel material.
        assertEquals(ToolMaterial.steel.getDurability(), Items.TOOL_SHEARS_STEEL.maxDamage);
        assertEquals(ToolMaterial.steel.getDurability(), Items.TOOL_FIRESTRIKER_STEEL.maxDamage);
    }

    @Test
    void statsFollowTheKindOfItem() {
        // Ids from blocksList.length upward hold plain items. Each plain item needs a picked-up
        // stat and a used stat listed in usedItemStats. It has a broken stat exactly when it is
        // damageable, and never has a mined stat.
        for (int id = Blocks.blocksList.length; id < Item.itemsList.length; id++) {
            Item item = Item.getItem(id);
            if (item != null) {
                assertTrue(item.stats.containsKey("stat_picked_up"), item.translationKey);
                assertTrue(StatList.usedItemStats.contains(item.stats.get("stat_used")), item.translationKey);
                assertEquals(item.isDamagable(), item.stats.containsKey("stat_broken"), item.translationKey);
                assertFalse(item.stats.containsKey("stat_mined"), item.translationKey);
            }
        }
        assertTrue(Items.TOOL_PICKAXE_IRON.stats.containsKey("stat_broken"));
        assertTrue(Items.ARMOR_HELMET_IRON.stats.containsKey("stat_broken"));
        assertFalse(Items.STICK.stats.containsKey("stat_broken"));

        // The item at a block's id has mined and used stats, but its used stat is kept out of
        // usedItemStats.
        Item stone = Item.getItem(Blocks.STONE.id);
        assertTrue(stone.stats.containsKey("stat_mined"));
        assertTrue(stone.stats.containsKey("stat_used"));
        assertFalse(StatList.usedItemStats.contains(stone.stats.get("stat_used")));
        // The moving-piston block's item gets no stats at all.
        assertTrue(Item.getItem(Blocks.PISTON_MOVING.id).stats.isEmpty());
    }

    @Test
    void secondInitChangesNothing() {
        Item shovel = Items.TOOL_SHOVEL_IRON;
        // This copies the stat list, so the comparison after the second init is against the old
        // contents.
        List<Object> statsBefore = new ArrayList<>(StatList.usedItemStats);
        // Running init again must keep the same item instances and add no duplicate used stats.
        Items.init();
        assertSame(shovel, Items.TOOL_SHOVEL_IRON);
        assertEquals(statsBefore, StatList.usedItemStats);
    }
}
