package project.studio.manametalmod.entity.nbt;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.AttributesItemType;
import project.studio.manametalmod.core.DayResource;
import project.studio.manametalmod.core.EntityNBTBaseM3;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.TemporaryHP;
import project.studio.manametalmod.damagesystem.DamageType;

import tw.pearki.mcmod.muya.common.SendType;

/**
 * A player's career: level, experience, points and the stats they give.
 * Cooldowns (spells, armor effects, career change, trauma) are seconds: each second on the
 * server every running one loses one and the career is sent to the player.
 */
public class NbtCareer extends EntityNBTBaseM3
{
	/**
	 * The root this career belongs to, used for the reforms and the CareerCore lookups.
	 */
	private final ManaMetalModRoot obj;

	// ---- level and experience ----
	/** Level, from 1 up to MaxLV. */
	public int careerLV = 1;
	/** Experience gathered towards the next level. */
	public long careerEXP = 0;
	/** Highest level the player can reach; items raise it up to 140. */
	public int MaxLV = 120;
	/** Extra experience as a fraction (0.1 = +10%), from equipment. */
	public float exp_add = 0;
	/** The career's id (CareerCore). */
	private int careerType = 0;
	/** Second career transfer done. */
	public boolean isTransfer2 = false;

	// ---- attribute points ----
	/** Points not spent yet. A new player has 5, each level gives 2 (see BlockPointCorrect). */
	public int careerPoint = 5;
	public int powerPoint = 0;
	public int agilePoint = 0;
	public int intelligencePoint = 0;
	public int conPoint = 0;
	public int wisPoint = 0;
	public int dexterityPoint = 0;
	public int strategyPoint = 0;
	public int ccharmPoint = 0;
	public int eeloquencePoint = 0;
	public int leadingPoint = 0;
	/** Points given by equipment, by CareerCore.CareerPoint ordinal. */
	public int[] pointEquipment = new int[10];

	// ---- spells ----
	/** Spell points not spent yet. A new player has 3, each level gives 1 (see BlockPointCorrect). */
	public int spellPoint = 3;
	/** Level of each first and second tier spell. */
	public int[] spellLV_1 = new int[8];
	public int[] spellLV_2 = new int[8];
	/** The spell bound to each key. */
	public int[] spellKey = new int[8];
	/** Seconds left on each spell's cooldown. */
	public int[] spellCD_LV1 = new int[8];
	private int[] spellCD_LV2 = new int[8];
	/** Fraction taken off skill cooldowns, from equipment. */
	public float skill_cooddown = 0;

	// ---- career state used by the weapon skills ----
	private int careerUse1 = 0;
	private int careerUse2 = 0;
	private int careerUse3 = 0;
	private int careerUse4 = 0;
	private int careerUse5 = 0;
	public int careerUseLV2_1 = 0;
	public int careerUseLV2_2 = 0;
	public int careerUseLV2_3 = 0;
	public int careerUseLV2_4 = 0;
	public int careerUseLV2_5 = 0;
	/** Career resources (sword charge, javelins, fan step ...), by slot. */
	public int[] career_resource = new int[10];

	// ---- armor cooldowns, seconds ----
	public int armorCD_1 = 0;
	public int armorCD_2 = 0;
	public int armorCD_3 = 0;
	public int armorCD_4 = 0;
	public int armorCD_5 = 0;

	// ---- attack ----
	public float physicalAttack = 0;
	public float magicAttack = 0;
	public float holyAttack = 0;
	public int true_physical_attack = 0;
	public int true_magic_attack = 0;
	/** Extra maximum damage. */
	public int MaxDamage = 0;
	public int penetrate = 0;
	/** Bonus fractions (0.2 = +20%). */
	public float attackMultiplier = 0;
	public float attackSpeedMultiplier = 0;
	public float finalDamage = 0;
	public float career_increase = 0;
	public float backstabDamage = 0;
	public float critDamage = 0;
	public int boss_attack = 0;
	public float boss_attackMultiplier = 0;
	public float boss_final_attackMultiplier = 0;
	public int monster_attack = 0;
	public float monster_attackMultiplier = 0;
	public float monster_final_attackMultiplier = 0;
	public float light_power = 0;
	public float light_shield = 0;
	/** The entity the player hit last; not saved. */
	public EntityLivingBase lastAttackTarget = null;
	/** The poison wine's attack bonuses on the player (ItemWinePoison sets them all at once). */
	public project.studio.manametalmod.core.AttackEffect effect_poison = new project.studio.manametalmod.core.AttackEffect();

	// ---- defence and health ----
	/** Damage reduction fraction. */
	public float defenseMultiplier = 0;
	public int maxMagicShieldPhysics = 0;
	public int maxMagicShieldMagic = 0;
	public float magicShieldAbsorptionRatio = 0;
	public float MagicShield = 0;
	public int InvincibilityFrames = 0;
	/** Health regained per heal; heals are multiplied by healthRecovery (1 = 100%). */
	public float hpReply = 0;
	public float healthRecovery = 1.0F;
	/** Max health added by the mod (equipment, reforms, levels). */
	private int extraHP = 0;
	/** The part of extraHP that comes from levels. */
	public int LVUPaddHP = 0;
	public int SP = 0;
	public int SPMax = 0;
	public int sing = 0;
	public int singMax = 0;

	// ---- blood: healing banked for later, up to bloodDataMax times max health ----
	public int bloodData = 0;
	public float bloodDataMax = 1.0F;

	// ---- luck and loot ----
	/** Extra treasure drop rate, in percent. */
	private int dropRate = 0;
	/** Multipliers (1 = 100%). */
	public float Insight = 1.0F;
	public float craft = 1.0F;
	public float Willpower = 1.0F;
	public float lucky = 1.0F;

