package project.studio.manametalmod.api.addon.thaumcraft;

import net.minecraft.entity.EntityLivingBase;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.mob.MobData;

/**
 * Thaumcraft's monsters, used only while that mod is loaded (MMM.isThaumcraft). Its entities are
 * told by their registered name, so no class of that mod is named here.
 */
public class ThaumcraftMobs
{
	public static final String MODID = "Thaumcraft";
	/** Base level of its bosses (chosen); its other monsters are scaled like any in their world. */
	public static final int BOSS_LV = 40;

	/** A Thaumcraft boss is scaled from BOSS_LV and the answer is true; false for anything else. */
	public static boolean ThaumcraftMobsBossData(EntityLivingBase mob)
	{
		// The boss check runs first, so ordinary Thaumcraft monsters never get the level 40 base
		// and keep the world's scaling.
		return MMM.isEntityBoss(mob) && MobData.setModMobData(mob, BOSS_LV, MODID);
	}
}
