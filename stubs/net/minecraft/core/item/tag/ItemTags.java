// Stand-in for the game's item tags.
package net.minecraft.core.item.tag;

import net.minecraft.core.item.Item;

/**
 * Each tag holds only its name; nothing here attaches it to an item.
 */
public class ItemTags {
    public static final Tag<Item> IS_FIRE_PROOF = new Tag<>("is_fire_proof");
    public static final Tag<Item> PREVENT_CREATIVE_MINING = new Tag<>("prevent_creative_mining");
    public static final Tag<Item> CHICKENS_FAVOURITE_ITEM = new Tag<>("chickens_favourite_item");
    public static final Tag<Item> COWS_FAVOURITE_ITEM = new Tag<>("cows_favourite_item");
    public static final Tag<Item> IS_BLAST_PROOF = new Tag<>("is_blast_proof");
    public static final Tag<Item> NOT_IN_CREATIVE_MENU = new Tag<>("not_in_creative_menu");
}