	// ---- soul inherit ----
	public boolean hasSoulInherit = false;
	public int cacheSoulInheritLV = 0;
	public int soulMemories = 1;
	public int soulEvolutionPoint = 0;
	public int useSoulEvolutionStone = 0;
	/** Level of each of the ten soul evolution powers. */
	public int[] soulEvolutionPower = new int[10];

	// ---- spiritual power ----
	/** Level (1..6, 0 none) of each of the eight spiritual powers. */
	public int[] SpiritualPower = new int[8];
	/** Damage each spiritual power adds. */
	public int[] SpiritualPowerData = new int[8];
	public int SpiritualPowerCount = 0;

	// ---- other records ----
	/** Balanced diet bonuses: defence, attack, penetration, crit and avoid, and two more. */
	public int[] food_data = new int[6];
	/** Seconds before the trauma system shows its effects. */
	public int TraumaSystemTime = 0;
	/** Seconds before the career can be changed again. */
	public int removeTime = 0;
	/** Season targets done (1) or not (0), and the season points they gave. */
	public int[] season_target = new int[10];
	public int seasonPoint = 0;
	/** How many times each attribute item was used, by AttributesItemType ordinal. */
	public int[] AttributesItemUseCount = new int[AttributesItemType.values().length];
	/** The portal the player entered the ancient empire by, or null. */
	public Pos posWorldThuliumEmpire = null;
	/** Player settings (index 3: others may feed the player). */
	public boolean[] setdata = new boolean[10];
	/** One-time boss rewards taken. */
	public boolean getDragonBlock = false;
	public boolean getTimeCore = false;
	/** The player's human and demon reforms (HumanReformMagic), ticked with the career. */
	public final project.studio.manametalmod.core.HumanReformMagic HRM;

	/** The player's traumas, one per row of the damage screen (six); None is an empty slot. */
	public DamageType[] DamageTypes = emptyDamageTypes(6);
	/** Today's count of each DayResource, by ordinal. */
	private int[] dayResource = new int[DayResource.values().length];
	/** Temporary HP by TemporaryHP ordinal, and the ticks each has left. */
	private int[] temporaryHP = new int[TemporaryHP.values().length];
	private int[] temporaryHPTime = new int[TemporaryHP.values().length];
	/** The player's mail as the server last looked it up (MailCore.getMail); sent to the client, not saved. */
	public NBTTagList mails = new NBTTagList();

	public NbtCareer(ManaMetalModRoot obj)
	{
		this.obj = obj;
		// The root's entity is already set at this point. On an entity that is not a player the
		// reforms get null, and the root then drops this part.
		this.HRM = new project.studio.manametalmod.core.HumanReformMagic(obj.entity instanceof EntityPlayer ? (EntityPlayer) obj.entity : null, this, obj);
	}

	@Override
	public Class<? extends EntityLivingBase> AddChildCondition()
	{
		return EntityPlayer.class;
	}

	/** The player's human and demon reforms. */
	public project.studio.manametalmod.core.HumanReformMagic getHRM()
	{
		return this.HRM;
	}

	/** Sends the career to the player's own client. */
	public void sendtoplayer()
	{
		this.send2();
	}

	// ---- level and experience ----

	public int getLv()
	{
		return this.careerLV;
	}

	public long getExp()
	{
		return this.careerEXP;
	}

	public int getMaxLV()
	{
		return this.MaxLV;
	}

	public void setMaxLV(int MaxLV)
	{
		// Lowering the cap leaves a careerLV above it as it is.
		this.MaxLV = MaxLV;
		this.send2();
	}

	/**
	 * Experience a player at this level needs for the next one: 100 * LV * LV, times the
	 * need_exp_multiplier setting, at least 1.
	 */
	private static long needEXP(int LV)
	{
		// 100 * LV * LV with a multiplier of 1: level 1 needs 100 and level 10 needs 10000. The
		// fraction is cut off when cast to long.
		long need = (long) (100.0D * LV * LV * M3Config.need_exp_multiplier);
		// At least 1, so a multiplier of 0 or below cannot let addEXP level up without end.
		return need < 1 ? 1 : need;
	}

	/**
	 * Adds experience (plus the exp_add bonus) and levels up while it covers the next level,
	 * up to MaxLV. Each level gives 2 attribute points and 1 spell point, and the career's level
	 * health (CareerCore.getLVUPaddHP, kept in LVUPaddHP as SoulInheritCore counts it). At MaxLV
	 * experience is kept for when the cap is raised.
	 */
	public void addEXP(long exp)
	{
		// Zero or negative experience changes nothing and sends nothing.
		if (exp <= 0)
			return;
		// The bonus is cut to a whole number: 100 experience with exp_add 0.1 gives 110, but 5
		// with exp_add 0.1 gives 5.
		exp += (long) (exp * this.exp_add);
		this.careerEXP += exp;
		int levels = 0;
		// Example with a multiplier of 1: at level 1 with 0 experience, adding 350 pays 100 for
		// level 2 and keeps 250, which is short of the 400 that level 2 needs.
		while (this.careerLV < this.MaxLV && this.careerEXP >= needEXP(this.careerLV))
		{
			// Only the cost of each level is taken, so leftover experience carries over to the
			// next level.
			this.careerEXP -= needEXP(this.careerLV);
			this.careerLV++;
			this.careerPoint += 2;
			this.spellPoint += 1;
			levels++;
		}
		// Health is given once for all the levels gained in this call.
		if (levels > 0 && this.entity instanceof EntityPlayer)
		{
			// The career's level health for one level, times the number of levels gained.
			int hp = project.studio.manametalmod.core.CareerCore.getPlayerCarrer(this.obj).getLVUPaddHP() * levels;
			if (hp > 0)
			{
				// The health attribute is changed first; addExtraHP and LVUPaddHP only record the
				// amount.
				project.studio.manametalmod.core.CareerCore.setModPointUseRanUUID((EntityPlayer) this.entity, project.studio.manametalmod.core.ItemEffect.HP, hp);
				this.addExtraHP(hp);
				this.LVUPaddHP += hp;
			}
		}
		// Sent even when no level was gained, so the new experience shows.
		this.send2();
	}

