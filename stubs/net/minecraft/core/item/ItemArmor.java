// Stand-in for the game's armour item: its material, which gives its durability, and its shape.
package net.minecraft.core.item;

import net.minecraft.core.item.material.ArmorMaterial;

public class ItemArmor<S> extends Item {
    public final ArmorMaterial material;
    public final S shape;

    public ItemArmor(String translationKey, String textureId, int id, ArmorMaterial material, S shape) {
        super(translationKey, textureId, id);
        this.material = material;
        this.shape = shape;
        this.setMaxStackSize(1);
        this.setMaxDamage(material.durability);
    }
}
