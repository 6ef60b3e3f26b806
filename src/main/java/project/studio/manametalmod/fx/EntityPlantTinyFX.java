/*
 * Entity of size 0.25 that only counts ticks and removes itself after a random lifetime. It
 * carries a type number that is written into its spawn data. The NBT hooks are empty, and only
 * type is in the spawn data, so time and maxTime are never saved or sent and each side keeps its
 * own maxTime roll.
 */
package project.studio.manametalmod.fx;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityPlantTinyFX extends Entity implements IEntityAdditionalSpawnData
{

	public int time = 0;
	public int type = 0;
	public int maxTime = 0;

	public EntityPlantTinyFX(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.type = this.field_70170_p.field_73012_v.nextInt(10);
		// Lifetime is 30 to 129 ticks, since nextInt(100) gives 0..99.
		this.maxTime = this.field_70170_p.field_73012_v.nextInt(100) + 30;
	}

	public EntityPlantTinyFX(World world, int type)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		this.type = type;
		this.maxTime = this.field_70170_p.field_73012_v.nextInt(100) + 30;
	}

	@Override
	public void func_70071_h_()
	{
		// The old count is compared, so with maxTime 30 the entity is removed on its 32nd tick.
		if (this.time++ > this.maxTime)
		{
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(type);

	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{

		this.type = additionalData.readInt();

	}

}
