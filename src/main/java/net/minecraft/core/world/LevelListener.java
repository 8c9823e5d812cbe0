/*
 * A world calls these on each listener it holds. RenderGlobal is one, and its setWorld moves it
 * from the old world to the new. The page tests add a proxy that records playSound arguments.
 */
package net.minecraft.core.world;

import net.minecraft.core.block.entity.TileEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.sound.SoundCategory;

/**
 * Receives what happens in a world: block changes, sounds, music, particles and level events.
 */
public interface LevelListener
{
	/**
	 * RenderGlobal marks every renderer touching the block dirty: a block at 16,64,16 dirties
	 * eight.
	 */
	void blockChanged(int x, int y, int z);

	void setBlocksDirty(int x0, int y0, int z0, int x1, int y1, int z1);

	void playStreamingMusic(String soundPath, String author, int x, int y, int z);

	void playSound(Entity player, String soundPath, SoundCategory category, double x, double y, double z, float volume, float pitch);

	void addParticle(String particleId, double x, double y, double z, double motionX, double motionY, double motionZ, int data, boolean serverSided);

	void addParticle(String particleId, double x, double y, double z, double motionX, double motionY, double motionZ, int data, double maxDistance, boolean serverSided);

	/**
	 * In RenderGlobal, the season flag dirties every renderer and updates the colourizers, while
	 * the light flag alone dirtied nothing more in the tests.
	 */
	void allChanged(boolean lightChanged, boolean seasonChanged);

	void tileEntityChanged(int x, int y, int z, TileEntity tileEntity);

	/**
	 * Start passes an item id as data with one event id and a block id with another.
	 */
	void levelEvent(Player player, int id, int x, int y, int z, int data);

	void entityAdded(Entity entity);

	void entityRemoved(Entity entity);
}
