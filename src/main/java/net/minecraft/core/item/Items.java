/*
 * Builds a fixed catalogue of item singletons, then creates statistics for every item in the item
 * table. A caller runs init, which first has setupItems construct each item into a public static
 * field. It then has initStats walk Item.itemsList by id and create picked-up, used, broken and
 * mined stats. Which stats an item gets depends on whether its id falls inside the block table,
 * whether that block enables stats, and whether the item can take damage. The fields are shared
 * global state and hold null until init has run. Because initStats finds items only by id and
 * consults Blocks, items and blocks must exist before stats are built.
 */
package net.minecraft.core.item;

import net.minecraft.core.achievement.stat.Stat;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.enums.HumanArmorShape;
import net.minecraft.core.enums.WolfArmorShape;
import net.minecraft.core.item.material.ArmorMaterial;
import net.minecraft.core.item.material.ToolMaterial;
import net.minecraft.core.item.tag.ItemTags;
import net.minecraft.core.item.tool.ItemToolAxe;
import net.minecraft.core.item.tool.ItemToolHoe;
import net.minecraft.core.item.tool.ItemToolPickaxe;
import net.minecraft.core.item.tool.ItemToolShears;
import net.minecraft.core.item.tool.ItemToolShovel;
import net.minecraft.core.item.tool.ItemToolSword;

/**
 * Declared final so it cannot be subclassed. Every member is static, so it serves as a namespace
 * of item references plus the one-time setup that fills them.
 */
public final class Items {
    /**
     * Each of these fields is null until init calls setupItems, which assigns them. Declaration
     * order does not match construction order, so find a field's constructor call in setupItems by
     * name, not by position.
     */
    public static Item TOOL_SHOVEL_IRON;
    public static Item TOOL_PICKAXE_IRON;
    public static Item TOOL_AXE_IRON;
    public static Item TOOL_FIRESTRIKER_IRON;
    public static Item FOOD_APPLE;
    public static Item TOOL_BOW;
    public static Item AMMO_ARROW;
    public static Item COAL;
    public static Item DIAMOND;
    public static Item INGOT_IRON;
    public static Item INGOT_GOLD;
    public static Item TOOL_SWORD_IRON;
    public static Item TOOL_SWORD_WOOD;
    public static Item TOOL_SHOVEL_WOOD;
    public static Item TOOL_PICKAXE_WOOD;
    public static Item TOOL_AXE_WOOD;
    public static Item TOOL_SWORD_STONE;
    public static Item TOOL_SHOVEL_STONE;
    public static Item TOOL_PICKAXE_STONE;
    public static Item TOOL_AXE_STONE;
    public static Item TOOL_SWORD_DIAMOND;
    public static Item TOOL_SHOVEL_DIAMOND;
    public static Item TOOL_PICKAXE_DIAMOND;
    public static Item TOOL_AXE_DIAMOND;
    public static Item STICK;
    public static Item BOWL;
    public static Item FOOD_STEW_MUSHROOM;
    public static Item TOOL_SWORD_GOLD;
    public static Item TOOL_SHOVEL_GOLD;
    public static Item TOOL_PICKAXE_GOLD;
    public static Item TOOL_AXE_GOLD;
    public static Item STRING;
    public static Item FEATHER_CHICKEN;
    public static Item GUNPOWDER;
    public static Item TOOL_HOE_WOOD;
    public static Item TOOL_HOE_STONE;
    public static Item TOOL_HOE_IRON;
    public static Item TOOL_HOE_DIAMOND;
    public static Item TOOL_HOE_GOLD;
    public static Item SEEDS_WHEAT;
    public static Item WHEAT;
    public static Item FOOD_BREAD;
    public static Item BUCKET_IRON;
    public static Item BUCKET_STEEL;
    public static Item ARMOR_HELMET_LEATHER;
    public static Item ARMOR_CHESTPLATE_LEATHER;
    public static Item ARMOR_LEGGINGS_LEATHER;
    public static Item ARMOR_BOOTS_LEATHER;
    public static Item ARMOR_HELMET_CHAINMAIL;
    public static Item ARMOR_CHESTPLATE_CHAINMAIL;
    public static Item ARMOR_LEGGINGS_CHAINMAIL;
    public static Item ARMOR_BOOTS_CHAINMAIL;
    public static Item ARMOR_HELMET_IRON;
    public static Item ARMOR_CHESTPLATE_IRON;
    public static Item ARMOR_LEGGINGS_IRON;
    public static Item ARMOR_BOOTS_IRON;
    public static Item ARMOR_HELMET_DIAMOND;
    public static Item ARMOR_CHESTPLATE_DIAMOND;
    public static Item ARMOR_LEGGINGS_DIAMOND;
    public static Item ARMOR_BOOTS_DIAMOND;
    public static Item ARMOR_HELMET_GOLD;
    public static Item ARMOR_CHESTPLATE_GOLD;
    public static Item ARMOR_LEGGINGS_GOLD;
    public static Item ARMOR_BOOTS_GOLD;
    public static Item FLINT;
    public static Item FOOD_PORKCHOP_RAW;
    public static Item FOOD_PORKCHOP_COOKED;
    public static Item FOOD_VENISON_RAW;
    public static Item FOOD_VENISON_COOKED;
    public static Item PAINTING;
    public static Item FOOD_APPLE_GOLD;
    public static Item SIGN;
    public static Item DOOR_OAK;
    public static Item MINECART;
    public static Item SADDLE;
    public static Item DOOR_IRON;
    public static Item DUST_REDSTONE;
    public static Item AMMO_SNOWBALL;
    public static Item BOAT;
    public static Item LEATHER;
    public static Item BRICK_CLAY;
    public static Item CLAY;
    public static Item SUGARCANE;
    public static Item PAPER;
    public static Item BOOK;
    public static Item SLIMEBALL;
    public static Item MINECART_CHEST;
    public static Item MINECART_FURNACE;
    public static Item EGG_CHICKEN;
    public static Item TOOL_COMPASS;
    public static Item TOOL_FISHINGROD;
    public static Item TOOL_CLOCK;
    public static Item DUST_GLOWSTONE;
    public static Item FOOD_FISH_RAW;
    public static Item FOOD_FISH_COOKED;
    public static Item DYE;
    public static Item BONE;
    public static Item DUST_SUGAR;
    public static Item FOOD_CAKE;
    public static Item BED;
    public static Item REPEATER;
    public static Item FOOD_COOKIE;
    /**
     * Typed as ItemMap rather than Item so callers can reach map-specific members without a cast.
     */
    public static ItemMap MAP;
    /**
     * Typed as ItemToolShears, like the steel shears below, so shear-specific members are
     * reachable directly from the field.
     */
    public static ItemToolShears TOOL_SHEARS;
    public static Item RECORD_13;
    public static Item RECORD_CAT;
    public static Item RECORD_BLOCKS;
    public static Item RECORD_CHIRP;
    public static Item RECORD_FAR;
    public static Item RECORD_MALL;
    public static Item RECORD_MELLOHI;
    public static Item RECORD_STAL;
    public static Item RECORD_STRAD;
    public static Item RECORD_WARD;
    public static Item RECORD_WAIT;
    public static Item RECORD_DOG;
    public static Item NETHERCOAL;
    public static Item ARMOR_HELMET_STEEL;
    public static Item ARMOR_CHESTPLATE_STEEL;
    public static Item ARMOR_LEGGINGS_STEEL;
    public static Item ARMOR_BOOTS_STEEL;
    public static Item TOOL_SWORD_STEEL;
    public static Item TOOL_SHOVEL_STEEL;
    public static Item TOOL_PICKAXE_STEEL;
    public static Item TOOL_AXE_STEEL;
    public static Item TOOL_HOE_STEEL;
    public static Item INGOT_STEEL;
    public static Item INGOT_STEEL_CRUDE;
    public static Item AMMO_FIREBALL;
    public static Item ARMOR_QUIVER_GOLD;
    public static Item HANDCANNON_UNLOADED;
    public static Item CHAINLINK;
    public static Item CLOTH;
    public static Item AMMO_CHARGE_EXPLOSIVE;
    public static Item HANDCANNON_LOADED;
    public static Item AMMO_ARROW_GOLD;
    public static Item ARMOR_QUIVER;
    public static Item TOOL_CALENDAR;
    public static Item ORE_RAW_GOLD;
    public static Item ORE_RAW_IRON;
    public static Item QUARTZ;
    public static Item OLIVINE;
    public static Item AMMO_PEBBLE;
    public static Item FOOD_CHERRY;
    public static Item AMMO_ARROW_PURPLE;
    public static Item LABEL;
    public static Item JAR;
    public static Item LANTERN_FIREFLY_GREEN;
    public static Item LANTERN_FIREFLY_BLUE;
    public static Item LANTERN_FIREFLY_ORANGE;
    public static Item LANTERN_FIREFLY_RED;
    public static Item BASKET;
    public static Item FLAG;
    public static Item ARMOR_BOOTS_ICESKATES;
    /**
     * Because this field is typed ItemToolShears, its assignment in setupItems casts the result of
     * the chained setter calls back down to that type.
     */
    public static ItemToolShears TOOL_SHEARS_STEEL;
    public static Item TOOL_FIRESTRIKER_STEEL;
    public static Item SEEDS_PUMPKIN;
    public static Item SEAT;
    public static Item DOOR_OAK_PAINTED;
    public static Item DOOR_GLASS;
    public static Item ROPE;
    public static Item FOOD_PUMPKIN_PIE;
    public static Item WAND_MONSTER_SPAWNER;
    public static Item DOOR_STEEL;
    public static Item PAINTBRUSH;
    public static Item JAR_BUTTERFLY_BLUE;
    public static Item JAR_BUTTERFLY_ORANGE;
    public static Item JAR_BUTTERFLY_PINK;
    public static Item JAR_BUTTERFLY_SILVER;
    public static Item STATUE_STONE;
    public static Item STATUE_BASALT;
    public static Item STATUE_LIMESTONE;
    public static Item STATUE_GRANITE;
    public static Item STATUE_MARBLE;
	public static Item STATUE_PIGMAN;
    public static Item SIGN_PAINTED;
    public static Item DOUGH;
    public static Item WAND_NBT;
    public static Item RUBYGLASS_CRYSTAL;
	public static Item TIMER;

