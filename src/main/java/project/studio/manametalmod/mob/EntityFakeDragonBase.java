package project.studio.manametalmod.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The summoned dragons of the Masadabah fights (BossSkyDragonFake, BossRoseDragon): a dragon hunts the
 * nearest player, bites in melee and every FIRE_TIME ticks throws a dark ball at its target. The
 * bosses and its own kind cannot hurt it, nor can gravity damage; the boss removes the dragons when
 * the fight ends. It never despawns and drops nothing. Each dragon gives its strength.
 */
public abstract class EntityFakeDragonBase extends EntityMob implements IEntityData
{
	/** Ticks between two dark balls. */
	public static final int FIRE_TIME = 60;

	public int time = 0;

	public EntityFakeDragonBase(World world)
	{
		super(world);
		this.func_70105_a(1.5F, 2.0F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		// Immune to fire and kept persistent, matching the never-despawn rule below.
		this.field_70178_ae = true;
		this.func_110163_bv();
	}

	/** Max health. */
	public abstract double getDragonHealth();

	/** Melee attack. */
	public abstract double getDragonAttack();

	/** Damage of one dark ball. */
	public abstract float getBallAttack();

	/** The dragon's strength, a little faster than the boss. */
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Runs from the host constructor, before subclass fields are set, so the three getters
		// must not depend on instance fields.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.getDragonHealth());
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(this.getDragonAttack());
		// The dragon follows a target from up to 50 blocks away.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Dark balls are thrown only on the server; the spawned ball reaches clients as an entity.
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}
		this.time++;
		EntityLivingBase target = this.func_70638_az();
		// time keeps counting while there is no target, and only a throw resets it. A dragon that
		// finds a target after 60 idle ticks therefore throws at once.
		if (this.time >= FIRE_TIME && target != null)
		{
			this.time = 0;
			// A type 0 homing ball. The dragon is a mob, so its ball spares mobs and hits players.
			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, this.getBallAttack(), ManaElements.Dark, 0, target);
			this.field_70170_p.func_72838_d(ball);
			this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, 1.0F);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// The check is on the exact class. Another dragon of the same class deals nothing, but a
		// dragon of a different subclass still does.
		if (source.func_76346_g() instanceof EntityMobAntiMagic
				|| (source.func_76346_g() != null && source.func_76346_g().getClass() == this.getClass()))
		{
			return false;
		}
		// Gravity damage is refused by identity or by the same damage type name, so other sources
		// of that type are refused too.
		if (source == AttackType.GravityDamage || source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	/** A summoned copy drops nothing. */
	@Override
	protected void func_70628_a(boolean playerHIT, int luck)
	{
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("time", this.time);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A save without "time" starts the countdown at 0.
		this.time = NBTHelp.getIntSafe("time", nbt, 0);
	}

	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Dark;
	}

	@Override
	public float getDefense()
	{
		return 0;
	}

	@Override
	public float getExtraAttack()
	{
		return 0;
	}

	@Override
	public int getFightPower()
	{
		return 0;
	}
}