	public void setCareerType(int id)
	{
		this.careerType = id;
	}

	public int getCareerType()
	{
		return this.careerType;
	}

	public boolean isTransfer2()
	{
		return this.isTransfer2;
	}

	// ---- attribute points ----

	public int getPoints()
	{
		return this.careerPoint;
	}

	public void addPoints(int count)
	{
		// No lower bound: a negative count can take the points below 0.
		this.careerPoint += count;
		this.send2();
	}

	public int getPowerPoint()
	{
		return this.powerPoint;
	}

	public int getAgilePoint()
	{
		return this.agilePoint;
	}

	public int getIntelligencePoint()
	{
		return this.intelligencePoint;
	}

	public int getConPoint()
	{
		return this.conPoint;
	}

	public int getWisPoint()
	{
		return this.wisPoint;
	}

	// ---- spells ----

	public int getSpellPoint()
	{
		return this.spellPoint;
	}

	public void addSpellPoint(int count)
	{
		this.spellPoint += count;
		this.send2();
	}

	/** The arrays themselves: callers change entries in place. */
	public int[] getSpellLV_1()
	{
		return this.spellLV_1;
	}

	public int[] getSpellLV_2()
	{
		return this.spellLV_2;
	}

	public int[] getSpellKey()
	{
		return this.spellKey;
	}

	public int[] getSpellCD_LV1()
	{
		return this.spellCD_LV1;
	}

	public void setSpellCD_LV1(int[] spellCD_LV1)
	{
		// Stored as a padded copy, so the caller's array is not shared afterwards. Null becomes 8
		// zeros, and a longer array keeps all its entries.
		this.spellCD_LV1 = atLeast(spellCD_LV1, 8);
	}

	/** Seconds left on each second tier spell's cooldown; the array itself. */
	public int[] getSpellCD_LV2()
	{
		return this.spellCD_LV2;
	}

	public void setSpellCD_LV2(int[] spellCD_LV2)
	{
		this.spellCD_LV2 = atLeast(spellCD_LV2, 8);
	}

	public int getCareerUse1()
	{
		return this.careerUse1;
	}

	public int getCareerUse2()
	{
		return this.careerUse2;
	}

	public int getCareerUse3()
	{
		return this.careerUse3;
	}

	public void setCareerUse1(int careerUse1)
	{
		this.careerUse1 = careerUse1;
	}

	public void setCareerUse2(int careerUse2)
	{
		this.careerUse2 = careerUse2;
	}

	public void setCareerUse3(int careerUse3)
	{
		this.careerUse3 = careerUse3;
	}

	public void setCareerUse4(int careerUse4)
	{
		this.careerUse4 = careerUse4;
	}

	public void setCareerUse5(int careerUse5)
	{
		this.careerUse5 = careerUse5;
	}

	// ---- attack ----

	public float getPhysicalAttack()
	{
		return this.physicalAttack;
	}

	public void setPhysicalAttack(float physicalAttack)
	{
		this.physicalAttack = physicalAttack;
	}

	public void addphysicalAttack(float count)
	{
		this.physicalAttack += count;
	}

	public float getMagicAttack()
	{
		return this.magicAttack;
	}

	public void setMagicAttack(float magicAttack)
	{
		this.magicAttack = magicAttack;
	}

	public void addmagicAttack(float count)
	{
		this.magicAttack += count;
	}

	public void addholyAttack(float count)
	{
		this.holyAttack += count;
	}

	public int getPenetrate()
	{
		return this.penetrate;
	}

	public void setPenetrate(int penetrate)
	{
		this.penetrate = penetrate;
	}

	public void addPenetrate(int count)
	{
		this.penetrate += count;
	}

	public int getMAXdamage()
	{
		return this.MaxDamage;
	}

	public void setMAXdamage(int MaxDamage)
	{
		this.MaxDamage = MaxDamage;
	}

	public void addattackMultiplier(float count)
	{
		this.attackMultiplier += count;
	}

	public float getBackstabDamage()
	{
		return this.backstabDamage;
	}

	public void setBackstabDamage(float backstabDamage)
	{
		this.backstabDamage = backstabDamage;
	}

	public float getCritDamage()
	{
		return this.critDamage;
	}

	public void setCritDamage(float critDamage)
	{
		this.critDamage = critDamage;
	}

	// ---- defence and health ----

	public void adddefenseMultiplier(float count)
	{
		this.defenseMultiplier += count;
	}

	public float getHpReply()
	{
		return this.hpReply;
	}

	public void setHpReply(float hpReply)
	{
		this.hpReply = hpReply;
	}

	public float getHealthRecovery()
	{
		return this.healthRecovery;
	}

	public void setHealthRecovery(float healthRecovery)
	{
		this.healthRecovery = healthRecovery;
	}

	/** Records max health the mod added (the health attribute itself is changed by the caller). */
	public void addExtraHP(int count)
	{
		this.extraHP += count;
	}

	/** Max health the mod has added in all (the sum of its "ManaMetalMod.HP" modifiers). */
	public int getExtraHP()
	{
		return this.extraHP;
	}

	public int getSPMax()
	{
		return this.SPMax;
	}

	/** Sets the maximum SP; SP above it is cut down to it. */
	public void setSPMax(int SPMax)
	{
		this.SPMax = SPMax;
		// A negative maximum sets SP to 0, not below.
		if (this.SP > SPMax)
			this.SP = Math.max(0, SPMax);
	}

	// ---- blood ----

	/** Most blood the player can hold: bloodDataMax times max health. */
	private int getBloodDataLimit()
	{
		// The limit is cut to a whole number: 40 max health with bloodDataMax 1.5 gives 60.
		return (int) (((EntityLivingBase) this.entity).func_110138_aP() * this.bloodDataMax);
	}

