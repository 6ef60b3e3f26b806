package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.ISpecialItem;
import project.studio.manametalmod.api.Quality;

/**
 * Base of the fashion items (cloaks, wings, particles...). The damage value picks the variant,
 * from 0 to TypeCount() - 1; variant n is named item.Name_n and by default shows the icon
 * manametalmod:getTexture(variant).
 */
public abstract class ItemFashionBase extends Item implements IFashionItem, IQualityItem, ISpecialItem
{
	/** The item's base name (unlocalized and texture name). */
	public final String name;
	/** One icon per variant by default; subclasses that share one icon make it length 1. */
	public IIcon[] icons;

	public ItemFashionBase(String name)
	{
		this.name = name;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getMODID() + ":" + name);
		this.func_77637_a(ManaMetalMod.tab_Fashion);
		this.func_77627_a(true);
		// One to a stack, as worn looks.
		this.func_77625_d(1);
		// This runs from the super constructor, before subclass fields are set, so TypeCount must
		// not rely on them. At least one slot keeps icon 0 valid when the count is 0.
		this.icons = new IIcon[Math.max(1, TypeCount())];
	}

	/** How many variants (damage values) the item has. */
	public abstract int TypeCount();

	/** Which fashion slot the item goes into. */
	public abstract FashionType getType();

	/** The texture name of the stack's variant (without the mod id). */
	public abstract String getTexture(ItemStack item);

	/** The player level needed to wear the item. */
	public int getMinLV(ItemStack item, EntityPlayer player, World world)
	{
		return 1;
	}

	/** Whether the player may wear the item. */
	public boolean canEquipment(ItemStack item, EntityPlayer player, World world)
	{
		return true;
	}

	/** The texture drawn on the player for the stack's variant; null for items without one. */
	public ResourceLocation getResourceLocation(ItemStack item)
	{
		return null;
	}

	/** Fashion looks are worn, not sold: no money value unless an item says otherwise. */
	@Override
	public long getValue(ItemStack item)
	{
		return 0;
	}

	/** The plain grade unless an item says otherwise (the holy device skins are Legend). */
	@Override
	public Quality getQuality(ItemStack item)
	{
		return Quality.Normal;
	}

	/** Whether the variant comes from capsules (the capsule bags draw only those). */
	public boolean isCapsule(int id)
	{
		return false;
	}

	@Override
	public int func_77647_b(int meta)
	{
		// The damage value is passed on as metadata, so renderers see the variant.
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack item)
	{
		// For example, damage 3 gives item.Name_3. The variants are told apart by damage only.
		return "item." + name + "_" + item.func_77960_j();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// One creative stack for each variant, from 0 to TypeCount() - 1.
		for (int s = 0; s < TypeCount(); s++)
		{
			list.add(new ItemStack(item, 1, s));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta)
	{
		// A damage outside the variants falls back to icon 0. An icon can still be null where
		// getTexture gave null.
		if (meta < 0 || meta >= icons.length)
			meta = 0;
		return icons[meta];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		// The icons are made anew on each texture load, so they follow the current TypeCount.
		this.icons = new IIcon[Math.max(1, TypeCount())];
		for (int s = 0; s < TypeCount(); s++)
		{
			// Each variant's name comes from a temporary stack of that damage.
			String texture = getTexture(new ItemStack(this, 1, s));
			if (texture != null)
				this.icons[s] = reg.func_94245_a(MMM.getMODID() + ":" + texture);
		}
	}
}
