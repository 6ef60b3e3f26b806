package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;

/**
 * The dungeon mobs of one class for a whole dungeon, told apart by their type (MobDunageonDark,
 * MobDunageonWolf, MobDungeonMobFeatherSnakeTemple, MobHalloween, MobDunageonHeroTemple): they keep
 * the difficulty, the type and the dungeon run's mob id, save them and send type and difficulty to
 * the client. They do not burn, never despawn, see 32 blocks, drop nothing (the dungeon gives the
 * loot) and are not hurt by mobs of their own class. Their name is "<class name>.<type>" translated
 * and their level the dungeon's level.
 */
public abstract class BaseDungeonTypeMob extends BaseDungeonMob implements IEntityData, IEntityAdditionalSpawnData, IDungeonBoss
{
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	public int type = 0;
	/** -1 when no id is given or saved. */
	public long mobuuid = -1L;

	/**
	 * Tick counters: time paces the shots of shooterFight and is shared by its elite and boss
	 * branches; timespawn paces callMinions.
	 */
	int time = 0;
	int timespawn = 0;
	/**
	 * False until the first living tick has run setTypeSize.
	 */
	boolean update = false;

	public BaseDungeonTypeMob(World world, IDungeonDifficult diff, int type, long mobuuid)
	{
		super(world);
		// Fire immunity: these mobs do not burn.
		this.field_70178_ae = true;
		this.Difficult = diff;
		this.type = type;
		this.mobuuid = mobuuid;
	}

	/** Wandering, looking at players, hitting back and hunting the nearest player it sees. */
	public void addWanderTasks()
	{
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
	}

