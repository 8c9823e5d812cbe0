// Stand-in for the game's fog state: whether fog is on and where it ends.
package net.minecraft.client.render.renderer;

public class FogState {
    public boolean enabled;
    public float end;

    public void disable() {
        this.enabled = false;
    }
}
