package project.studio.manametalmod.api.addon.aoa;

import net.minecraft.entity.EntityLivingBase;

import project.studio.manametalmod.mob.MobData;

/**
 * Advent of Ascension (mod id nevermine), used only while that mod is loaded (MMM.isAOA). Its
 * entities are told by their registered name, so no class of that mod is named here.
 */
public class AOA2Core
{
	/**
	 * The mod id carried by its entities' registered names, not the mod's display name.
	 */
	public static final String MODID = "nevermine";
	/** Base level of its monsters (chosen). */
	public static final int MOB_LV = 30;

	/** An Advent of Ascension monster is scaled from MOB_LV and the answer is true; false for anything else. */
	public static boolean AOAMob(EntityLivingBase mob)
	{
		// True only once the mob matched and was scaled from level 30.
		return MobData.setModMobData(mob, MOB_LV, MODID);
	}
}
