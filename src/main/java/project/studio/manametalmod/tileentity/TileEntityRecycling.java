package project.studio.manametalmod.tileentity;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntitySyncedInventoryM3;

/**
 * Recycling machine (回收机). Slots 0 to 53 are the storage, slots 54 to 62 the output row
 * (ContainerRecycling). Two switches are set from its screen through MessageTileEntityGeneral:
 * collectscrap and autoclear; both are saved with the block.
 */
public class TileEntityRecycling extends TileEntitySyncedInventoryM3
{
	/** Storage slots followed by the output row. */
	public static final int STORAGE = 54;
	/**
	 * Together they make 63 slots, and the output row is indexes 54 to 62.
	 */
	public static final int OUTPUT = 9;

	public boolean collectscrap = false;
	public boolean autoclear = false;

	public TileEntityRecycling()
	{
		super(STORAGE + OUTPUT);
	}

	/** Saves the change and sends the new data to the clients that see the block. */
	public void update_data()
	{
		MMM.updateTileEntity(this);
	}

	/** Fills the empty slots of the output row with the stored stacks, first slot first (taking one moves the next up). */
	public void peplenishScrap()
	{
		// from only moves forward across the whole loop, so the storage is scanned once per call
		// and each stack moves at most once, lowest index first.
		int from = 0;
		for (int out = STORAGE; out < STORAGE + OUTPUT; out++)
		{
			if (this.items[out] != null)
				continue;
			while (from < STORAGE && this.items[from] == null)
				from++;
			// Once the storage is empty, the remaining output slots stay empty.
			if (from == STORAGE)
				return;
			this.items[out] = this.items[from];
			this.items[from] = null;
		}
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityRecycling";
	}

	/** Nothing can be put into the output row. */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// The output row refuses every stack and only the storage accepts them.
		return index < STORAGE;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.collectscrap = NBTHelp.getBooleanSafe("collectscrap", nbt, false);
		this.autoclear = NBTHelp.getBooleanSafe("autoclear", nbt, false);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74757_a("collectscrap", this.collectscrap);
		nbt.func_74757_a("autoclear", this.autoclear);
	}
}
