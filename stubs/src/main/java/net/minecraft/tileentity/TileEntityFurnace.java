// Stand-in for Minecraft 1.7.10 (not its code): the furnace; only its fuel table (how long an item burns) is kept here.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace extends TileEntity
{
	/** Ticks one item of the stack burns as furnace fuel; 0 for what does not burn (or null). */
	public static int func_145952_a(ItemStack stack)
	{
		if (stack == null || stack.func_77973_b() == null)
			return 0;
		Item item = stack.func_77973_b();
		if (item == Items.field_151044_h)
			return 1600; // coal and charcoal
		if (item == Items.field_151129_at)
			return 20000; // lava bucket
		if (item == Items.field_151072_bj)
			return 2400; // blaze rod
		if (item == Items.field_151055_y)
			return 100; // stick
		// A block item shares its number with its block; wooden blocks burn like planks.
		Block block = Block.func_149729_e(Item.func_150891_b(item));
		if (block != null && Item.func_150898_a(block) == item && block.func_149688_o() == Material.field_151575_d)
			return 300;
		// Unlike Minecraft, this stub gives 0 for saplings, wooden tools, slabs, coal blocks and
		// fuel from Forge's handlers.
		return 0;
	}
}
