package net.minecraft.core;

/**
 * Process-wide values of the client.
 */
public final class Global
{
	/** Turns on the GLFW and OpenGL debug logging of the game window, as a development build does. */
	public static boolean DEBUG_MODE = false;
	/** The version text shown in the window title. */
	public static String VERSION = Version.VERSION;
}
