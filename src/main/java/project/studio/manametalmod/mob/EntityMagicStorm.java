/*
 * A stationary, zero-size storm that drops magic balls on nearby mobs for its owner. Clients draw
 * ice or magic particles 12 blocks above it each tick. The server counts ticks and removes the
 * storm after life ticks. Every 8th tick it picks a random entry from MMM.findMobs within 16
 * blocks and, if that target can see the storm, spawns an EntityMagicBallNew 12 blocks up that
 * falls toward the target. Element, life, attack and tick count persist in NBT, and the spawn data
 * also carries the owner's entity ID.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.magic.ManaElements;

public class EntityMagicStorm extends Entity implements IEntityAdditionalSpawnData
{
	public ManaElements Elements = ManaElements.Magic;
	int time = 0;
	int life = 1000;
	int attack = 0;
	public EntityLivingBase player = null;
	
	/**
	 * player stays null here, and the server drops balls only while player is set, so a storm
	 * built this way and loaded from NBT drops none.
	 */
	public EntityMagicStorm(World World)
	{
		super(World);
		this.life = 1000;
		this.attack = 8;
		this.func_70105_a(0F, 0F);
	}
	
	public EntityMagicStorm(World World, ManaElements Elements, int life, int attack, EntityPlayer player)
	{
		super(World);
		this.Elements = Elements;
		this.life = life;
		this.attack = attack;
		this.func_70105_a(0F, 0F);
		this.player = player;
	}
	
	/**
	 * These three hooks are left empty, so no fall handling runs and no watched data is
	 * registered.
	 */
	@Override
	protected void func_70069_a(float distance)
	{
		
	}
	
	@Override
	protected void func_70064_a(double distance, boolean onGround)
	{
		
	}
	
	@Override
	protected void func_70088_a()
	{
		
	}
	
	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		// NBT stores the element as its ordinal, while the spawn data uses getElementsID; each
		// read must match its own write.
		this.Elements = ManaElements.values()[nbt.func_74762_e("Elements")];
		this.life = nbt.func_74762_e("life");
		this.attack = nbt.func_74762_e("attack");
		this.time = nbt.func_74762_e("time");
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		nbt.func_74768_a("Elements", this.Elements.ordinal());
		nbt.func_74768_a("life", this.life);
		nbt.func_74768_a("attack", this.attack);
		nbt.func_74768_a("time", this.time);
	}
	
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if (field_70170_p.field_72995_K)
		{
			float fx = 0.5F - this.field_70170_p.field_73012_v.nextFloat();
			float fz = 0.5F - this.field_70170_p.field_73012_v.nextFloat();
			if (Elements == ManaElements.Ice)
			{
				FXHelp.spawnParticle(this.field_70170_p, Particle.ice, this.field_70165_t, this.field_70163_u + 12D + this.field_70170_p.field_73012_v.nextFloat() * 0.3F, this.field_70161_v, fx, 0, fz, 5F);
			}
			else
			{
				FXHelp.spawnParticle(this.field_70170_p, Particle.magic, this.field_70165_t, this.field_70163_u + 12D + this.field_70170_p.field_73012_v.nextFloat() * 0.3F, this.field_70161_v, fx, 0, fz, 5F);
			}
		}
		if (!field_70170_p.field_72995_K)
		{
			time++;
			// Removal happens once time passes life: with life 1000 the storm lasts 1001 server
			// ticks and makes at most 125 drops, one for each multiple of 8.
			if (time > life)
			{
				this.func_70106_y();
				return;
			}
			if (time % 8 == 0)
			{
				if (player != null)
				{
					EntityLivingBase target = null;
					target = MMM.getRandomItemFromList(MMM.findMobs(this, 16D));
					if (target != null)
					{
						if (target.func_70685_l(this))
						{
							EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this.player, this.attack, this.Elements, 96, target);
							// 6 minus nextInt(13) gives a whole-block offset from -6 to +6 on x
							// and z, so drops start inside a 13-by-13 area around the storm, then
							// fall at 0.6 per tick with a small random sideways drift.
							ball.func_70080_a(this.field_70165_t + 6D - field_70170_p.field_73012_v.nextInt(13), this.field_70163_u + 12D, this.field_70161_v + 6D - field_70170_p.field_73012_v.nextInt(13), 0.0F, 0.0F);
							ball.field_70159_w = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.3D;
							ball.field_70181_x = -0.6D;
							ball.field_70179_y = (0.5F - field_70170_p.field_73012_v.nextFloat()) * 0.3D;
							ball.penetrateBlockYPos = true;
							// Set four blocks below the target's feet, for example 60 for a target
							// at y 64.
							ball.penetrateY = (int) (target.field_70163_u - 4D);
							this.field_70170_p.func_72838_d(ball);
						}
					}
				}
			}
		}
	}
	
	@Override
	public void writeSpawnData(ByteBuf data)
	{
		data.writeInt(ManaElements.getElementsID(this.Elements));
		data.writeInt(this.life);
		data.writeInt(this.time);
		data.writeInt(this.attack);
		if (this.player != null)
		{
			data.writeInt(this.player.func_145782_y());
		}
		else
		{
			// -1 marks no owner; readSpawnData reads the fields in this order and turns any other
			// ID back into an entity by looking it up in the client world.
			data.writeInt(-1);
		}
	}
	
	@Override
	public void readSpawnData(ByteBuf data)
	{
		this.Elements = ManaElements.getElementsFromID(data.readInt());
		this.life = data.readInt();
		this.time = data.readInt();
		this.attack = data.readInt();
		int id = data.readInt();
		if (id != -1)
		{
			this.player = (EntityLivingBase) this.field_70170_p.func_73045_a(id);
		}
		else
		{
			this.player = null;
		}
	}
	
}
