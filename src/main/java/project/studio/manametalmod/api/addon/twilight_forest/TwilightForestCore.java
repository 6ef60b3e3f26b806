package project.studio.manametalmod.api.addon.twilight_forest;

import net.minecraft.entity.EntityLivingBase;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.mob.MobData;

/**
 * Twilight Forest, used only while that mod is loaded (MMM.isTwilightForest). Its entities are told
 * by their registered name, so no class of that mod is named here.
 */
public class TwilightForestCore
{
	public static final String MODID = "TwilightForest";
	/** Base level of its bosses (chosen); its other monsters are scaled like any in their world. */
	public static final int BOSS_LV = 30;

	/** A Twilight Forest boss is scaled from BOSS_LV and the answer is true; false for anything else. */
	public static boolean TwilightForestBossData(EntityLivingBase mob)
	{
		// Non-bosses never reach setModMobData, so only bosses start from level 30; the rest scale
		// like any mob in their world.
		return MMM.isEntityBoss(mob) && MobData.setModMobData(mob, BOSS_LV, MODID);
	}
}
