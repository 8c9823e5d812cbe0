// Stand-in for the game's weather manager: how strong the weather is and the weather before it.
package net.minecraft.core.world.weather;

public class WeatherManager {
    public float weatherIntensity;
    public float weatherPower;
    public Weather lastWeather = Weathers.OVERWORLD_CLEAR;

    public float getWeatherIntensity() {
        return this.weatherIntensity;
    }

    public float getWeatherPower() {
        return this.weatherPower;
    }

    public Weather getLastWeather() {
        return this.lastWeather;
    }
}
