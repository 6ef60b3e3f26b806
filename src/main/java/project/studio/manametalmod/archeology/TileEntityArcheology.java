package project.studio.manametalmod.archeology;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntitySyncedM3;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;

/**
 * Data of a dig site (BlockArcheology): how far the dig has come and the dungeon whose rewards
 * (ManaMetalAPI.ArcheologyAwards) it holds.
 * Chosen rule (no caller tells it): a dig takes one step per tool kind, in the order of
 * IArcheologyType (pickaxe, hammer, brush, magnifier, scissors); after the last step the find
 * comes out.
 */
public class TileEntityArcheology extends TileEntitySyncedM3
{
	/** The next dig step, an IArcheologyType ordinal; equal to the number of kinds when done. */
	public int stage = 0;
	/** The dungeon whose rewards the site holds; null until it is first dug (then rolled). */
	public InstanceDungeonType dungeon = null;

	/** The tool kind the next step needs; null when the dig is done. */
	public IArcheologyType getNeedTool()
	{
		IArcheologyType[] types = IArcheologyType.values();
		// Any stage outside 0 to the number of kinds minus 1 gives null.
		return this.stage >= 0 && this.stage < types.length ? types[this.stage] : null;
	}

	/** The number of steps a dig takes (one per tool kind). */
	public int getMaxStage()
	{
		return IArcheologyType.values().length;
	}

	public boolean isDone()
	{
		// Example: five kinds, so stage 5 is done.
		return this.stage >= getMaxStage();
	}

	/**
	 * Does the next step with a tool of that kind: true when it was the kind needed (the dig moves
	 * on and the change is sent to the clients), false for a wrong kind.
	 */
	public boolean dig(IArcheologyType type)
	{
		// A null or out-of-order kind changes nothing and rolls no dungeon.
		if (type == null || type != getNeedTool())
			return false;
		if (this.dungeon == null)
			this.dungeon = rollDungeon(this.field_145850_b != null ? this.field_145850_b.field_73012_v : new Random());
		this.stage++;
		update_data();
		return true;
	}

	/**
	 * A site nobody gave a dungeon takes a random one among the dungeons that have rewards
	 * (chosen rule); null when no dungeon has any.
	 */
	public static InstanceDungeonType rollDungeon(Random rand)
	{
		List<InstanceDungeonType> list = new ArrayList<InstanceDungeonType>();
		for (InstanceDungeonType type : InstanceDungeonType.values())
		{
			// Dungeons with no reward list, or an empty one, are left out.
			List rewards = ManaMetalAPI.ArcheologyAwards.get(type);
			if (rewards != null && !rewards.isEmpty())
				list.add(type);
		}
		// Every dungeon that is left is equally likely.
		return list.isEmpty() ? null : list.get(rand.nextInt(list.size()));
	}

	/**
	 * The find of a finished dig: one in five a copy of a random common reward
	 * (ManaMetalAPI.ArcheologyAwardsCommon), else a weighted draw from the site's dungeon rewards
	 * (chosen split). Falls back to the other list when one is empty; null when both are.
	 */
	public ItemStack getAward(Random rand)
	{
		List common = ManaMetalAPI.ArcheologyAwardsCommon;
		List rewards = this.dungeon == null ? null : ManaMetalAPI.ArcheologyAwards.get(this.dungeon);
		boolean hasRewards = rewards != null && !rewards.isEmpty();
		// The common list wins one time in five, or every time when the dungeon has no rewards.
		if (!common.isEmpty() && (!hasRewards || rand.nextInt(5) == 0))
		{
			ItemStack item = ManaMetalAPI.ArcheologyAwardsCommon.get(rand.nextInt(common.size()));
			// A copy, so the shared list entry itself is never handed out.
			return item == null ? null : item.func_77946_l();
		}
		if (hasRewards)
			return MMM.getWeightedItemStack(ManaMetalAPI.ArcheologyAwards.get(this.dungeon), 100, 9999);
		return null;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("stage", this.stage);
		// Without a dungeon no tag is written, and reading then finds none.
		if (this.dungeon != null)
			nbt.func_74778_a("dungeon", this.dungeon.name());
	}

	/** A missing or unknown dungeon name leaves the site without a dungeon. */
	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.stage = NBTHelp.getIntSafe("stage", nbt, 0);
		String name = NBTHelp.getStringSafe("dungeon", nbt, "");
		// Reset first so a reload never keeps a dungeon from before.
		this.dungeon = null;
		for (InstanceDungeonType type : InstanceDungeonType.values())
		{
			// Matched by name, so saved sites keep their dungeon even if InstanceDungeonType is
			// reordered.
			if (type.name().equals(name))
				this.dungeon = type;
		}
	}
}
