package project.studio.manametalmod.pet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.spell.ISummoner;
import project.studio.manametalmod.spell.SpellType;

/**
 * 召唤兽: a Summoner's creature (snake, dragon, wolf, fox, scorpion or cat), called by the sickle
 * skill (EventSpellTalent.sickleSkill). It follows and defends its owner, fights with the attack
 * it was given (melee kinds bite, the others throw magic balls), uses its kind's skill through
 * SummonerType.onTickEvent (cd2 and cd3 count up; above 0 a skill is ready), and vanishes when its
 * time runs out, its owner is gone, far, in another world or no longer a Summoner.
 */
public class EntitySummoner extends EntityTameable implements IFriendly, IEntityData, ISummoner, IRangedAttackMob
{
	/** Data watcher slots that carry the kind and the special form to clients (the renderer reads them). */
	private static final int WATCH_TYPE = 22;
	/**
	 * Both slots must be free in the parent classes; the watcher allows ids only up to 31.
	 */
	private static final int WATCH_SPECIAL = 23;

	/** The kind of creature. */
	public SummonerType type = SummonerType.wolf;
	/** Special form from the sickle's eggs (0 to 2), -1 for none. */
	public int specialID = -1;
	/** Skill timers: count up each tick, a skill is ready above 0 and sets them negative. */
	public int cd2 = 0;
	public int cd3 = 0;
	/** Attack the creature deals. */
	public float attack = 1.0F;
	/** Bonus count: each point adds 2% to the kind's skill damage. */
	public int summonTime = 0;
	/** Physical penetration (the owner's at summoning). */
	public int Penetration = 0;
	/** Level (the owner's career level plus the summoning skill's level). */
	public int LV = 1;
	/** Ticks left to live. */
	public int lifeTime = 0;
	public int PlayerTransfer = 0;

	/**
	 * Both attack tasks are built once so setAI can remove them by identity before adding the
	 * right one.
	 */
	public EntityAIAttackOnCollide meleeAttack = new EntityAIAttackOnCollide(this, 1.0D, true);
	/**
	 * Ranged: speed 1, 20 to 40 ticks between shots, 15 blocks of range.
	 */
	public EntityAIArrowAttack rangedAttack = new EntityAIArrowAttack(this, 1.0D, 20, 40, 15F);

