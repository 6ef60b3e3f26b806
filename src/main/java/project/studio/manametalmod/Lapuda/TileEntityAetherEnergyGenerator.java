package project.studio.manametalmod.Lapuda;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.core.TileEntityInventoryM3;

/**
 * The Aether generator: slot 0 takes the items of ManaMetalAPI.AetherEnergyItemList (Aethercrystal
 * 120, ItemLapudaDust 30, ingotSkyPower 150, ...); one item at a time is turned into its energy
 * while it still fits in the store. Every 10 ticks the store is shared out to the Aether machines
 * (IAetherEnergyUse) within 8 blocks, each filled up to its own cap.
 */
public class TileEntityAetherEnergyGenerator extends TileEntityInventoryM3
{
	/** The store holds the dearest sky recipe (5000, the ether chunk loader) in one go. */
	public static final int MAX_ENERGY = 5000;
	/** Machines this far away (in blocks, on each axis) are fed. */
	public static final int RANGE = 8;

	/**
	 * Starts empty. The burn step adds to it, and supplyEnergy draws it down.
	 */
	public AetherEnergy energy = new AetherEnergy(0);
	/**
	 * Ticks since the last share-out, running 0 to 9 before it resets. It is not saved, so it
	 * restarts at 0 after a load.
	 */
	int time = 0;

	public TileEntityAetherEnergyGenerator()
	{
		super(1);
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityAetherEnergyGenerator";
	}

	/** Only items with an Aether value go in. */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// A null stack or an item without a value gives 0 and is refused for slot 0.
		return getItemEnergy(stack) > 0;
	}

	/** The energy one item of the stack gives, 0 if it has none. */
	public static int getItemEnergy(ItemStack stack)
	{
		if (stack == null)
			return 0;
		// Looked up by Item alone, so damage and NBT never change an item's value.
		Integer value = ManaMetalAPI.AetherEnergyItemList.get(stack.func_77973_b());
		return value == null ? 0 : value;
	}

	@Override
	public void func_145845_h()
	{
		// Server only; otherwise a client would burn items and share energy on its own copy.
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;
		// burn one item when its whole value still fits
		int value = getItemEnergy(this.items[0]);
		// An item whose value would overflow the store waits in the slot. E.g. at 4900 stored,
		// ingotSkyPower (150) waits, but a 30 dust burns.
		if (value > 0 && this.energy.getEnergy() + value <= MAX_ENERGY)
		{
			this.energy.addEnergy(value);
			// One item per tick, so a stack of 64 dust takes at least 64 ticks to burn.
			this.func_70298_a(0, 1);
			this.func_70296_d();
		}
		time++;
		// Shares on every tenth tick; burning can still fill the store in between.
		if (time > 9)
		{
			time = 0;
			supplyEnergy();
		}
	}

	/** Gives energy to the machines in range that ask for it, in list order. */
	public void supplyEnergy()
	{
		supplyEnergy(this, this.energy, false);
	}

	/**
	 * Shares the source's store out to the Aether machines within RANGE blocks of it that ask for
	 * it, in list order, each filled up to its own cap; markSource also marks the source changed
	 * after each machine it feeds (the ocean generator does, this one does not).
	 */
	public static void supplyEnergy(TileEntity source, AetherEnergy energy, boolean markSource)
	{
		// With nothing stored, no machine list is built.
		if (energy.getEnergy() <= 0)
			return;
		for (IAetherEnergyUse user : findUsers(source))
		{
			// Stops once drained; machines later in the list get nothing this round.
			if (energy.getEnergy() <= 0)
				return;
			if (!user.canImport() || !user.needEnergy())
				continue;
			// E.g. cap 1000 holding 400 needs 600; with 250 stored, all 250 go over and the source
			// is empty.
			int need = user.getMaxEnergy() - user.getEnergy().getEnergy();
			int give = Math.min(need, energy.getEnergy());
			if (give <= 0)
				continue;
			user.getEnergy().addEnergy(give);
			energy.addEnergy(-give);
			// Called after the source is reduced, so the machine sees the amount left, not the
			// amount given.
			user.addEnergy(energy);
			user.onImportEnergy();
			((TileEntity) user).func_70296_d();
			if (markSource)
				source.func_70296_d();
		}
	}

	/** The loaded Aether machines within RANGE blocks of the source. */
	public static List<IAetherEnergyUse> findUsers(TileEntity source)
	{
		List<IAetherEnergyUse> list = new ArrayList<IAetherEnergyUse>();
		// Copies the loaded tile list, so changes to that list during the scan do not break the
		// loop.
		for (Object obj : new ArrayList(source.func_145831_w().field_147482_g))
		{
			// The source is never counted as its own user, even if it is an Aether machine too.
			if (obj instanceof IAetherEnergyUse && obj != source)
			{
				TileEntity tile = (TileEntity) obj;
				// A cube 17 blocks wide: up to RANGE blocks on each side in x, y and z.
				if (Math.abs(tile.field_145851_c - source.field_145851_c) <= RANGE && Math.abs(tile.field_145848_d - source.field_145848_d) <= RANGE
						&& Math.abs(tile.field_145849_e - source.field_145849_e) <= RANGE)
				{
					list.add((IAetherEnergyUse) tile);
				}
			}
		}
		return list;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// The energy is read from the same compound as the inventory.
		this.energy.readFromNBT(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		this.energy.writeToNBT(nbt);
	}
}
