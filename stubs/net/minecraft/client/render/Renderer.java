// Stand-in for the game's renderer: counts the cloud passes it brackets.
package net.minecraft.client.render;

public class Renderer {
    public int cloudPassesBegun;
    public int cloudPassesEnded;

    public void beginRenderClouds(float partialTick) {
        this.cloudPassesBegun++;
    }

    public void endRenderClouds(float partialTick) {
        this.cloudPassesEnded++;
    }
}
