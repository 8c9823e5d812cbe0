// Stand-in for the game's guidebook slot: shows a recipe symbol's stack and whether the player has found it.
package net.minecraft.client.gui.guidebook;

import net.minecraft.core.data.registry.recipe.RecipeSymbol;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.player.inventory.slot.Slot;

public class SlotGuidebook extends Slot {
    public final RecipeSymbol symbol;
    public boolean discovered = true;

    public SlotGuidebook(int id, int x, int y, RecipeSymbol symbol, boolean flag, Object extra) {
        super(id, x, y, symbol.stack);
        this.symbol = symbol;
    }

    public boolean getIsDiscovered(Player player) {
        return this.discovered;
    }
}
