package project.studio.manametalmod.api.addon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.mob.MobData;

/**
 * Chocolate Quest, used only while that mod is loaded (MMM.isChocolateQuest). Its entities are
 * told by their registered name, so no class of that mod is named here.
 */
public class ChocolateQuestCore
{
	/**
	 * The mod id its entities' registered names carry; both checks below depend on it.
	 */
	public static final String MODID = "chocolateQuest";
	/** Base level of its monsters (chosen). */
	public static final int MOB_LV = 20;

	/** A Chocolate Quest monster is scaled from MOB_LV and the answer is true; false for anything else. */
	public static boolean ChocolateQuestMobData(EntityLivingBase mob)
	{
		// setModMobData both tests the entity and applies the level 20 scaling.
		return MobData.setModMobData(mob, MOB_LV, MODID);
	}

	/** A dead Chocolate Quest boss drops a bag of boss coins (ItemCraft2.ItemBagBossCoins), whoever killed it. */
	public static void dropBossItems(EntityLivingBase boss)
	{
		// Both tests are needed: a boss from another mod, or a plain Chocolate Quest mob, drops
		// nothing.
		if (MMM.isEntityBoss(boss) && MobData.isModEntity(boss, MODID))
			boss.func_70099_a(new ItemStack(ItemCraft2.ItemBagBossCoins), 0.0F);
	}
}
