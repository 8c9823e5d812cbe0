// Stand-in for the game's immersive-mode setting: on, it hides the block outline.
package net.minecraft.client.option;

public class OptionImmersiveMode extends Option<Boolean> {
    public OptionImmersiveMode(boolean value) {
        super(value);
    }

    public boolean drawOutline() {
        return !this.value;
    }
}
