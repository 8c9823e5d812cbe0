// Stand-in for the game's season.
package net.minecraft.core.world.season;

public class Season {
    public final String name;

    public Season(String name) {
        this.name = name;
    }
}
