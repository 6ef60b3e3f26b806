package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntityInventoryM3;

/**
 * Shared base of the beekeeping machines (hive, breeder, cultivator, separator): while canWork()
 * holds, the progress counts up each server tick; at getWorkTime() it does work() once and starts
 * again. The block (BlockBeeMachine) fills the input slots from the player's hand and hands out
 * the output slots.
 */
public abstract class TileEntityBeeMachine extends TileEntityInventoryM3
{
	/** Ticks the current work has run. */
	public int progress = 0;

	/**
	 * slotCount is the size of the items array; the subclasses index it by their own slot
	 * constants.
	 */
	protected TileEntityBeeMachine(int slotCount)
	{
		super(slotCount);
	}

	/** Whether the slot only holds results (the player takes them, nothing is put in). */
	public abstract boolean isOutputSlot(int slot);

	/** Ticks one work takes. */
	public abstract int getWorkTime();

	/** Whether the inputs allow a work and its result fits. */
	protected abstract boolean canWork();

	/** Uses the inputs and puts the result in. */
	protected abstract void work();

	@Override
	public void func_145845_h()
	{
		// Only the server counts. A tile with no world yet does nothing.
		if (this.func_145831_w() == null || this.func_145831_w().field_72995_K)
		{
			return;
		}
		if (this.canWork())
		{
			this.progress++;
			// A work time of 0 or less still takes one tick per work, so a bad value cannot make
			// work() run more than once a tick.
			if (this.progress >= Math.max(1, this.getWorkTime()))
			{
				// The count restarts before the result is made, so each full count gives exactly
				// one work.
				this.progress = 0;
				this.work();
				this.func_70296_d();
			}
		}
		else if (this.progress != 0)
		{
			// When the inputs stop allowing work, the count is dropped, and a refilled machine
			// starts from zero. The tile is marked dirty only when the value changes.
			this.progress = 0;
			this.func_70296_d();
		}
	}

	/** Takes one item out of the slot. */
	protected void useOne(int slot)
	{
		if (this.items[slot] != null)
		{
			this.items[slot].field_77994_a--;
			// A stack used down to 0 empties the slot, so callers never see a size-0 stack.
			if (this.items[slot].field_77994_a <= 0)
			{
				this.items[slot] = null;
			}
		}
	}

	/** Whether the stack fits into the output slot (empty, or the same item with room). */
	protected boolean fits(int slot, ItemStack result)
	{
		ItemStack out = this.items[slot];
		if (out == null)
		{
			return true;
		}
		// The item and damage must match, and so must the tags. Otherwise the stacks would merge
		// into one.
		if (!out.func_77969_a(result) || !ItemStack.func_77970_a(out, result))
		{
			return false;
		}
		int size = out.field_77994_a + result.field_77994_a;
		// Both limits hold. For example, 60 in the slot plus 5 is 65, which is over 64, so it does
		// not fit.
		return size <= this.func_70297_j_() && size <= out.func_77976_d();
	}

	/** Adds a copy of the stack to the output slot (check fits first). */
	protected void addOutput(int slot, ItemStack result)
	{
		if (this.items[slot] == null)
		{
			this.items[slot] = result.func_77946_l();
		}
		else
		{
			// The size is not checked here. Callers must call fits for the same stack first.
			this.items[slot].field_77994_a += result.field_77994_a;
		}
	}

	/** Nothing goes into an output slot. */
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		return !this.isOutputSlot(slot);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.progress = NBTHelp.getIntSafe("progress", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("progress", this.progress);
	}
}
