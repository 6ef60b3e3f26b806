package project.studio.manametalmod.Lapuda;

import net.minecraft.nbt.NBTTagCompound;

/**
 * The Aether energy a Lapuda machine holds (TileEntityFlyMagic, the teleport block, the Aether
 * generator). Energy is public because screens sync it directly (ContainerTeleportBlock). It never
 * drops below 0.
 */
public class AetherEnergy
{
	public int Energy;

	public AetherEnergy(int energy)
	{
		this.Energy = Math.max(0, energy);
	}

	public int getEnergy()
	{
		return this.Energy;
	}

	/** Adds (or, with a negative count, takes away) energy; the result is kept at 0 or above. */
	public void addEnergy(int count)
	{
		// If Energy + count overflows int, it wraps negative and the result becomes 0.
		this.Energy = Math.max(0, this.Energy + count);
	}

	public void readFromNBT(NBTTagCompound nbt)
	{
		// Negative saved values are raised to 0, the same floor as the constructor and addEnergy.
		this.Energy = Math.max(0, nbt.func_74762_e("AetherEnergy"));
	}

	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74768_a("AetherEnergy", this.Energy);
	}
}
