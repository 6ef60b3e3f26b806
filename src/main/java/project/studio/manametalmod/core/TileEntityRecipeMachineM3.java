package project.studio.manametalmod.core;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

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

	protected TileEntityRecipeMachineM3()
	{
		super(1);
	}

	/** The output slot accepts nothing. */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		return false;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
		this.setItem = NBTHelp.getIntSafe("setItem", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("time", this.time);
		nbt.func_74768_a("setItem", this.setItem);
	}
}