	/** Adds (or with a negative count takes) blood, kept between 0 and the limit, and sends it. */
	public void addBloodData(int count)
	{
		// Kept between 0 and the limit: 50 + 20 with a limit of 60 gives 60, and 10 - 30 gives 0.
		// If the limit is negative, the result is 0.
		this.bloodData = Math.max(0, Math.min(this.bloodData + count, this.getBloodDataLimit()));
		this.send2();
	}

	/** Raises (or lowers) the blood limit; blood above a lowered limit is cut down to it. */
	public void addbloodDataMax(float count)
	{
		this.bloodDataMax += count;
		// Unlike addBloodData, this does not send.
		if (this.bloodData > this.getBloodDataLimit())
			this.bloodData = Math.max(0, this.getBloodDataLimit());
	}

	// ---- luck and loot ----

	public int getDropRate()
	{
		return this.dropRate;
	}

	public void setDropRate(int dropRate)
	{
		this.dropRate = dropRate;
	}

	public void addDropRate(int count)
	{
		this.dropRate += count;
	}

	public void addInsight(float count)
	{
		this.Insight += count;
	}

	public void addcraft(float count)
	{
		this.craft += count;
	}

	public void addWillpower(float count)
	{
		this.Willpower += count;
	}

	// ---- damage system (traumas) ----

	private static DamageType[] emptyDamageTypes(int size)
	{
		// Slots start as None, not null, so the trauma checks see them as empty.
		DamageType[] types = new DamageType[size];
		for (int s = 0; s < size; s++)
			types[s] = DamageType.None;
		return types;
	}

	/** Heals every slot holding this trauma (the slot becomes None). */
	public void removeDamageType(DamageType type)
	{
		// Null and None are ignored. The player is told only when a slot actually changed.
		if (type == null || type == DamageType.None)
			return;
		boolean changed = false;
		for (int s = 0; s < this.DamageTypes.length; s++)
			if (this.DamageTypes[s] == type)
			{
				this.DamageTypes[s] = DamageType.None;
				changed = true;
			}
		if (changed)
			this.send2();
	}

	/** Heals the first trauma in the list, if any. */
	public void removeFirstDamageType()
	{
		// A null slot counts as empty, the same as None.
		for (int s = 0; s < this.DamageTypes.length; s++)
			if (this.DamageTypes[s] != null && this.DamageTypes[s] != DamageType.None)
			{
				this.DamageTypes[s] = DamageType.None;
				this.send2();
				return;
			}
	}

	/** Heals every trauma. */
	public void removeAllDamageType()
	{
		// Nothing is sent when there is no trauma to heal.
		if (!this.hasDamage())
			return;
		for (int s = 0; s < this.DamageTypes.length; s++)
			this.DamageTypes[s] = DamageType.None;
		this.send2();
	}

	/**
	 * The player is dead as the mod's hooks see it: no health left (dying) or removed. A health
	 * potion may then be used on the player by others; healing effects skip the player.
	 */
	public boolean isDead()
	{
		if (!(this.entity instanceof EntityLivingBase))
			return false;
		return this.entity.field_70128_L || ((EntityLivingBase) this.entity).func_110143_aJ() <= 0.0F;
	}

	/** true when the player carries any trauma. */
	public boolean hasDamage()
	{
		for (int s = 0; s < this.DamageTypes.length; s++)
			if (this.DamageTypes[s] != null && this.DamageTypes[s] != DamageType.None)
				return true;
		return false;
	}

	/** Today's count of this day resource (0 when none). */
	public int getDayResource(DayResource type)
	{
		// Null, or an ordinal past the array, reads as 0.
		if (type == null || type.ordinal() >= this.dayResource.length)
			return 0;
		return this.dayResource[type.ordinal()];
	}

	/** Counts count more of the day resource for today. */
	public void addDayResource(DayResource type, int count)
	{
		// type must not be null.
		this.dayResource[type.ordinal()] += count;
		this.send2();
	}

	/** Keeps the mail the server looked up and sends it to the player's client (the mail screen). */
	public void setMails(NBTTagList mails)
	{
		// The list is kept as given, not copied.
		this.mails = mails;
		this.send2();
	}

	// ---- temporary HP ----

	/** Gives hp temporary HP from this source for time ticks, replacing what the source gave before. */
	public void addTemporaryHP(TemporaryHP type, int hp, int time)
	{
		if (type == null)
			return;
		// Replaces this source's earlier HP instead of adding to it. Negative hp or time becomes
		// 0.
		this.temporaryHP[type.ordinal()] = Math.max(0, hp);
		this.temporaryHPTime[type.ordinal()] = Math.max(0, time);
		this.send2();
	}

	/** The temporary HP of all sources whose time has not run out. */
	public int getTemporaryHP()
	{
		int sum = 0;
		// A source counts only while its time is above 0.
		for (int s = 0; s < this.temporaryHP.length; s++)
			if (this.temporaryHPTime[s] > 0)
				sum += this.temporaryHP[s];
		return sum;
	}

	/** One second (20 ticks) off every source's time; a source that runs out is cleared. */
	private boolean countDownTemporaryHP()
	{
		boolean changed = false;
		for (int s = 0; s < this.temporaryHPTime.length; s++)
			if (this.temporaryHPTime[s] > 0)
			{
				// The times are ticks and this runs once every 20 ticks. For example, 50 ticks go
				// to 30, then 10, then 0, so the HP lasts through three steps.
				this.temporaryHPTime[s] = Math.max(0, this.temporaryHPTime[s] - 20);
				// The HP is cleared when its time runs out, so a stale amount cannot come back.
				if (this.temporaryHPTime[s] == 0)
					this.temporaryHP[s] = 0;
				changed = true;
			}
		return changed;
	}

	// ---- ticking ----

