// Stand-in for the game's shader program: a name, and which one was bound last.
package net.minecraft.client.render.shader;

public class Shader {
    public static Shader bound;

    public final String name;

    public Shader(String name) {
        this.name = name;
    }

    public void bind() {
        bound = this;
    }
}
