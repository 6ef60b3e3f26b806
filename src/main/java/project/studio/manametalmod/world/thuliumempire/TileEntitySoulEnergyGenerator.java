package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntitySyncedM3;
import project.studio.manametalmod.dark_magic.DarkEnergy;

/**
 * Soul energy generator: soul items (ManaMetalAPI.SoulEnergyItemList, e.g. a SoulMaterial gives
 * 20) fed into it become its store of soul energy, which the ancient machines around it draw on
 * (TileEntityAncientEmpireObject.getSoulEnergy). The store is saved and synced to clients.
 */
public class TileEntitySoulEnergyGenerator extends TileEntitySyncedM3
{
	public final DarkEnergy energy = new DarkEnergy(0);

	/** The soul energy one of the item gives; 0 for items that are not soul items. */
	public static int getItemEnergy(Item item)
	{
		// A null item gives 0 without a lookup, and an item missing from the list also gives 0.
		Integer value = item == null ? null : ManaMetalAPI.SoulEnergyItemList.get(item);
		return value == null ? 0 : value;
	}

	/** Feeds one of the item; false (and nothing changes) when it is not a soul item. */
	public boolean feed(Item item)
	{
		int value = getItemEnergy(item);
		// Values of 0 or less are refused, so a list entry can never drain the store.
		if (value <= 0)
			return false;
		this.energy.addEnergy(value);
		// Marked dirty so the chunk saves the new store, then synced so clients show it.
		this.func_70296_d();
		this.update_data();
		return true;
	}

	public DarkEnergy getSoulEnergy()
	{
		return this.energy;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		int saved = NBTHelp.getIntSafe("soulEnergy", nbt, 0);
		// The field is final, so the store is emptied by removing its own amount and then
		// refilled. For example, holding 30 and saved 20: remove 30, add 20.
		this.energy.removeEnergy(this.energy.getEnergy());
		this.energy.addEnergy(saved);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("soulEnergy", this.energy.getEnergy());
	}
}
