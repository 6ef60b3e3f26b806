// Stand-in for Minecraft 1.7.10 (not its code): data a mod keeps for the whole world, saved by name in the world folder.
package net.minecraft.world;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData
{
	public final String field_76190_i; // the name, also the file name
	private boolean dirty;

	public WorldSavedData(String name)
	{
		this.field_76190_i = name;
	}

	/** Reads the data from its saved tag. */
	public abstract void func_76184_a(NBTTagCompound tag);

	/** Writes the data to a tag for saving. */
	public abstract void func_76187_b(NBTTagCompound tag);

	/** Marks the data as changed, so it is saved. */
	public void func_76185_a()
	{
		this.dirty = true;
	}

	public void func_76186_a(boolean dirty)
	{
		this.dirty = dirty;
	}

	public boolean func_76188_b()
	{
		return this.dirty;
	}
}
