package project.studio.manametalmod.pagan;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.TileEntitySyncedM3;

/**
 * The state of a pagan door (BlockPaganDoor): open (walked through) or closed (solid). A player
 * opens it by using it; the pagan puppet boss whose arena it guards (MobPaganPuppetBoss keeps the
 * door's position) closes it again when it dies. The state is saved and sent to the clients.
 */
public class TileEntityPaganDoor extends TileEntitySyncedM3
{
	public boolean isOpen = false;

	public void open()
	{
		this.isOpen = true;
		// Pushes the state out so clients see the door's collision change too.
		this.update_data();
	}

	public void close()
	{
		this.isOpen = false;
		// Same as open: the closed state must reach clients as well, or they still walk through.
		this.update_data();
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74757_a("isOpen", this.isOpen);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// A save without the key reads as false, so the door loads closed.
		this.isOpen = nbt.func_74767_n("isOpen");
	}
}
