package project.studio.manametalmod.blocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.ManaMetalMod;

/**
 * One block with count subtypes, the metadata values 0 to count - 1. Subtype i has the texture
 * "manametalmod:" + name + i (for example blockDeepStoneBirck4) on every side, and drops itself
 * with its metadata as the damage value. It starts in the block tab with hardness 1.5 and
 * resistance 10.
 */
public class BlockBaseSub extends Block
{
	/** Number of subtypes. */
	public int count;
	public String Name;
	/** One picture per subtype, filled when the textures are registered. */
	public IIcon[] Icons;

	public BlockBaseSub(Material material, int count, String name)
	{
		super(material);
		this.count = count;
		this.Name = name;
		this.func_149663_c(name);
		this.func_149658_d("manametalmod:" + name);
		this.func_149647_a(ManaMetalMod.tab_Block);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
	}

	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		// Sized to count at registration time, so count must be final by then.
		this.Icons = new IIcon[this.count];
		for (int i = 0; i < this.count; i++)
			this.Icons[i] = iconRegister.func_94245_a("manametalmod:" + this.Name + i);
		// Metadata outside the subtypes shows the first picture.
		this.field_149761_L = this.count > 0 ? this.Icons[0] : null;
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		// Icons is null before the textures are registered. Any metadata with no picture falls
		// back to the block icon.
		if (this.Icons != null && meta >= 0 && meta < this.Icons.length)
			return this.Icons[meta];
		return this.field_149761_L;
	}

	@Override
	public int func_149692_a(int meta)
	{
		// The drop keeps the placed subtype.
		return meta;
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// One creative stack for each subtype, with damage values 0 to count - 1.
		for (int i = 0; i < this.count; i++)
			list.add(new ItemStack(item, 1, i));
	}
}
