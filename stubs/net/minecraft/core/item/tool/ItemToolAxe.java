// Stand-in for the game's ItemToolAxe: holds what its constructor is given.
package net.minecraft.core.item.tool;

import net.minecraft.core.item.Item;
import net.minecraft.core.item.material.ToolMaterial;

public class ItemToolAxe extends Item {
    public final ToolMaterial material;

    public ItemToolAxe(String translationKey, String textureId, int id, ToolMaterial material) {
        super(translationKey, textureId, id);
        this.material = material;
        this.setMaxDamage(material.getDurability());
    }
}
