package project.studio.manametalmod.treasurehunt;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.produce.Produce;

/**
 * The treasure hunt: while working at a production skill a player now and then finds one of the
 * treasures, the treasure ore items (MineCore.ItemOreTreasures, registered as "ItemOreTreasures",
 * one damage value per treasure).
 */
public class TreasurehuntCore
{
	/**
	 * Gives the player, with a chance of 1 in chance, the treasure of damage id, found while
	 * working at the produce. The drop rate (the career's treasure rate, a percentage) shortens the
	 * odds: 100 halves them. luck is taken straight off the odds (0 for none). Server side only.
	 */
	public static void addProduceToPlayer(int chance, int id, EntityPlayer player, Produce produce, int dropRate, int luck)
	{
		// Client worlds return at once, so only the server gives the treasure.
		if (player == null || player.field_70170_p.field_72995_K)
			return;
		// Chosen: the odds are scaled by 100 / (100 + drop rate) and never go below 1 in 1.
		int range = (int) (chance * 100F / (100F + Math.max(0, dropRate))) - luck;
		// For example, chance 200 with drop rate 100 gives 200 * 100 / 200 = 100, and luck 10
		// makes it 1 in 90. A negative drop rate counts as 0.
		if (range < 1)
			range = 1;
		// nextInt needs a bound of at least 1. At 1 the treasure is always given.
		if (player.field_70170_p.field_73012_v.nextInt(range) != 0)
			return;
		// Looked up by its registry name, so nothing is given before the mine core registers it.
		ItemStack treasure = MMM.findItemStackM3("ItemOreTreasures", 1, id);
		if (treasure == null)
			return;
		MMM.addItemToPlayer(treasure.func_77946_l(), player);
		MMM.addMessage(player, "TreasurehuntCore.find", treasure.func_82833_r(), MMM.getTranslateText("Produce." + produce.name()));
	}
}
