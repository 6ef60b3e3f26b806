package project.studio.manametalmod.api.addon.FAR;

import net.minecraft.entity.EntityLivingBase;

import project.studio.manametalmod.mob.MobData;

/**
 * Fossils and Archeology Revival (mod id fossil), used only while that mod is loaded
 * (MMM.isfossil). Its entities are told by their registered name, so no class of that mod is
 * named here.
 */
public class FARCore
{
	/**
	 * The mod id in its entities' registered names; MobData matches entities against it.
	 */
	public static final String MODID = "fossil";
	/** Base level of its monsters (chosen). */
	public static final int MOB_LV = 10;

	/** A Fossils and Archeology monster is scaled from MOB_LV and the answer is true; false for anything else. */
	public static boolean FARMob(EntityLivingBase mob)
	{
		// True only once the mob matched and its stats were based on level 10.
		return MobData.setModMobData(mob, MOB_LV, MODID);
	}
}
