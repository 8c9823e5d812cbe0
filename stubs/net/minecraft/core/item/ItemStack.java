// Stand-in for the game's item stack: an item and a count.
package net.minecraft.core.item;

public class ItemStack {
    public final Item item;
    public final int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }
}
