package project.studio.manametalmod.magic.magicItem;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * A magic item with tiers: the damage value is the tier (0 to count - 1) and each maker gives the
 * effects of every tier in getItemEffect (WorldAncient's gloves, medal, bracelet and anklet). The
 * flight machine (TileEntityFlyMagic) takes these items even when already charged.
 */
public class MagicItemLV extends ItemBaseSub
{
	/** The accessory slot kind the item belongs to. */
	public final ManaItemType type;
	/**
	 * The numbers the makers give after the tier count, one per tier plus one more that repeats the
	 * last (they grow with the strength of the item kind); what uses them is not known here.
	 */
	public final int[] tierValues;

	/**
	 * The tierValues array is kept as passed, not copied.
	 */
	public MagicItemLV(ManaItemType type, String name, int count, int... tierValues)
	{
		super(count, name, ManaMetalMod.tab_Magic);
		this.type = type;
		this.tierValues = tierValues;
		// Each stack holds a single item.
		this.func_77625_d(1);
	}

	/** The accessory slot kind of the stack. */
	public ManaItemType getType(ItemStack item)
	{
		// Every damage value gives the same slot kind; the stack is not read.
		return this.type;
	}

	/**
	 * The effects of the stack's tier (null for a damage value that is no tier). The makers override
	 * this with their tiers' effects; an item whose effects nobody gives has none.
	 */
	public List<IMagicEffect> getItemEffect(ItemStack item)
	{
		// A fresh empty list each call. Overriding makers return null for a damage value that is
		// no tier, which addInformation treats as no lines.
		return new ArrayList<IMagicEffect>();
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
	{
		// The base lines come first, then one line per effect.
		super.func_77624_a(item, player, list, advanced);
		IMagicEffect.addInformation(item, player, list, getItemEffect(item));
	}
}
