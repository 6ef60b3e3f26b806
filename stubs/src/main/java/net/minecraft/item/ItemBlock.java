// Stand-in for Minecraft 1.7.10 (not its code): the item that stands for a block in inventories.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class ItemBlock extends Item
{
	public final Block field_150939_a;

	public ItemBlock(Block block)
	{
		this.field_150939_a = block;
		// From now on Item.func_150898_a(block) answers this item.
		BLOCK_ITEMS.put(block, this);
	}

	/** The block's name ("tile." + name). */
	@Override
	public String func_77658_a()
	{
		return this.field_150939_a.func_149739_a();
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		return this.field_150939_a.func_149739_a();
	}

	/** The block's own variants. */
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		this.field_150939_a.func_149666_a(item, tab, list);
	}
}
