package project.studio.manametalmod.fashion;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;

/** The fake cake's item: placed as the block, or worn on the head in the helmet slot. */
public class ItemBlockFakeCake extends ItemBlock
{
	public ItemBlockFakeCake(Block block)
	{
		super(block);
	}

	@Override
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity)
	{
		// Type 0 is the helmet slot. Every other armour slot refuses the cake.
		return armorType == 0;
	}
}
