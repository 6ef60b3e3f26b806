// Stand-in for the Thaumcraft mod's API (not its code): a focus item that goes on a wand and acts when the wand is used.
package thaumcraft.api.wands;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import thaumcraft.api.aspects.AspectList;

public class ItemFocusBasic extends Item
{
	/** NBT key (int array) on a focus stack holding the ids of its applied upgrades. */
	private static final String UPGRADES_KEY = "upgrades";

	/** How the wand moves while the focus is used. */
	public enum WandFocusAnimation
	{
		WAVE, CHARGE
	}

	public ItemFocusBasic()
	{
		this.func_77625_d(1);
	}

	/** The ids of the upgrades applied to the focus stack, in the order applied (none: empty). */
	public short[] getAppliedUpgrades(ItemStack focusstack)
	{
		NBTTagCompound tag = focusstack == null ? null : focusstack.func_77978_p();
		if (tag == null)
		{
			return new short[0];
		}
		int[] ids = tag.func_74759_k(UPGRADES_KEY);
		short[] out = new short[ids.length];
		for (int i = 0; i < ids.length; i++)
		{
			out[i] = (short) ids[i];
		}
		return out;
	}

	/** Whether the upgrade is among those applied to the focus stack. */
	public boolean isUpgradedWith(ItemStack focusstack, FocusUpgradeType type)
	{
		for (short id : this.getAppliedUpgrades(focusstack))
		{
			if (id == type.id)
			{
				return true;
			}
		}
		return false;
	}

	/** Key for sorting foci; by default the item name and the upgrade ids. */
	public String getSortingHelper(ItemStack focusstack)
	{
		StringBuilder out = new StringBuilder(this.func_77658_a());
		for (short id : this.getAppliedUpgrades(focusstack))
		{
			out.append(id);
		}
		return out.toString();
	}

	public WandFocusAnimation getAnimation(ItemStack focusstack)
	{
		return WandFocusAnimation.WAVE;
	}

	/** True if the vis cost is paid for every tick of use instead of once per use. */
	public boolean isVisCostPerTick(ItemStack focusstack)
	{
		return false;
	}

	/** Ticks to wait between two uses. */
	public int getActivationCooldown(ItemStack focusstack)
	{
		return 0;
	}

	/** Called each tick while a wand with this focus is held in use; count is the use time left. */
	public void onUsingFocusTick(ItemStack wandstack, EntityPlayer player, int count)
	{
	}

	/** Called when the player right-clicks with a wand holding this focus; returns the wand stack. */
	public ItemStack onFocusRightClick(ItemStack wandstack, World world, EntityPlayer player, MovingObjectPosition movingobjectposition)
	{
		return wandstack;
	}

	/** The upgrades offered when the focus reaches the given rank. */
	public FocusUpgradeType[] getPossibleUpgradesByRank(ItemStack focusstack, int rank)
	{
		return new FocusUpgradeType[] { FocusUpgradeType.potency, FocusUpgradeType.frugal };
	}

	/** RGB colour of the focus. */
	public int getFocusColor(ItemStack focusstack)
	{
		return 0;
	}

	/** The vis taken for one use (or one tick of use, see isVisCostPerTick). */
	public AspectList getVisCost(ItemStack focusstack)
	{
		return new AspectList();
	}
}
