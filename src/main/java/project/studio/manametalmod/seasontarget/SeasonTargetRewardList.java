package project.studio.manametalmod.seasontarget;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** The season rewards one player (by name) has taken, kept in the world data by SeasonTargetReward. */
public class SeasonTargetRewardList
{
	/** Tag of the entries, the same as SeasonTargetReward.keyList. */
	public static final String KEY_LIST = "SeasonTargetRewardList";

	public final String name;
	public final List<SeasonTargetRewardItem> list = new ArrayList<SeasonTargetRewardItem>();

	public SeasonTargetRewardList(String name)
	{
		this.name = name;
	}

	/** Writes the player's entries into the tag under KEY_LIST. */
	public static void saveToNBT(NBTTagCompound tag, SeasonTargetRewardList data)
	{
		NBTTagList items = new NBTTagList();
		for (SeasonTargetRewardItem item : data.list)
		{
			NBTTagCompound nbt = new NBTTagCompound();
			item.saveToNBT(nbt);
			items.func_74742_a(nbt);
		}
		// This replaces any earlier list under KEY_LIST; entries keep their order.
		tag.func_74782_a(KEY_LIST, items);
	}

	/** The player's list written by saveToNBT (entries whose item is gone are left out). */
	public static SeasonTargetRewardList readFromNBT(NBTTagCompound tag, String name)
	{
		SeasonTargetRewardList data = new SeasonTargetRewardList(name);
		// Type 10 keeps only compound entries; a missing list reads as empty.
		NBTTagList items = tag.func_150295_c(KEY_LIST, 10);
		for (int s = 0; s < items.func_74745_c(); s++)
		{
			SeasonTargetRewardItem item = SeasonTargetRewardItem.readFromNBT(items.func_150305_b(s));
			// Entries skipped here are gone for good once the list is saved again.
			if (item != null)
			{
				data.list.add(item);
			}
		}
		return data;
	}
}