	/** Each second on the server, every running cooldown loses one; the client is told. */
	@Override
	public void Update()
	{
		// The reforms tick each tick on the server (their own counter runs every 100 ticks).
		if (this.GetSide().isServer())
			this.HRM.update();
		// The cooldowns below run only on the server, and once every 20 ticks.
		if (!this.GetSide().isServer() || this.entity.field_70173_aa % 20 != 0)
			return;
		// |= rather than || so that every array is always counted down, even after an earlier one
		// changed.
		boolean changed = countDown(this.spellCD_LV1);
		changed |= countDown(this.spellCD_LV2);
		if (this.armorCD_1 > 0)
		{
			this.armorCD_1--;
			changed = true;
		}
		if (this.armorCD_2 > 0)
		{
			this.armorCD_2--;
			changed = true;
		}
		if (this.armorCD_3 > 0)
		{
			this.armorCD_3--;
			changed = true;
		}
		if (this.armorCD_4 > 0)
		{
			this.armorCD_4--;
			changed = true;
		}
		if (this.armorCD_5 > 0)
		{
			this.armorCD_5--;
			changed = true;
		}
		if (this.removeTime > 0)
		{
			this.removeTime--;
			changed = true;
		}
		if (this.TraumaSystemTime > 0)
		{
			this.TraumaSystemTime--;
			changed = true;
		}
		// countDownTemporaryHP is always called, whatever changed before it.
		changed |= this.countDownTemporaryHP();
		// Sends only when something counted down, so a player with no running cooldowns sends
		// nothing.
		if (changed)
			this.send2();
	}

	/** Takes one off every entry above 0; true when any did. */
	private static boolean countDown(int[] cooldowns)
	{
		boolean changed = false;
		for (int s = 0; s < cooldowns.length; s++)
			if (cooldowns[s] > 0)
			{
				cooldowns[s]--;
				changed = true;
			}
		return changed;
	}

	// ---- saving ----

