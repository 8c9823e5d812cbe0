// Stand-in for the game's whole-number setting with an upper bound.
package net.minecraft.client.option;

public class OptionRange extends Option<Integer> {
    public final int highest;

    public OptionRange(int value, int highest) {
        super(value);
        this.highest = highest;
    }
}
