package project.studio.manametalmod.Lapuda;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.TileEntityInventoryM3;

/**
 * The Lapuda teleport block: one slot (ContainerTeleportBlock) for ItemTeleports or a
 * superEnderPearl, and an Aether energy store that a generator nearby fills, synced to the screen.
 * The teleport itself (the screen and its message) is not written here: it cannot be worked out
 * from the files present.
 */
public class TileEntityTeleportBlock extends TileEntityInventoryM3 implements IAetherEnergyStore
{
	public AetherEnergy energy = new AetherEnergy(0);

	public TileEntityTeleportBlock()
	{
		super(1);
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityTeleportBlock";
	}

	@Override
	public int func_70297_j_()
	{
		// One item per slot, which also caps tryInsertItemTo's limit at 1.
		return 1;
	}

	/** Same rule as the screen's slot: the teleport item (ItemTeleport) or a superEnderPearl. */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return stack != null && (stack.func_77973_b() instanceof ItemTeleport || stack.func_77973_b() == ManaMetalMod.superEnderPearl);
	}

	@Override
	public AetherEnergy getEnergy()
	{
		return this.energy;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		// The inventory and the energy read and write one shared compound, so the energy's keys
		// must not clash with the inventory's. Reading and writing keep the same order.
		super.func_145839_a(nbt);
		this.energy.readFromNBT(nbt);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		this.energy.writeToNBT(nbt);
	}
}