	/**
	 * Wolf armour fields reuse the human armour materials but are built with the single wolf body
	 * shape instead of the four human slots.
	 */
	public static Item ARMOR_WOLF_LEATHER;
	public static Item ARMOR_WOLF_CHAINMAIL;
	public static Item ARMOR_WOLF_IRON;
	public static Item ARMOR_WOLF_DIAMOND;
	public static Item ARMOR_WOLF_GOLD;
	public static Item ARMOR_WOLF_STEEL;

	/**
	 * Guard for init. Once true, every later init call returns at once, so the items and stats are
	 * built at most once per class load.
	 */
	private static boolean hasInit = false;

    /**
     * Public entry point that builds all items and then their stats. A second call leaves the
     * fields pointing at the instances from the first call rather than replacing them.
     */
    public static void init() {
        if (hasInit) return;
        // The flag is flipped before any work starts. A nested init call made during item
        // construction returns immediately instead of recursing. An exception thrown partway
        // through setup is not retried by a later call, because the flag is already set.
        hasInit = true;
        setupItems();
        // Must come after setupItems. initStats discovers items only by id through Item.getItem,
        // and the items built here cannot be found that way before they are constructed.
        initStats();
    }

    /**
     * Creates the statistics for every non-empty item slot. Which stats an item gets depends on
     * whether its id lies below Blocks.blocksList.length (a block id) or at or beyond it (a pure
     * item). It also depends on whether the item reports itself damageable. For block ids, it
     * further depends on whether the block enables stats.
     */
    private static void initStats() {
        // Runs once, before the loop creates its first stat.
        StatList.initReplaceMap();
        // The loop is bounded by the item table, not the block table, so it visits block ids and
        // pure item ids alike. Slots where Item.getItem returns null are skipped by the check
        // below.
        for (int id = 0; id < Item.itemsList.length; id++) {
            Item item = Item.getItem(id);
            // Pure items always get stats; block items only when the block enables them
            if (item != null && (id >= Blocks.blocksList.length || Blocks.getBlock(id).getEnableStats())) {
                // Every item that passes the check gets a picked-up stat. This is the only stat
                // here created with an empty second argument; the others pass a key starting with
                // "stat.".
                item.createStat("stat_picked_up", "");
                // The used stat is kept in a local because only pure item ids also add it to
                // StatList.usedItemStats. Block ids create it but do not list it.
                Stat usedStat = item.createStat("stat_used", "stat.useItem");
                if (id >= Blocks.blocksList.length) {
                    StatList.usedItemStats.add(usedStat);
                }

                // This test ignores the id range, so a block-range id whose item is damageable
                // gets a broken stat as well.
                if (item.isDamagable()) {
                    item.createStat("stat_broken", "stat.breakItem");
                }

                // Worked example. A damageable item at an id at or past Blocks.blocksList.length
                // gets three stats: picked-up, used (also added to usedItemStats) and broken. A
                // non-damageable item at a block id whose block enables stats gets picked-up, used
                // and mined, and its used stat is not listed.
                if (id < Blocks.blocksList.length) {
                    item.createStat("stat_mined", "stat.mineBlock");
                }
            }
        }

    }

