package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.core.BingoItem;
import project.studio.manametalmod.core.EntityNBTBaseM3;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's bingo card: a 5x5 grid of wanted items, one reward per line of the grid and a final
 * reward. A cell is null once it is done and a reward null once it is taken (GuiManaBingo shows
 * its marks there).
 */
public class NbtBingo extends EntityNBTBaseM3
{
	/** The grid, row by row (cell = row * 5 + column). */
	public BingoItem[] bingo = new BingoItem[25];
	/** One reward per line: 5 rows, 5 columns and the 2 diagonals. */
	public BingoItem[] reward = new BingoItem[12];
	public ItemStack finalReward = null;
	/** The money a new card costs (MessageBingo, chosen). */
	public static final long RESET_MONEY = 1000L;

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		// Only players get a bingo card.
		return EntityPlayer.class;
	}

	/** The money a new card costs. */
	public long getResetMoney()
	{
		return RESET_MONEY;
	}

	/** Whether every cell of the grid is done. */
	public boolean allClear()
	{
		// A card whose cells are all null counts as clear, and that includes a fresh part before
		// any card is dealt.
		for (BingoItem cell : this.bingo)
			if (cell != null)
				return false;
		return true;
	}

	@Override
	public void Update()
	{
		// Nothing runs per tick: the card changes only when the player hands in items or resets it.
	}

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		// Only entries that are not null are written, each with its slot, so cells that are done
		// stay empty after loading.
		nbt.func_74782_a("bingo", save(this.bingo));
		nbt.func_74782_a("reward", save(this.reward));
		// No tag is written once the final reward is taken; loading then sets it back to null.
		if (this.finalReward != null)
			nbt.func_74782_a("finalReward", this.finalReward.func_77955_b(new NBTTagCompound()));
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		load(nbt.func_150295_c("bingo", 10), this.bingo);
		load(nbt.func_150295_c("reward", 10), this.reward);
		this.finalReward = nbt.func_150297_b("finalReward", 10) ? ItemStack.func_77949_a(nbt.func_74775_l("finalReward")) : null;
	}

	/** The entries that are not null, each with its index as "Slot". */
	private static NBTTagList save(BingoItem[] items)
	{
		NBTTagList list = new NBTTagList();
		for (int s = 0; s < items.length; s++)
			if (items[s] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				// Slots fit in a byte, since the arrays hold 25 and 12 entries.
				tag.func_74774_a("Slot", (byte) s);
				items[s].saveToNBT(tag);
				list.func_74742_a(tag);
			}
		return list;
	}

	/** Empties the array, then puts each saved entry back at its index (bad indexes are skipped). */
	private static void load(NBTTagList list, BingoItem[] items)
	{
		// Cleared first, so a slot missing from the save loads as done or taken.
		for (int s = 0; s < items.length; s++)
			items[s] = null;
		for (int s = 0; s < list.func_74745_c(); s++)
		{
			NBTTagCompound tag = list.func_150305_b(s);
			int slot = tag.func_74771_c("Slot");
			// Slots outside the array are skipped, for example a saved reward slot of 12 or more.
			if (slot >= 0 && slot < items.length)
			{
				BingoItem item = new BingoItem();
				item.readFromNBT(tag);
				// An item no longer registered leaves the entry empty.
				if (item.item != null)
					items[slot] = item;
			}
		}
	}
}
