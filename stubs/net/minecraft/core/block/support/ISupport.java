// Stand-in for the game's block-face support: whether a face holds a given part.
package net.minecraft.core.block.support;

import net.minecraft.core.util.helper.Side;

public interface ISupport {
    boolean canSupport(ISupport part, Side against);
}
