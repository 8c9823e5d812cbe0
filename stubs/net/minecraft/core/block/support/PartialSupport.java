// Stand-in for the game's partial face support: INSTANCE is a whole face and holds every part; each
// part holds only itself.
package net.minecraft.core.block.support;

import net.minecraft.core.util.helper.Side;

public class PartialSupport implements ISupport {
    public static final PartialSupport INSTANCE = new PartialSupport();
    private static final PartialSupport CENTER = new PartialSupport();
    private static final PartialSupport UP = new PartialSupport();
    private static final PartialSupport DOWN = new PartialSupport();
    private static final PartialSupport LEFT = new PartialSupport();
    private static final PartialSupport RIGHT = new PartialSupport();

    public ISupport center() {
        return CENTER;
    }

    public ISupport up() {
        return UP;
    }

    public ISupport down() {
        return DOWN;
    }

    public ISupport left() {
        return LEFT;
    }

    public ISupport right() {
        return RIGHT;
    }

    @Override
    public boolean canSupport(ISupport part, Side against) {
        return this == INSTANCE || this == part;
    }
}