	@Override
	public void SaveNBT(SendType type, NBTTagCompound nbt)
	{
		nbt.func_74768_a("careerLV", this.careerLV);
		nbt.func_74772_a("careerEXP", this.careerEXP);
		nbt.func_74768_a("MaxLV", this.MaxLV);
		nbt.func_74776_a("exp_add", this.exp_add);
		nbt.func_74768_a("careerType", this.careerType);
		nbt.func_74757_a("isTransfer2", this.isTransfer2);

		nbt.func_74768_a("careerPoint", this.careerPoint);
		nbt.func_74768_a("powerPoint", this.powerPoint);
		nbt.func_74768_a("agilePoint", this.agilePoint);
		nbt.func_74768_a("intelligencePoint", this.intelligencePoint);
		nbt.func_74768_a("conPoint", this.conPoint);
		nbt.func_74768_a("wisPoint", this.wisPoint);
		nbt.func_74768_a("dexterityPoint", this.dexterityPoint);
		nbt.func_74768_a("strategyPoint", this.strategyPoint);
		nbt.func_74768_a("ccharmPoint", this.ccharmPoint);
		nbt.func_74768_a("eeloquencePoint", this.eeloquencePoint);
		nbt.func_74768_a("leadingPoint", this.leadingPoint);
		// Arrays are written as copies, so later changes to the live arrays do not alter the tag.
		nbt.func_74783_a("pointEquipment", this.pointEquipment.clone());

		nbt.func_74768_a("spellPoint", this.spellPoint);
		nbt.func_74783_a("spellLV_1", this.spellLV_1.clone());
		nbt.func_74783_a("spellLV_2", this.spellLV_2.clone());
		nbt.func_74783_a("spellKey", this.spellKey.clone());
		nbt.func_74783_a("spellCD_LV1", this.spellCD_LV1.clone());
		nbt.func_74783_a("spellCD_LV2", this.spellCD_LV2.clone());
		nbt.func_74776_a("skill_cooddown", this.skill_cooddown);

		nbt.func_74768_a("careerUse1", this.careerUse1);
		nbt.func_74768_a("careerUse2", this.careerUse2);
		nbt.func_74768_a("careerUse3", this.careerUse3);
		nbt.func_74768_a("careerUse4", this.careerUse4);
		nbt.func_74768_a("careerUse5", this.careerUse5);
		nbt.func_74768_a("careerUseLV2_1", this.careerUseLV2_1);
		nbt.func_74768_a("careerUseLV2_2", this.careerUseLV2_2);
		nbt.func_74768_a("careerUseLV2_3", this.careerUseLV2_3);
		nbt.func_74768_a("careerUseLV2_4", this.careerUseLV2_4);
		nbt.func_74768_a("careerUseLV2_5", this.careerUseLV2_5);
		nbt.func_74783_a("career_resource", this.career_resource.clone());

		nbt.func_74768_a("armorCD_1", this.armorCD_1);
		nbt.func_74768_a("armorCD_2", this.armorCD_2);
		nbt.func_74768_a("armorCD_3", this.armorCD_3);
		nbt.func_74768_a("armorCD_4", this.armorCD_4);
		nbt.func_74768_a("armorCD_5", this.armorCD_5);

		nbt.func_74776_a("physicalAttack", this.physicalAttack);
		nbt.func_74776_a("magicAttack", this.magicAttack);
		nbt.func_74776_a("holyAttack", this.holyAttack);
		nbt.func_74768_a("true_physical_attack", this.true_physical_attack);
		nbt.func_74768_a("true_magic_attack", this.true_magic_attack);
		nbt.func_74768_a("MaxDamage", this.MaxDamage);
		nbt.func_74768_a("penetrate", this.penetrate);
		nbt.func_74776_a("attackMultiplier", this.attackMultiplier);
		nbt.func_74776_a("attackSpeedMultiplier", this.attackSpeedMultiplier);
		nbt.func_74776_a("finalDamage", this.finalDamage);
		nbt.func_74776_a("career_increase", this.career_increase);
		nbt.func_74776_a("backstabDamage", this.backstabDamage);
		nbt.func_74776_a("critDamage", this.critDamage);
		nbt.func_74768_a("boss_attack", this.boss_attack);
		nbt.func_74776_a("boss_attackMultiplier", this.boss_attackMultiplier);
		nbt.func_74776_a("boss_final_attackMultiplier", this.boss_final_attackMultiplier);
		nbt.func_74768_a("monster_attack", this.monster_attack);
		nbt.func_74776_a("monster_attackMultiplier", this.monster_attackMultiplier);
		nbt.func_74776_a("monster_final_attackMultiplier", this.monster_final_attackMultiplier);
		nbt.func_74776_a("light_power", this.light_power);
		nbt.func_74776_a("light_shield", this.light_shield);

		nbt.func_74776_a("defenseMultiplier", this.defenseMultiplier);
		nbt.func_74768_a("maxMagicShieldPhysics", this.maxMagicShieldPhysics);
		nbt.func_74768_a("maxMagicShieldMagic", this.maxMagicShieldMagic);
		nbt.func_74776_a("magicShieldAbsorptionRatio", this.magicShieldAbsorptionRatio);
		nbt.func_74776_a("MagicShield", this.MagicShield);
		nbt.func_74768_a("InvincibilityFrames", this.InvincibilityFrames);
		nbt.func_74776_a("hpReply", this.hpReply);
		nbt.func_74776_a("healthRecovery", this.healthRecovery);
		nbt.func_74768_a("extraHP", this.extraHP);
		nbt.func_74768_a("LVUPaddHP", this.LVUPaddHP);
		nbt.func_74768_a("SP", this.SP);
		nbt.func_74768_a("SPMax", this.SPMax);
		nbt.func_74768_a("sing", this.sing);
		nbt.func_74768_a("singMax", this.singMax);

		nbt.func_74768_a("bloodData", this.bloodData);
		nbt.func_74776_a("bloodDataMax", this.bloodDataMax);

		nbt.func_74768_a("dropRate", this.dropRate);
		nbt.func_74776_a("Insight", this.Insight);
		nbt.func_74776_a("craft", this.craft);
		nbt.func_74776_a("Willpower", this.Willpower);
		nbt.func_74776_a("lucky", this.lucky);

		nbt.func_74757_a("hasSoulInherit", this.hasSoulInherit);
		nbt.func_74768_a("cacheSoulInheritLV", this.cacheSoulInheritLV);
		nbt.func_74768_a("soulMemories", this.soulMemories);
		nbt.func_74768_a("soulEvolutionPoint", this.soulEvolutionPoint);
		nbt.func_74768_a("useSoulEvolutionStone", this.useSoulEvolutionStone);
		nbt.func_74783_a("soulEvolutionPower", this.soulEvolutionPower.clone());

		nbt.func_74783_a("SpiritualPower", this.SpiritualPower.clone());
		nbt.func_74783_a("SpiritualPowerData", this.SpiritualPowerData.clone());
		nbt.func_74768_a("SpiritualPowerCount", this.SpiritualPowerCount);

		nbt.func_74783_a("food_data", this.food_data.clone());
		nbt.func_74768_a("TraumaSystemTime", this.TraumaSystemTime);
		nbt.func_74768_a("removeTime", this.removeTime);
		nbt.func_74783_a("season_target", this.season_target.clone());
		nbt.func_74768_a("seasonPoint", this.seasonPoint);
		nbt.func_74783_a("AttributesItemUseCount", this.AttributesItemUseCount.clone());
		// No tag is written when there is no portal; loading then sets it back to null.
		if (this.posWorldThuliumEmpire != null)
		{
			NBTTagCompound pos = new NBTTagCompound();
			this.posWorldThuliumEmpire.saveToNBT(pos);
			nbt.func_74782_a("posWorldThuliumEmpire", pos);
		}
		// Settings are stored as 0 or 1 in an int array.
		int[] settings = new int[this.setdata.length];
		for (int s = 0; s < settings.length; s++)
			settings[s] = this.setdata[s] ? 1 : 0;
		nbt.func_74783_a("setdata", settings);
		nbt.func_74757_a("getDragonBlock", this.getDragonBlock);
		nbt.func_74757_a("getTimeCore", this.getTimeCore);
		this.effect_poison.saveToNBT(nbt, "effect_poison");
		this.HRM.saveToNBT(nbt);
		int[] damages = new int[this.DamageTypes.length];
		// A null slot is saved as 0, which loads as None.
		for (int s = 0; s < damages.length; s++)
			damages[s] = this.DamageTypes[s] == null ? 0 : this.DamageTypes[s].ordinal();
		nbt.func_74783_a("DamageTypes", damages);
		nbt.func_74783_a("dayResource", this.dayResource.clone());
		nbt.func_74783_a("temporaryHP", this.temporaryHP.clone());
		nbt.func_74783_a("temporaryHPTime", this.temporaryHPTime.clone());
		// The mail goes only to the client and is never saved.
		if (type == SendType.CLIENT)
			nbt.func_74782_a("mails", this.mails);
	}

