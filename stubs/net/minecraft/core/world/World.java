// Stand-in for the game's world base.
package net.minecraft.core.world;

public class World {
}
