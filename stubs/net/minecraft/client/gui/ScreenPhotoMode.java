// Stand-in for the game's photo-mode screen.
package net.minecraft.client.gui;

public class ScreenPhotoMode extends Screen {
}
