// Stand-in for Minecraft 1.7.10 (not its code): a creature with an age; below 0 it is a child.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature
{
	/**
	 * The game keeps this in the data watcher; here clients never see it.
	 */
	private int growingAge;

	public EntityAgeable(World world)
	{
		super(world);
	}

	/** A young one of this kind made with the partner. */
	public abstract EntityAgeable func_90011_a(EntityAgeable partner);

	@Override
	public boolean func_70631_g_()
	{
		return this.growingAge < 0;
	}

	/** A child grows up one tick at a time. */
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		if (this.growingAge < 0)
			this.growingAge++;
		else if (this.growingAge > 0)
			this.growingAge--;
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		tag.func_74768_a("Age", this.growingAge);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		this.growingAge = tag.func_74762_e("Age");
	}
}
