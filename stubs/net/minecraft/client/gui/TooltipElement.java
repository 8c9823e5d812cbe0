// Stand-in for the game's tooltip: the text is the item's translated name, and the tooltips drawn are kept.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.inventory.slot.Slot;

public class TooltipElement {
    public final List<String> drawn = new ArrayList<>();

    public TooltipElement(Minecraft mc) {
    }

    public String getTooltipText(ItemStack stack, boolean showDescription, Slot slot) {
        return stack == null ? "" : I18n.getInstance().translateKey(stack.item.translationKey);
    }

    public void render(String text, int x, int y, int offsetX, int offsetY) {
        this.drawn.add(text);
    }
}
