// Stand-in for the game's switchable render states.
package net.minecraft.client.render.renderer;

public enum State {
    BLEND,
    CULL_FACE,
    DEPTH_TEST,
    POLYGON_OFFSET_FILL
}
