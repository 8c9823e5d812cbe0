package net.minecraft.core;

/**
 * The release stream a build belongs to. Development builds turn on the debug logging of the game
 * window.
 */
public enum BuildChannel
{
	DEVELOPMENT,
	NIGHTLY
}
