package project.studio.manametalmod.api.addon.aether;

import net.minecraft.entity.EntityLivingBase;

import project.studio.manametalmod.mob.MobData;

/**
 * The Aether (mod id aether, or aether_legacy), used only while it is loaded (MMM.isAether). Its
 * entities are told by their registered name, so no class of that mod is named here.
 */
public class AetherCore
{
	/**
	 * Both ids are checked, so either edition of The Aether is matched.
	 */
	public static final String[] MODIDS = { "aether", "aether_legacy" };
	/** Base level of its monsters (chosen). */
	public static final int MOB_LV = 20;

	/** An Aether monster is scaled from MOB_LV and the answer is true; false for anything else. */
	public static boolean AetherMob(EntityLivingBase mob)
	{
		// Scaled from level 20 whichever of the two ids the entity carries.
		return MobData.setModMobData(mob, MOB_LV, MODIDS);
	}
}
