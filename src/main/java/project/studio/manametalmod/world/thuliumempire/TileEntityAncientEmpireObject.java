package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntitySyncedM3;

/**
 * Tile of the ancient empire objects (BlockTileEntityAncientEmpireObject). objectID is the ID of
 * the block that placed it (0 locked door, 3 breakable dark block, 5 matrix, 12 evil magic formula,
 * 13 open door...); the world generator and the door set it directly and call update_data().
 * openTime is set to 600 on each activation and counts down one per tick.
 */
public class TileEntityAncientEmpireObject extends TileEntitySyncedM3
{
	public int objectID = 0;
	public int openTime = 0;

	@Override
	public void func_145845_h()
	{
		if (this.openTime > 0)
		{
			this.openTime--;
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.objectID = NBTHelp.getIntSafe("objectID", nbt, 0);
		this.openTime = NBTHelp.getIntSafe("openTime", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("objectID", this.objectID);
		nbt.func_74768_a("openTime", this.openTime);
	}
}
