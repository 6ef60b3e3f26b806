package project.studio.manametalmod.mob;

import java.util.List;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.core.ExplodeSize;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.fx.ExplodeType;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.network.MessageExplodeFX;
import project.studio.manametalmod.network.PacketHandlerMana;

/**
 * The great meteor of Astrid's big skill (the rose hell). It appears high above the arena and sinks
 * by extraspeed blocks each tick (extraspeed is negative: the boss makes it faster on harder
 * difficulties, and slower in solo mode). Like the doom meteorite it takes no damage, but each hit
 * pushes it back up (0.3 for a hit from an entity, else 0.05). When it reaches a block (air and the
 * dungeon's transparent bedrock do not count) it explodes: every player and friendly creature within
 * EXPLODE_RANGE that is not more than 4 blocks below it takes chaos damage of twice its maximum
 * health.
 */
public class EntityBlossDoomsMeteoriteUltimate extends EntityStillM3 implements IEntityAdditionalSpawnData
{
	/** Reach of the blast. */
	public static final double EXPLODE_RANGE = 100.0D;

	/** Blocks it moves up each tick (negative: it falls). */
	public float extraspeed = -0.05F;

	public EntityBlossDoomsMeteoriteUltimate(World world)
	{
		// A 6 by 6 box.
		super(world, 6.0F, 6.0F, true, null, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		// A billion health, though func_70097_a never lets health drop.
		return 1000000000.0D;
	}

	/** Never hurt: a hit only pushes it up. */
	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// A hit with an attacking entity lifts it 0.3 and any other hit 0.05. The move uses
		// collision, so blocks above can stop the push.
		if (source.func_76346_g() != null)
		{
			this.func_70091_d(0, 0.3F, 0);
		} else
		{
			this.func_70091_d(0, 0.05F, 0);
		}
		// Returning false applies no damage.
		return false;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Particles are drawn on the client only. The fall below runs on both sides, which is why
		// the client needs extraspeed.
		if (this.field_70170_p.field_72995_K)
		{
			FXHelp.spawnParticle(this.field_70170_p, Particle.flame, this.field_70165_t + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 4.0F,
					this.field_70163_u + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 4.0F,
					this.field_70161_v + (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 4.0F);
		}
		// Sets the position directly, with no collision, so it can sink into a block for the check
		// below to find. At -0.05 it falls one block per second (20 ticks); at -0.2 it falls four.
		this.func_70107_b(this.field_70165_t, this.field_70163_u + this.extraspeed, this.field_70161_v);
		// Math.floor is needed before the cast; a bare (int) would round negative coordinates the
		// wrong way.
		Block block = this.field_70170_p.func_147439_a((int) Math.floor(this.field_70165_t), (int) Math.floor(this.field_70163_u),
				(int) Math.floor(this.field_70161_v));
		// Anything but air and transparent bedrock sets it off, on both sides.
		if (block != Blocks.field_150350_a && block != InstanceDungeonCore.BlockTransparentBedrocks)
		{
			this.explode();
		}
	}

	/** The impact: chaos damage of twice the maximum health to everyone on the arena. */
	public void explode()
	{
		// It is removed on both sides first. Only the server deals damage, plays the sound and
		// sends the effect.
		this.func_70106_y();
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "random.explode", 4.0F, 0.7F);
		List<Entity> list = MMM.findEntity(this, EXPLODE_RANGE);
		for (int s = 0; s < list.size(); s++)
		{
			Entity target = list.get(s);
			// Targets more than 4 blocks below the meteor's y are spared.
			if (target.field_70163_u < this.field_70163_u - 4)
			{
				continue;
			}
			// && binds tighter than ||, so every player is hit and other targets only when they
			// are both IFriendly and living. The cast below therefore never fails.
			if (target instanceof EntityPlayer || target instanceof IFriendly && target instanceof EntityLivingBase)
			{
				EntityLivingBase living = (EntityLivingBase) target;
				// For example, 40 maximum health takes 80 chaos damage.
				MMM.attackUseChaos(living, living.func_110138_aP() * 2.0F);
			}
		}
		// The blast effect reaches clients within 64 blocks, while damage reaches EXPLODE_RANGE
		// (100).
		PacketHandlerMana.INSTANCE.sendToAllAround(new MessageExplodeFX(this.field_70165_t, this.field_70163_u, this.field_70161_v, ExplodeType.flame1, ExplodeSize.Big, 10),
				new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), this.field_70165_t, this.field_70163_u, this.field_70161_v, 64D));
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74776_a("extraspeed", this.extraspeed);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A missing tag loads -0.05, the field default.
		this.extraspeed = NBTHelp.getFloatSafe("extraspeed", nbt, -0.05F);
	}

	/** The client needs the speed to sink it the same way. */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeFloat(this.extraspeed);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		// Reads the single float writeSpawnData sends.
		this.extraspeed = additionalData.readFloat();
	}
}
