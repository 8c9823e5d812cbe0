/*
 * Holds build-wide constants: version label, asset pack format, build channel and multiplayer
 * protocol number.
 */
package net.minecraft.core;

public final class Version
{
	public static final String VERSION = "2026-05-04";
	public static final int ASSET_PACK_FORMAT = 4;
	public static final BuildChannel BUILD_CHANNEL = BuildChannel.NIGHTLY;
	public static final int MP_PROTOCOL_VERSION = 65312;
}
