package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;

/**
 * A beehive's tile entity (BlockHoneycomb, registered as "TileEntityBeehiveM3"). Slot 0 holds the
 * queen (ItemBeeQueen, damage = bee type), slot 1 the adult worker bees ("beebase", up to 12);
 * slots 2 to 10 take the combs. While a queen and at least one worker are in, every work time of
 * the hive block it makes combs of the queen's bee, each a wax or a honey comb at random. The comb
 * count per work (1 + workers / 4) is not given by the code; chosen plainly.
 */
public class TileEntityBeehive extends TileEntityBeeMachine
{
	public static final int QUEEN = 0, WORKERS = 1, OUTPUT_FIRST = 2, SLOTS = 11;
	/** Work time of a hive whose block is not a BlockHoneycomb. */
	public static final int DEFAULT_WORK_TIME = 1730;

	public TileEntityBeehive()
	{
		super(SLOTS);
	}

	@Override
	public boolean isOutputSlot(int slot)
	{
		return slot >= OUTPUT_FIRST;
	}

	/** The hive block's work time. */
	@Override
	public int getWorkTime()
	{
		// With no world the block cannot be looked up, so the default time is used.
		Block block = this.func_145831_w() == null ? null : this.func_145838_q();
		if (block instanceof BlockHoneycomb)
		{
			return ((BlockHoneycomb) block).workTime;
		}
		return DEFAULT_WORK_TIME;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		if (slot == QUEEN)
		{
			return stack.func_77973_b() == BeekeepingCore.beequeen1;
		}
		if (slot == WORKERS)
		{
			return stack.func_77973_b() == BeekeepingCore.beebase;
		}
		return false;
	}

	/** Combs made by one work. */
	public int getCombCount()
	{
		// The workers are not used up. For example, 12 workers give 1 + 3 = 4 combs and 3 workers
		// give 1.
		return this.items[WORKERS] == null ? 0 : 1 + this.items[WORKERS].field_77994_a / 4;
	}

	/** A free (or matching) output slot for the comb, or -1. */
	private int findOutput(ItemStack comb)
	{
		// The first slot that fits wins, so an empty slot can be chosen ahead of a later matching
		// stack.
		for (int s = OUTPUT_FIRST; s < SLOTS; s++)
		{
			if (this.fits(s, comb))
			{
				return s;
			}
		}
		return -1;
	}

	@Override
	protected boolean canWork()
	{
		if (this.items[QUEEN] == null || this.items[WORKERS] == null)
		{
			return false;
		}
		if (BeeItems.get(this.items[QUEEN].func_77960_j()) == null)
		{
			return false;
		}
		// A comb's damage is type * 2 for one kind and type * 2 + 1 for the other. Bee 3, for
		// example, makes combs 6 and 7.
		int type = this.items[QUEEN].func_77960_j();
		// Either kind of comb must still fit.
		return this.findOutput(new ItemStack(BeekeepingCore.honeycomb, 1, type * 2)) >= 0
				&& this.findOutput(new ItemStack(BeekeepingCore.honeycomb, 1, type * 2 + 1)) >= 0;
	}

	@Override
	protected void work()
	{
		int type = this.items[QUEEN].func_77960_j();
		int count = this.getCombCount();
		for (int s = 0; s < count; s++)
		{
			// Each comb picks its kind on its own, with an even chance of either.
			ItemStack comb = new ItemStack(BeekeepingCore.honeycomb, 1, type * 2 + this.func_145831_w().field_73012_v.nextInt(2));
			int slot = this.findOutput(comb);
			if (slot < 0)
			{
				// canWork only makes sure one comb of each kind fits. Combs made after the slots
				// fill up are not made.
				break;
			}
			this.addOutput(slot, comb);
		}
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityBeehiveM3";
	}
}
