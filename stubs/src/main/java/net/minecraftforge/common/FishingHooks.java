// Stand-in for Forge (not its code): what a fishing catch is: junk, treasure or fish, by chance, luck and lure.
package net.minecraftforge.common;

public class FishingHooks
{
	public static enum FishableCategory
	{
		JUNK("stat.junkFished"), TREASURE("stat.treasureFished"), FISH("stat.fishCaught");

		/** The statistic a catch of this kind counts under. */
		public final net.minecraft.stats.StatBase stat;

		FishableCategory(String statId)
		{
			this.stat = new net.minecraft.stats.StatBase(statId);
		}
	}

	/**
	 * The category for a random value from 0 to 1: junk below 10% (less 2.5% per luck level and
	 * 1% per lure level), treasure in the next 5% (plus 1% per luck, less 1% per lure), else fish.
	 */
	public static FishableCategory getFishableCategory(float chance, int luck, int speed)
	{
		float junk = Math.max(0.0F, 0.1F - luck * 0.025F - speed * 0.01F);
		float treasure = Math.max(0.0F, 0.05F + luck * 0.01F - speed * 0.01F);
		if (chance < junk)
			return FishableCategory.JUNK;
		if (chance < junk + treasure)
			return FishableCategory.TREASURE;
		return FishableCategory.FISH;
	}
}
