// Stand-in for the game's tag: a named mark an object can carry.
package net.minecraft.core.item.tag;

public class Tag<T> {
    public final String name;

    public Tag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
