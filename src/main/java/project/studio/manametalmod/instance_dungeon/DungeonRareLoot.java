package project.studio.manametalmod.instance_dungeon;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.loot.ItemHolyRelicsScrap;

/**
 * The rare drop of a dungeon boss: a holy relic scrap of that dungeon (the scrap's metadata is the
 * dungeon type). It drops with a chance of 1 in (4 - difficulty ordinal): EASY 1/4, NORMAL 1/3,
 * HARD 1/2, HELL always; the scrap holds 1 + difficulty ordinal uses.
 */
public class DungeonRareLoot
{
	public static void loot(InstanceDungeonType type, IDungeonDifficult diff, EntityLivingBase boss)
	{
		// Only the server drops; a missing boss or type gives nothing.
		if (boss == null || boss.field_70170_p.field_72995_K || type == null)
		{
			return;
		}
		if (diff == null)
		{
			diff = IDungeonDifficult.EASY;
		}
		// The bound is 4 - ordinal: EASY nextInt(4), HELL nextInt(1), which is always 0. A fifth
		// difficulty would make the bound 0 and throw.
		if (boss.field_70170_p.field_73012_v.nextInt(4 - diff.ordinal()) != 0)
		{
			return;
		}
		// The metadata is the dungeon's ordinal, so reordering InstanceDungeonType changes which
		// scrap drops.
		ItemStack scrap = new ItemStack(ItemCraft10.ItemHolyRelicsScrapBase, 1, type.ordinal());
		ItemHolyRelicsScrap.add(scrap, 1 + diff.ordinal());
		MMM.spawnItemInWorld(boss.field_70170_p, scrap, boss.field_70165_t, boss.field_70163_u + 0.5D, boss.field_70161_v);
	}
}
