package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A fashion armour piece (FashionCore.FashionsArmor: no armour points, never wears). The damage
 * value picks one of its looks, 0 to count - 1; look n is named item.name_n and shows the icon
 * manametalmod:name_n.
 */
public class ItemToolArmorFashion extends ItemArmor
{
	public final String name;
	/** How many looks the piece has. */
	public final int count;
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	/** type: 0 helmet, 1 chest plate, 2 legs, 3 boots. */
	public ItemToolArmorFashion(String name, int type, int count)
	{
		super(FashionCore.FashionsArmor, 0, type);
		this.name = name;
		this.count = count;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_Fashion);
		// The damage value is the look, so the piece has no durability.
		this.func_77656_e(0);
		// This marks the damage value as a subtype, so each look counts as its own item rather
		// than a worn one.
		this.func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// There is no range check, so a damage value of count or more still gets its own name,
		// e.g. item.name_7.
		return "item." + this.name + "_" + stack.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for (int i = 0; i < this.count; i++)
			list.add(new ItemStack(item, 1, i));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta)
	{
		// A damage value outside 0 to count - 1 shows look 0's icon. count must be at least 1, or
		// even that fallback index is out of range.
		return this.icons[meta >= 0 && meta < this.count ? meta : 0];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		this.icons = new IIcon[this.count];
		for (int i = 0; i < this.count; i++)
			this.icons[i] = reg.func_94245_a(MMM.getTextureName(this.name + "_" + i));
	}
}
