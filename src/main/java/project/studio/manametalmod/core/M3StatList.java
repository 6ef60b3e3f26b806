package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.stats.StatBase;
import net.minecraft.world.World;

/** The mod's own player statistics. */
public class M3StatList
{
	/** Boxes and bags opened. */
	public static final StatBase openBox = new StatBase("stat.manametalmod.openBox");

	/** Adds count to the player's statistic; the counts are kept on the server only. */
	public static void addStat(World world, EntityPlayer player, StatBase stat, int count)
	{
		// A client world returns here, so only the server's count changes.
		if (world == null || world.field_72995_K || player == null)
			return;
		player.func_71064_a(stat, count);
	}
}
