package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;

/**
 * A crafting machine with one output slot (slot 0, items only come out of it), as the blue sky
 * stele and the ancient empire core. time is the crafting progress shown by the screen (0 idle, up
 * to 100), setItem the chosen recipe; both are saved and synced to the screen by the container.
 * name_player is the player using it (cleared when the screen closes).
 */
public abstract class TileEntityRecipeMachineM3 extends TileEntitySyncedInventoryM3
{
	public int time = 0;
	public int setItem = 0;
	public String name_player = null;

	/** Progress at which a craft is done. */
	public static final int MAX_TIME = 100;
	/** What the running craft gives when it is done (null when idle). */
	public ItemStack making = null;

	protected TileEntityRecipeMachineM3()
	{
		// The single slot is slot 0, the output.
		super(1);
	}

	/** Whether no craft is running, so a new one may start. */
	public boolean isIdle()
	{
		// Both checks are made, so a craft still waiting to deliver its result counts as busy even
		// while time is at MAX_TIME.
		return this.time <= 0 && this.making == null;
	}

	/**
	 * Starts a craft of the recipe: time runs from 1 up to MAX_TIME (one a tick, shown by the
	 * screen's bar), then out goes into the output slot.
	 */
	public void startMaking(int recipe, ItemStack out)
	{
		this.setItem = recipe;
		// The result is copied, so a later change to the recipe's stack does not change the
		// running craft.
		this.making = out.func_77946_l();
		// Starting at 1 makes time greater than 0 mark a running craft. It reaches 100 after 99
		// ticks, and the result is delivered on the tick after.
		this.time = 1;
		this.func_70296_d();
	}

	/**
	 * Server only: advances a running craft. When done, the result goes into the output slot if
	 * that is empty or holds the same item with room; otherwise it waits there, full, until the
	 * player takes the output.
	 */
	@Override
	public void func_145845_h()
	{
		// Only the server advances crafts. A tile with no world, or no running craft, does
		// nothing.
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K || this.making == null)
			return;
		// After counting up it returns, so delivery is only tried on a tick that starts with time
		// already at MAX_TIME.
		if (this.time < MAX_TIME)
		{
			this.time++;
			return;
		}
		ItemStack out = this.items[0];
		if (out == null)
		{
			this.items[0] = this.making;
		}
		else if (out.func_77969_a(this.making) && ItemStack.func_77970_a(out, this.making)
				&& out.field_77994_a + this.making.field_77994_a <= out.func_77976_d())
		{
			out.field_77994_a += this.making.field_77994_a;
		}
		else
		{
			// When the slot is blocked, making and time stay as they are, so delivery is tried
			// again every tick.
			return;
		}
		this.making = null;
		this.time = 0;
		// making and time are cleared first, so the data synced here already shows the machine
		// idle.
		MMM.updateTileEntity(this);
	}

	/** The output slot accepts nothing. */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// This applies to every slot: items only leave the machine.
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// A missing key reads as 0, so old data without these keys loads as idle on recipe 0.
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
		this.setItem = NBTHelp.getIntSafe("setItem", nbt, 0);
		// Without a "making" compound the machine loads idle, which also clears a craft on a
		// synced client.
		this.making = nbt.func_150297_b("making", 10) ? ItemStack.func_77949_a(nbt.func_74775_l("making")) : null;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("time", this.time);
		nbt.func_74768_a("setItem", this.setItem);
		// Nothing is written when idle. Loading then reads that absence as "not making".
		if (this.making != null)
		{
			NBTTagCompound tag = new NBTTagCompound();
			this.making.func_77955_b(tag);
			nbt.func_74782_a("making", tag);
		}
	}
}
