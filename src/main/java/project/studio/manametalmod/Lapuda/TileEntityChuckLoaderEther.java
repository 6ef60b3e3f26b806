package project.studio.manametalmod.Lapuda;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

/**
 * The ether chunk loader's tile: an Aether machine whose store a generator nearby fills. Keeping
 * chunks loaded is not written: the build has no stand-in for Forge's chunk manager, and how much
 * energy the loading costs cannot be worked out from the files present.
 */
public class TileEntityChuckLoaderEther extends TileEntity implements IAetherEnergyStore
{
	public AetherEnergy energy = new AetherEnergy(0);

	@Override
	public AetherEnergy getEnergy()
	{
		// Returns the live store, so a generator filling it changes this tile's saved energy
		// directly.
		return this.energy;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// The store is saved with the tile, so a filled loader keeps its energy across reloads.
		this.energy.readFromNBT(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		this.energy.writeToNBT(nbt);
	}
}
