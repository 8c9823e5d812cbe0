// Stand-in for the game's tool materials and their durability.
package net.minecraft.core.item.material;

/**
 * Holds durability only; the game's tool materials also carry mining level and efficiency.
 */
public class ToolMaterial {
    public static final ToolMaterial wood = new ToolMaterial(64);
    public static final ToolMaterial stone = new ToolMaterial(128);
    public static final ToolMaterial iron = new ToolMaterial(256);
    public static final ToolMaterial gold = new ToolMaterial(128);
    public static final ToolMaterial diamond = new ToolMaterial(1536);
    public static final ToolMaterial steel = new ToolMaterial(4608);

    private final int durability;

    public ToolMaterial(int durability) {
        this.durability = durability;
    }

    public int getDurability() {
        return this.durability;
    }
}
