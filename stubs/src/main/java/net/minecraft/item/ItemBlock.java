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

	/**
	 * Places the block against the clicked face: on the free spot beside it, with the metadata the stack's
	 * damage and the block choose; the block is told how and by whom it was placed, and one item is used.
	 */
	@Override
	public boolean func_77648_a(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		int[][] offsets = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		if (side < 0 || side > 5 || stack.field_77994_a <= 0)
			return false;
		// Always steps to the neighbour; Minecraft places into a replaceable clicked block such as
		// tall grass or thin snow.
		x += offsets[side][0];
		y += offsets[side][1];
		z += offsets[side][2];
		if (y < 0 || y >= 255 || !world.func_147437_c(x, y, z) || !player.func_82247_a(x, y, z, side, stack))
			return false;
		Block block = this.field_150939_a;
		int meta = block.func_149660_a(world, x, y, z, side, hitX, hitY, hitZ, this.func_77647_b(stack.func_77960_j()));
		if (!world.func_147465_d(x, y, z, block, meta, 3))
			return false;
		if (world.func_147439_a(x, y, z) == block)
		{
			block.func_149689_a(world, x, y, z, player, stack);
			block.func_149714_e(world, x, y, z, meta);
		}
		stack.field_77994_a--;
		return true;
	}

	/** The block's own variants. */
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		this.field_150939_a.func_149666_a(item, tab, list);
	}
}
