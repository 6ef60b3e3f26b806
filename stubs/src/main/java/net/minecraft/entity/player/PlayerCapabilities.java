// Stand-in for Minecraft 1.7.10 (not its code): what a player may do: creative mode and flying.
package net.minecraft.entity.player;

/**
 * Holds no speeds or damage immunity, unlike the game's.
 */
public class PlayerCapabilities
{
	/** Whether the player is in creative mode. */
	public boolean field_75098_d;
	/** Whether the player is flying now. */
	public boolean field_75100_b;
	/** Whether the player may fly. */
	public boolean field_75101_c;
	/** Whether the player may place and break blocks. */
	public boolean field_75099_e = true;
}
