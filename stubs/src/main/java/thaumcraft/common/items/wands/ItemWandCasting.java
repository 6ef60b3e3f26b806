// Stand-in for the Thaumcraft mod's API (not its code): a wand item that holds a focus and stores vis per aspect in its stack.
package thaumcraft.common.items.wands;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.wands.FocusUpgradeType;
import thaumcraft.api.wands.ItemFocusBasic;

public class ItemWandCasting extends Item
{
	// The wand stack's NBT: the focus stack under "focus", the vis of each aspect as an int under the aspect's tag.
	private static final String FOCUS_KEY = "focus";

	public ItemWandCasting()
	{
		this.func_77625_d(1);
	}

	/** The focus stack on the wand, or null when it has none. */
	public ItemStack getFocusItem(ItemStack wandstack)
	{
		NBTTagCompound tag = wandstack == null ? null : wandstack.func_77978_p();
		if (tag == null || !tag.func_150297_b(FOCUS_KEY, 10))
		{
			return null;
		}
		return ItemStack.func_77949_a(tag.func_74775_l(FOCUS_KEY));
	}

	/** The focus's potency: how many potency upgrades its focus has (0 without a focus). */
	public int getFocusPotency(ItemStack wandstack)
	{
		ItemStack focus = this.getFocusItem(wandstack);
		if (focus == null || !(focus.func_77973_b() instanceof ItemFocusBasic))
		{
			return 0;
		}
		int n = 0;
		for (short id : ((ItemFocusBasic) focus.func_77973_b()).getAppliedUpgrades(focus))
		{
			if (id == FocusUpgradeType.potency.id)
			{
				n++;
			}
		}
		return n;
	}

	/**
	 * True if the wand holds at least the listed amount of every aspect; when doit is set the amounts are also
	 * taken out. Nothing is taken when any aspect falls short. crafting makes no difference here.
	 */
	public boolean consumeAllVis(ItemStack wandstack, EntityPlayer player, AspectList cost, boolean doit, boolean crafting)
	{
		// player and crafting are ignored, and each cost is taken as listed; Thaumcraft scales
		// costs by the wand's and player's vis discount.
		if (wandstack == null || cost == null)
		{
			return false;
		}
		NBTTagCompound tag = wandstack.func_77978_p();
		Aspect[] aspects = cost.getAspects();
		for (Aspect a : aspects)
		{
			int have = tag == null ? 0 : tag.func_74762_e(a.getTag());
			if (have < cost.getAmount(a))
			{
				return false;
			}
		}
		if (doit)
		{
			for (Aspect a : aspects)
			{
				tag.func_74768_a(a.getTag(), tag.func_74762_e(a.getTag()) - cost.getAmount(a));
			}
		}
		return true;
	}
}
