package project.studio.manametalmod.api.addon;

import net.minecraft.entity.EntityLivingBase;

import project.studio.manametalmod.mob.MobData;

/**
 * Techguns, used only while that mod is loaded (MMM.isTechguns). Its entities are told by their
 * registered name, so no class of that mod is named here.
 */
public class TechgunsCore
{
	/**
	 * The mod id its entities' registered names carry, spelled as that mod registers it.
	 */
	public static final String MODID = "Techguns";
	/** Base level of its monsters (chosen). */
	public static final int MOB_LV = 20;

	/** A Techguns monster is scaled from MOB_LV and the answer is true; false for anything else. */
	public static boolean gunMob(EntityLivingBase mob)
	{
		// True only once the mob matched MODID and was scaled from level 20.
		return MobData.setModMobData(mob, MOB_LV, MODID);
	}
}
