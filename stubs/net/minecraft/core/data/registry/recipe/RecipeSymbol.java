// Stand-in for the game's recipe symbol: the stack it stands for.
package net.minecraft.core.data.registry.recipe;

import net.minecraft.core.item.ItemStack;

public class RecipeSymbol {
    public final ItemStack stack;

    public RecipeSymbol(ItemStack stack) {
        this.stack = stack;
    }
}
