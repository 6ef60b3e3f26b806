package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.item.ItemStack;

/**
 * The bee cultivator's tile entity (BlockBeecultivate): slot 0 takes larvae, slot 1 honey
 * (BeekeepingCore.isHoneyItem, any mod's honey), slot 2 the result. One larva and one honey raise
 * a queen of the larva's bee. The work time is not given by the code; chosen plainly.
 */
public class TileEntityBeecultivate extends TileEntityBeeMachine
{
	public static final int LARVA = 0, HONEY = 1, OUTPUT = 2;
	/** Ticks one queen takes (chosen: thirty seconds). */
	public static final int WORK_TIME = 600;

	public TileEntityBeecultivate()
	{
		super(3);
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
		if (slot == LARVA)
		{
			return stack.func_77973_b() == BeekeepingCore.beelarva;
		}
		if (slot == HONEY)
		{
			return BeekeepingCore.isHoneyItem(stack);
		}
		return false;
	}

	@Override
	protected boolean canWork()
	{
		// A larva whose damage names no bee never works and stays in its slot.
		if (this.items[LARVA] == null || this.items[HONEY] == null || BeeItems.get(this.items[LARVA].func_77960_j()) == null)
		{
			return false;
		}
		// The queen takes the larva's damage, so it is of the larva's bee.
		return this.fits(OUTPUT, new ItemStack(BeekeepingCore.beequeen1, 1, this.items[LARVA].func_77960_j()));
	}

	@Override
	protected void work()
	{
		// The queen is made before the inputs are used up, because its damage is read from the
		// larva stack, which useOne may empty.
		this.addOutput(OUTPUT, new ItemStack(BeekeepingCore.beequeen1, 1, this.items[LARVA].func_77960_j()));
		this.useOne(LARVA);
		this.useOne(HONEY);
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityBeecultivate";
	}
}
