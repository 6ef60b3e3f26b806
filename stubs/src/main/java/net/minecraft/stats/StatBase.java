// Stand-in for Minecraft 1.7.10 (not its code): a statistic a player's counts are kept under, named by its id.
package net.minecraft.stats;

public class StatBase
{
	public final String field_75975_e; // the id, e.g. "stat.fishCaught"

	public StatBase(String id)
	{
		this.field_75975_e = id;
	}
}
