package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IDeadCountBoss;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.instance_dungeon.DungeonRareLoot;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.magic.EntityLightningBoltPower;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;

/**
 * The common fight of the advanced bosses (the sky tower dragons, the true time boss, Omicron): the boss
 * keeps its spawn point as home (set on its first server tick, when its attributes are also set again
 * for the difficulty given after it was built). Every BALL_TIME ticks it throws three balls of its
 * element at its target; below half health (stage 1) it also strikes each player within 32 blocks with
 * lightning every LIGHTNING_TIME ticks. Damage from the bosses and gravity damage cannot hurt it. It
 * never despawns, drops its loot in a holy device and the dungeon's rare loot. Each boss gives its
 * numbers (health, attack, ball and lightning damage, colour, music, size) and may add to the fight
 * through updateFight and isOwnSummon.
 */
public abstract class BossAdvancedBase extends EntityMobAntiMagic implements IAdvancedBoss, IBossDisplayData, IEntityAdditionalSpawnData,
		IDeadCountBoss, IEntityData, IDungeonBoss
{
	/** Ticks between two volleys of balls. */
	public static final int BALL_TIME = 100;
	/** Ticks between two lightning strikes in stage 1. */
	public static final int LIGHTNING_TIME = 300;

	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	public long mobuuid = -1;
	public int deadCount = 0;
	/** 0 above half health, 1 below. */
	public int stage = 0;
	public int ballTime = 0;
	public int lightningTime = 0;
	public int music = 0;
	public boolean setPos = false;
	public Pos spawnPointPos = new Pos();

	/** A boss of the given size, starting at the given difficulty. */
	public BossAdvancedBase(World world, float width, float height, IDungeonDifficult difficult)
	{
		super(world);
		// Difficult is set before setAttributes runs below, so the first attributes follow the
		// given difficulty. A difficulty set later through setIDungeonDifficult only takes effect
		// on the first server tick, when setAttributes runs again.
		this.Difficult = difficult;
		this.func_70105_a(width, height);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		// The boss is immune to fire.
		this.field_70178_ae = true;
		// It is made persistent; together with the despawn overrides below, this keeps the boss in
		// the world.
		this.func_110163_bv();
		this.setAttributes();
	}

	/** Max health at the current difficulty (called from the constructor: return plain numbers). */
	public abstract double getBossMaxHealth();

	/** Attack before the difficulty's attack multiplier. */
	public abstract double getBossAttack();

	/** Damage of one ball before the difficulty's attack multiplier. */
	public abstract float getBallDamage();

	/** Damage of one stage 1 lightning strike before the difficulty's attack multiplier. */
	public abstract float getLightningDamage();

	/** Red, green and blue of the boss's lightning. */
	public abstract float[] getLightningColor();

	/** The boss music, a sound name under the mod's id (e.g. "event.boss16"). */
	public abstract String getBossMusic();

	/** The key part of the boss's messages: MMM.info.<name>.say and .stage1. */
	public abstract String getBossName();

	/** Movement speed. */
	public double getBossSpeed()
	{
		return 0.25D;
	}

	/** The given health for EASY, NORMAL, HARD or HELL at the current difficulty. */
	public double byDifficult(double easy, double normal, double hard, double hell)
	{
		switch (this.Difficult)
		{
			case NORMAL:
				return normal;
			case HARD:
				return hard;
			case HELL:
				return hell;
			default:
				return easy;
		}
	}

	/** Health, speed and attack for the difficulty. Health is refilled to the new maximum. */
	public void setAttributes()
	{
		// Attack is the base attack times the difficulty multiplier; with a multiplier of 2, an
		// attack of 40 becomes 80.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(this.getBossMaxHealth());
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(this.getBossSpeed());
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(this.getBossAttack() * this.Difficult.getDiffcultAttackmultiplier());
		// Health is refilled to the new maximum, so calling this in mid-fight heals the boss
		// fully.
		this.func_70606_j(this.func_110138_aP());
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// These base values are set before setAttributes; the speed of 0.25 is then replaced by
		// getBossSpeed.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		// Knockback resistance well above full, so the boss is never knocked back.
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);
		// Follow range of 50 blocks.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
	}

	/**
	 * Left empty, so the despawn check never runs.
	 */
	@Override
	protected void func_70623_bb()
	{
	}

	/**
	 * true: the boss uses the task lists filled in the constructor.
	 */
	@Override
	protected boolean func_70650_aV()
	{
		return true;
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
		// The music counter runs on both sides, before the side check. The music replays once
		// every 3581 ticks.
		this.music++;
		if (this.music > 3580)
		{
			this.music = 0;
			this.field_70170_p.func_72956_a(this, MMM.getMODID() + ":" + this.getBossMusic(), 10.0F, 1.0F);
		}
		// Everything below runs on the server only, and only while the boss is alive.
		if (this.field_70170_p.field_72995_K || this.field_70128_L)
		{
			return;
		}
		// setPos is saved, so a boss loaded from disk keeps its first home and does not announce
		// itself again or refill its health.
		if (!this.setPos)
		{
			this.setPos = true;
			this.spawnPointPos = new Pos(this);
			MMM.addMessageWorldDistance(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 64, "MMM.info." + this.getBossName() + ".say");
			this.setAttributes();
		}
		// Stage 1 starts below half health: with 1000 maximum health, below 500. Nothing sets the
		// stage back to 0, even if the boss heals.
		if (this.stage == 0 && this.func_110143_aJ() < this.func_110138_aP() * 0.5F)
		{
			this.stage = 1;
			MMM.addMessageWorldDistance(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 64, "MMM.info." + this.getBossName() + ".stage1");
			float[] color = this.getLightningColor();
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100.0F, color[0], color[1], color[2]);
		}
		this.fireBalls();
		if (this.stage >= 1)
		{
			this.lightningAttack();
		}
		this.updateFight();
	}

	/** The boss's own part of the fight, each server tick after the common part. */
	public void updateFight()
	{
	}

	/** Three balls of the boss's element at the target, fanned out, every BALL_TIME ticks while it has one. */
	public void fireBalls()
	{
		EntityLivingBase target = this.func_70638_az();
		if (target == null)
		{
			return;
		}
		// ballTime counts only while there is a target. Its value is kept when the target is lost,
		// so the next volley may come soon after a new target is found.
		this.ballTime++;
		if (this.ballTime >= BALL_TIME)
		{
			this.ballTime = 0;
			// s = -1, 0, 1 gives the three balls offsets of -15, 0 and 15. Each ball deals
			// getBallDamage times the multiplier.
			for (int s = -1; s < 2; s++)
			{
				EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, this.getBallDamage() * this.Difficult.getDiffcultAttackmultiplier(),
						this.getEntityElements(), 0, target, s * 15);
				this.field_70170_p.func_72838_d(ball);
			}
			this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(this.getEntityElements()), 1.0F, 1.0F);
		}
	}

	/** Lightning on each player within 32 blocks every LIGHTNING_TIME ticks. */
	public void lightningAttack()
	{
		// lightningTime counts only in stage 1, so the first strike comes 300 ticks after the
		// stage change.
		this.lightningTime++;
		if (this.lightningTime >= LIGHTNING_TIME)
		{
			this.lightningTime = 0;
			float[] color = this.getLightningColor();
			List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 32);
			for (int s = 0; s < list.size(); s++)
			{
				// Every player in range gets their own strike at their position, each with the
				// full damage.
				arcLightning_vanilla(this.field_70170_p, new Pos(list.get(s)), this.getLightningDamage() * this.Difficult.getDiffcultAttackmultiplier(),
						color[0], color[1], color[2]);
			}
		}
	}

	/** A lightning strike of the given damage and colour at the point, with its effect and sound (server only). */
	public static void arcLightning_vanilla(World world, Pos pos, float damage, float r, float g, float b)
	{
		if (!world.field_72995_K)
		{
			world.func_72942_c(new EntityLightningBoltPower(world, pos.X, pos.Y, pos.Z, damage, r, g, b));
			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(5, pos.X, pos.Y, pos.Z, (int) r, (int) g, (int) b),
					new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), pos.X, pos.Y, pos.Z, 64.0D));
			MMM.playSoundFromServer(world, MMM.getMODID() + ":thunder4", pos.X, pos.Y, pos.Z, 8.0D, 0.8F + world.field_73012_v.nextFloat() * 0.2F, 64.0D);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Kill damage is checked before the immunities below, so it always reaches the boss.
		if (source == AttackType.Kill)
		{
			return super.func_70097_a(source, damage);
		}
		// Damage whose source entity is any EntityMobAntiMagic is refused, including this boss's
		// own and the other bosses'.
		if (source.func_76346_g() instanceof EntityMobAntiMagic)
		{
			return false;
		}
		// The damage type name is compared as well as the instance, so any other source with the
		// gravity damage name is refused too.
		if (source == AttackType.GravityDamage || source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	/** Loot in a holy device, then the dungeon's rare loot. */
	@Override
	protected void func_70628_a(boolean playerHIT, int luck)
	{
		super.func_70628_a(playerHIT, luck);
		List<ItemStack> list = new ArrayList<ItemStack>();
		// 16 to 18 DarkMatter, 10 to 14 Coin6, 8 of the vanilla item and 4 to 6 dreamCrystal,
		// given as one holy device.
		list.add(new ItemStack(ManaMetalMod.DarkMatter, this.field_70170_p.field_73012_v.nextInt(3) + 16));
		list.add(new ItemStack(ManaMetalMod.Coin6, this.field_70170_p.field_73012_v.nextInt(5) + 10));
		list.add(new ItemStack(Items.field_151156_bN, 8));
		list.add(new ItemStack(ManaMetalMod.dreamCrystal, this.field_70170_p.field_73012_v.nextInt(3) + 4));
		MMM.spawnItemHolyDevice(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, list, this);
		DungeonRareLoot.loot(this.getDungeonType(), this.Difficult, this);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("deadCount", this.deadCount);
		nbt.func_74768_a("stage", this.stage);
		nbt.func_74768_a("ballTime", this.ballTime);
		nbt.func_74768_a("lightningTime", this.lightningTime);
		nbt.func_74757_a("setPos", this.setPos);
		nbt.func_74772_a("mobuuid", this.mobuuid);
		// Difficult is saved by ordinal, so reordering IDungeonDifficult changes the difficulty of
		// saved bosses.
		nbt.func_74768_a("Difficult", this.Difficult.ordinal());
		this.spawnPointPos.saveToNBT(nbt);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.deadCount = NBTHelp.getIntSafe("deadCount", nbt, 0);
		this.stage = NBTHelp.getIntSafe("stage", nbt, 0);
		this.ballTime = NBTHelp.getIntSafe("ballTime", nbt, 0);
		this.lightningTime = NBTHelp.getIntSafe("lightningTime", nbt, 0);
		this.setPos = NBTHelp.getBooleanSafe("setPos", nbt, false);
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1);
		this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		// A missing key reads back as its default: stage 0, EASY and mobuuid -1.
		this.spawnPointPos.readFromNBT(nbt);
	}

	/** The client gets the stage and the difficulty. */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// The write order (stage, then difficulty) must match readSpawnData.
		buffer.writeInt(this.stage);
		buffer.writeInt(this.Difficult.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.stage = additionalData.readInt();
		this.Difficult = IDungeonDifficult.values()[additionalData.readInt()];
	}

	@Override
	public boolean isBoss()
	{
		return true;
	}

	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff)
	{
		this.Difficult = diff;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult()
	{
		return this.Difficult;
	}

	@Override
	public long getMobUUID()
	{
		return this.mobuuid;
	}

	@Override
	public int getType()
	{
		return 0;
	}

	@Override
	public void setType(int type)
	{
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

	@Override
	public int getDeadCount(Entity entity)
	{
		return this.deadCount;
	}

	@Override
	public void addDeadCount(Entity entity)
	{
		this.deadCount++;
	}

	@Override
	public int getMaxDeadCount(Entity entity)
	{
		// The limit of the dead count is 10 for every advanced boss.
		return 10;
	}

	/** Clears what the fight left (the boss's own summons within 100 blocks). */
	@Override
	public void deadEffect(Entity entity)
	{
		// Only entities within 100 blocks are checked; summons further away stay in the world.
		List<Entity> list = MMM.findEntity(this, 100);
		for (int s = 0; s < list.size(); s++)
		{
			if (this.isOwnSummon(list.get(s)))
			{
				list.get(s).func_70106_y();
			}
		}
	}

	/** What deadEffect clears: the boss's own balls (bosses with more summons add theirs). */
	public boolean isOwnSummon(Entity entity)
	{
		// A ball counts only when its thrower is this boss, so balls from other bosses nearby are
		// left alone.
		return entity instanceof EntityMagicBallNew && ((EntityMagicBallNew) entity).func_85052_h() == this;
	}
}
