/*
 * Start calls init first with the client and a size. It then polls shouldClose and calls update
 * once per frame, and calls free at the end. Sizes are given both in screen coordinates and in
 * pixels.
 */
package net.minecraft.client.render.window;

import net.minecraft.client.Minecraft;

/**
 * The window the game draws into and reads its input from.
 */
public interface GameWindow {
    void init(Minecraft minecraft, int width, int height);

    void setCursorShape(CursorShape shape);

    void setWindowSize(int width, int height);

    CursorShape getCursorShape();

    void toggleFullscreen();

    void updateWindowState();

    int getFrequency();

    void update();

    boolean shouldClose();

    int getWidthScreenCoords();

    int getHeightScreenCoords();

    int getWidthPixels();

    int getHeightPixels();

    boolean isFocused();

    boolean wasResized();

    void setVsync(boolean vsync);

    long getHandle();

    void free();
}