	public EntitySummoner(World world)
	{
		super(world);
		func_70105_a(0.8F, 0.9F);
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, this.field_70911_d);
		this.field_70714_bg.func_75776_a(5, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(9, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
		this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
		this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
		// Kept from normal despawning and immune to fire; only the tick's own checks remove it.
		func_110163_bv();
		field_70178_ae = true;
	}

	public EntitySummoner(World world, SummonerType type)
	{
		this(world);
		// setType also writes the watcher, so clients get the kind; do not assign type directly.
		setType(type);
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		field_70180_af.func_75682_a(WATCH_TYPE, Byte.valueOf((byte) 0));
		field_70180_af.func_75682_a(WATCH_SPECIAL, Byte.valueOf((byte) -1));
	}

	public void setType(SummonerType type)
	{
		this.type = type;
		func_70096_w().func_75692_b(WATCH_TYPE, (byte) type.ordinal());
	}

	public void setSpecialID(int id)
	{
		this.specialID = id;
		// The cast to byte keeps -1 and 0 to 2 exact; ids above 127 would wrap.
		func_70096_w().func_75692_b(WATCH_SPECIAL, (byte) id);
	}

	/** Melee kinds fight at close range, the others throw magic balls; only one of the two tasks runs. */
	public void setAI()
	{
		// Both tasks are removed first, so calling this again after a kind change never leaves two
		// attack tasks.
		this.field_70714_bg.func_85156_a(meleeAttack);
		this.field_70714_bg.func_85156_a(rangedAttack);
		if (type.isMelee())
			this.field_70714_bg.func_75776_a(4, meleeAttack);
		else
			this.field_70714_bg.func_75776_a(4, rangedAttack);
	}

	/**
	 * Makes the creature the player's: level, attack, maximum health (filled), kind, bonus count
	 * and life in ticks.
	 */
	public void onSummon(int LV, int attack, float hp, SummonerType type, EntityPlayer player, int summonTime, int time, ManaMetalModRoot root)
	{
		func_70903_f(true);
		// Clears any path, target and sitting order, then takes the player's UUID as owner.
		func_70778_a((PathEntity) null);
		func_70624_b((EntityLivingBase) null);
		field_70911_d.func_75270_a(false);
		func_152115_b(player.func_110124_au().toString());
		this.LV = LV;
		this.attack = attack;
		this.summonTime = summonTime;
		this.lifeTime = time;
		setType(type);
		setSpecialID(specialID);
		setAI();
		// Maximum health is at least 1, and the creature starts at full health.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(Math.max(1.0F, hp));
		func_70606_j(func_110138_aP());
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The client only mirrors kind and form; timers, life and targets run on the server alone.
		if (field_70170_p.field_72995_K)
		{
			// Clients learn the kind and form from the watcher.
			int id = func_70096_w().func_75683_a(WATCH_TYPE);
			if (id >= 0 && id < SummonerType.values().length)
				type = SummonerType.values()[id];
			specialID = func_70096_w().func_75683_a(WATCH_SPECIAL);
			return;
		}
		cd2++;
		cd3++;
		// Life counts down before the check, so a lifeTime of 1, or 0 from a save without the key,
		// ends on the next tick.
		lifeTime--;
		if (lifeTime <= 0)
		{
			func_70106_y();
			return;
		}
		EntityLivingBase owner = func_70902_q();
		if (field_70173_aa % 20 == 0)
		{
			// Removed when the owner is null, more than 64 blocks away, or in another dimension;
			// checked every 20 ticks.
			if (owner == null || func_70032_d(owner) > 64F || MMM.getDimensionID(field_70170_p) != MMM.getDimensionID(owner.field_70170_p))
			{
				func_70106_y();
				return;
			}
			legal_check(CareerCore.Summoner);
			// Fights what the owner last hit, never friends or the owner.
			if (owner.func_110144_aD() != null && !(owner.func_110144_aD() instanceof IFriendly) && owner.func_110144_aD() != this)
				func_70624_b(owner.func_110144_aD());
			if (func_70638_az() != null && (func_70638_az() == owner || func_70638_az().field_70128_L))
				func_70624_b(null);
		}
		// Runs after the checks, so a removed creature never uses its skill that tick.
		type.onTickEvent(this, owner, field_70170_p);
	}

	/** The damage of the creature's own hits: magic of its element, counted as the owner's. */
	private DamageSource getAttackSource()
	{
		EntityLivingBase owner = func_70902_q();
		if (owner instanceof EntityPlayer)
			return AttackType.getDamage(owner, getEntityElements(), SpellType.Animal, WeaponType.Magic, true, true);
		return DamageSource.func_76358_a(this);
	}

	@Override
	public boolean func_70652_k(Entity target)
	{
		return target.func_70097_a(getAttackSource(), attack);
	}

	/** Ranged kinds throw a magic ball at the target. */
	@Override
	public void func_82196_d(EntityLivingBase target, float power)
	{
		if (func_70902_q() instanceof EntityPlayer)
		{
			EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, (EntityPlayer) func_70902_q(), attack, getEntityElements(), 0, target);
			ball.elements = getEntityElements();
			ball.weapon = WeaponType.Magic;
			ball.spelltype = SpellType.Animal;
			MMM.playSoundFromServer(field_70170_p, ManaElements.getElementsSounds(getEntityElements()), field_70165_t, field_70163_u, field_70161_v, 1D, 1D, 16D);
			field_70170_p.func_72838_d(ball);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		// Players (the owner too) can not hurt summons, nor can walls, cactus, falls or drowning.
		if (source.func_76346_g() instanceof EntityPlayer)
			return false;
		if (source == DamageSource.field_76368_d || source == DamageSource.field_76367_g || source == DamageSource.field_76379_h || source == DamageSource.field_76369_e)
			return false;
		return super.func_70097_a(source, damage);
	}

	@Override
	public void func_70014_b(NBTTagCompound tag)
	{
		super.func_70014_b(tag);
		// Every field below is read back in func_70037_a under the same key; keep the two lists in
		// step.
		tag.func_74768_a("type", type.ordinal());
		tag.func_74768_a("specialID", specialID);
		tag.func_74768_a("LV", LV);
		tag.func_74776_a("attack", attack);
		tag.func_74768_a("summonTime", summonTime);
		tag.func_74768_a("lifeTime", lifeTime);
		tag.func_74768_a("Penetration", Penetration);
		tag.func_74768_a("PlayerTransfer", PlayerTransfer);
		tag.func_74768_a("cd2", cd2);
		tag.func_74768_a("cd3", cd3);
	}

	@Override
	public void func_70037_a(NBTTagCompound tag)
	{
		super.func_70037_a(tag);
		int id = NBTHelp.getIntSafe("type", tag, 0);
		// Goes through setType and setSpecialID so the watcher carries the saved values to
		// clients.
		setType(SummonerType.values()[id >= 0 && id < SummonerType.values().length ? id : 0]);
		setSpecialID(NBTHelp.getIntSafe("specialID", tag, -1));
		LV = NBTHelp.getIntSafe("LV", tag, 1);
		attack = tag.func_74760_g("attack");
		summonTime = NBTHelp.getIntSafe("summonTime", tag, 0);
		lifeTime = NBTHelp.getIntSafe("lifeTime", tag, 0);
		Penetration = NBTHelp.getIntSafe("Penetration", tag, 0);
		PlayerTransfer = NBTHelp.getIntSafe("PlayerTransfer", tag, 0);
		cd2 = NBTHelp.getIntSafe("cd2", tag, 0);
		cd3 = NBTHelp.getIntSafe("cd3", tag, 0);
		// The attack task depends on the kind, so it is rebuilt only after the kind is read.
		setAI();
	}

	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	protected boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public boolean func_70877_b(ItemStack item)
	{
		return false;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable other)
	{
		return null;
	}

	/** Summons are called up with the Summoner's magic (the calling spell's element). */
	@Override
	public ManaElements getEntityElements()
	{
		return ManaElements.Magic;
	}

	@Override
	public float getDefense()
	{
		return 0.0F;
	}

	@Override
	public int getLV()
	{
		return LV;
	}

	@Override
	public float getExtraAttack()
	{
		return 0.0F;
	}

	@Override
	public int getFightPower()
	{
		return 0;
	}

	@Override
	public int getPenetrationDefense()
	{
		return 100;
	}

	@Override
	public int getPlayerTransfer()
	{
		return PlayerTransfer;
	}

	@Override
	public int getPenetration()
	{
		return Penetration;
	}

	@Override
	public EntityLivingBase getEntity()
	{
		return this;
	}

	@Override
	public EntityLivingBase getOwnerPlayer()
	{
		return func_70902_q();
	}
}
