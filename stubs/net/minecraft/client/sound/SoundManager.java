// Stand-in for the game's sound manager: keeps the music and sounds it is asked to play.
package net.minecraft.client.sound;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.sound.SoundCategory;

/**
 * Makes no sound, unlike the game's manager, which plays audio; calls only leave records here.
 */
public class SoundManager {
    public record Sound(String soundPath, SoundCategory category, double x, double y, double z, float volume, float pitch) {
    }

    public final List<Sound> music = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();

    public void playMusic(String soundPath, int x, int y, int z, float volume, float pitch) {
        this.music.add(new Sound(soundPath, null, x, y, z, volume, pitch));
    }

    public void playSoundAt(String soundPath, SoundCategory category, float x, float y, float z, float volume, float pitch) {
        this.sounds.add(new Sound(soundPath, category, x, y, z, volume, pitch));
    }
}
