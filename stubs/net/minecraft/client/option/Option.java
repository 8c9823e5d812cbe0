// Stand-in for one of the game's settings: holds its current value.
package net.minecraft.client.option;

public class Option<T> {
    public T value;

    public Option(T value) {
        this.value = value;
    }

    public T get() {
        return this.value;
    }
}
