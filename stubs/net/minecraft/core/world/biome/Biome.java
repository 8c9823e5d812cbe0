// Stand-in for the game's biome: the weathers that cannot happen in it.
package net.minecraft.core.world.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.world.weather.Weather;

public class Biome {
    public List<Weather> blockedWeathers = new ArrayList<>();
}
