/*
 * The cursor shapes a GameWindow can be set to and report.
 */
package net.minecraft.client.render.window;

public enum CursorShape {
    ARROW,
    I_BEAM,
    CROSSHAIR,
    HAND,
    HORIZONTAL_RESIZE,
    VERTICAL_RESIZE
}