    /**
     * Constructs every item and assigns it to its field. Each constructor takes a dotted name, a
     * namespaced resource path and a numeric id, followed by type-specific arguments. Chained
     * withTags, setMaxStackSize and setMaxDamage calls adjust the new instance and return it for
     * assignment. Ids start at 16384 and mostly rise by one in the order written, with the music
     * discs in a separate run from 18384 to 18395. Several calls read Blocks fields at this
     * moment, so those must already be set.
     */
    private static void setupItems() {
        // Each tool kind (shovel, pickaxe, axe, sword, hoe) is built once per material: wood,
        // stone, iron, diamond, gold, and steel further down. The ToolMaterial argument is the
        // only thing that differs between tiers of one kind.
        TOOL_SHOVEL_IRON = (new ItemToolShovel("tool.shovel.iron", "minecraft:item/tool_shovel_iron", 16384, ToolMaterial.iron));
		TOOL_PICKAXE_IRON = (new ItemToolPickaxe("tool.pickaxe.iron", "minecraft:item/tool_pickaxe_iron", 16385, ToolMaterial.iron));
		TOOL_AXE_IRON = (new ItemToolAxe("tool.axe.iron", "minecraft:item/tool_axe_iron", 16386, ToolMaterial.iron));
		// The iron fire striker's name has no material suffix, while the steel one uses
		// "tool.firestriker.steel". Unlike the steel one, it gets no setMaxDamage call.
		TOOL_FIRESTRIKER_IRON = new ItemFireStriker("tool.firestriker", "minecraft:item/tool_firestriker_iron", 16387);
		// ItemFood takes three ints and a boolean after the id. The raw and cooked porkchop and
		// venison pass true for the boolean, while apple, bread, fish, golden apple, cherry and
		// cookie pass false.
		FOOD_APPLE = (new ItemFood("food.apple", "minecraft:item/food_apple", 16388, 4, 8, false, 8));
		TOOL_BOW = (new ItemBow("tool.bow", "minecraft:item/tool_bow", 16389));
		AMMO_ARROW = (new Item("ammo.arrow", "minecraft:item/ammo_arrow", 16390));
		COAL = (new ItemCoal("coal", "minecraft:item/coal", 16391));
		// IS_FIRE_PROOF is applied to diamond itself, the five diamond tools and the four diamond
		// human armour pieces.
		DIAMOND = (new Item("diamond", "minecraft:item/diamond", 16392)).withTags(ItemTags.IS_FIRE_PROOF);
		INGOT_IRON = (new Item("ingot.iron", "minecraft:item/ingot_iron", 16393));
		INGOT_GOLD = (new Item("ingot.gold", "minecraft:item/ingot_gold", 16394));
		// All six swords, one per material, carry PREVENT_CREATIVE_MINING, and no other item in
		// this method gets that tag.
		TOOL_SWORD_IRON = (new ItemToolSword("tool.sword.iron", "minecraft:item/tool_sword_iron", 16395, ToolMaterial.iron)).withTags(ItemTags.PREVENT_CREATIVE_MINING);
		TOOL_SWORD_WOOD = (new ItemToolSword("tool.sword.wood", "minecraft:item/tool_sword_wood", 16396, ToolMaterial.wood)).withTags(ItemTags.PREVENT_CREATIVE_MINING);
		TOOL_SHOVEL_WOOD = (new ItemToolShovel("tool.shovel.wood", "minecraft:item/tool_shovel_wood", 16397, ToolMaterial.wood));
		TOOL_PICKAXE_WOOD = (new ItemToolPickaxe("tool.pickaxe.wood", "minecraft:item/tool_pickaxe_wood", 16398, ToolMaterial.wood));
		TOOL_AXE_WOOD = (new ItemToolAxe("tool.axe.wood", "minecraft:item/tool_axe_wood", 16399, ToolMaterial.wood));
		TOOL_SWORD_STONE = (new ItemToolSword("tool.sword.stone", "minecraft:item/tool_sword_stone", 16400, ToolMaterial.stone)).withTags(ItemTags.PREVENT_CREATIVE_MINING);
		TOOL_SHOVEL_STONE = (new ItemToolShovel("tool.shovel.stone", "minecraft:item/tool_shovel_stone", 16401, ToolMaterial.stone));
		TOOL_PICKAXE_STONE = (new ItemToolPickaxe("tool.pickaxe.stone", "minecraft:item/tool_pickaxe_stone", 16402, ToolMaterial.stone));
		TOOL_AXE_STONE = (new ItemToolAxe("tool.axe.stone", "minecraft:item/tool_axe_stone", 16403, ToolMaterial.stone));
		TOOL_SWORD_DIAMOND = (new ItemToolSword("tool.sword.diamond", "minecraft:item/tool_sword_diamond", 16404, ToolMaterial.diamond)).withTags(ItemTags.PREVENT_CREATIVE_MINING, ItemTags.IS_FIRE_PROOF);
		TOOL_SHOVEL_DIAMOND = (new ItemToolShovel("tool.shovel.diamond", "minecraft:item/tool_shovel_diamond", 16405, ToolMaterial.diamond)).withTags(ItemTags.IS_FIRE_PROOF);
		TOOL_PICKAXE_DIAMOND = (new ItemToolPickaxe("tool.pickaxe.diamond", "minecraft:item/tool_pickaxe_diamond", 16406, ToolMaterial.diamond)).withTags(ItemTags.IS_FIRE_PROOF);
		TOOL_AXE_DIAMOND = (new ItemToolAxe("tool.axe.diamond", "minecraft:item/tool_axe_diamond", 16407, ToolMaterial.diamond)).withTags(ItemTags.IS_FIRE_PROOF);
		STICK = (new Item("stick", "minecraft:item/stick", 16408));
		BOWL = (new Item("bowl", "minecraft:item/bowl", 16409));
		// ItemSoup takes two numbers after the id, rather than the four arguments ItemFood takes.
		FOOD_STEW_MUSHROOM = (new ItemSoup("food.stew.mushroom", "minecraft:item/food_stew_mushroom", 16410, 10, 16));
		TOOL_SWORD_GOLD = (new ItemToolSword("tool.sword.gold", "minecraft:item/tool_sword_gold", 16411, ToolMaterial.gold)).withTags(ItemTags.PREVENT_CREATIVE_MINING);
		TOOL_SHOVEL_GOLD = (new ItemToolShovel("tool.shovel.gold", "minecraft:item/tool_shovel_gold", 16412, ToolMaterial.gold));
		TOOL_PICKAXE_GOLD = (new ItemToolPickaxe("tool.pickaxe.gold", "minecraft:item/tool_pickaxe_gold", 16413, ToolMaterial.gold));
		TOOL_AXE_GOLD = (new ItemToolAxe("tool.axe.gold", "minecraft:item/tool_axe_gold", 16414, ToolMaterial.gold));
		STRING = (new Item("string", "minecraft:item/string", 16415));
		FEATHER_CHICKEN = (new Item("feather.chicken", "minecraft:item/feather_chicken", 16416));
		GUNPOWDER = (new Item("gunpowder", "minecraft:item/gunpowder", 16417));
		TOOL_HOE_WOOD = (new ItemToolHoe("tool.hoe.wood", "minecraft:item/tool_hoe_wood", 16418, ToolMaterial.wood));
		TOOL_HOE_STONE = (new ItemToolHoe("tool.hoe.stone", "minecraft:item/tool_hoe_stone", 16419, ToolMaterial.stone));
		TOOL_HOE_IRON = (new ItemToolHoe("tool.hoe.iron", "minecraft:item/tool_hoe_iron", 16420, ToolMaterial.iron));
		TOOL_HOE_DIAMOND = (new ItemToolHoe("tool.hoe.diamond", "minecraft:item/tool_hoe_diamond", 16421, ToolMaterial.diamond)).withTags(ItemTags.IS_FIRE_PROOF);
		TOOL_HOE_GOLD = (new ItemToolHoe("tool.hoe.gold", "minecraft:item/tool_hoe_gold", 16422, ToolMaterial.gold));
		// Each seed item is given the crop block it belongs to. Both wheat and pumpkin seeds carry
		// CHICKENS_FAVOURITE_ITEM, and plain wheat carries COWS_FAVOURITE_ITEM.
		SEEDS_WHEAT = (new ItemSeeds("seeds.wheat", "minecraft:item/seeds_wheat", 16423, Blocks.CROPS_WHEAT)).withTags(ItemTags.CHICKENS_FAVOURITE_ITEM);
		WHEAT = (new Item("wheat", "minecraft:item/wheat", 16424)).withTags(ItemTags.COWS_FAVOURITE_ITEM);
		FOOD_BREAD = (new ItemFood("food.bread", "minecraft:item/food_bread", 16425, 5, 12, false, 8));
		// ItemArmor is generic in its shape type. The diamond operator infers HumanArmorShape from
		// the last argument, and each material gets one piece for each of HEAD, CHEST, LEGS and
		// BOOTS.
		ARMOR_HELMET_LEATHER = new ItemArmor<>("armor.helmet.leather", "minecraft:item/armor_helmet_leather", 16426, ArmorMaterial.LEATHER, HumanArmorShape.HEAD);
		ARMOR_CHESTPLATE_LEATHER = new ItemArmor<>("armor.chestplate.leather", "minecraft:item/armor_chestplate_leather", 16427, ArmorMaterial.LEATHER, HumanArmorShape.CHEST);
		ARMOR_LEGGINGS_LEATHER = new ItemArmor<>("armor.leggings.leather", "minecraft:item/armor_leggings_leather", 16428, ArmorMaterial.LEATHER, HumanArmorShape.LEGS);
		ARMOR_BOOTS_LEATHER = new ItemArmor<>("armor.boots.leather", "minecraft:item/armor_boots_leather", 16429, ArmorMaterial.LEATHER, HumanArmorShape.BOOTS);
		ARMOR_HELMET_CHAINMAIL = new ItemArmor<>("armor.helmet.chainmail", "minecraft:item/armor_helmet_chainmail", 16430, ArmorMaterial.CHAINMAIL, HumanArmorShape.HEAD);
		ARMOR_CHESTPLATE_CHAINMAIL = new ItemArmor<>("armor.chestplate.chainmail", "minecraft:item/armor_chestplate_chainmail", 16431, ArmorMaterial.CHAINMAIL, HumanArmorShape.CHEST);
		ARMOR_LEGGINGS_CHAINMAIL = new ItemArmor<>("armor.leggings.chainmail", "minecraft:item/armor_leggings_chainmail", 16432, ArmorMaterial.CHAINMAIL, HumanArmorShape.LEGS);
		ARMOR_BOOTS_CHAINMAIL = new ItemArmor<>("armor.boots.chainmail", "minecraft:item/armor_boots_chainmail", 16433, ArmorMaterial.CHAINMAIL, HumanArmorShape.BOOTS);
		ARMOR_HELMET_IRON = new ItemArmor<>("armor.helmet.iron", "minecraft:item/armor_helmet_iron", 16434, ArmorMaterial.IRON, HumanArmorShape.HEAD);
		ARMOR_CHESTPLATE_IRON = new ItemArmor<>("armor.chestplate.iron", "minecraft:item/armor_chestplate_iron", 16435, ArmorMaterial.IRON, HumanArmorShape.CHEST);
		ARMOR_LEGGINGS_IRON = new ItemArmor<>("armor.leggings.iron", "minecraft:item/armor_leggings_iron", 16436, ArmorMaterial.IRON, HumanArmorShape.LEGS);
		ARMOR_BOOTS_IRON = new ItemArmor<>("armor.boots.iron", "minecraft:item/armor_boots_iron", 16437, ArmorMaterial.IRON, HumanArmorShape.BOOTS);
		ARMOR_HELMET_DIAMOND = new ItemArmor<>("armor.helmet.diamond", "minecraft:item/armor_helmet_diamond", 16438, ArmorMaterial.DIAMOND, HumanArmorShape.HEAD).withTags(ItemTags.IS_FIRE_PROOF);
		ARMOR_CHESTPLATE_DIAMOND = new ItemArmor<>("armor.chestplate.diamond", "minecraft:item/armor_chestplate_diamond", 16439, ArmorMaterial.DIAMOND, HumanArmorShape.CHEST).withTags(ItemTags.IS_FIRE_PROOF);
		ARMOR_LEGGINGS_DIAMOND = new ItemArmor<>("armor.leggings.diamond", "minecraft:item/armor_leggings_diamond", 16440, ArmorMaterial.DIAMOND, HumanArmorShape.LEGS).withTags(ItemTags.IS_FIRE_PROOF);
		ARMOR_BOOTS_DIAMOND = new ItemArmor<>("armor.boots.diamond", "minecraft:item/armor_boots_diamond", 16441, ArmorMaterial.DIAMOND, HumanArmorShape.BOOTS).withTags(ItemTags.IS_FIRE_PROOF);
		ARMOR_HELMET_GOLD = new ItemArmor<>("armor.helmet.gold", "minecraft:item/armor_helmet_gold", 16442, ArmorMaterial.GOLD, HumanArmorShape.HEAD);
		ARMOR_CHESTPLATE_GOLD = new ItemArmor<>("armor.chestplate.gold", "minecraft:item/armor_chestplate_gold", 16443, ArmorMaterial.GOLD, HumanArmorShape.CHEST);
		ARMOR_LEGGINGS_GOLD = new ItemArmor<>("armor.leggings.gold", "minecraft:item/armor_leggings_gold", 16444, ArmorMaterial.GOLD, HumanArmorShape.LEGS);
		ARMOR_BOOTS_GOLD = new ItemArmor<>("armor.boots.gold", "minecraft:item/armor_boots_gold", 16445, ArmorMaterial.GOLD, HumanArmorShape.BOOTS);
		FLINT = (new Item("flint", "minecraft:item/flint", 16446));
		// Raw and cooked porkchop pass identical arguments except the first number, 3 for raw and
		// 8 for cooked.
		FOOD_PORKCHOP_RAW = (new ItemFood("food.porkchop.raw", "minecraft:item/food_porkchop_raw", 16447, 3, 16, true, 4));
		FOOD_PORKCHOP_COOKED = (new ItemFood("food.porkchop.cooked", "minecraft:item/food_porkchop_cooked", 16448, 8, 16, true, 4));
		PAINTING = (new ItemPainting("painting", "minecraft:item/painting", 16449));
		FOOD_APPLE_GOLD = (new ItemFood("food.apple.gold", "minecraft:item/food_apple_gold", 16450, 42, 0, false, 1));
		SIGN = (new ItemSign("sign", "minecraft:item/sign", 16451));

		// Doors receive two blocks, the bottom half first and the top half second. The iron,
		// glass, steel and painted doors follow the same order.
		DOOR_OAK = (new ItemDoor("door.oak", "minecraft:item/door_oak", 16452, Blocks.DOOR_PLANKS_OAK_BOTTOM, Blocks.DOOR_PLANKS_OAK_TOP));

		// The trailing int is what tells the three cart items apart: 0 here, 1 for the chest cart
		// and 2 for the furnace cart, all sharing the ItemMinecart class.
		MINECART = (new ItemMinecart("minecart", "minecraft:item/minecart", 16456, 0));
		SADDLE = (new ItemSaddle("saddle", "minecraft:item/saddle", 16457));
		DOOR_IRON = (new ItemDoor("door.iron", "minecraft:item/door_iron", 16458, Blocks.DOOR_IRON_BOTTOM, Blocks.DOOR_IRON_TOP));
		// ItemPlaceable links an item to one block. Redstone dust, sugarcane, cake, repeater, the
		// firefly lanterns, timer, basket, seat, pumpkin pie and the butterfly jars are all built
		// this way.
		DUST_REDSTONE = (new ItemPlaceable("dust.redstone", "minecraft:item/dust_redstone", 16459, Blocks.WIRE_REDSTONE));
		AMMO_SNOWBALL = (new ItemSnowball("ammo.snowball", "minecraft:item/ammo_snowball", 16460));
		BOAT = (new ItemBoat("boat", "minecraft:item/boat", 16461));
		LEATHER = (new Item("leather", "minecraft:item/leather", 16462));
		BRICK_CLAY = (new Item("brick.clay", "minecraft:item/brick_clay", 16464));
		CLAY = (new Item("clay", "minecraft:item/clay", 16465));
		SUGARCANE = (new ItemPlaceable("sugarcane", "minecraft:item/sugarcane", 16466, Blocks.SUGARCANE));
		PAPER = (new Item("paper", "minecraft:item/paper", 16467));
		BOOK = (new Item("book", "minecraft:item/book", 16468));
		SLIMEBALL = (new ItemSlimeball("slimeball", "minecraft:item/slimeball", 16469));
		MINECART_CHEST = (new ItemMinecart("minecart.chest", "minecraft:item/minecart_chest", 16470, 1));
		MINECART_FURNACE = (new ItemMinecart("minecart.furnace", "minecraft:item/minecart_furnace", 16471, 2));
		EGG_CHICKEN = (new ItemEgg("egg.chicken", "minecraft:item/egg_chicken", 16472));
		TOOL_COMPASS = (new Item("tool.compass", "minecraft:item/tool_compass", 16473));
		TOOL_FISHINGROD = (new ItemFishingRod("tool.fishingrod", "minecraft:item/tool_fishingrod", 16474));
		TOOL_CLOCK = (new Item("tool.clock", "minecraft:item/tool_clock", 16475));
		DUST_GLOWSTONE = (new Item("dust.glowstone", "minecraft:item/dust_glowstone", 16476));
		FOOD_FISH_RAW = (new ItemFood("food.fish.raw", "minecraft:item/food_fish_raw", 16477, 2, 12, false, 8));
		FOOD_FISH_COOKED = (new ItemFood("food.fish.cooked", "minecraft:item/food_fish_cooked", 16478, 5, 12, false, 8));
		DYE = (new ItemDye("dye", "minecraft:item/dye", 16479));
		BONE = (new Item("bone", "minecraft:item/bone", 16480));
		DUST_SUGAR = (new Item("dust.sugar", "minecraft:item/dust_sugar", 16481));
		// Cake, bed, pumpkin pie and the monster wand are capped at a stack of 1. Explosive
		// charges are set to 16, and the seat is set to 64 explicitly.
		FOOD_CAKE = (new ItemPlaceable("food.cake", "minecraft:item/food_cake", 16482, Blocks.CAKE)).setMaxStackSize(1);

		BED = (new ItemBed("bed", "minecraft:item/bed", 16483)).setMaxStackSize(1);
		REPEATER = (new ItemPlaceable("repeater", "minecraft:item/repeater", 16484, Blocks.REPEATER_IDLE));
		FOOD_COOKIE = (new ItemFood("food.cookie", "minecraft:item/food_cookie", 16485, 1, 0, false, 16));
		MAP = (new ItemMap("map", "minecraft:item/map", 16486));

		// Iron shears receive their material only through the constructor. The steel shears and
		// steel fire striker below additionally call setMaxDamage with the steel durability.
		TOOL_SHEARS = (new ItemToolShears("tool.shears", "minecraft:item/tool_shears", 16487, ToolMaterial.iron));

		// Discs pass their dotted name twice, once as the item name and again as a separate disc
		// argument, and every disc passes the same author string.
		RECORD_13 = (new ItemDiscMusic("record.13", "minecraft:item/record_13", 18384, "record.13", "C418"));
		RECORD_CAT = (new ItemDiscMusic("record.cat", "minecraft:item/record_cat", 18385, "record.cat", "C418"));
		RECORD_BLOCKS = (new ItemDiscMusic("record.blocks", "minecraft:item/record_blocks", 18386, "record.blocks", "C418"));
		RECORD_CHIRP = (new ItemDiscMusic("record.chirp", "minecraft:item/record_chirp", 18387, "record.chirp", "C418"));
		RECORD_FAR = (new ItemDiscMusic("record.far", "minecraft:item/record_far", 18388, "record.far", "C418"));
		RECORD_MALL = (new ItemDiscMusic("record.mall", "minecraft:item/record_mall", 18389, "record.mall", "C418"));
		RECORD_MELLOHI = (new ItemDiscMusic("record.mellohi", "minecraft:item/record_mellohi", 18390, "record.mellohi", "C418"));
		RECORD_STAL = (new ItemDiscMusic("record.stal", "minecraft:item/record_stal", 18391, "record.stal", "C418"));
		RECORD_STRAD = (new ItemDiscMusic("record.strad", "minecraft:item/record_strad", 18392, "record.strad", "C418"));
		RECORD_WARD = (new ItemDiscMusic("record.ward", "minecraft:item/record_ward", 18393, "record.ward", "C418"));
		RECORD_WAIT = (new ItemDiscMusic("record.wait", "minecraft:item/record_wait", 18394, "record.wait", "C418"));
		RECORD_DOG = (new ItemDiscMusic("record.dog", "minecraft:item/record_dog", 18395, "record.dog", "C418"));

		NETHERCOAL = (new Item("nethercoal", "minecraft:item/nethercoal", 16488));

		// IS_BLAST_PROOF is applied to the four steel human armour pieces, the five steel tools,
		// the steel ingot, the steel shears, the steel fire striker and the steel door.
		ARMOR_HELMET_STEEL = new ItemArmor<>("armor.helmet.steel", "minecraft:item/armor_helmet_steel", 16489, ArmorMaterial.STEEL, HumanArmorShape.HEAD).withTags(ItemTags.IS_BLAST_PROOF);
		ARMOR_CHESTPLATE_STEEL = new ItemArmor<>("armor.chestplate.steel", "minecraft:item/armor_chestplate_steel", 16490, ArmorMaterial.STEEL, HumanArmorShape.CHEST).withTags(ItemTags.IS_BLAST_PROOF);
		ARMOR_LEGGINGS_STEEL = new ItemArmor<>("armor.leggings.steel", "minecraft:item/armor_leggings_steel", 16491, ArmorMaterial.STEEL, HumanArmorShape.LEGS).withTags(ItemTags.IS_BLAST_PROOF);
		ARMOR_BOOTS_STEEL = new ItemArmor<>("armor.boots.steel", "minecraft:item/armor_boots_steel", 16492, ArmorMaterial.STEEL, HumanArmorShape.BOOTS).withTags(ItemTags.IS_BLAST_PROOF);
		TOOL_SWORD_STEEL = new ItemToolSword("tool.sword.steel", "minecraft:item/tool_sword_steel", 16493, ToolMaterial.steel).withTags(ItemTags.PREVENT_CREATIVE_MINING, ItemTags.IS_BLAST_PROOF);
		TOOL_SHOVEL_STEEL = new ItemToolShovel("tool.shovel.steel", "minecraft:item/tool_shovel_steel", 16494, ToolMaterial.steel).withTags(ItemTags.IS_BLAST_PROOF);
		TOOL_PICKAXE_STEEL = new ItemToolPickaxe("tool.pickaxe.steel", "minecraft:item/tool_pickaxe_steel", 16495, ToolMaterial.steel).withTags(ItemTags.IS_BLAST_PROOF);
		TOOL_AXE_STEEL = new ItemToolAxe("tool.axe.steel", "minecraft:item/tool_axe_steel", 16496, ToolMaterial.steel).withTags(ItemTags.IS_BLAST_PROOF);
		TOOL_HOE_STEEL = new ItemToolHoe("tool.hoe.steel", "minecraft:item/tool_hoe_steel", 16497, ToolMaterial.steel).withTags(ItemTags.IS_BLAST_PROOF);

		INGOT_STEEL = (new Item("ingot.steel", "minecraft:item/ingot_steel", 16498)).withTags(ItemTags.IS_BLAST_PROOF);
		INGOT_STEEL_CRUDE = (new Item("ingot.steel.crude", "minecraft:item/ingot_steel_crude", 16499));

        // NOT_IN_CREATIVE_MENU is applied to exactly three items: this fireball, the loaded hand
        // cannon and the purple arrow.
        AMMO_FIREBALL = ((new Item("ammo.fireball", "minecraft:item/ammo_fireball", 16500)).withTags(ItemTags.NOT_IN_CREATIVE_MENU));

        ARMOR_QUIVER_GOLD = (new ItemQuiverEndless("armor.quiver.gold", "minecraft:item/armor_quiver_gold", 16501));

        // The unloaded and loaded hand cannon are two separate items with separate classes and
        // ids.
        HANDCANNON_UNLOADED = new ItemHandCannonUnloaded("handcannon.unloaded", "minecraft:item/handcannon_unloaded", 16502);

        CHAINLINK = (new Item("chainlink", "minecraft:item/chainlink", 16503));

        CLOTH = (new Item("cloth", "minecraft:item/cloth", 16504));

		AMMO_CHARGE_EXPLOSIVE = (new Item("ammo.charge.explosive", "minecraft:item/ammo_charge_explosive", 16505)).setMaxStackSize(16);

        HANDCANNON_LOADED = new ItemHandCannonLoaded("handcannon.loaded", "minecraft:item/handcannon_loaded", 16506).withTags(ItemTags.NOT_IN_CREATIVE_MENU);

        AMMO_ARROW_GOLD = (new Item("ammo.arrow.gold", "minecraft:item/ammo_arrow_gold", 16507));

		ARMOR_QUIVER = (new ItemQuiver("armor.quiver", "minecraft:item/armor_quiver", 16508));

		TOOL_CALENDAR = (new Item("tool.calendar", "minecraft:item/tool_calendar", 16509));

		ORE_RAW_GOLD = (new Item("ore.raw.gold", "minecraft:item/ore_raw_gold", 16510));
		ORE_RAW_IRON = (new Item("ore.raw.iron", "minecraft:item/ore_raw_iron", 16511));

		QUARTZ = (new Item("quartz", "minecraft:item/quartz", 16512));

		OLIVINE = (new Item("olivine", "minecraft:item/olivine", 16513));

        AMMO_PEBBLE = (new ItemPebble("ammo.pebble", "minecraft:item/ammo_pebble", 16514));

		FOOD_CHERRY = (new ItemFood("food.cherry", "minecraft:item/food_cherry", 16515, 2, 2, false, 2));

        AMMO_ARROW_PURPLE = ((new Item("ammo.arrow.purple","minecraft:item/ammo_arrow_purple", 16517)).withTags(ItemTags.NOT_IN_CREATIVE_MENU));

        LABEL = (new ItemLabel("label", "minecraft:item/label", 16518));
		JAR = (new ItemJar("jar", "minecraft:item/jar", 16519));
		LANTERN_FIREFLY_GREEN = new ItemPlaceable("lantern.firefly.green", "minecraft:item/lantern_firefly_green", 16520, Blocks.LANTERN_FIREFLY_GREEN);
		LANTERN_FIREFLY_BLUE = new ItemPlaceable("lantern.firefly.blue", "minecraft:item/lantern_firefly_blue", 16521, Blocks.LANTERN_FIREFLY_BLUE);
		LANTERN_FIREFLY_ORANGE = new ItemPlaceable("lantern.firefly.orange", "minecraft:item/lantern_firefly_orange", 16522, Blocks.LANTERN_FIREFLY_ORANGE);
		LANTERN_FIREFLY_RED = new ItemPlaceable("lantern.firefly.red", "minecraft:item/lantern_firefly_red", 16523, Blocks.LANTERN_FIREFLY_RED);
		TIMER = (new ItemPlaceable("timer", "minecraft:item/timer", 16524, Blocks.TIMER));
		BASKET = (new ItemPlaceable("basket", "minecraft:item/basket", 16525, Blocks.BASKET));
		FLAG = (new ItemFlag("flag", "minecraft:item/flag", 16526));
		ARMOR_BOOTS_ICESKATES = (new ItemIceSkates("armor.boots.iceskates", "minecraft:item/armor_boots_iceskates", 16527));

		// The cast is required because the chained setMaxDamage and withTags calls do not return
		// ItemToolShears, while the field is declared with that type. Durability is whatever
		// ToolMaterial.steel.getDurability() returns when this line runs.
		TOOL_SHEARS_STEEL = (ItemToolShears) new ItemToolShears("tool.shears.steel", "minecraft:item/tool_shears_steel", 16528, ToolMaterial.steel).setMaxDamage(ToolMaterial.steel.getDurability()).withTags(ItemTags.IS_BLAST_PROOF);
		TOOL_FIRESTRIKER_STEEL = (new ItemFireStriker("tool.firestriker.steel", "minecraft:item/tool_firestriker_steel", 16529)).setMaxDamage(ToolMaterial.steel.getDurability()).withTags(ItemTags.IS_BLAST_PROOF);

		SEEDS_PUMPKIN = (new ItemSeeds("seeds.pumpkin", "minecraft:item/seeds_pumpkin", 16530, Blocks.CROPS_PUMPKIN)).withTags(ItemTags.CHICKENS_FAVOURITE_ITEM);

		SEAT = (new ItemPlaceable("seat", "minecraft:item/seat", 16531, Blocks.SEAT)).setMaxStackSize(64);

		// The painted door uses ItemDoorPainted and the painted door halves, not ItemDoor.
		DOOR_OAK_PAINTED = new ItemDoorPainted("door.oak.painted", "minecraft:item/door_oak_painted", 16532, Blocks.DOOR_PLANKS_PAINTED_BOTTOM, Blocks.DOOR_PLANKS_PAINTED_TOP);
		DOOR_GLASS = new ItemDoor("door.glass", "minecraft:item/door_glass", 16533, Blocks.DOOR_GLASS_BOTTOM, Blocks.DOOR_GLASS_TOP);

		ROPE = new ItemRope("rope", "minecraft:item/rope", 16534, Blocks.ROPE);

		FOOD_PUMPKIN_PIE = (new ItemPlaceable("food.pumpkin_pie", "minecraft:item/food_pumpkin_pie", 16535, Blocks.PUMPKIN_PIE)).setMaxStackSize(1);
		WAND_MONSTER_SPAWNER = (new ItemWandSpawner("wand.monster", "minecraft:item/wand_monster", 16536)).setMaxStackSize(1);

		DOOR_STEEL = (new ItemDoor("door.steel", "minecraft:item/door_steel", 16537, Blocks.DOOR_STEEL_BOTTOM, Blocks.DOOR_STEEL_TOP)).withTags(ItemTags.IS_BLAST_PROOF);

		PAINTBRUSH = (new ItemPaintBrush("paintbrush", "minecraft:item/paintbrush", 16538));

		JAR_BUTTERFLY_BLUE = new ItemPlaceable("jar.butterfly.blue", "minecraft:item/jar_butterfly_blue", 16539, Blocks.JAR_BUTTERFLY_BLUE);
		JAR_BUTTERFLY_ORANGE = new ItemPlaceable("jar.butterfly.orange", "minecraft:item/jar_butterfly_orange", 16540, Blocks.JAR_BUTTERFLY_ORANGE);
		JAR_BUTTERFLY_PINK = new ItemPlaceable("jar.butterfly.pink", "minecraft:item/jar_butterfly_pink", 16541, Blocks.JAR_BUTTERFLY_PINK);
		JAR_BUTTERFLY_SILVER = new ItemPlaceable("jar.butterfly.silver", "minecraft:item/jar_butterfly_silver", 16542, Blocks.JAR_BUTTERFLY_SILVER);

		// Statues receive a lower and an upper block, in that order, mirroring the bottom-then-top
		// order of the doors.
		STATUE_STONE = new ItemStatue("statue.stone", "minecraft:item/statue_stone", 16543, Blocks.STATUE_STONE_LOWER, Blocks.STATUE_STONE_UPPER);
		STATUE_BASALT = new ItemStatue("statue.basalt", "minecraft:item/statue_basalt", 16544, Blocks.STATUE_BASALT_LOWER, Blocks.STATUE_BASALT_UPPER);
		STATUE_LIMESTONE = new ItemStatue("statue.limestone", "minecraft:item/statue_limestone", 16545, Blocks.STATUE_LIMESTONE_LOWER, Blocks.STATUE_LIMESTONE_UPPER);
		STATUE_GRANITE = new ItemStatue("statue.granite", "minecraft:item/statue_granite", 16546, Blocks.STATUE_GRANITE_LOWER, Blocks.STATUE_GRANITE_UPPER);
		STATUE_MARBLE = new ItemStatue("statue.marble", "minecraft:item/statue_marble", 16547, Blocks.STATUE_MARBLE_LOWER, Blocks.STATUE_MARBLE_UPPER);
		STATUE_PIGMAN = new ItemStatue("statue.pigman", "minecraft:item/statue_pigman", 16548, Blocks.STATUE_PIGMAN_LOWER, Blocks.STATUE_PIGMAN_UPPER);

		SIGN_PAINTED = new ItemSignPainted("sign.painted", "minecraft:item/sign_painted", 16549);

		// Venison is declared beside porkchop in the field list but is constructed here, late in
		// the sequence, with the ids that follow the painted sign.
		FOOD_VENISON_RAW = new ItemFood("food.venison.raw", "minecraft:item/food_venison_raw", 16550, 3, 16, true, 4);
		FOOD_VENISON_COOKED = new ItemFood("food.venison.cooked", "minecraft:item/food_venison_cooked", 16551, 12, 8, true, 4);

		DOUGH = (new Item("dough", "minecraft:item/dough", 16552));
		WAND_NBT = (new ItemWandNBT("wand.nbt", "minecraft:item/wand_nbt", 16553));
		// The field name leaves out the ".pure" suffix that appears in both the dotted name and
		// the resource path.
		RUBYGLASS_CRYSTAL = (new Item("rubyglass.crystal.pure", "minecraft:item/rubyglass_crystal_pure", 16555));

		// Every wolf armour piece uses WolfArmorShape.BODY, one piece per material across the same
		// six materials as the human armour.
		ARMOR_WOLF_LEATHER = new ItemArmor<>("armor.wolf.leather", "minecraft:item/armor_wolf_leather", 16556, ArmorMaterial.LEATHER, WolfArmorShape.BODY);
		ARMOR_WOLF_CHAINMAIL = new ItemArmor<>("armor.wolf.chainmail", "minecraft:item/armor_wolf_chainmail", 16557, ArmorMaterial.CHAINMAIL, WolfArmorShape.BODY);
		ARMOR_WOLF_IRON = new ItemArmor<>("armor.wolf.iron", "minecraft:item/armor_wolf_iron", 16558, ArmorMaterial.IRON, WolfArmorShape.BODY);
		ARMOR_WOLF_DIAMOND = new ItemArmor<>("armor.wolf.diamond", "minecraft:item/armor_wolf_diamond", 16559, ArmorMaterial.DIAMOND, WolfArmorShape.BODY);
		ARMOR_WOLF_GOLD = new ItemArmor<>("armor.wolf.gold", "minecraft:item/armor_wolf_gold", 16560, ArmorMaterial.GOLD, WolfArmorShape.BODY);
		ARMOR_WOLF_STEEL = new ItemArmor<>("armor.wolf.steel", "minecraft:item/armor_wolf_steel", 16561, ArmorMaterial.STEEL, WolfArmorShape.BODY);

		// The two bucket fields are declared near the top of the field list but are the last items
		// constructed, with the highest ids in this method.
		BUCKET_IRON = new ItemBucketIron("bucket.iron", "minecraft:item/bucket_iron", 16562);
		BUCKET_STEEL = new ItemBucketSteel("bucket.steel", "minecraft:item/bucket_steel", 16563);

    }
}
