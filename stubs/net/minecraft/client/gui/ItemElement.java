// Stand-in for the game's item drawer: keeps the stacks it is asked to draw and where.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.slot.Slot;

public class ItemElement {
    public record Drawn(ItemStack stack, int x, int y, boolean mouseOver) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public ItemElement(Minecraft mc) {
    }

    public void render(ItemStack stack, int x, int y, boolean mouseOver, Slot slot) {
        this.drawn.add(new Drawn(stack, x, y, mouseOver));
    }
}