	/**
	 * Health and attack scaled by the difficulty multipliers, speed 0.25, full knockback resistance
	 * for the heavy ones. Health is refilled to the new maximum.
	 */
	public void setStats(double hp, double attack, boolean heavy)
	{
		if (heavy)
		{
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		}
		// Example: hp 10000 on HARD (3.5) gives 35000 max health. The refill below must come after
		// this, or health stays at the old maximum.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(hp * this.Difficult.getDiffcultHPmultiplier());
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		// Example: attack 800 on HELL (3.0) gives 2400.
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(attack * this.Difficult.getDiffcultAttackmultiplier());
		this.func_70606_j(this.func_110138_aP());
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// Set after super, so the 32-block follow range replaces the default.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	@Override
	public String func_70005_c_()
	{
		// The key is the class name, a dot and the type, e.g. "MobDunageonDark.5".
		return MMM.getTranslateText(this.getClass().getSimpleName() + "." + this.type);
	}

	@Override
	protected boolean func_70650_aV()
	{
		// True so the task lists filled by addWanderTasks drive the mob.
		return true;
	}

	/**
	 * Left empty, and despawning is refused below, so a run's mobs stay until killed.
	 */
	@Override
	protected void func_70623_bb()
	{
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	/** The per-type size, set on the first tick (after NBT or spawn data gave the real type). */
	public void setTypeSize()
	{
	}

	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		// Runs once, here and not in the constructor, because the type is only final after NBT or
		// spawn data is read.
		if (!this.update)
		{
			this.update = true;
			this.setTypeSize();
		}
	}

	/** A ball of the mob's element with the given attack (scaled by the difficulty): homing at target, or where it faces when null. */
	public void shootBall(EntityLivingBase target, float attack)
	{
		EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, attack * this.Difficult.getDiffcultAttackmultiplier(), this.getEntityElements(), 0, target);
		// Pitch lies between 0.8 and 1.2. The sound plays on both sides; the ball is spawned only
		// on the server.
		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(this.getEntityElements()), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72838_d(ball);
		}
	}

	/** A new mob of the same dungeon (difficulty and mob id) of the given type; null if it calls none. */
	public BaseDungeonTypeMob newMinion(int type)
	{
		// A type that reaches callMinions must return a mob here, because callMinions uses the
		// result directly.
		return null;
	}

	/**
	 * Counts timespawn; every 400 counts two minions of the given type next to it, hunting the target,
	 * while fewer than 6 mobs are within 32 blocks.
	 */
	public void callMinions(int minionType, EntityLivingBase target)
	{
		// The count resets every 400 calls, even when 6 or more mobs are near and none are called.
		this.timespawn++;
		if (this.timespawn >= 400)
		{
			this.timespawn = 0;
			List<EntityLivingBase> list = MMM.findMobs(this, 32D);
			if (list.size() < 6)
			{
				for (int s = 0; s < 2; s++)
				{
					BaseDungeonTypeMob mob = this.newMinion(minionType);
					mob.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
					mob.func_70624_b(target);
					if (!this.field_70170_p.field_72995_K)
					{
						this.field_70170_p.func_72838_d(mob);
					}
				}
			}
		}
	}

	/**
	 * The fight of the shooting dungeons (dark, wolf), while it sees its target: the elite type
	 * throws a homing ball every 60 ticks; a boss throws five homing balls at counts 250..290 of its
	 * 290 cycle and calls two type-0 minions every 400 counts. Balls have the common mobs' attack.
	 */
	public void shooterFight(int eliteType, float ballAttack)
	{
		EntityLivingBase target = this.func_70638_az();
		// Without a visible target nothing counts, including the minion timer.
		if (target == null || !this.func_70685_l(target))
		{
			return;
		}
		if (this.type == eliteType)
		{
			this.time++;
			if (this.time >= 60)
			{
				this.time = 0;
				this.shootBall(target, ballAttack);
			}
		}
		if (this.isBoss())
		{
			this.time++;
			// Fires at 250, 260, 270, 280 and 290, then restarts at 0: five balls every 290
			// counts.
			if (this.time >= 250 && this.time % 10 == 0)
			{
				if (this.time >= 290)
				{
					this.time = 0;
				}
				this.shootBall(target, ballAttack);
			}
			this.callMinions(0, target);
		}
	}

	/** Whether the attacker is one of its own class (they never hurt each other). */
	public boolean isOwnKind(Entity attacker)
	{
		// Exact class match: subclasses and other dungeon mob classes still hurt it; a null
		// attacker passes.
		return attacker != null && attacker.getClass() == this.getClass();
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// This is the true source of the damage, so balls thrown by its own kind are ignored too.
		if (this.isOwnKind(source.func_76346_g()))
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	/** No drops of its own; the dungeon gives the loot. */
	@Override
	protected void func_70628_a(boolean kill, int lucky)
	{
	}

	@Override
	public float getDefense()
	{
		return 0F;
	}

	@Override
	public int getLV()
	{
		// Null custom name: the dungeon's own level.
		return this.getDungeonType().getNeedLV(null);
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
	public int getPenetrationDefense()
	{
		// Example: twice the step, so 2 on EASY and 10 on HELL.
		return (int) (2D * this.Difficult.getDiffcultPenetrationDefense());
	}

	/** Same order as readSpawnData: type, then the difficulty ordinal. */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(this.type);
		// readSpawnData indexes IDungeonDifficult.values() with this ordinal, so the constant
		// order must match on both sides.
		buffer.writeInt(this.Difficult.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf data)
	{
		this.type = data.readInt();
		this.Difficult = IDungeonDifficult.values()[data.readInt()];
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("Difficult", this.Difficult.ordinal());
		// Kept in NBT only. The spawn data does not carry it, so the client copy keeps its
		// constructor's value.
		nbt.func_74772_a("mobuuid", this.mobuuid);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.type = NBTHelp.getIntSafe("type", nbt, 0);
		// Missing keys give type 0, EASY and mobuuid -1. A saved ordinal past the enum throws.
		this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1L);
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
		return this.type;
	}

	@Override
	public void setType(int type)
	{
		this.type = type;
	}

	@Override
	public EntityLivingBase getEntity()
	{
		return this;
	}
}
