// Stand-in for the game's inventory slot: its place and the stack in it.
package net.minecraft.core.player.inventory.slot;

import net.minecraft.core.item.ItemStack;

public class Slot {
    public final int id;
    public int x;
    public int y;
    public ItemStack stack;

    public Slot(int id, int x, int y, ItemStack stack) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.stack = stack;
    }

    public ItemStack getItemStack() {
        return this.stack;
    }

    public boolean hasItem() {
        return this.stack != null;
    }
}
