// Stand-in for the game's key binding: holds whether its key is held.
package net.minecraft.client.option;

public class KeyBinding {
    public boolean pressed;

    public boolean isPressed() {
        return this.pressed;
    }
}
