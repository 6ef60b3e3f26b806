package project.studio.manametalmod.items;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;

/**
 * The item of a block with sub-blocks (metadata 0 to count - 1), as MMM.registerSubBlock registers
 * it; like ItemBlockSubWall without the wall suffix. GameRegistry builds it with (block, count,
 * data).
 */
public class ItemBlockSub extends ItemBlock
{
	/** Number of sub-blocks listed in the creative tab. */
	public int count = 1;
	/** When true every sub-block shares the block's name; otherwise each has its own. */
	public boolean data;

	public ItemBlockSub(Block block)
	{
		// The defaults are 16 sub-blocks, the whole metadata range 0 to 15, each with its own
		// name.
		this(block, 16, false);
	}

	public ItemBlockSub(Block block, Integer count, Boolean data)
	{
		// This is the boxed form for GameRegistry's extra constructor arguments. A null argument
		// throws when it is unboxed.
		this(block, count.intValue(), data.booleanValue());
	}

	public ItemBlockSub(Block block, int count, boolean data)
	{
		super(block);
		this.count = count;
		this.data = data;
		// field_77787_bX marks the item as having subtypes, so metadata is kept apart per stack.
		this.field_77787_bX = true;
	}

	/** "tile.name.name", or with data false "tile.name.<meta>.name". */
	@Override
	public String func_77653_i(ItemStack item)
	{
		if (this.data)
			return MMM.getTranslateText(this.field_150939_a.func_149739_a() + ".name");
		return MMM.getTranslateText(this.field_150939_a.func_149739_a() + "." + item.func_77960_j() + ".name");
	}

	@Override
	public IIcon func_77617_a(int meta)
	{
		// The inventory picture is the block's picture for side 0 at this metadata.
		return this.field_150939_a.func_149691_a(0, meta);
	}

	/** The damage value is placed as the block's metadata. */
	@Override
	public int func_77647_b(int meta)
	{
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack item)
	{
		// super.func_77658_a() gives the block's name. Example: block tile.Foo, meta 2 gives
		// tile.Foo.2.
		return super.func_77658_a() + "." + item.func_77960_j();
	}

	/** The block's own pictures are used. */
	@Override
	public void func_94581_a(IIconRegister reg)
	{
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// Block metadata holds only 0 to 15, so a count above 16 lists stacks that cannot keep
		// their metadata once placed.
		for (int i = 0; i < this.count; i++)
			list.add(new ItemStack(item, 1, i));
	}
}
