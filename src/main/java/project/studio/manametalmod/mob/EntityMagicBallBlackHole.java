package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * A slow black hole a boss spits out along its look. It flies straight at a fixed speed without
 * gravity and pulls every enemy of its caster within PULL_RANGE * size blocks toward itself each
 * tick. Enemies it touches take its attack (once per hurt time while they stay inside); when it
 * reaches a block it stops there and keeps pulling. It collapses after MAX_TIME ticks. Type and
 * size reach the client through the spawn data.
 */
public class EntityMagicBallBlackHole extends EntityThrowable implements IEntityAdditionalSpawnData
{
	/** Ticks a black hole lasts. */
	public static final int MAX_TIME = 200;
	/** Pull radius for size 1. */
	public static final double PULL_RANGE = 8.0D;
	/** Speed added toward the centre each tick. */
	public static final double PULL_SPEED = 0.08D;

	public int time = 0;
	public float attack = 10F;
	public int type = 0;
	public float size = 1F;
	/** The motion it keeps for its whole flight (null until the first tick). */
	public double[] motionFixed;

	public EntityMagicBallBlackHole(World world)
	{
		super(world);
		this.func_70105_a(0.9F, 0.9F);
	}

	public EntityMagicBallBlackHole(World world, EntityLivingBase thrower, float attack, int type, float size)
	{
		super(world, thrower);
		this.func_70105_a(0.9F, 0.9F);
		this.attack = attack;
		this.type = type;
		this.size = size;
	}

	@Override
	protected float func_70182_d()
	{
		// The thrower constructor launches it at 0.3 blocks per tick.
		return 0.3F;
	}

	@Override
	protected float func_70185_h()
	{
		return 0.0F;
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// A loaded hole resumes from its saved time, so it lasts only the rest of its 200 ticks.
		this.time++;
		if (this.time >= MAX_TIME)
		{
			this.func_70106_y();
			return;
		}
		// the first tick's motion is kept, so there is no drag
		if (this.motionFixed == null)
		{
			// The motion after the first host tick is stored. Each later tick writes it back,
			// which undoes the drag the host tick applied.
			this.motionFixed = new double[] { this.field_70159_w, this.field_70181_x, this.field_70179_y };
		}
		else
		{
			this.field_70159_w = this.motionFixed[0];
			this.field_70181_x = this.motionFixed[1];
			this.field_70179_y = this.motionFixed[2];
		}
		if (!this.field_70170_p.field_72995_K)
		{
			this.pullEntities();
		}
	}

	/** Pulls every enemy of the caster in range toward the centre. */
	public void pullEntities()
	{
		// The radius grows with size: size 1.5 pulls from 12 blocks.
		List<EntityLivingBase> list = MMM.findLivingBase(this, PULL_RANGE * this.size);
		for (int s = 0; s < list.size(); s++)
		{
			EntityLivingBase entity = list.get(s);
			if (!this.isEnemy(entity))
			{
				continue;
			}
			double dx = this.field_70165_t - entity.field_70165_t;
			double dy = this.field_70163_u - entity.field_70163_u;
			double dz = this.field_70161_v - entity.field_70161_v;
			double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
			// Entities within 0.1 of the centre are left alone, which keeps the division by dist
			// finite.
			if (dist < 0.1D)
			{
				continue;
			}
			// 0.08 is added every tick on top of the entity's own motion, so the pull builds up
			// while the entity stays in range.
			entity.field_70159_w += dx / dist * PULL_SPEED;
			entity.field_70181_x += dy / dist * PULL_SPEED;
			entity.field_70179_y += dz / dist * PULL_SPEED;
			// Marks the motion as changed so the server sends the new motion out, players
			// included.
			entity.field_70133_I = true;
		}
	}

	/** Whether the entity is on the other side from the caster (a hostile caster spares mobs, a player caster spares players). */
	public boolean isEnemy(Entity entity)
	{
		EntityLivingBase thrower = this.func_85052_h();
		// With no living thrower the hostile rule applies, and mobs are spared.
		if (entity == null || entity == thrower || !(entity instanceof EntityLivingBase) || entity.field_70128_L)
		{
			return false;
		}
		if (thrower instanceof EntityPlayer)
		{
			return !(entity instanceof EntityPlayer);
		}
		return !(entity instanceof IMob);
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		if (hit.field_72308_g != null)
		{
			if (!this.field_70170_p.field_72995_K && this.isEnemy(hit.field_72308_g))
			{
				// An entity hit does not end the hole; it goes on through.
				hit.field_72308_g.func_70097_a(DamageSource.func_76356_a(this, this.func_85052_h()), this.attack);
			}
		}
		else
		{
			// it settles where it reaches a block
			this.motionFixed = new double[3];
			// A zeroed motionFixed makes every later tick restore zero motion, so the hole stays
			// put.
			this.field_70159_w = 0.0D;
			this.field_70181_x = 0.0D;
			this.field_70179_y = 0.0D;
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// motionFixed is not saved. After a load, the first tick stores the loaded motion again.
		nbt.func_74768_a("time", this.time);
		nbt.func_74776_a("attack", this.attack);
		nbt.func_74768_a("type", this.type);
		nbt.func_74776_a("size", this.size);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.time = nbt.func_74762_e("time");
		this.attack = nbt.func_74760_g("attack");
		this.type = nbt.func_74762_e("type");
		this.size = nbt.func_74760_g("size");
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: an int type, then a float size.
		buffer.writeInt(this.type);
		buffer.writeFloat(this.size);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.type = additionalData.readInt();
		this.size = additionalData.readFloat();
	}
}
