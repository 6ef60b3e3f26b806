package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.item.ItemStack;

/**
 * The hive breeder's tile entity (BlockBeeBreeding): slots 0 and 1 take a larva each, slot 2 royal
 * jelly (BeekeepingCore.isRoyaljellyItem), slot 3 the result. Two larvae whose bees are the parents
 * of a bee in BeekeepingCore.beelist (in either order) and one royal jelly make one larva of that
 * bee; two larvae of the same bee make two of that bee. The work time and the same-bee rule are not
 * given by the code; chosen plainly.
 */
public class TileEntityBeeBreeding extends TileEntityBeeMachine
{
	public static final int PARENT1 = 0, PARENT2 = 1, JELLY = 2, OUTPUT = 3;
	/** Ticks one breeding takes (chosen: one minute). */
	public static final int WORK_TIME = 1200;

	public TileEntityBeeBreeding()
	{
		// Four slots, indexed by the constants above.
		super(4);
	}

	@Override
	public boolean isOutputSlot(int slot)
	{
		return slot == OUTPUT;
	}

	@Override
	public int getWorkTime()
	{
		return WORK_TIME;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		if (slot == PARENT1 || slot == PARENT2)
		{
			// Any larva is taken; whether the pair breeds is checked only in getResult.
			return stack.func_77973_b() == BeekeepingCore.beelarva;
		}
		if (slot == JELLY)
		{
			return BeekeepingCore.isRoyaljellyItem(stack);
		}
		return false;
	}

	/** The larvae the two parents make now, or null. */
	public ItemStack getResult()
	{
		if (this.items[PARENT1] == null || this.items[PARENT2] == null || this.items[JELLY] == null)
		{
			return null;
		}
		int a = this.items[PARENT1].func_77960_j();
		int b = this.items[PARENT2].func_77960_j();
		// Two larvae of the same bee give two back; a damage outside the table gives nothing.
		if (a == b)
		{
			return BeeItems.get(a) == null ? null : new ItemStack(BeekeepingCore.beelarva, 2, a);
		}
		// Parent order does not matter, since getChild checks both orders.
		int child = BeeItems.getChild(a, b);
		return child < 0 ? null : new ItemStack(BeekeepingCore.beelarva, 1, child);
	}

	@Override
	protected boolean canWork()
	{
		ItemStack result = this.getResult();
		// Work waits while the output slot cannot take the whole result, e.g. when it is full or
		// holds another bee.
		return result != null && this.fits(OUTPUT, result);
	}

	@Override
	protected void work()
	{
		// The result is put out first, then one of each input is used, so a same-bee pair costs a
		// royal jelly too.
		this.addOutput(OUTPUT, this.getResult());
		this.useOne(PARENT1);
		this.useOne(PARENT2);
		this.useOne(JELLY);
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityBeeBreeding";
	}
}
