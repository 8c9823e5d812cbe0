// Stand-in for the game's ItemToolHoe: holds what its constructor is given.
package net.minecraft.core.item.tool;

import net.minecraft.core.item.Item;
import net.minecraft.core.item.material.ToolMaterial;

public class ItemToolHoe extends Item {
    public final ToolMaterial material;

    public ItemToolHoe(String translationKey, String textureId, int id, ToolMaterial material) {
        super(translationKey, textureId, id);
        this.material = material;
        this.setMaxDamage(material.getDurability());
    }
}
