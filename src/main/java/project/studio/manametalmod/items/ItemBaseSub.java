package project.studio.manametalmod.items;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;

import project.studio.manametalmod.ManaMetalMod;

/**
 * One item with count subtypes, the damage values 0 to count - 1. Each subtype has its own name
 * key "item." + name + "." + damage and its own texture "manametalmod:item." + name + "_" + damage,
 * unless setSameIcon gives them all one texture.
 */
public class ItemBaseSub extends Item
{
	/** Number of subtypes. */
	public int count;
	/** One picture per subtype, filled when the textures are registered. */
	public IIcon[] icons;
	/** When set, every subtype uses the texture "manametalmod:" + sameIcon. */
	protected String sameIcon;
	/** Tooltip line "item." + name + ".lore", the same for every subtype. */
	protected boolean loreSame;
	/** Tooltip line "item." + name + "." + damage + ".lore", one per subtype. */
	protected boolean loreSub;

	public ItemBaseSub(int count, String name)
	{
		this(count, name, ManaMetalMod.tab_Magic);
	}

	public ItemBaseSub(int count, String name, CreativeTabs tab)
	{
		this.count = count;
		// With subtypes on, stacks of different damage values do not merge.
		this.func_77627_a(true);
		// Max damage 0: damage only picks the subtype and never wears the item down.
		this.func_77656_e(0);
		this.func_77655_b(name);
		this.func_111206_d("manametalmod:" + name);
		this.func_77637_a(tab);
	}

	public ItemBaseSub setLoreSame(boolean loreSame)
	{
		this.loreSame = loreSame;
		return this;
	}

	public ItemBaseSub setLoreSub(boolean loreSub)
	{
		this.loreSub = loreSub;
		return this;
	}

	public ItemBaseSub setSameIcon(String name)
	{
		this.sameIcon = name;
		return this;
	}

	@Override
	public String func_77667_c(ItemStack item)
	{
		// Example: name Foo and damage 3 give item.Foo.3. func_77658_a already carries the "item."
		// prefix.
		return this.func_77658_a() + "." + item.func_77960_j();
	}

	@Override
	public void func_94581_a(IIconRegister reg)
	{
		// The array is sized from count when textures are registered. A count changed after this
		// no longer matches the array.
		this.icons = new IIcon[this.count];
		if (this.sameIcon != null)
		{
			this.field_77791_bV = reg.func_94245_a("manametalmod:" + this.sameIcon);
			for (int i = 0; i < this.count; i++)
				this.icons[i] = this.field_77791_bV;
		}
		else
		{
			for (int i = 0; i < this.count; i++)
				this.icons[i] = reg.func_94245_a("manametalmod:" + this.func_77658_a() + "_" + i);
			// Damage values outside the subtypes show the first picture.
			this.field_77791_bV = this.count > 0 ? this.icons[0] : null;
		}
	}

	@Override
	public IIcon func_77617_a(int damage)
	{
		// Damage outside 0 to count - 1, or icons not yet registered, fall back to field_77791_bV.
		// That fallback is null when count is 0.
		if (this.icons != null && damage >= 0 && damage < this.icons.length)
			return this.icons[damage];
		return this.field_77791_bV;
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// Lists each subtype once, damage 0 to count - 1.
		for (int i = 0; i < this.count; i++)
			list.add(new ItemStack(item, 1, i));
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		// Both lines can show, the shared one first.
		if (this.loreSame)
			list.add(StatCollector.func_74838_a(this.func_77658_a() + ".lore"));
		if (this.loreSub)
			list.add(StatCollector.func_74838_a(this.func_77667_c(item) + ".lore"));
	}
}
