package project.studio.manametalmod.furniture;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TileEntitySyncedM3;

/**
 * The tile of a placeholder block: remembers the block (the core of a big object) that this space
 * belongs to. Saved with the world and sent to the clients.
 */
public class TileEntityContainerPlaceholder extends TileEntitySyncedM3
{
	/** Position of the object this placeholder stands for; null until it is linked. */
	public Pos pos;

	/** Saves the new link and sends it to the clients that see the block. */
	public void update()
	{
		this.update_data();
	}

	/** The tile of the linked object, or null when there is none (not linked or gone). */
	public TileEntity getTarget()
	{
		// The world is null until the tile has been added to one.
		if (this.pos == null || this.field_145850_b == null)
			return null;
		return this.pos.getPosTileEntity(this.field_145850_b);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// The flag tells an unlinked placeholder apart from one linked at any position.
		if (nbt.func_74767_n("hasPos"))
		{
			this.pos = new Pos();
			this.pos.readFromNBT(nbt);
		}
		else
			this.pos = null;
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74757_a("hasPos", this.pos != null);
		if (this.pos != null)
			this.pos.saveToNBT(nbt);
	}
}
