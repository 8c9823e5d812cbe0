// Stand-in for the game's weather kind.
package net.minecraft.core.world.weather;

public class Weather {
    public final String name;

    public Weather(String name) {
        this.name = name;
    }
}
