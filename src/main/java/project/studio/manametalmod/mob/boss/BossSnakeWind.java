package project.studio.manametalmod.mob.boss;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.Lapuda.MobBossFightBase;
import project.studio.manametalmod.api.IFriendDefenseEntity;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;

/**
 * The feather snake's storm: a wind boss. While one is within 64 blocks of a white snake
 * (BossSnakeWhite.testSnakeWind) the white snake's life time keeps being reset, so the snake stays
 * for the whole fight. It goes after players and the white snake, blows away everything around it
 * and throws homing wind balls. The rest is the common part of MobBossFightBase.
 */
public class BossSnakeWind extends MobBossFightBase implements IBossDisplayData
{
	/** Damage of its wind balls: the white snake's own ball damage (60), chosen from that sibling. */
	public static final float BALL_ATTACK = 60F;

	/**
	 * Counts server ticks and goes back to 0 at 60. So in each cycle the push fires at 20, 40 and
	 * 60, and the ball try comes at 60, on the same tick as the third push.
	 */
	int time = 0;

	public BossSnakeWind(World world)
	{
		super(world, 2.0F, 3.3F);
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, IFriendDefenseEntity.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		// Whatever last hurt it takes precedence over the nearest player or friendly defender as
		// its target.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, IFriendDefenseEntity.class, 0, true));
	}

	/** Health as the white snake's (50000), attack 60; chosen from that sibling. */
	@Override
	public double getFightHealth()
	{
		return 50000D;
	}

	@Override
	public double getFightAttack()
	{
		return 60D;
	}

	@Override
	public double getFightRange()
	{
		return 50D;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Pushing entities and spawning balls happen on the server only. The client stops after
		// the common update.
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		this.time++;
		// Every 20 ticks the storm blows living things within 6 blocks (other than itself) away
		// from its centre and up.
		if (this.time % 20 == 0)
		{
			List<EntityLivingBase> list = MMM.findEntityLivingBase(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 6);
			for (int s = 0; s < list.size(); s++)
			{
				EntityLivingBase entity = list.get(s);
				if (entity == this)
				{
					continue;
				}
				double dx = entity.field_70165_t - this.field_70165_t;
				double dz = entity.field_70161_v - this.field_70161_v;
				// The distance is floored at 0.5 so an entity at the very centre gives no division
				// by zero; it is only pushed up. An entity 3 blocks east gets dx/dist = 1, so +0.8
				// on x.
				double dist = Math.max(0.5D, Math.sqrt(dx * dx + dz * dz));
				entity.field_70159_w += dx / dist * 0.8D;
				entity.field_70179_y += dz / dist * 0.8D;
				entity.field_70181_x += 0.4D;
				// Marks the velocity as changed so the push also reaches the pushed entity's
				// client.
				entity.field_70133_I = true;
			}
		}
		// Every 60 ticks a homing wind ball at the target it can see.
		if (this.time >= 60)
		{
			// The counter resets even when no ball is thrown, so with no visible target the next
			// try comes 60 ticks later.
			this.time = 0;
			EntityLivingBase target = this.func_70638_az();
			if (target != null && this.func_70685_l(target))
			{
				EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, BALL_ATTACK, ManaElements.Wind, 0, target);
				// The pitch comes out between 0.8 and 1.2, because the difference of two random
				// floats lies between -1 and 1.
				this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Wind), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
				this.field_70170_p.func_72838_d(ball);
			}
		}
	}

	/** Its own wind balls do not hurt it. */
	@Override
	public boolean ignoresAttacker(Entity attacker)
	{
		return attacker == this;
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Wind;
	}

	/** The white snake's level (30). */
	@Override
	public int getLV()
	{
		return 30;
	}
}
