package project.studio.manametalmod.pet;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * A player's pet. Its kind (type) picks the model and texture in RenderPet, so it is saved and sent
 * to the client with the spawn data. The pet sits on its owner's order, follows its owner and looks
 * at players; pets never breed. The flying snake pet flaps its wings (xwing, zwing) like the
 * winged dungeon mobs.
 */
public class EntityPet extends EntityTameable implements IEntityAdditionalSpawnData
{
	/** The pet's kind; the ordinal is what is saved and synced. */
	public PetType type = PetType.values()[0];
	/** Wing angles read by ModelFlyingsnake. */
	public float xwing = -0.8651597f;
	public float zwing = -2.2310543f;
	/** Whether the wings are going up. */
	private boolean isUP = true;

	public EntityPet(World world)
	{
		super(world);
		this.func_70105_a(0.6F, 0.8F);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		// The sit task at priority 2 outranks following at 5, so a sitting pet stays put.
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
	}

	@Override
	public boolean func_70650_aV()
	{
		// Turns on the task based AI; without it the task lists above never run.
		return true;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The wings swing xwing between -0.8651597 and 0 by 0.1 per tick; zwing moves the other
		// way and snaps to a fixed value at each turn.
		if (this.isUP)
		{
			// From -0.8651597 at 0.1 per tick, xwing passes 0 after 9 ticks and falls back in 9,
			// so one flap takes 18 ticks.
			this.xwing += 0.1f;
			this.zwing -= 0.1f;
			if (this.xwing >= 0f)
			{
				this.isUP = false;
				this.xwing = 0f;
				// The snap values are fixed, so rounding from the 0.1 steps never builds up across
				// flaps.
				this.zwing = -3.1415927f;
			}
		}
		else
		{
			this.xwing -= 0.1f;
			this.zwing += 0.1f;
			if (this.xwing <= -0.8651597f)
			{
				this.isUP = true;
				this.xwing = -0.8651597f;
				this.zwing = -2.321986f;
			}
		}
	}

	/** Pets never breed. */
	@Override
	public EntityAgeable func_90011_a(EntityAgeable partner)
	{
		return null;
	}

	/** An unknown saved ordinal falls back to the first kind. */
	private static PetType typeOf(int ordinal)
	{
		PetType[] all = PetType.values();
		return ordinal >= 0 && ordinal < all.length ? all[ordinal] : all[0];
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("petType", this.type.ordinal());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A save without petType reads 0, the first kind.
		this.type = typeOf(nbt.func_74762_e("petType"));
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: one int, the ordinal.
		buffer.writeInt(this.type.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		// Reads the same single int writeSpawnData wrote; an unknown ordinal falls back to the
		// first kind.
		this.type = typeOf(additionalData.readInt());
	}
}
