/*
 * A glinting item whose treasure-hunt key is "ItemTreasuresOre_" plus the stack's damage value, so
 * damage 3 gives the key ItemTreasuresOre_3.
 */
package project.studio.manametalmod.produce.mine;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.treasurehunt.ITreasureHuntItem;

public class ItemTreasuresOre extends ItemBaseSub implements ITreasureHuntItem
{

	public ItemTreasuresOre()
	{
		super(16, "ItemOreTreasures",ManaMetalMod.tab_Gem);
	}
	
	@Override
    public boolean hasEffect(ItemStack itemstack, int i) {
		return true;
    }
	
	@Override
	public String getKey(ItemStack item)
	{
		return "ItemTreasuresOre_"+item.func_77960_j();
	}
}
