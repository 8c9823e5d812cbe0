// Stand-in for the game's game mode.
package net.minecraft.core.player.gamemode;

public class Gamemode {
    public final String name;

    public Gamemode(String name) {
        this.name = name;
    }
}
