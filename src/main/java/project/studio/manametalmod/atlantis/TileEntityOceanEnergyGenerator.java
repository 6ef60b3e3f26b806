package project.studio.manametalmod.atlantis;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.Lapuda.AetherEnergy;
import project.studio.manametalmod.Lapuda.TileEntityAetherEnergyGenerator;

/**
 * The ocean energy generator: the sea's counterpart of the Lapuda Aether generator
 * (TileEntityAetherEnergyGenerator). Instead of burning items it draws energy from the water
 * touching it: every second it gains 1 energy for each of its six sides that touches water, up to
 * the same 5000 store. Like the Aether generator, every 10 ticks it shares the store out to the
 * Aether machines (IAetherEnergyUse) within 8 blocks, each filled up to its own cap.
 */
public class TileEntityOceanEnergyGenerator extends TileEntity
{
	/** The same store as the Aether generator. */
	public static final int MAX_ENERGY = 5000;
	/** Machines this far away (in blocks, on each axis) are fed: the Aether generator's range. */
	public static final int RANGE = TileEntityAetherEnergyGenerator.RANGE;
	/** Ticks between two gains from the water. */
	public static final int CHARGE_TIME = 20;

	public AetherEnergy energy = new AetherEnergy(0);
	int time = 0;
	int chargeTime = 0;

	/** How many of the six blocks touching the generator are water. */
	public int countWaterSides()
	{
		// Below, above, then the four horizontal neighbours. Each side counts once, so the result
		// is 0 to 6.
		int[][] sides = { { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 }, { -1, 0, 0 }, { 1, 0, 0 } };
		int count = 0;
		for (int[] side : sides)
		{
			Block block = this.field_145850_b.func_147439_a(this.field_145851_c + side[0], this.field_145848_d + side[1], this.field_145849_e + side[2]);
			if (block != null && block.func_149688_o() == Material.field_151586_h)
				count++;
		}
		return count;
	}

	@Override
	public void func_145845_h()
	{
		// Only the server copy charges and shares energy.
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;
		chargeTime++;
		if (chargeTime >= CHARGE_TIME)
		{
			chargeTime = 0;
			// The gain is capped so the store never passes MAX_ENERGY. For example, at 4998 with 4
			// water sides it gains 2.
			int gain = Math.min(countWaterSides(), MAX_ENERGY - this.energy.getEnergy());
			if (gain > 0)
			{
				this.energy.addEnergy(gain);
				// Marked changed only when energy was actually added.
				this.func_70296_d();
			}
		}
		time++;
		// Greater than 9, so energy is shared on every 10th tick.
		if (time > 9)
		{
			time = 0;
			supplyEnergy();
		}
	}

	/** Gives energy to the machines in range that ask for it, in list order, marking itself changed after each. */
	public void supplyEnergy()
	{
		TileEntityAetherEnergyGenerator.supplyEnergy(this, this.energy, true);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// Only the energy is saved. Both tick counters restart at 0 after loading.
		this.energy.readFromNBT(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		this.energy.writeToNBT(nbt);
	}
}
