package project.studio.manametalmod.fx;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The sword-wave picture of a melee slash, placed at the attacker's chest with the attacker's yaw
 * and pitch. It shows the wave type (0 plain, 5 and 6 for the skill variants) in slash pattern id
 * (0 to 2, matching the sword sound) and disappears after maxTime ticks. It keeps no saved state;
 * its data reach the client with the spawn data.
 */
public class EntityPlayerAttackFX extends Entity implements IEntityAdditionalSpawnData
{
	/** Ticks lived so far. */
	public int time = 0;
	/** Ticks it is shown. */
	public int maxTime = 10;
	/** Which sword wave is drawn. */
	public int type = 0;
	/** Which slash pattern (0 to 2). */
	public int id = 0;

	/**
	 * This world-only constructor is the one used when the entity is made on the client; its
	 * fields then come from readSpawnData.
	 */
	public EntityPlayerAttackFX(World world)
	{
		super(world);
		this.func_70105_a(0.25F, 0.25F);
		// No clipping, so blocks never push it out of place.
		this.field_70145_X = true;
	}

	public EntityPlayerAttackFX(World world, int maxTime, int type, int id)
	{
		this(world);
		this.maxTime = maxTime;
		this.type = type;
		this.id = id;
	}

	@Override
	public void func_70071_h_()
	{
		// it stays where it was placed and ends once its time is used up
		if (this.time++ >= this.maxTime)
		{
			// time is checked before it is raised, so with maxTime 10 it is removed on its 11th
			// update.
			this.func_70106_y();
		}
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** The effect is not saved. */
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
		// Must match readSpawnData: maxTime, type, id, then yaw and pitch.
		buffer.writeInt(this.maxTime);
		buffer.writeInt(this.type);
		buffer.writeInt(this.id);
		buffer.writeFloat(this.field_70177_z);
		buffer.writeFloat(this.field_70125_A);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		// Same order as writeSpawnData; any other order would read each field from another's
		// value.
		this.maxTime = additionalData.readInt();
		this.type = additionalData.readInt();
		this.id = additionalData.readInt();
		this.field_70177_z = additionalData.readFloat();
		this.field_70125_A = additionalData.readFloat();
	}
}
