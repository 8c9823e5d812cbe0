// Stand-in for the game's in-game HUD: the now-playing message it shows.
package net.minecraft.client.gui.hud;

public class HudIngame {
    public String recordPlayingMessage;

    public void setRecordPlayingMessage(String message) {
        this.recordPlayingMessage = message;
    }
}
