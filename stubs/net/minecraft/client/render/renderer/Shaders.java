// Stand-in for the game's shader registry.
package net.minecraft.client.render.renderer;

import net.minecraft.client.render.shader.Shader;

public class Shaders {
    /**
     * Names only; no shader program is compiled or loaded.
     */
    public static final Shader AURORA = new Shader("aurora");
    public static final Shader COLOR_WORLD = new Shader("color_world");
    public static final Shader COLOR = new Shader("color");
    public static final Shader CLOUDS = new Shader("clouds");
    public static final Shader LINES = new Shader("lines");
    public static final Shader WORLD = new Shader("world");
}
