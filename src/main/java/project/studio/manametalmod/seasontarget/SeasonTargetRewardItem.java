package project.studio.manametalmod.seasontarget;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

/** One season reward a player has taken: the item and metadata, its stack size and how often it was taken. */
public class SeasonTargetRewardItem
{
	public Item item;
	public int count;
	public int metadata;
	public int pickCount;

	public SeasonTargetRewardItem(Item item, int count, int metadata, int pickCount)
	{
		this.item = item;
		this.count = count;
		this.metadata = metadata;
		this.pickCount = pickCount;
	}

	/** Writes the entry; the item is kept by its registry name. */
	public void saveToNBT(NBTTagCompound nbt)
	{
		// The item is stored by registry name rather than numeric id, since ids can differ between
		// worlds.
		nbt.func_74778_a("item", Item.field_150901_e.func_148750_c(this.item));
		nbt.func_74768_a("count", this.count);
		nbt.func_74768_a("metadata", this.metadata);
		nbt.func_74768_a("pickCount", this.pickCount);
	}

	/** The entry written by saveToNBT; null when its item is no longer registered. */
	public static SeasonTargetRewardItem readFromNBT(NBTTagCompound nbt)
	{
		String name = nbt.func_74779_i("item");
		// A missing tag reads as an empty name, which counts as no item.
		Item item = name.isEmpty() ? null : (Item) Item.field_150901_e.func_82594_a(name);
		if (item == null)
		{
			return null;
		}
		// Missing ints read as 0.
		return new SeasonTargetRewardItem(item, nbt.func_74762_e("count"), nbt.func_74762_e("metadata"), nbt.func_74762_e("pickCount"));
	}
}
