// Stand-in for the game's ItemToolShears: holds what its constructor is given.
package net.minecraft.core.item.tool;

import net.minecraft.core.item.Item;
import net.minecraft.core.item.material.ToolMaterial;

public class ItemToolShears extends Item {
    public final ToolMaterial material;

    public ItemToolShears(String translationKey, String textureId, int id, ToolMaterial material) {
        super(translationKey, textureId, id);
        this.material = material;
        this.setMaxDamage(material.getDurability());
    }
}
