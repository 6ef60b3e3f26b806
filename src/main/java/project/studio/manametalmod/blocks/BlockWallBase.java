package project.studio.manametalmod.blocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * A wall made of one subtype (meta) of a block (LapudaCore: BlueStoneWall of LapudaBlocks subtype
 * 2). It is a BlockWallSub with a single subtype: it shows the source block's picture for meta and
 * always drops itself with metadata 0.
 */
public class BlockWallBase extends BlockWallSub
{
	/** The subtype of the source block the wall is made of. */
	public final int meta;

	public BlockWallBase(Block block, int meta, String name)
	{
		// A single subtype, so the wall has one creative entry and one kind of drop.
		super(name, block, 1);
		this.meta = meta;
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// The placed metadata is not used. The stored subtype picks the source picture, so every
		// placed wall looks the same.
		return this.block.func_149691_a(side, this.meta);
	}

	@Override
	public int func_149692_a(int meta)
	{
		// Matches the single creative entry below.
		return 0;
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}
}
