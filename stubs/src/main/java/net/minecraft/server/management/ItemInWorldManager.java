// Stand-in for Minecraft 1.7.10 (not its code): how a server-side player acts on blocks; here only its reach.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;

public class ItemInWorldManager
{
	public EntityPlayerMP field_73090_b;
	private double blockReachDistance = 5.0D;

	public ItemInWorldManager(EntityPlayerMP player)
	{
		this.field_73090_b = player;
	}

	/** Forge: how far the player reaches blocks. */
	public double getBlockReachDistance()
	{
		return this.blockReachDistance;
	}
}