	@Override
	public void LoadNBT(NBTTagCompound nbt)
	{
		// The values passed here equal the fields' starting values (careerLV 1, MaxLV 120,
		// careerPoint 5, spellPoint 3, multipliers 1.0).
		this.careerLV = NBTHelp.getIntSafe("careerLV", nbt, 1);
		this.careerEXP = NBTHelp.getLongSafe("careerEXP", nbt, 0L);
		this.MaxLV = NBTHelp.getIntSafe("MaxLV", nbt, 120);
		this.exp_add = NBTHelp.getFloatSafe("exp_add", nbt, 0);
		this.careerType = NBTHelp.getIntSafe("careerType", nbt, 0);
		this.isTransfer2 = NBTHelp.getBooleanSafe("isTransfer2", nbt, false);

		this.careerPoint = NBTHelp.getIntSafe("careerPoint", nbt, 5);
		this.powerPoint = NBTHelp.getIntSafe("powerPoint", nbt, 0);
		this.agilePoint = NBTHelp.getIntSafe("agilePoint", nbt, 0);
		this.intelligencePoint = NBTHelp.getIntSafe("intelligencePoint", nbt, 0);
		this.conPoint = NBTHelp.getIntSafe("conPoint", nbt, 0);
		this.wisPoint = NBTHelp.getIntSafe("wisPoint", nbt, 0);
		this.dexterityPoint = NBTHelp.getIntSafe("dexterityPoint", nbt, 0);
		this.strategyPoint = NBTHelp.getIntSafe("strategyPoint", nbt, 0);
		this.ccharmPoint = NBTHelp.getIntSafe("ccharmPoint", nbt, 0);
		this.eeloquencePoint = NBTHelp.getIntSafe("eeloquencePoint", nbt, 0);
		this.leadingPoint = NBTHelp.getIntSafe("leadingPoint", nbt, 0);
		this.pointEquipment = readArray("pointEquipment", nbt, 10);

		this.spellPoint = NBTHelp.getIntSafe("spellPoint", nbt, 3);
		this.spellLV_1 = readArray("spellLV_1", nbt, 8);
		this.spellLV_2 = readArray("spellLV_2", nbt, 8);
		this.spellKey = readArray("spellKey", nbt, 8);
		this.spellCD_LV1 = readArray("spellCD_LV1", nbt, 8);
		this.spellCD_LV2 = readArray("spellCD_LV2", nbt, 8);
		this.skill_cooddown = NBTHelp.getFloatSafe("skill_cooddown", nbt, 0);

		this.careerUse1 = NBTHelp.getIntSafe("careerUse1", nbt, 0);
		this.careerUse2 = NBTHelp.getIntSafe("careerUse2", nbt, 0);
		this.careerUse3 = NBTHelp.getIntSafe("careerUse3", nbt, 0);
		this.careerUse4 = NBTHelp.getIntSafe("careerUse4", nbt, 0);
		this.careerUse5 = NBTHelp.getIntSafe("careerUse5", nbt, 0);
		this.careerUseLV2_1 = NBTHelp.getIntSafe("careerUseLV2_1", nbt, 0);
		this.careerUseLV2_2 = NBTHelp.getIntSafe("careerUseLV2_2", nbt, 0);
		this.careerUseLV2_3 = NBTHelp.getIntSafe("careerUseLV2_3", nbt, 0);
		this.careerUseLV2_4 = NBTHelp.getIntSafe("careerUseLV2_4", nbt, 0);
		this.careerUseLV2_5 = NBTHelp.getIntSafe("careerUseLV2_5", nbt, 0);
		this.career_resource = readArray("career_resource", nbt, 10);

		this.armorCD_1 = NBTHelp.getIntSafe("armorCD_1", nbt, 0);
		this.armorCD_2 = NBTHelp.getIntSafe("armorCD_2", nbt, 0);
		this.armorCD_3 = NBTHelp.getIntSafe("armorCD_3", nbt, 0);
		this.armorCD_4 = NBTHelp.getIntSafe("armorCD_4", nbt, 0);
		this.armorCD_5 = NBTHelp.getIntSafe("armorCD_5", nbt, 0);

		this.physicalAttack = NBTHelp.getFloatSafe("physicalAttack", nbt, 0);
		this.magicAttack = NBTHelp.getFloatSafe("magicAttack", nbt, 0);
		this.holyAttack = NBTHelp.getFloatSafe("holyAttack", nbt, 0);
		this.true_physical_attack = NBTHelp.getIntSafe("true_physical_attack", nbt, 0);
		this.true_magic_attack = NBTHelp.getIntSafe("true_magic_attack", nbt, 0);
		this.MaxDamage = NBTHelp.getIntSafe("MaxDamage", nbt, 0);
		this.penetrate = NBTHelp.getIntSafe("penetrate", nbt, 0);
		this.attackMultiplier = NBTHelp.getFloatSafe("attackMultiplier", nbt, 0);
		this.attackSpeedMultiplier = NBTHelp.getFloatSafe("attackSpeedMultiplier", nbt, 0);
		this.finalDamage = NBTHelp.getFloatSafe("finalDamage", nbt, 0);
		this.career_increase = NBTHelp.getFloatSafe("career_increase", nbt, 0);
		this.backstabDamage = NBTHelp.getFloatSafe("backstabDamage", nbt, 0);
		this.critDamage = NBTHelp.getFloatSafe("critDamage", nbt, 0);
		this.boss_attack = NBTHelp.getIntSafe("boss_attack", nbt, 0);
		this.boss_attackMultiplier = NBTHelp.getFloatSafe("boss_attackMultiplier", nbt, 0);
		this.boss_final_attackMultiplier = NBTHelp.getFloatSafe("boss_final_attackMultiplier", nbt, 0);
		this.monster_attack = NBTHelp.getIntSafe("monster_attack", nbt, 0);
		this.monster_attackMultiplier = NBTHelp.getFloatSafe("monster_attackMultiplier", nbt, 0);
		this.monster_final_attackMultiplier = NBTHelp.getFloatSafe("monster_final_attackMultiplier", nbt, 0);
		this.light_power = NBTHelp.getFloatSafe("light_power", nbt, 0);
		this.light_shield = NBTHelp.getFloatSafe("light_shield", nbt, 0);

		this.defenseMultiplier = NBTHelp.getFloatSafe("defenseMultiplier", nbt, 0);
		this.maxMagicShieldPhysics = NBTHelp.getIntSafe("maxMagicShieldPhysics", nbt, 0);
		this.maxMagicShieldMagic = NBTHelp.getIntSafe("maxMagicShieldMagic", nbt, 0);
		this.magicShieldAbsorptionRatio = NBTHelp.getFloatSafe("magicShieldAbsorptionRatio", nbt, 0);
		this.MagicShield = NBTHelp.getFloatSafe("MagicShield", nbt, 0);
		this.InvincibilityFrames = NBTHelp.getIntSafe("InvincibilityFrames", nbt, 0);
		this.hpReply = NBTHelp.getFloatSafe("hpReply", nbt, 0);
		this.healthRecovery = NBTHelp.getFloatSafe("healthRecovery", nbt, 1.0F);
		this.extraHP = NBTHelp.getIntSafe("extraHP", nbt, 0);
		this.LVUPaddHP = NBTHelp.getIntSafe("LVUPaddHP", nbt, 0);
		this.SP = NBTHelp.getIntSafe("SP", nbt, 0);
		this.SPMax = NBTHelp.getIntSafe("SPMax", nbt, 0);
		this.sing = NBTHelp.getIntSafe("sing", nbt, 0);
		this.singMax = NBTHelp.getIntSafe("singMax", nbt, 0);

		this.bloodData = NBTHelp.getIntSafe("bloodData", nbt, 0);
		this.bloodDataMax = NBTHelp.getFloatSafe("bloodDataMax", nbt, 1.0F);

		this.dropRate = NBTHelp.getIntSafe("dropRate", nbt, 0);
		this.Insight = NBTHelp.getFloatSafe("Insight", nbt, 1.0F);
		this.craft = NBTHelp.getFloatSafe("craft", nbt, 1.0F);
		this.Willpower = NBTHelp.getFloatSafe("Willpower", nbt, 1.0F);
		this.lucky = NBTHelp.getFloatSafe("lucky", nbt, 1.0F);

		this.hasSoulInherit = NBTHelp.getBooleanSafe("hasSoulInherit", nbt, false);
		this.cacheSoulInheritLV = NBTHelp.getIntSafe("cacheSoulInheritLV", nbt, 0);
		this.soulMemories = NBTHelp.getIntSafe("soulMemories", nbt, 1);
		this.soulEvolutionPoint = NBTHelp.getIntSafe("soulEvolutionPoint", nbt, 0);
		this.useSoulEvolutionStone = NBTHelp.getIntSafe("useSoulEvolutionStone", nbt, 0);
		this.soulEvolutionPower = readArray("soulEvolutionPower", nbt, 10);

		this.SpiritualPower = readArray("SpiritualPower", nbt, 8);
		this.SpiritualPowerData = readArray("SpiritualPowerData", nbt, 8);
		this.SpiritualPowerCount = NBTHelp.getIntSafe("SpiritualPowerCount", nbt, 0);

		this.food_data = readArray("food_data", nbt, 6);
		this.TraumaSystemTime = NBTHelp.getIntSafe("TraumaSystemTime", nbt, 0);
		this.removeTime = NBTHelp.getIntSafe("removeTime", nbt, 0);
		this.season_target = readArray("season_target", nbt, 10);
		this.seasonPoint = NBTHelp.getIntSafe("seasonPoint", nbt, 0);
		this.AttributesItemUseCount = readArray("AttributesItemUseCount", nbt, AttributesItemType.values().length);
		if (nbt.func_150297_b("posWorldThuliumEmpire", 10))
		{
			this.posWorldThuliumEmpire = new Pos();
			this.posWorldThuliumEmpire.readFromNBT(nbt.func_74775_l("posWorldThuliumEmpire"));
		}
		else
			this.posWorldThuliumEmpire = null;
		// setdata takes the saved length, at least 10.
		int[] settings = readArray("setdata", nbt, 10);
		this.setdata = new boolean[settings.length];
		for (int s = 0; s < settings.length; s++)
			this.setdata[s] = settings[s] != 0;
		this.getDragonBlock = NBTHelp.getBooleanSafe("getDragonBlock", nbt, false);
		this.getTimeCore = NBTHelp.getBooleanSafe("getTimeCore", nbt, false);
		// A new object is made before reading, so nothing from the previous state remains.
		this.effect_poison = new project.studio.manametalmod.core.AttackEffect();
		this.effect_poison.readFromNBT(nbt, "effect_poison");
		// HRM is final, so it is read in place.
		this.HRM.readFromNBT(nbt);
		int[] damages = readArray("DamageTypes", nbt, 6);
		// The trauma list takes the saved length, at least 6.
		this.DamageTypes = emptyDamageTypes(damages.length);
		// An ordinal of 0, or one outside DamageType, loads as None.
		for (int s = 0; s < damages.length; s++)
			if (damages[s] > 0 && damages[s] < DamageType.values().length)
				this.DamageTypes[s] = DamageType.values()[damages[s]];
		this.dayResource = readArray("dayResource", nbt, DayResource.values().length);
		this.temporaryHP = readArray("temporaryHP", nbt, TemporaryHP.values().length);
		this.temporaryHPTime = readArray("temporaryHPTime", nbt, TemporaryHP.values().length);
		// The mail is replaced only when the tag carries a list. A load from a save keeps the mail
		// already held.
		if (nbt.func_150297_b("mails", 9))
			this.mails = nbt.func_150295_c("mails", 10);
	}

	/** A copy of the saved array, at least size long (missing entries 0). */
	private static int[] readArray(String key, NBTTagCompound nbt, int size)
	{
		// A missing key gives an array of size zeros.
		return atLeast(NBTHelp.getIntArraySafe(key, nbt, null), size);
	}

	/** A copy of the array, padded with 0 to at least size entries (all 0 when null). */
	private static int[] atLeast(int[] from, int size)
	{
		if (from == null)
			return new int[size];
		// Never shorter than size, and never shorter than what was saved: 5 entries with size 8
		// give 8 (the last 3 zero), and 10 entries with size 8 keep all 10.
		int[] to = new int[Math.max(size, from.length)];
		System.arraycopy(from, 0, to, 0, from.length);
		return to;
	}
}
