// Stand-in for Minecraft 1.7.10 (not its code): data and behaviour kept at one block position.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class TileEntity
{
	protected World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;
	protected boolean field_145846_f;
	/** The kinds of tile entity by their saved names. */
	private static final Map<String, Class<? extends TileEntity>> NAME_TO_CLASS = new HashMap<String, Class<? extends TileEntity>>();

	/** Names a kind of tile entity for saving; a name can be given once. */
	public static void func_145826_a(Class<? extends TileEntity> type, String name)
	{
		if (NAME_TO_CLASS.containsKey(name))
			throw new IllegalArgumentException("Duplicate id: " + name);
		NAME_TO_CLASS.put(name, type);
	}

	public World func_145831_w()
	{
		return this.field_145850_b;
	}

	public void func_145834_a(World world)
	{
		this.field_145850_b = world;
	}

	public boolean func_145837_r()
	{
		return this.field_145846_f;
	}

	public void func_145843_s()
	{
		this.field_145846_f = true;
	}

	/** Forge: whether the world ticks this tile entity. */
	public boolean canUpdate()
	{
		return true;
	}

	public void func_145845_h()
	{
	}

	public void func_145841_b(NBTTagCompound tag)
	{
		tag.func_74768_a("x", this.field_145851_c);
		tag.func_74768_a("y", this.field_145848_d);
		tag.func_74768_a("z", this.field_145849_e);
	}

	public void func_145839_a(NBTTagCompound tag)
	{
		this.field_145851_c = tag.func_74762_e("x");
		this.field_145848_d = tag.func_74762_e("y");
		this.field_145849_e = tag.func_74762_e("z");
	}
}
