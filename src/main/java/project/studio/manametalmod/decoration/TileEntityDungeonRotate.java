package project.studio.manametalmod.decoration;

import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.core.TileEntitySyncedM3;

/**
 * The tile of a turnable dungeon decoration (BlockDungeonRotate): id says which decoration it is
 * (the renderer draws the model of that id), the block metadata 0 to 3 which way it faces.
 */
public class TileEntityDungeonRotate extends TileEntitySyncedM3
{
	/** Which decoration this is, the id of its block. */
	public int id;

	/** Made when the world loads the tile; the saved id is read after. */
	public TileEntityDungeonRotate()
	{
		this(0);
	}

	public TileEntityDungeonRotate(int id)
	{
		this.id = id;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// The key must match the one written below; a tag without it reads 0.
		this.id = nbt.func_74762_e("decorationID");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("decorationID", this.id);
	}
}
