package project.studio.manametalmod.api.addon.millenaire;

import net.minecraft.entity.EntityLivingBase;

import project.studio.manametalmod.mob.MobData;

/**
 * Millénaire, used only while that mod is loaded (EventEnemyFair asks Loader.isModLoaded). Its
 * entities are told by their registered name, so no class of that mod is named here.
 */
public class MillenaireCore
{
	/**
	 * Matched against its entities' registered names; no Millénaire class is named, so this loads
	 * without that mod.
	 */
	public static final String MODID = "millenaire";
	/** Base level of its villagers (chosen: the level of monsters in worlds without their own). */
	public static final int VILLAGER_LV = 10;

	/**
	 * A Millénaire villager is scaled like the world's monsters from VILLAGER_LV (so it is not
	 * taken for an animal) and the answer is true; false for anything else.
	 */
	public static boolean setMillVillager(EntityLivingBase villager)
	{
		// True only once the villager matched and was scaled like a monster from level 10.
		return MobData.setModMobData(villager, VILLAGER_LV, MODID);
	}
}
