/*
 * Runs a staged dungeon boss whose per-tick method drives everything: a combat value rises over
 * time and with lost health, and a style rotation cycles Melee, Range and Magic. Each style switch
 * starts a mechanism skill (crossbow tower, absorb crystals or smoke crystals) that suspends
 * normal attacks until disableMechanismSkill ends it. Health thresholds checked on each incoming
 * hit advance the stage from 0 to 4, and higher stages gate timed arena events in a short-circuit
 * chain, so an event in progress pauses the ones after it. All of this is measured from a spawn
 * point recorded on the first tick and driven by tick counters that are written to and read from
 * NBT; style, style count, combat, combat max and the red shield flag are mirrored into byte slots
 * 18 to 22 of field_70180_af. Combat at zero starts a fail sequence that resets the arena and ends
 * with func_70106_y, while stage 4 starts a scripted 1400-tick big skill.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IDeadCountBoss;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.api.ILegendEntity;
import project.studio.manametalmod.api.ISynchronousEntity;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.IJobAdvEntity;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.core.Vector3;
import project.studio.manametalmod.decoration.Decoration;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fx.EntityPlayerAttackFX;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.magic.EntityLightningBoltPower;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.Entity3DThrowable;
import project.studio.manametalmod.mob.EntityAbsorbCrystal;
import project.studio.manametalmod.mob.EntityArrowBase;
import project.studio.manametalmod.mob.EntityBlossDoomsMeteoriteUltimate;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.EntityRoseBomb;
import project.studio.manametalmod.mob.EntityRoseEye;
import project.studio.manametalmod.mob.EntityRosePoisonCrystal;
import project.studio.manametalmod.mob.EntitySmokeCrystal;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EntitySkill2DObjFX;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.tileentity.TileEntityFloatingPlatform;

public class BossAstrid extends EntityMobAntiMagic implements IAdvancedBoss, IBossDisplayData, IEntityAdditionalSpawnData,
		IEntityData, IDungeonBoss, IJobAdvEntity, ILegendEntity, IDeadCountBoss, IRangedAttackMob, ISynchronousEntity
{
	/**
	 * Returned unchanged by getShield; being one static array, any change to it reaches every
	 * instance.
	 */
	public static final float[] shield = { 0.3F, 0.3F };

	/**
	 * The ordinals are written to NBT, to spawn data and to byte slot 18, and read back through
	 * values()[i], so reordering or inserting constants changes how saved bosses load; changeStyle
	 * moves through them in the declared order.
	 */
	public enum AstridStyle
	{
		Melee, Range, Magic
	}

	/**
	 * Ranged AI task, put at priority 4 by setCombatTask while style is Range or Magic; kept as a
	 * field so the same instance can be removed again.
	 */
	public EntityAIArrowAttack aiArrowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 40, 20.0F);

	/**
	 * Melee AI task, used at priority 4 only while style is Melee; setCombatTask removes it by
	 * identity before adding the other task.
	 */
	public EntityAIAttackOnCollide aiAttackOnCollide = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.3D, false);

	/**
	 * Stays EASY until setIDungeonDifficult runs; setAttributes runs again on the first tick, so a
	 * difficulty set after construction still scales health and attack. Its ordinal also feeds
	 * knockback, platform lifetime and crystal counts.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	/**
	 * Returned by getMobUUID and saved under "mobuuid"; -1 is the value when unset.
	 */
	public long mobuuid = -1L;
	public int deadCount = 0;
	/**
	 * Stage 0 to 4, advanced one step at a time by changeStage; selects which timed events
	 * func_70636_d runs and adds stage*1000 healing every 20 ticks.
	 */
	public int stage = 0;
	public int music = 0;
	/**
	 * Incremented once per tick in func_70636_d, and most periodic checks test time % 20, % 50 or
	 * % 100. It is not saved, so those phases restart from zero after a reload.
	 */
	public int time = 0;
	/**
	 * Arena centre, taken from the boss position on its first tick by setPos and saved to NBT;
	 * almost every teleport, spawn and player height check is measured from it.
	 */
	public Pos spawnPointPos = new Pos();
	public int superBalls = 0;
	/**
	 * Set true on the first tick so setPos and setAttributes run only once per boss; being saved,
	 * a reloaded boss does not record a new centre.
	 */
	public boolean setPos = false;
	/**
	 * Death animation counter used by func_70609_aI.
	 */
	public int field_70729_aU = 0;
	/**
	 * Counter for the gravity-ball cycle in fireBallAttackgravity; darkArea and doPotionGrassAOE
	 * zero it, which restarts the cycle.
	 */
	public int gravityBall = 0;
	public int slowBall = 0;
	public int lightattack = 0;
	/**
	 * Cycle counter for spawnBloodTower, which spawns at 180 and 200 and resets after 201.
	 */
	public int summonTower = 0;
	/**
	 * Entity locked by ultimateLightning for a whole strike; not saved, so after a reload the
	 * current target is taken again.
	 */
	public EntityLivingBase useUltimateLightningTarget = null;
	/**
	 * Upper bound for combat; starts at 50 and setAttributes adds 25 per nearby player, counting
	 * at most 10 players.
	 */
	public int combatMax = 50;
	/**
	 * Rises in changeCombat and is capped at combatMax; drops by 5 per player failing the grass
	 * AOE and per deadEffect call, and at 0 or below sets fail. Above 70% of combatMax it raises
	 * damage and lowers defense, below 30% it raises defense.
	 */
	public int combat = 50;
	public AstridStyle style = AstridStyle.Melee;
	/**
	 * Style steps: reaching 30 switches to Range, 60 to Magic, and passing 90 returns to Melee
	 * with a reset to 0. Mirrored in slot 19.
	 */
	public int styleCount = 0;
	/**
	 * Ticks since the last styleCount step, compared in changeStyle with a threshold that depends
	 * on combat.
	 */
	public int styleTime = 0;
	/**
	 * Grows by 1 every 20 ticks of style rotation and adds to the damage multiplier; cut on each
	 * style switch, by crossbow and cannon hits and by the rose poison crystal item.
	 */
	public int styleAttack = 0;
	/**
	 * Health at the previous 100-tick check in changeCombat, used to grant +1 combat when more
	 * than 1% of max health was lost since then.
	 */
	public float lastHP = 0;
	/**
	 * Set once combat reaches 0 or below; starts the fail sequence in func_70636_d and blocks all
	 * other behaviour. Saved together with failTime.
	 */
	public boolean fail = false;

	/**
	 * Above 300 the storm fires, and it resets after 400.
	 */
	public int arrowstorm = 0;// 箭雨
	/**
	 * Countdown for doBigArrow; starts at 200, later reset to 60 to 100 by difficulty.
	 */
	public int bigarrow = 200;// 追蹤箭-大
	/**
	 * Countdown for spawnHammer; reset to 200 on HELL and 300 otherwise.
	 */
	public int spawnHammer = 300;// 火焰錘子
	/**
	 * Grass AOE timer in doPotionGrassAOE; frozen while a dark barrier is up and set back 200 by
	 * darkArea.
	 */
	public int timeAreaAoe;
	/**
	 * Rolled as 0 or 1 when an AOE starts; for the grass AOE it picks the block players must stand
	 * near.
	 */
	public int areaAoeType = 0;
	/**
	 * Compared with spawnEyeMax in spawnEye; changeStage 3 sets it to 99999 so the next call
	 * spawns an eye.
	 */
	public int spawnEye = 0;
	/**
	 * Threshold for the next eye, recomputed as 4200 + combat*20 after each trigger.
	 */
	public int spawnEyeMax = 4200;
	/**
	 * Reset to true each tick in func_70636_d and set false by any event in progress; when false
	 * the style rotation and style attacks are skipped, and melee hits are refused outside
	 * mechanism skill 3.
	 */
	public boolean canChangeStyle = true;
	/**
	 * Cleared while the grass AOE runs so the dark area timer stops counting, then set again when
	 * it resolves.
	 */
	public boolean canDarkAoe = true;
	/**
	 * Dark area timer: the event runs from 4201 to 4300, and past 5500 the timer restarts from a
	 * value derived from combat.
	 */
	public int timeDarkArea = 3000;
	/**
	 * Floating platform counter; the staircase sequence runs from 5000 to 5095, so starting at
	 * 2000 the first one comes 3000 counted ticks in.
	 */
	public int spawnFloatingPlatformTime = 2000;
	/**
	 * Countdown in 20-tick steps until the red shield returns; set to 30 by a cannon or crossbow
	 * hit.
	 */
	public int redShield = 0;
	/**
	 * Rose poison left in 20-tick steps (120 from the crystal item); while positive, defense is
	 * 0.08 lower.
	 */
	public int rosePoison = 0;
	/**
	 * Rose bomb counter; bombs drop every 401 counted ticks.
	 */
	public int timeRoseBomb;

	/**
	 * Counts only ticks spent at full combat; past 4800 the ultimate lightning starts.
	 */
	public int timeUltimateLightning = 0;
	public boolean useUltimateLightning = false;
	/**
	 * Ticks into the current strike; the strike ends past 200.
	 */
	public int timeUltimateLightningAttack = 0;
	/**
	 * Set by changeStage at stage 4; together with isBigSkillOver it lets roseHell run once per
	 * boss.
	 */
	public boolean isBigSkill = false;
	public boolean isBigSkillOver = false;
	/**
	 * Ticks into roseHell; its whole timeline is keyed off exact values and windows of this
	 * counter.
	 */
	public int bigSkillTime = 0;
	/**
	 * Crossbow hits taken during mechanism skill 1; 4 end the skill, or 8 for difficulties with
	 * ordinal above 1.
	 */
	public int crossBowHitCount = 0;
	/**
	 * Ticks since fail was set: at 40 the arena resets, at 120 func_70106_y is called.
	 */
	public int failTime = 0;
	/**
	 * Active mechanism skill: 0 none, 1 crossbow tower, 2 absorb crystals, 3 smoke crystals. While
	 * above 0, changeCombat does not run and stage events and style attacks stop.
	 */
	public int mechanismSkillType;
	/**
	 * Pause counted in 20-tick steps; while positive, func_70636_d returns before any attack
	 * logic.
	 */
	public int noAttackTime;
	/**
	 * Dark barrier cooldown, saved under the key "timeDarkBarrier"; players straying from the
	 * arena push it forward.
	 */
	public int timeDarkBarrierCD = 0;
	/**
	 * Ticks left on the current barrier; while positive, attackBarrier runs and the grass AOE
	 * timer is frozen.
	 */
	public int isDarkBarrier = 0;
	/**
	 * Life crystal counter; a crystal is attempted every 3001 counted ticks.
	 */
	public int timeLifeCrystal = 0;
	/**
	 * Counts Melee ticks without a landed melee hit; a landed hit resets it, so the potion in
	 * speedBuff only comes after 240 ticks without one.
	 */
	public int speedBuff = 0;

	/**
	 * Shuriken counter; one shuriken every 1201 counted ticks, and disableMechanismSkill sets 1000
	 * so one follows 201 ticks later.
	 */
	public int timeFireShuriken = 0;
	/**
	 * Values above 500 trigger a refill on the next replenishAmmunition call, which is why 9999 is
	 * used to force one.
	 */
	public int timeReplenishAmmunition;

	/**
	 * Writes five ints in the order readSpawnData reads them; both methods must change together or
	 * every value after the change is read shifted.
	 */
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(styleCount);
		buffer.writeInt(combat);
		buffer.writeInt(style.ordinal());
		buffer.writeInt(rosePoison);
		buffer.writeInt(combatMax);
	}

	/**
	 * Reads the five ints in writeSpawnData order; the style ordinal must be a valid AstridStyle
	 * index or values()[] throws.
	 */
	public void readSpawnData(ByteBuf additionalData)
	{
		styleCount = additionalData.readInt();
		combat = additionalData.readInt();
		style = AstridStyle.values()[additionalData.readInt()];
		rosePoison = additionalData.readInt();
		combatMax = additionalData.readInt();
	}

	/**
	 * Saves the spawn point and the counters and flags that drive the fight so a reloaded boss
	 * continues its timers; time, lastHP, useUltimateLightningTarget and the spear and cannonball
	 * lists are not saved.
	 */
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		spawnPointPos.saveToNBT(nbt);
		nbt.func_74768_a("deadCount", deadCount);
		nbt.func_74768_a("stage", stage);
		nbt.func_74768_a("gravityBall", gravityBall);
		nbt.func_74768_a("slowBall", slowBall);
		nbt.func_74768_a("summonTower", summonTower);
		nbt.func_74768_a("lightattack", lightattack);
		nbt.func_74768_a("superBalls", superBalls);
		nbt.func_74772_a("mobuuid", mobuuid);
		nbt.func_74768_a("Difficult", Difficult.ordinal());
		nbt.func_74757_a("setPos", setPos);
		nbt.func_74768_a("combat", combat);
		nbt.func_74768_a("style", style.ordinal());
		nbt.func_74768_a("styleCount", styleCount);
		nbt.func_74768_a("styleTime", styleTime);
		nbt.func_74768_a("styleAttack", styleAttack);
		nbt.func_74757_a("fail", fail);

		nbt.func_74768_a("arrowstorm", arrowstorm);
		nbt.func_74768_a("bigarrow", bigarrow);
		nbt.func_74768_a("spawnHammer", spawnHammer);
		nbt.func_74768_a("timeAreaAoe", timeAreaAoe);
		nbt.func_74768_a("areaAoeType", areaAoeType);
		nbt.func_74768_a("spawnEye", spawnEye);
		nbt.func_74768_a("spawnEyeMax", spawnEyeMax);
		nbt.func_74757_a("canChangeStyle", canChangeStyle);
		nbt.func_74757_a("canDarkAoe", canDarkAoe);
		nbt.func_74768_a("timeDarkArea", timeDarkArea);
		nbt.func_74768_a("spawnFloatingPlatformTime", spawnFloatingPlatformTime);
		nbt.func_74768_a("redShield", redShield);
		nbt.func_74768_a("rosePoison", rosePoison);
		nbt.func_74768_a("timeRoseBomb", timeRoseBomb);
		nbt.func_74768_a("timeUltimateLightning", timeUltimateLightning);
		nbt.func_74757_a("useUltimateLightning", useUltimateLightning);
		nbt.func_74768_a("timeUltimateLightningAttack", timeUltimateLightningAttack);
		nbt.func_74757_a("isBigSkill", isBigSkill);
		nbt.func_74757_a("isBigSkillOver", isBigSkillOver);
		nbt.func_74768_a("bigSkillTime", bigSkillTime);
		nbt.func_74768_a("crossBowHitCount", crossBowHitCount);
		nbt.func_74768_a("failTime", failTime);
		nbt.func_74768_a("mechanismSkillType", mechanismSkillType);
		nbt.func_74768_a("noAttackTime", noAttackTime);
		// The field timeDarkBarrierCD is stored under the key "timeDarkBarrier", which
		// func_70037_a reads back.
		nbt.func_74768_a("timeDarkBarrier", timeDarkBarrierCD);
		nbt.func_74768_a("isDarkBarrier", isDarkBarrier);
		nbt.func_74768_a("timeLifeCrystal", timeLifeCrystal);
		nbt.func_74768_a("speedBuff", speedBuff);
		nbt.func_74768_a("timeFireShuriken", timeFireShuriken);
		nbt.func_74768_a("timeReplenishAmmunition", timeReplenishAmmunition);
		nbt.func_74768_a("combatMax", combatMax);
	}

	/**
	 * Reads each key written by func_70014_b through NBTHelp with the default shown per key. The
	 * Difficult and style ordinals index values() directly, so a number out of range throws.
	 */
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		spawnPointPos.readFromNBT(nbt);
		deadCount = NBTHelp.getIntSafe("deadCount", nbt, 0);
		stage = NBTHelp.getIntSafe("stage", nbt, 0);
		gravityBall = NBTHelp.getIntSafe("gravityBall", nbt, 0);
		slowBall = NBTHelp.getIntSafe("slowBall", nbt, 0);
		summonTower = NBTHelp.getIntSafe("summonTower", nbt, 0);
		lightattack = NBTHelp.getIntSafe("lightattack", nbt, 0);
		superBalls = NBTHelp.getIntSafe("superBalls", nbt, 0);
		mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1);
		Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		setPos = NBTHelp.getBooleanSafe("setPos", nbt, false);
		combat = NBTHelp.getIntSafe("combat", nbt, 50);
		style = AstridStyle.values()[NBTHelp.getIntSafe("style", nbt, 0)];
		styleCount = NBTHelp.getIntSafe("styleCount", nbt, 0);
		styleTime = NBTHelp.getIntSafe("styleTime", nbt, 0);
		styleAttack = NBTHelp.getIntSafe("styleAttack", nbt, 0);
		fail = NBTHelp.getBooleanSafe("fail", nbt, false);
		arrowstorm = NBTHelp.getIntSafe("arrowstorm", nbt, 0);
		bigarrow = NBTHelp.getIntSafe("bigarrow", nbt, 200);
		spawnHammer = NBTHelp.getIntSafe("spawnHammer", nbt, 300);
		timeAreaAoe = NBTHelp.getIntSafe("timeAreaAoe", nbt, 0);
		areaAoeType = NBTHelp.getIntSafe("areaAoeType", nbt, 0);
		spawnEye = NBTHelp.getIntSafe("spawnEye", nbt, 0);
		spawnEyeMax = NBTHelp.getIntSafe("spawnEyeMax", nbt, 4200);
		canChangeStyle = NBTHelp.getBooleanSafe("canChangeStyle", nbt, true);
		canDarkAoe = NBTHelp.getBooleanSafe("canDarkAoe", nbt, true);
		timeDarkArea = NBTHelp.getIntSafe("timeDarkArea", nbt, 0);
		spawnFloatingPlatformTime = NBTHelp.getIntSafe("spawnFloatingPlatformTime", nbt, 2000);
		redShield = NBTHelp.getIntSafe("redShield", nbt, 0);
		rosePoison = NBTHelp.getIntSafe("rosePoison", nbt, 0);
		timeRoseBomb = NBTHelp.getIntSafe("timeRoseBomb", nbt, 0);
		timeUltimateLightning = NBTHelp.getIntSafe("timeUltimateLightning", nbt, 0);
		useUltimateLightning = NBTHelp.getBooleanSafe("useUltimateLightning", nbt, false);
		timeUltimateLightningAttack = NBTHelp.getIntSafe("timeUltimateLightningAttack", nbt, 0);
		isBigSkill = NBTHelp.getBooleanSafe("isBigSkill", nbt, false);
		isBigSkillOver = NBTHelp.getBooleanSafe("isBigSkillOver", nbt, false);
		bigSkillTime = NBTHelp.getIntSafe("bigSkillTime", nbt, 0);
		crossBowHitCount = NBTHelp.getIntSafe("crossBowHitCount", nbt, 0);
		failTime = NBTHelp.getIntSafe("failTime", nbt, 0);
		mechanismSkillType = NBTHelp.getIntSafe("mechanismSkillType", nbt, 0);
		noAttackTime = NBTHelp.getIntSafe("noAttackTime", nbt, 0);
		timeDarkBarrierCD = NBTHelp.getIntSafe("timeDarkBarrier", nbt, 0);
		isDarkBarrier = NBTHelp.getIntSafe("isDarkBarrier", nbt, 0);
		timeLifeCrystal = NBTHelp.getIntSafe("timeLifeCrystal", nbt, 0);
		speedBuff = NBTHelp.getIntSafe("speedBuff", nbt, 0);
		timeFireShuriken = NBTHelp.getIntSafe("timeFireShuriken", nbt, 0);
		timeReplenishAmmunition = NBTHelp.getIntSafe("timeReplenishAmmunition", nbt, 0);
		combatMax = NBTHelp.getIntSafe("combatMax", nbt, 100);
	}

	/**
	 * Adds swimming, restriction, wander and look tasks plus hurt-by and nearest-player targeting;
	 * the priority-4 attack task comes from setCombatTask, called here only when field_72995_K is
	 * false.
	 */
	public BossAstrid(World world)
	{
		super(world);
		this.func_70105_a(1.9F, 3.5F);

		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.field_70178_ae = true;
		this.func_110163_bv();
		// Runs while Difficult is still the EASY default; func_70636_d calls setAttributes again
		// on the first tick, after the difficulty has been set.
		this.setAttributes();
		this.func_70105_a(1.1F, 2.5F);
		if (world != null && !world.field_72995_K)
		{
			this.setCombatTask();
		}

	}

	/** 属性 */
	public void setAttributes()
	{
		// Max health by difficulty: EASY 1.25e9, NORMAL 2.5e9, HARD about 7.5e9, HELL about
		// 2.25e10.
		double HPMAX = 2500000000D;
		switch (this.Difficult)
		{
			case EASY:
				HPMAX = HPMAX / 2.0D;
				break;
			case HARD:
				HPMAX = HPMAX * 3.0000001024D;
				break;
			case HELL:
				HPMAX = HPMAX * 8.9999998976D;
				break;
			case NORMAL:
				HPMAX = HPMAX;
				break;

		}
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(HPMAX);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		// The field_111264_e attribute is 3000 times Difficult.getDiffcultAttackmultiplier().
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3000 * Difficult.getDiffcultAttackmultiplier());
		// Sets current health to the new maximum, so each setAttributes call also heals the boss
		// fully.
		this.func_70606_j(this.func_110138_aP());
		if (!this.field_70170_p.field_72995_K)
		{
			// Players within 128 are counted, at most 10: with 4 players combatMax goes from 50 to
			// 150 and combat starts at (int)(150*0.5 + 1) = 76.
			int playercount = MMM.findPlayersNoCreate(this, 128).size();
			if (playercount > 10)
			{
				playercount = 10;
			}
			this.combatMax += playercount * 25;
			this.setCombatMax(this.combatMax);
			this.combat = (int) (this.combatMax * 0.5F + 1F);
			this.setCombat(combat);
			this.synchronousLivingTag(this, 128F);
		}
	}

	/**
	 * Base values applied before setAttributes; field_111266_c is 100 and field_111265_b is 50.
	 */
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50D);

	}

	/** 更新攻击任务 */
	public void setCombatTask()
	{
		// Both tasks are removed first so exactly one attack task sits at priority 4 whatever was
		// there before; Melee gets the collide task, Range and Magic the arrow task.
		this.field_70714_bg.func_85156_a(this.aiAttackOnCollide);
		this.field_70714_bg.func_85156_a(this.aiArrowAttack);

		if (this.style == AstridStyle.Melee)
		{
			this.field_70714_bg.func_75776_a(4, this.aiAttackOnCollide);
		} else
		{
			this.field_70714_bg.func_75776_a(4, this.aiArrowAttack);
		}
	}

	/**
	 * Registers byte slots 18 to 22 of field_70180_af: 18 style ordinal, 19 styleCount, 20 combat,
	 * 21 red shield flag, 22 combatMax. The getters read these slots, not the Java fields.
	 */
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.field_70180_af.func_75682_a(18, (byte) 0);
		this.field_70180_af.func_75682_a(19, (byte) 0);
		this.field_70180_af.func_75682_a(20, (byte) 0);
		this.field_70180_af.func_75682_a(21, (byte) 0);
		this.field_70180_af.func_75682_a(22, (byte) 0);
	}

	public byte getCombatMax()
	{
		// Returns the byte in slot 22; the combat logic itself uses the field combatMax.
		return this.field_70180_af.func_75683_a(22);
	}

	public void setCombatMax(int combat)
	{
		this.field_70180_af.func_75692_b(22, (byte) combat);
	}

	public boolean getRedShield()
	{
		// True when bit 0 of slot 21 is set; func_70636_d draws shield sparks from it.
		return (this.field_70180_af.func_75683_a(21) & 0x1) != 0;
	}

	/** 设置护盾对象的护盾数据 */
	public void setRedShield(boolean data)
	{
		// Writes 1 or 0 to slot 21; cannon and crossbow hits clear it and the end of the redShield
		// countdown sets it again.
		if (data)
		{
			this.field_70180_af.func_75692_b(21, (byte) 0x1);
		} else
		{
			this.field_70180_af.func_75692_b(21, (byte) 0x0);
		}
	}

	public byte getCombat()
	{
		return this.field_70180_af.func_75683_a(20);
	}

	public void setCombat(int combat)
	{
		// The int is cast to byte before it is stored in slot 20.
		this.field_70180_af.func_75692_b(20, (byte) combat);
	}

	public AstridStyle getAstridStyle()
	{
		// Reads slot 18 as an AstridStyle ordinal; a value outside 0 to 2 throws.
		return AstridStyle.values()[this.field_70180_af.func_75683_a(18)];
	}

	/** 设置流派 */
	public void setAstridStyle(AstridStyle data)
	{
		this.field_70180_af.func_75692_b(18, (byte) data.ordinal());
	}

	public byte getStyleCount()
	{
		return this.field_70180_af.func_75683_a(19);
	}

	public void setStyleCount(int time)
	{
		this.field_70180_af.func_75692_b(19, (byte) time);
	}

	/** 设置困难度 */
	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff)
	{
		// Only stores the value; health and attack pick it up when setAttributes next runs, which
		// the first tick does.
		this.Difficult = diff;
	}

	@Override
	public int getType()
	{
		// Always type 0; setType ignores its argument.
		return 0;
	}

	@Override
	public void setType(int type)
	{

	}

	/**
	 * Left empty so the inherited func_70623_bb does nothing for this boss.
	 */
	@Override
	protected void func_70623_bb()
	{
	}

	protected boolean func_70650_aV()
	{
		return true;
	}

	protected boolean func_70692_ba()
	{
		return false;
	}

	/** 获取攻击 */
	public float getAttackMultiplier()
	{
		// 1, plus 0.02 per combat point above 70% of combatMax, plus a per-difficulty share of
		// styleAttack. Example, NORMAL, combatMax 100, combat 90, styleAttack 10: 1 + 0.02*20 +
		// 0.05*10 = 1.9.
		float damage = 1F;
		if (this.combat > this.combatMax * 0.7F)
		{
			damage += 0.02F * (this.combat - this.combatMax * 0.7F);
		}
		switch (this.Difficult)
		{
			case EASY:
				return damage + 0.03F * this.styleAttack;
			case HARD:
				return damage + 0.07F * this.styleAttack;
			case HELL:
				return damage + 0.09F * this.styleAttack;
			case NORMAL:
				return damage + 0.05F * this.styleAttack;
			// Only reached for a difficulty outside the four cases; it ignores styleAttack and
			// adds 3 per ordinal.
			default:
				damage += this.Difficult.ordinal() * 3.0F;
				return damage;
		}
	}

	/** 攻击力计算 */
	public int attack(int attack)
	{
		// Truncates toward zero: attack(5000) with a multiplier of 1.9 gives 9500.
		return (int) (attack * this.getAttackMultiplier());
	}

	/** 风格攻击减小 */
	public void reduceStyleAttack()
	{
		// Keeps 30% to 60% of styleAttack, truncated: 25 on EASY becomes (int)7.5 = 7. Any other
		// difficulty leaves it unchanged.
		switch (this.Difficult)
		{
			case EASY:
				this.styleAttack = (int) (this.styleAttack * 0.3F);
				break;
			case HARD:
				this.styleAttack = (int) (this.styleAttack * 0.5F);
				break;
			case HELL:
				this.styleAttack = (int) (this.styleAttack * 0.6F);
				break;
			case NORMAL:
				this.styleAttack = (int) (this.styleAttack * 0.4F);
				break;

		}

	}

	/** 更换流派 */
	public void changeStyle()
	{
		// Runs only with field_72995_K false, and func_70636_d calls it only while canChangeStyle
		// is still true.
		if (!field_70170_p.field_72995_K)
		{
			if (this.time % 20 == 0)
			{
				this.styleAttack++;
			}
			// combat / combatMax is integer division, so combatdata is 0 below full combat and 1
			// at full; it is negative only once combat is at or below -combatMax, which forces the
			// slowest pace of 90.
			float combatdata = this.combat / this.combatMax;
			// Integer math: combat 50 of 100 gives 90 - 3000/100 = 60, so a styleCount step needs
			// 61 ticks; at full combat it is 30, so the rotation speeds up as combat rises.
			int tick = 90 - 60 * combat / combatMax;
			if (combatdata < 0) tick = 90;
			this.styleTime++;
			if (this.styleTime > tick)
			{
				this.styleTime = 0;
				this.styleCount++;
				this.setStyleCount(styleCount);
				// Each switch cuts styleAttack, swaps the attack task and starts the matching
				// mechanism skill, which holds the rotation until it ends.
				if (this.styleCount == 30)
				{
					this.style = AstridStyle.Range;
					this.setAstridStyle(style);
					this.reduceStyleAttack();
					this.setCombatTask();
					this.mechanismSkillType = 1;
					this.initMechanismSkill();
				} else if (this.styleCount == 60)
				{
					this.style = AstridStyle.Magic;
					this.setAstridStyle(style);
					this.reduceStyleAttack();
					this.setCombatTask();
					this.mechanismSkillType = 2;
					this.initMechanismSkill();
				} else if (this.styleCount > 90)
				{
					this.styleCount = 0;
					this.style = AstridStyle.Melee;
					this.setAstridStyle(style);
					this.reduceStyleAttack();
					this.setCombatTask();
					this.mechanismSkillType = 3;
					this.initMechanismSkill();
				}
			}
		}
	}

	/** 修改战斗值 */
	public void changeCombat()
	{
		// Runs only with field_72995_K false and, from func_70636_d, only when no mechanism skill
		// is active; combat at or below 0 sets fail and stops here.
		if (!field_70170_p.field_72995_K)
		{
			if (this.combat <= 0)
			{
				this.fail = true;
				return;
			}
			// Every 100 ticks combat rises by a difficulty base (EASY 5, NORMAL 4, HARD 3, HELL 2)
			// times 0.5 + 0.5 per player within 128: NORMAL with 3 players adds 4 * 2 = 8.
			if (this.time % 100 == 0)
			{
				int playercount = MMM.findPlayersNoCreate(this, 128).size();
				float finalcombat = 0F;
				switch (this.Difficult)
				{
					case EASY:
						finalcombat += 5F;
						break;
					case HARD:
						finalcombat += 3F;
						break;
					case HELL:
						finalcombat += 2F;
						break;
					case NORMAL:
						finalcombat += 4F;
						break;

				}

				finalcombat *= 0.5F + 0.5F * playercount;
				this.combat = (int) (this.combat + finalcombat);

				float hptemp1 = this.func_110138_aP() * 0.01F;
				// One more point when health fell by more than 1% of max health since the last
				// check; lastHP starts at 0, so the first check never grants it.
				if (this.lastHP - this.func_110143_aJ() > hptemp1)
				{
					this.combat += 1;
				}
				this.lastHP = this.func_110143_aJ();

				if (this.combat > this.combatMax)
				{
					this.combat = this.combatMax;
				}
				this.setCombat(this.combat);
			}
			// Resends combat, styleCount and style every 20 ticks, which also covers changes made
			// without a setter call, such as deadEffect.
			if (this.time % 20 == 0)
			{
				this.setCombat(this.combat);
				this.setStyleCount(styleCount);
				this.setAstridStyle(style);
			}
		}
	}

	/** 近战攻击 */
	public boolean func_70652_k(Entity target)
	{
		// Refused while style changes are blocked, except during mechanism skill 3.
		if (this.mechanismSkillType != 3 && !this.canChangeStyle)
		{
			return false;
		}
		// On a landed hit: a field_76421_d potion for 100 ticks (amplifier 1 above ordinal 1), a
		// swing, a slash effect and sound, knockback, and a reset of speedBuff.
		if (super.func_70652_k(target))
		{
			if (target instanceof EntityLivingBase)
			{
				((EntityLivingBase) target).func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 100, this.Difficult.ordinal() > 1 ? 1 : 0));
			}
			this.func_71038_i();

			// The same random id picks both the effect variant and the sound name sword0 to
			// sword2.
			int id = this.field_70170_p.field_73012_v.nextInt(3);
			EntityPlayerAttackFX fx = new EntityPlayerAttackFX(this.field_70170_p, 10, 0, id);
			fx.func_70080_a(field_70165_t, field_70163_u + 1.4F, field_70161_v, field_70177_z, field_70125_A);

			if (!this.field_70170_p.field_72995_K)
			{
				MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID() + ":sword" + id, field_70165_t, field_70163_u, field_70161_v, 1.0D, 1.0D, 2D);
				this.field_70170_p.func_72838_d(fx);
			}

			// Knockback is 1 + 0.1 per difficulty ordinal, so it is always positive and the branch
			// always runs; the target is pushed half that strength along the boss's yaw and the
			// boss keeps 60% of its horizontal motion.
			float knockback = 1.0F;
			knockback += 0.1F * this.Difficult.ordinal();
			if (knockback > 0.0F)
			{
				target.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * 3.1415927F / 180.0F) * knockback * 0.5F, 0.1D, MathHelper.func_76134_b(this.field_70177_z * 3.1415927F / 180.0F) * knockback * 0.5F);
				this.field_70159_w *= 0.6D;
				this.field_70179_y *= 0.6D;
			}
			this.speedBuff = 0;

			return true;
		} else
		{
			return false;
		}
	}

	/** 给周围玩家施加压力效果 */
	public void addEffect()
	{
		// Every 50 ticks each player within 64 gets potionPressure for 5 at level stage + 2, so it
		// rises with each stage.
		if (time % 50 == 0)
		{
			List<EntityPlayer> list = MMM.findPlayers(this, 64);
			if (!list.isEmpty())
			{
				for (int s = 0; s < list.size(); s++)
				{
					PotionEffectM3.addPotion(list.get(s), PotionM3.potionPressure, 5, this.stage + 2);
				}
			}
		}
	}

	// 每tick更新
	public void func_70636_d()
	{
		// Order matters here: one-time setup, pause and fail handling, combat, timers that run in
		// every state, then the big skill, mechanism skills, stage events and last the style
		// attacks; later blocks return early and skip everything after them.
		super.func_70636_d();
		/** 红护盾粒子 */
		if (field_70170_p.field_72995_K && field_70170_p.field_73012_v.nextInt(20) == 0 && getRedShield() && !func_70644_a(Potion.field_76441_p))
		{
			// Sparks appear with field_72995_K true, on about 1 tick in 20, while the slot 21 flag
			// is set and the boss lacks the field_76441_p potion; findRandomXZ puts the bolt end 9
			// to 15 blocks out.
			Vector3 vec = Vector3.fromEntityCenter(this);
			Vector3 endVec = vec.copy().add(findRandomXZ(), field_70170_p.field_73012_v.nextInt(4) - field_70170_p.field_73012_v.nextInt(4), findRandomXZ());
			ManaMetalMod.proxy.dolightningFX(field_70170_p, vec, endVec, 2, 0xA01000, 0xFFFFFF, 0.06F);
		}

		// Replays the boss track every 4051 ticks, counted apart from time.
		music++;
		if (music > 4050)
		{
			music = 0;
			this.field_70170_p.func_72956_a(this, MMM.getMODID() + ":event.boss30", 10F, 1.0F);
		}

		// First tick only: records the arena centre, then reapplies attributes with the difficulty
		// set since construction.
		if (!this.setPos)
		{
			this.setPos = true;
			this.setPos();
			this.setAttributes();
		}

		this.time++;
		// noAttackTime counts down in 20-tick steps; while positive the check below returns before
		// any combat logic, so the 4 set by disableMechanismSkill pauses the boss for about 80
		// ticks.
		if (time % 20 == 0)
		{
			if (this.noAttackTime > 0)
			{
				this.noAttackTime--;
				this.canChangeStyle = false;
			}
		}

		/** 失败后 */
		if (!field_70170_p.field_72995_K && fail)
		{
			// At failTime 40: invincibility, a return to the centre, summons and boss reward
			// cleared, full health, and AbsoluteDamage of twice max health to each player above
			// spawn Y - 4. At 120 the boss is moved to Y -100 and func_70106_y is called.
			this.failTime++;
			if (this.failTime == 1 * 40)
			{
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 999999, 1);
				this.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 999999, 0));
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.fail.0");
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.fail.1");
				MMM.teleport(this, spawnPointPos);
				this.deadKillObject();
				ManaMetalModRoot root = MMM.getEntityNBT(this);
				if (root != null && root.ManaEntityData != null && root.ManaEntityData.getBossReward() != null)
				{
					root.ManaEntityData.getBossReward().clear();
				}
				this.func_70606_j(this.func_110138_aP());
				List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 64F);
				for (int s = 0; s < list.size(); s++)
				{
					EntityPlayer temp = list.get(s);
					if (temp.field_70163_u > this.spawnPointPos.Y - 4)
					{
						temp.func_70097_a(AttackType.AbsoluteDamage, temp.func_110138_aP() * 2.0F);
					}
				}
			}
			if (this.failTime == 120)
			{
				this.field_70163_u = -100;
				this.func_70106_y();
				return;
			}
		}

		// Nothing below runs once func_70128_L is set, after fail, or during a pause.
		if (this.field_70128_L || this.fail || this.noAttackTime > 0)
		{
			return;
		}

		if (this.mechanismSkillType <= 0)
		{
			this.changeCombat();
		}

		this.changeTarget();

		// Reset every tick; any later event still in progress sets it false again, so it stays
		// true only when nothing blocks the style attacks.
		this.canChangeStyle = true;

		if (this.time % 20 == 0)
		{
			// When the countdown started by a cannon or crossbow hit reaches 0 the shield flag is
			// set again; rosePoison wears off at the same pace.
			if (this.redShield > 0)
			{
				this.redShield--;
				if (this.redShield <= 0)
				{
					this.setRedShield(true);
				}
			}
			if (this.rosePoison > 0)
			{
				this.rosePoison--;
			}
		}
		this.addEffect();
		// From stage 1 on, the boss heals stage * 1000 every 20 ticks, so 4000 at stage 4.
		if (this.stage > 0 && this.time % 20 == 0)
		{
			this.func_70691_i(this.stage * 1000);
		}

		// While a barrier is up, players outside it take 10% of their max health every 20 ticks,
		// and during roseHell they are also teleported back in.
		if (this.isDarkBarrier > 0)
		{
			this.isDarkBarrier--;
			if (this.time % 20 == 0)
			{
				this.attackBarrier(this.isBigSkill && !this.isBigSkillOver, 0.1F);
			}
		}
		// Runs in every stage and style, including during mechanism skills and the big skill.
		this.replenishAmmunition();

		// While roseHell runs it returns true and nothing else runs this tick.
		if (this.roseHell())
		{
			return;
		}

		// A running mechanism skill replaces all stage events and style attacks until
		// doMechanismSkill ends it through disableMechanismSkill.
		if (this.mechanismSkillType > 0)
		{
			this.canChangeStyle = false;
			this.doMechanismSkill();
			return;
		}

		// Stage 0 runs the arena events with no gate.
		if (this.stage == 0)
		{
			this.spawnEye();
			this.spawnFloatingPlatform();
			this.spawnRoseBomb();
			this.darkBarrier();
			this.spawnLifeCrystal();
		}

		// From stage 1 the events wait while the grass AOE is in progress, because
		// doPotionGrassAOE returns false during it.
		if (this.stage == 1 && this.doPotionGrassAOE())
		{
			this.spawnEye();
			this.spawnFloatingPlatform();
			this.spawnRoseBomb();
			this.darkBarrier();
			this.spawnLifeCrystal();
		}

		// && short-circuits: while ultimateLightning runs, darkArea and doPotionGrassAOE are not
		// called, so their timers freeze; a running dark area likewise freezes the grass AOE
		// timer.
		if (this.stage >= 2 && this.ultimateLightning() && this.darkArea() && this.doPotionGrassAOE())
		{
			this.spawnEye();
			this.spawnFloatingPlatform();
			this.spawnRoseBomb();
			this.darkBarrier();
			this.spawnLifeCrystal();

		}

		// Style rotation and style attacks run only when no event above cleared canChangeStyle
		// this tick.
		if (this.canChangeStyle)
		{

			this.changeStyle();

			switch (this.style)
			{
				case Magic:
				{
					this.fireBallAttackgravity(22);
					this.spawnBloodTower();
					break;
				}
				case Melee:
					this.speedBuff();
					this.spawnHammer();
					this.fireShuriken();
					break;
				case Range:
					this.doArrowstorm();
					this.doBigArrow();
					break;
			}

		}
	}

	/** 火焰手里剑 */
	public void fireShuriken()
	{
		// Every 1201 counted ticks spawns a type 71 EntityMagicObject at the boss lasting 800
		// ticks with attack(10000), given the current func_70638_az target, which may be null.
		if (!field_70170_p.field_72995_K)
		{
			this.timeFireShuriken++;
			if (this.timeFireShuriken > 20 * 60)
			{
				this.timeFireShuriken = 0;
				int swordtime = 40 * 20;
				EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, swordtime, 71, attack(10000), this.func_70638_az());
				obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0);
				this.field_70170_p.func_72838_d(obj);
			}
		}

	}

	/** 弹药补充 */
	public void replenishAmmunition()
	{
		// Every 501 counted ticks, or on the next call after 9999 is set, one random spear spot is
		// set back to BlockDungeonRotate36 and one random cannonball spot to BlockDungeonRotate37,
		// keeping each block's current metadata.
		if (!field_70170_p.field_72995_K)
		{
			this.timeReplenishAmmunition++;
			if (this.timeReplenishAmmunition > 500)
			{
				this.timeReplenishAmmunition = 0;

				// Built once per instance: scans a 49 by 49 square around the spawn point from Y -
				// 2 to Y + 1, 9604 blocks; Rotate36 and 38 are spear spots, 37 and 39 cannonball
				// spots. The lists are not saved, so a reloaded boss scans again.
				if (this.spearList == null || this.cannonballList == null)
				{
					this.spearList = new ArrayList<Pos>();
					this.cannonballList = new ArrayList<Pos>();
					int x = this.spawnPointPos.X;
					int y = this.spawnPointPos.Y - 2;
					int z = this.spawnPointPos.Z;

					for (int dx = -24; dx < 25; dx++)
					{
						for (int dz = -24; dz < 25; dz++)
						{
							for (int dy = 0; dy < 4; dy++)
							{
								Block block = field_70170_p.func_147439_a(x + dx, y + dy, z + dz);
								if (block == Decoration.BlockDungeonRotate36 || block == Decoration.BlockDungeonRotate38)
								{
									spearList.add(new Pos(x + dx, y + dy, z + dz));
								} else if (block == Decoration.BlockDungeonRotate37 || block == Decoration.BlockDungeonRotate39)
								{
									cannonballList.add(new Pos(x + dx, y + dy, z + dz));
								}
							}
						}
					}
				}
				if (this.spearList != null)
				{
					Pos pos = MMM.getRandomItemFromList(this.spearList);
					int metadata = this.field_70170_p.func_72805_g(pos.X, pos.Y, pos.Z);
					this.field_70170_p.func_147465_d(pos.X, pos.Y, pos.Z, Decoration.BlockDungeonRotate36, metadata, 2);
				}
				if (this.cannonballList != null)
				{
					Pos pos = MMM.getRandomItemFromList(this.cannonballList);
					int metadata = this.field_70170_p.func_72805_g(pos.X, pos.Y, pos.Z);
					this.field_70170_p.func_147465_d(pos.X, pos.Y, pos.Z, Decoration.BlockDungeonRotate37, metadata, 2);
				}
			}
		}

	}

	/** 速度 */
	public void speedBuff()
	{
		// Counts Melee ticks; after 241 without a reset it gives the boss the field_76424_c potion
		// for 120 ticks at amplifier 1, and a landed melee hit resets it.
		this.speedBuff++;
		if (this.speedBuff > 12 * 20)
		{
			this.speedBuff = 0;
			this.func_70690_d(new PotionEffect(Potion.field_76424_c.func_76396_c(), 120, 1));
		}
	}

	/**
	 * Positions from replenishAmmunition's one-time scan; null until its first refill.
	 */
	public List<Pos> spearList;
	public List<Pos> cannonballList;

	/** 生命水晶生成 */
	public void spawnLifeCrystal()
	{
		// Every 3001 counted ticks. If an EntityBlossCrystal13 already exists within 100 blocks
		// nothing spawns, but the counter is already reset, so the next try waits a full cycle;
		// otherwise one is placed at a random offset of -10 to 10 on X and Z from the spawn point.
		this.timeLifeCrystal++;
		if (this.timeLifeCrystal > 150 * 20)
		{
			this.timeLifeCrystal = 0;
			List<Entity> list = MMM.findEntity(this, 100);
			if (!list.isEmpty())
			{
				for (int s = 0; s < list.size(); s++)
				{
					if (list.get(s) instanceof EntityBlossCrystal13)
					{
						return;
					}
				}
			}

			EntityBlossCrystal13 temp = new EntityBlossCrystal13(field_70170_p);
			int x = 10 - field_70170_p.field_73012_v.nextInt(21);
			int z = 10 - field_70170_p.field_73012_v.nextInt(21);
			temp.func_70080_a(spawnPointPos.X + x, spawnPointPos.Y, spawnPointPos.Z + z, 0, 0);
			if (!field_70170_p.field_72995_K)
			{
				this.field_70170_p.func_72838_d(temp);
			}
		}
	}

	/** 黑暗结界CD */
	public void darkBarrier()
	{
		// At 3900 the boss returns to the centre with a warning message; past 4000 the counter
		// resets and a barrier is spawned.
		this.timeDarkBarrierCD++;
		if (this.timeDarkBarrierCD == 195 * 20)
		{
			MMM.teleport(this, spawnPointPos);
			if (!field_70170_p.field_72995_K)
			{
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.darkBarrier.1");
			}
		}
		if (this.timeDarkBarrierCD > 200 * 20)
		{
			this.timeDarkBarrierCD = 0;
			this.spawnDarkBarrier();
		}

		// Before the warning, each player above spawn Y - 7 who is more than 22 blocks from the
		// centre or at or below spawn Y - 2 adds 40 per 20-tick check: three such players bring
		// the barrier 120 ticks closer each check on top of normal counting.
		if (this.timeDarkBarrierCD < 195 * 20)
		{
			if (this.time % 20 == 0)
			{
				List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 100F);
				for (int s = 0; s < list.size(); s++)
				{
					EntityPlayer temp = list.get(s);
					if (temp.field_70163_u > this.spawnPointPos.Y - 7)
					{
						int rage = MMM.getBlockDistance(temp.field_70165_t, temp.field_70163_u, temp.field_70161_v, spawnPointPos.X,
								spawnPointPos.Y, spawnPointPos.Z);
						if (rage > 22 || temp.field_70163_u <= this.spawnPointPos.Y - 2)
						{
							this.timeDarkBarrierCD += 2 * 20;
						}
					}
				}
			}
			// Capped at 3999 so the count cannot pass the spawn threshold in this block; the
			// barrier then spawns two calls later, at 4001.
			if (this.timeDarkBarrierCD > 200 * 20 - 1)
			{
				this.timeDarkBarrierCD = 200 * 20 - 1;
			}
		}

	}

	/** 生成黑暗结界 */
	public void spawnDarkBarrier()
	{
		// A type 70 EntityMagicObject lasting 1370 ticks at the centre; isDarkBarrier gets the
		// same 1370, so barrier damage and the AOE freeze run that long.
		EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 20 * 68 + 10, 70, 0, this);
		obj.func_70080_a(spawnPointPos.X + 0.5F, spawnPointPos.Y + 0.8F, spawnPointPos.Z + 0.5F, 0, 0);
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72838_d(obj);
			this.isDarkBarrier = 20 * 68 + 10;
		}
	}

	/** 攻击黑暗结界 */
	public void attackBarrier(boolean tp, float damage)
	{
		// Every 20 ticks, each player within 64 above spawn Y - 7 who is more than 22 blocks from
		// the centre, or at or below spawn Y - 2, takes ChaosDamage of damage times max health:
		// 0.1 on a 400-health player is 40. With tp the player is then moved 7 blocks from the
		// centre on a side picked by nextInt(3).
		if (this.time % 20 == 0)
		{
			List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 64F);
			for (int s = 0; s < list.size(); s++)
			{
				EntityPlayer temp = list.get(s);
				if (temp.field_70163_u > this.spawnPointPos.Y - 7)
				{
					int rage = MMM.getBlockDistance(temp.field_70165_t, temp.field_70163_u, temp.field_70161_v, spawnPointPos.X,
							spawnPointPos.Y, spawnPointPos.Z);
					if (rage > 22 || temp.field_70163_u <= this.spawnPointPos.Y - 2)
					{
						temp.func_70097_a(AttackType.ChaosDamage, temp.func_110138_aP() * damage);

						if (tp)
						{
							switch (field_70170_p.field_73012_v.nextInt(3))
							{
								case 0:
									MMM.teleport(temp, spawnPointPos.X + 7, spawnPointPos.Y + 1, spawnPointPos.Z);
									break;
								case 1:
									MMM.teleport(temp, spawnPointPos.X - 7, spawnPointPos.Y + 1, spawnPointPos.Z);
									break;
								case 2:
									MMM.teleport(temp, spawnPointPos.X, spawnPointPos.Y + 1, spawnPointPos.Z + 7);
									break;
								case 3:
									MMM.teleport(temp, spawnPointPos.X, spawnPointPos.Y + 1, spawnPointPos.Z - 7);
									break;
							}
						}

					}

				}

			}
		}
	}

	/** 去除结界 */
	public void clearBarrier()
	{
		// Removes every type 70 EntityMagicObject within 125 blocks and zeroes isDarkBarrier, so a
		// fresh barrier can replace it.
		List<Entity> list = MMM.findEntity(this, 125);
		if (!list.isEmpty())
		{
			for (int s = 0; s < list.size(); s++)
			{
				if (list.get(s) instanceof EntityMagicObject)
				{
					EntityMagicObject obj = (EntityMagicObject) list.get(s);
					if (obj.type == 70)
					{
						obj.func_70106_y();
					}
				}
			}
		}
		this.isDarkBarrier = 0;
	}

	/** 大招-薔薇地獄 */
	public boolean roseHell()
	{
		// Runs once, with field_72995_K false, from bigSkillTime 1 to 1401, returning true every
		// tick so func_70636_d skips all other actions; windows use strict bounds, so ticks 200,
		// 350, 500, 600, 780, 890 and 1050 fire nothing.
		if (!field_70170_p.field_72995_K && isBigSkill && !isBigSkillOver)
		{
			bigSkillTime++;
			canChangeStyle = false;

			// Setup: back to the centre and any mechanism skill cancelled, then noAttackTime is
			// zeroed again, because the 4 set by disableMechanismSkill would make func_70636_d
			// return before roseHell; invincibility and a field_76421_d at amplifier 5 last until
			// the end.
			if (bigSkillTime == 1)
			{
				MMM.teleport(this, spawnPointPos);
				this.disableMechanismSkill();
				this.noAttackTime = 0;
				this.mechanismSkillType = 0;
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 999999, 1);
				this.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 999999, 5));
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.roseHell.0");
			}
			if (bigSkillTime == 3)
			{
				this.spawnRuneFXServerSound(this, ManaElements.Dark, 200, 4, true, 64);
			}

			if (bigSkillTime == 95)
			{
				PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0.0F, 0.0F, 0.0F, 0, 0, 0),
						new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), field_70165_t, field_70163_u, field_70161_v, 32.0F));
			}

			// Between ticks 21 and 79, on ticks 26, 39, 52, 65 and 78, lightning with damage 1
			// strikes within 5 blocks of the centre.
			if (bigSkillTime > 20 && bigSkillTime < 80 && bigSkillTime % 13 == 0)
			{
				arcLightning_vanilla(field_70170_p, spawnPointPos.add(field_70170_p.field_73012_v.nextInt(11) - 5, 0,
						field_70170_p.field_73012_v.nextInt(11) - 5), 1, 0, 30, 255F);
			}
			// At tick 30 the running barrier is replaced with a new full-length one.
			if (bigSkillTime == 30)
			{
				this.clearBarrier();
				this.spawnDarkBarrier();
			}

			if (bigSkillTime > 100)
			{
				// 遭遇-彩光激光
				if (bigSkillTime < 200 && bigSkillTime % 2 == 0)
				{
					// On even ticks from 102 to 198, lightning with attack(4000) hits every player
					// within 20 blocks above spawn Y - 4.
					List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 20F);
					for (int s = 0; s < list.size(); s++)
					{
						EntityPlayer temp = list.get(s);
						if (temp.field_70163_u > this.spawnPointPos.Y - 4)
						{
							arcLightning_vanilla(field_70170_p, new Pos(temp), attack(4000), 0, 30, 255F);
						}
					}

				}

				if (bigSkillTime > 200 && bigSkillTime < 350)
				{
					// 遭遇-弓箭
					if (bigSkillTime % 2 == 0)
					{
						if (func_70638_az() != null)
						{
							int x = 0;
							int y = 0;
							int z = 0;
							// Up to 32 tries for an air block within 5 blocks across and 3 up or
							// down of the target, more than 1 block from it and in its sight; the
							// first match fires one arrow, so a cramped spot can mean no arrow
							// that tick.
							for (int sp = 0; sp < 32; sp++)
							{
								x = (int) func_70638_az().field_70165_t + field_70170_p.field_73012_v.nextInt(11) - 5;
								y = (int) func_70638_az().field_70163_u + field_70170_p.field_73012_v.nextInt(7) - 3;
								z = (int) func_70638_az().field_70161_v + field_70170_p.field_73012_v.nextInt(11) - 5;
								if (MMM.getBlockDistance(func_70638_az().field_70165_t, func_70638_az().field_70163_u,
										func_70638_az().field_70161_v, x, y, z) > 1 && field_70170_p.func_147437_c(x, y, z)
										&& MMM.canEntityBeSeen(field_70170_p, this.func_70638_az(), x, y, z))
								{
									doArrowAttack(x, y, z, this.func_70638_az(), attack(4000));
									break;
								}
							}
						}
					}
					// Keeps the boss turned toward the target through this window.
					see_target();
					// 遭遇-大引力波
					if (bigSkillTime % 15 == 0)
					{
						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
								(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
						EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, 100, 22, 2, 0, 3);
						if (!field_70170_p.field_72995_K)
						{
							field_70170_p.func_72838_d(ball0);
						}
					}
				}

				if (bigSkillTime > 350 && bigSkillTime < 500)
				{
					// 冰霜魔法弹
					if (bigSkillTime % 3 == 0)
					{
						// Every third tick from 351 to 498, an ice EntityMagicBallNew with
						// attack(3000) is sent at the target.
						if (func_70638_az() != null)
						{
							EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, attack(3000), ManaElements.Ice, 0, func_70638_az());
							field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Ice), 1F,
									(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1F);
							field_70170_p.func_72838_d(ball);
						}
					}

					// Every 20 ticks, each player within 20 above spawn Y - 4 takes attack(3000)
					// as field_76376_m damage, with the starexp sound, effect 10 and a type 51
					// object placed on them.
					if (bigSkillTime % 20 == 0)
					{
						// 遭遇-星爆氣流斬
						List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 20F);
						for (int s = 0; s < list.size(); s++)
						{
							EntityPlayer temp = list.get(s);
							if (temp.field_70163_u > this.spawnPointPos.Y - 4)
							{
								temp.func_85030_a(MMM.getMODID() + ":starexp", 3F, 1.0F + field_70170_p.field_73012_v.nextFloat() * 0.4F);
								PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(10, temp.field_70165_t, temp.field_70163_u, temp.field_70161_v,
										0, 0, 0), new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), temp.field_70165_t,
										temp.field_70163_u, temp.field_70161_v, 32.0F));
								temp.func_70097_a(DamageSource.field_76376_m, attack(3000));
								EntityMagicObject obj = new EntityMagicObject(field_70170_p, 3 * 50, 51, 1, null);
								obj.func_70080_a(temp.field_70165_t, temp.field_70163_u + 1, temp.field_70161_v, 0, 0);
								if (!field_70170_p.field_72995_K)
								{
									field_70170_p.func_72838_d(obj);
								}
							}
						}
					}
				}

				if (bigSkillTime > 500 && bigSkillTime < 600)
				{

					// Every 4 ticks from 504 to 596 a fire Entity3DThrowable is fired at the
					// target's position plus its motion, with small random spread; the
					// field_70125_A line adds 20 to it.
					if (bigSkillTime % 4 == 0 && this.func_70638_az() != null)
					{
						this.field_70170_p.func_72956_a(this.func_70638_az(), "random.bow", 2.0F, 0.66F);
						Entity3DThrowable arrow = new Entity3DThrowable(this.field_70170_p, this, attack(8000), ManaElements.Fire, 38, 20 * 20);
						arrow.func_70080_a(field_70165_t, field_70163_u + 1F, field_70161_v, 0F, 0F);
						arrow.field_70125_A -= -20F;
						double d0 = this.func_70638_az().field_70165_t + this.func_70638_az().field_70159_w - this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						double d1 = this.func_70638_az().field_70163_u + 1F - this.field_70163_u
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						double d2 = this.func_70638_az().field_70161_v + this.func_70638_az().field_70179_y - this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						MathHelper.func_76133_a(d0 * d0 + d2 * d2);
						arrow.func_70186_c(d0, d1, d2, 1.5F, 1F);
						this.field_70170_p.func_72838_d(arrow);
					}
				}
				if (bigSkillTime > 600 && bigSkillTime < 780)
				{
					// Effect 55 is drawn to the target on every tick from 601 to 779; every third
					// tick deals attack(12500) and, when the hit lands, nine M3 potions of
					// duration 10, the same pattern as ultimateLightning.
					if (this.func_70638_az() != null)
					{
						// 向目標發射雷電
						PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(55, field_70165_t, field_70163_u + 3F, field_70161_v,
								this.func_70638_az().field_70165_t, this.func_70638_az().field_70163_u
										+ this.func_70638_az().field_70131_O * 0.5F, this.func_70638_az().field_70161_v),
								new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), field_70165_t, field_70163_u + 1F, field_70161_v,
										32.0F));

						if (bigSkillTime % 3 == 0)
						{
							if (this.func_70638_az().func_70097_a(DamageSource.func_76358_a(this), attack(12500)))
							{
								ManaMetalModRoot root = MMM.getEntityNBT((EntityLivingBase) this.func_70638_az());
								if (root != null)
								{
									PotionEffectM3.addPotion(root, PotionM3.potionCurse, 10, 0);
									PotionEffectM3.addPotion(root, PotionM3.potionLavaDead, 10, 0);
									PotionEffectM3.addPotion(root, PotionM3.potionPoison, 10, 0);
									PotionEffectM3.addPotion(root, PotionM3.potionMissed, 10, 0);
									PotionEffectM3.addPotion(root, PotionM3.potionBadArmor, 10, 0);

									PotionEffectM3.addPotion(root, PotionM3.potionParalysis, 10, 0);
									PotionEffectM3.addPotion(root, PotionM3.potionFireDisabled, 10, 0);
									PotionEffectM3.addPotion(root, PotionM3.potionFireTwitch, 10, 0);
									PotionEffectM3.addPotion(root, PotionM3.potionBreakArmor, 10, 0);
								}
							}
							field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Thunder), 1.0F,
									(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
						}
					}
				}

				if (bigSkillTime > 780 && bigSkillTime < 890)
				{
					if (bigSkillTime % 5 == 0)
					{
						if (func_70638_az() != null)
						{
							// Light balls form a fan 2 blocks behind the boss: spawned 0 to 19
							// gives div 0 to 3 (radius 5, 8.5, 12 or 15.5) and mod 0 to 4 (turned
							// -90, -45, 0, 45 or 90 degrees about the look axis). Example: spawned
							// 13 gives div 2, mod 3, a radius 12 offset turned 45 degrees; a
							// negative Y is mirrored so balls start level or above.
							int spawned = field_70170_p.field_73012_v.nextInt(20);

							Vector3 look = new Vector3(this.func_70040_Z());
							look.y = 0;
							look.normalize().negate().multiply(2);

							int div = spawned / 5;
							int mod = spawned % 5;
							Vector3 pl = look.copy().add(Vector3.fromEntityCenter(this)).add(0, 1.6D, div * 0.1D);

							Random rand = field_70170_p.field_73012_v;

							Vector3 axis = look.copy().normalize().crossProduct(new Vector3(-1, 0, -1)).normalize();
							Vector3 axis1 = axis.copy();
							double rot = mod * Math.PI / 4 - Math.PI / 2;
							axis1.multiply(5 + div * 3.5).rotate(rot, look);
							if (axis1.y < 0) axis1.y = -axis1.y;

							Vector3 v2 = axis1;
							Vector3 end = pl.copy().add(v2);

							Entity3DThrowable balls = new Entity3DThrowable(field_70170_p, this, attack(3000), ManaElements.Light, 35, 200);
							ManaElements.Light.playerSoundAtEntity(this);
							balls.setAimedTo(func_70638_az());
							balls.field_70165_t = end.x;
							balls.field_70163_u = end.y;
							balls.field_70161_v = end.z;
							balls.spelltype = SpellType.Time;
							balls.field_70177_z = field_70177_z;
							field_70170_p.func_72838_d(balls);
							field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Magic), 1.0F,
									(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

						}
					}
					see_target();
					if (bigSkillTime % 15 == 0)
					{
						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
								(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
						EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, 100, 22, 2, 0, 3);
						field_70170_p.func_72838_d(ball0);
					}
				}

				if (bigSkillTime > 890 && bigSkillTime < 1050)
				{
					// 遭遇-破壞光
					if (bigSkillTime % 2 == 0)
					{
						if (func_70638_az() != null)
						{
							int x = 0;
							int y = 0;
							int z = 0;
							// Same search as the arrow phase, but always 9 blocks above the
							// target.
							for (int sp = 0; sp < 32; sp++)
							{
								x = (int) func_70638_az().field_70165_t + field_70170_p.field_73012_v.nextInt(11) - 5;
								y = (int) func_70638_az().field_70163_u + 9;
								z = (int) func_70638_az().field_70161_v + field_70170_p.field_73012_v.nextInt(11) - 5;
								if (MMM.getBlockDistance(func_70638_az().field_70165_t, func_70638_az().field_70163_u,
										func_70638_az().field_70161_v, x, y, z) > 1 && field_70170_p.func_147437_c(x, y, z)
										&& MMM.canEntityBeSeen(field_70170_p, this.func_70638_az(), x, y, z))
								{
									doArrowAttackBig(x, y, z, this.func_70638_az(), attack(9000));
									break;
								}
							}
						}
					}
					see_target();
					// 大引力波
					if (bigSkillTime % 15 == 0)
					{
						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
								(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
						EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, 100, 22, 2, 0, 3);
						field_70170_p.func_72838_d(ball0);
					}

				}

				// Tick 1051: effect 9, the field_76441_p potion on the boss for the rest of the
				// skill, and a refill on the next replenishAmmunition call.
				if (bigSkillTime == 1051)
				{
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0.0F, 0.0F, 0.0F, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), field_70165_t, field_70163_u, field_70161_v, 32.0F));

					this.func_70690_d(new PotionEffect(Potion.field_76441_p.func_76396_c(), 999999, 1));
					this.timeReplenishAmmunition = 9999;
				}

				// Tick 1060 drops the meteor from 24 blocks above the centre; 0.05 + 0.01 per
				// difficulty ordinal is subtracted from extraspeed, and in M3Config.SoloMode the
				// result is multiplied by 0.7.
				if (bigSkillTime == 1060)
				{
					EntityBlossDoomsMeteoriteUltimate ball = new EntityBlossDoomsMeteoriteUltimate(field_70170_p);
					ball.func_70080_a(spawnPointPos.X + 0.5F, spawnPointPos.Y + 24F, spawnPointPos.Z + 0.5F, 0, 0);
					ball.extraspeed -= 0.05F + Difficult.ordinal() * 0.01F;
					if (M3Config.SoloMode)
					{
						ball.extraspeed *= 0.7F;
					}
					field_70170_p.func_72838_d(ball);
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.roseHell.2");
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":opendoor", spawnPointPos, 1.0F, 1.0F, 32D);
				}
				// Past tick 1400, disableMechanismSkill removes the invincibility and potions and
				// sets a 4-step pause, and isBigSkillOver keeps roseHell from running again.
				if (bigSkillTime > 1400)
				{
					this.disableMechanismSkill();
					this.isBigSkillOver = true;
				}
			}
			return true;
		}
		return false;
	}

	/** 發射大箭 */
	public void doArrowAttackBig(float x, float y, float z, EntityLivingBase target, float arrowDamage)
	{
		// Leads the target: distFactor = target's horizontal speed squared * 100 * distance, so a
		// target moving 0.2 on X at 10 blocks gives 0.04*100*10 = 40 and an aim 8 blocks ahead.
		// The aim rises 0.2 per block, plus 0.07 per block past 25 or 0.11 past 50, and past 14
		// blocks launch motion is scaled by 1 + 0.025 * distance, 1.75 at 30 blocks.
		double targetdist = target.func_70092_e(x, y, z);

		Entity3DThrowable arrow = new Entity3DThrowable(this.field_70170_p, this, attack(3000), ManaElements.Fire, 38, 20 * 20);
		// Starts at the centre of block x, y, z; the Y aim is taken from that start height.
		arrow.func_70107_b(x + 0.5F, y + 0.5F, z + 0.5F);

		float accuracy = 1F;

		float dist = MathHelper.func_76129_c((float) targetdist);
		double mx = target.field_70159_w;
		double mz = target.field_70179_y;
		double distFactor = (mx * mx + mz * mz) * 100 * dist;
		double arrowMotionX = target.field_70165_t - x + target.field_70159_w * distFactor;
		double arrowMotionZ = target.field_70161_v - z + target.field_70179_y * distFactor;
		double arrowMotionY = target.field_70163_u + target.func_70047_e() - arrow.field_70163_u + dist * 0.2;
		float hFact = 1.0F;
		if (dist > 14F)
		{
			hFact = 1F + dist * 0.025F;
		}
		if (dist > 50F)
		{
			arrowMotionY += dist * 0.11F;
		} else if (dist > 25F)
		{
			arrowMotionY += dist * 0.07F;
		}

		arrow.func_70186_c(arrowMotionX, arrowMotionY, arrowMotionZ, 1F, accuracy);
		arrow.field_70159_w *= Math.max(1F, hFact);
		arrow.field_70179_y *= Math.max(1F, hFact);
		arrow.field_70181_x *= Math.max(1F, hFact);

		target.field_70170_p.func_72838_d(arrow);

		target.field_70170_p.func_72956_a(target, "random.bow", 1.0F,
				1.0F / (this.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	}

	/** 發射弓箭 */
	public void doArrowAttack(float x, float y, float z, EntityLivingBase target, float arrowDamage)
	{
		// Same lead and arc as doArrowAttackBig, but with an EntityArrowBase that takes
		// arrowDamage as its damage and has canHitPlayer set.
		double targetdist = target.func_70092_e(x, y, z);

		EntityArrowBase arrow = new EntityArrowBase(target.field_70170_p, this, 0, new ItemStack(Items.field_151032_g));
		arrow.func_70107_b(x + 0.5F, y + 0.5F, z + 0.5F);
		arrow.canHitPlayer = true;

		float accuracy = 1F;

		arrow.func_70243_d(true);

		float dist = MathHelper.func_76129_c((float) targetdist);
		double mx = target.field_70159_w;
		double mz = target.field_70179_y;
		double distFactor = (mx * mx + mz * mz) * 100 * dist;
		double arrowMotionX = target.field_70165_t - x + target.field_70159_w * distFactor;
		double arrowMotionZ = target.field_70161_v - z + target.field_70179_y * distFactor;
		double arrowMotionY = target.field_70163_u + target.func_70047_e() - arrow.field_70163_u + dist * 0.2;
		float hFact = 1.0F;
		if (dist > 14F)
		{
			hFact = 1F + dist * 0.025F;
		}
		if (dist > 50F)
		{
			arrowMotionY += dist * 0.11F;
		} else if (dist > 25F)
		{
			arrowMotionY += dist * 0.07F;
		}

		arrow.func_70186_c(arrowMotionX, arrowMotionY, arrowMotionZ, 1F, accuracy);
		arrow.func_70239_b(arrowDamage);

		arrow.field_70159_w *= Math.max(1F, hFact);
		arrow.field_70179_y *= Math.max(1F, hFact);
		arrow.field_70181_x *= Math.max(1F, hFact);

		arrow.field_70251_a = 2;

		target.field_70170_p.func_72838_d(arrow);

		target.field_70170_p.func_72956_a(target, "random.bow", 1.0F,
				1.0F / (this.field_70170_p.field_73012_v.nextFloat() * 0.4F + 0.8F));
	}

	/** 關閉機制技能 */
	public void disableMechanismSkill()
	{
		// Ends any mechanism skill or the big skill: strips invincibility, including the one stage
		// 3 gave, and the field_76421_d, field_76441_p and field_76424_c potions, returns to the
		// centre, adds an 80-tick field_76421_d at amplifier 5 and sets a 4-step pause.
		PotionEffectM3.removePotion(this, PotionM3.potionInvincible);
		this.func_82170_o(Potion.field_76421_d.func_76396_c());
		this.func_82170_o(Potion.field_76441_p.func_76396_c());
		this.func_82170_o(Potion.field_76424_c.func_76396_c());
		this.mechanismSkillType = 0;
		this.noAttackTime = 4;
		MMM.teleport(this, spawnPointPos);
		this.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 80, 5));
		this.canChangeStyle = false;
		MMM.fakeExplosion(this.field_70170_p, this, 1, 1F, false);
		// 1000 leaves 201 ticks before the next shuriken; 9999 forces a refill on the next
		// replenishAmmunition call.
		this.timeFireShuriken = 1000;
		this.timeReplenishAmmunition = 9999;
	}

	/** 初始化機制技能 */
	public void initMechanismSkill()
	{

		// Announces the skill with message suffix 1 to 3. Type 1 holds the boss at the centre and
		// waits for crossbow hits; types 2 and 3 place crystals 7 blocks from the centre on X, and
		// also on Z for ordinals above 1, and last while any remains within 125 blocks.
		MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D,
				"MMM.info.BossAstrid.mechanismSkillType." + this.mechanismSkillType);
		if (this.mechanismSkillType == 1)
		{// 弓箭塔模式
			// Each type starts with long invincibility that only cannon and crossbow hits get
			// past; disableMechanismSkill removes it.
			PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 999999, 1);
			MMM.teleport(this, spawnPointPos);
			this.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 999999, 5));
			this.crossBowHitCount = 0;
		}
		if (this.mechanismSkillType == 2)
		{// 汲取晶體
			PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 999999, 1);
			this.func_70690_d(new PotionEffect(Potion.field_76421_d.func_76396_c(), 999999, 0));
			EntityAbsorbCrystal eac1 = new EntityAbsorbCrystal(field_70170_p);
			EntityAbsorbCrystal eac2 = new EntityAbsorbCrystal(field_70170_p);
			eac1.func_70080_a(spawnPointPos.X + 7 + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z + 0.5F, 0, 0);
			eac2.func_70080_a(spawnPointPos.X - 7 + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z + 0.5F, 0, 0);
			this.field_70170_p.func_72838_d(eac1);
			this.field_70170_p.func_72838_d(eac2);
			if (this.Difficult.ordinal() > 1)
			{
				EntityAbsorbCrystal eac3 = new EntityAbsorbCrystal(field_70170_p);
				EntityAbsorbCrystal eac4 = new EntityAbsorbCrystal(field_70170_p);
				eac3.func_70080_a(spawnPointPos.X + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z + 7 + 0.5F, 0, 0);
				eac4.func_70080_a(spawnPointPos.X + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z - 7 + 0.5F, 0, 0);
				this.field_70170_p.func_72838_d(eac3);
				this.field_70170_p.func_72838_d(eac4);
			}
		}
		if (this.mechanismSkillType == 3)
		{// 生產煙幕晶體
			PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 999999, 1);

			this.func_70690_d(new PotionEffect(Potion.field_76441_p.func_76396_c(), 999999, 1));
			this.func_70690_d(new PotionEffect(Potion.field_76424_c.func_76396_c(), 999999, 0));

			EntitySmokeCrystal esc1 = new EntitySmokeCrystal(field_70170_p);
			EntitySmokeCrystal esc2 = new EntitySmokeCrystal(field_70170_p);
			esc1.func_70080_a(spawnPointPos.X + 7 + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z + 0.5F, 0, 0);
			esc2.func_70080_a(spawnPointPos.X - 7 + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z + 0.5F, 0, 0);
			this.field_70170_p.func_72838_d(esc1);
			this.field_70170_p.func_72838_d(esc2);

			if (this.Difficult.ordinal() > 1)
			{
				EntitySmokeCrystal esc3 = new EntitySmokeCrystal(field_70170_p);
				EntitySmokeCrystal esc4 = new EntitySmokeCrystal(field_70170_p);
				esc3.func_70080_a(spawnPointPos.X + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z + 7 + 0.5F, 0, 0);
				esc4.func_70080_a(spawnPointPos.X + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z - 7 + 0.5F, 0, 0);
				this.field_70170_p.func_72838_d(esc3);
				this.field_70170_p.func_72838_d(esc4);
			}

		}

	}

	/** 機制技能執行 */
	public void doMechanismSkill()
	{
		if (!field_70170_p.field_72995_K)
		{
			if (this.mechanismSkillType == 1)
			{// 弓箭塔模式
				this.canChangeStyle = false;

				// Crossbow tower: every tick, each player within 24 above spawn Y - 4 takes
				// attack(1500) with no knockback, and four fire balls fall on them from 5 to 6
				// blocks up at -1.2 per tick. Only crossbow hits in func_70097_a end it.
				List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 24F);
				for (int s = 0; s < list.size(); s++)
				{
					EntityPlayer temp = list.get(s);
					if (temp.field_70163_u > this.spawnPointPos.Y - 4)
					{
						MMM.attackEntityNoKnockBack(temp, DamageSource.field_76376_m, attack(1500));
						for (int zz = 0; zz < 4; zz++)
						{
							EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 100, ManaElements.Fire, 13, null);
							ball.field_70165_t = temp.field_70165_t + (0.5D - field_70170_p.field_73012_v.nextFloat()) * 2D;
							ball.field_70163_u = temp.field_70163_u + 5F + field_70170_p.field_73012_v.nextFloat();
							ball.field_70161_v = temp.field_70161_v + (0.5D - field_70170_p.field_73012_v.nextFloat()) * 2D;
							ball.field_70159_w = 0.0D;
							ball.field_70181_x = -1.2000000476837158D;
							ball.field_70179_y = 0.0D;
							ball.particle = null;
							ball.setSize(1.25F);
							ball.setImpactFX(false);
							ball.sound = true;
							ball.setSpaceTextureID(7);
							ball.spelltype = SpellType.Poison;
							field_70170_p.func_72838_d(ball);
						}
					}
				}

			}
			if (this.mechanismSkillType == 2)
			{// 汲取晶體
				// Once per 20 ticks, while an EntityAbsorbCrystal is within 125 blocks, each
				// player within 64 above spawn Y - 4 is linked by effect 56 and takes 0.02 to 0.1
				// ChaosDamage by difficulty; the boss heals 3% of their max health times 100 to
				// 300. Example, NORMAL with two 400-health players: (12 + 12) * 150 = 3600.
				if (time % 20 == 0)
				{
					boolean has = false;
					List<Entity> listentity = MMM.findEntity(this, 125);
					if (!listentity.isEmpty())
					{
						for (int s = 0; s < listentity.size(); s++)
						{
							if (listentity.get(s) instanceof EntityAbsorbCrystal)
							{
								has = true;
								break;
							}
						}
					}
					if (has)
					{
						int tempheal = 0;
						int heal = 0;
						List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 64F);
						for (int s = 0; s < list.size(); s++)
						{
							EntityPlayer temp = list.get(s);
							if (temp.field_70163_u > this.spawnPointPos.Y - 4)
							{
								PacketHandlerMana.INSTANCE.sendToAllAround(
										new MessageFX(56, temp.field_70165_t, temp.field_70163_u + temp.field_70131_O * 0.5F, temp.field_70161_v,
												field_70165_t, field_70163_u + field_70131_O * 0.5F, field_70161_v),
										new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), temp.field_70165_t, temp.field_70163_u + 1,
												temp.field_70161_v, 32.0F));

								tempheal = (int) (temp.func_110138_aP() * 0.03F);

								switch (this.Difficult)
								{
									case EASY:
									{
										temp.func_70097_a(AttackType.ChaosDamage, 0.02F);
										break;
									}
									case HARD:
										temp.func_70097_a(AttackType.ChaosDamage, 0.05F);
										break;
									case HELL:
										temp.func_70097_a(AttackType.ChaosDamage, 0.1F);
										break;
									case NORMAL:
										temp.func_70097_a(AttackType.ChaosDamage, 0.03F);
										break;

								}

								heal += tempheal;
							}
						}
						if (heal > 0)
						{

							switch (this.Difficult)
							{
								case EASY:
									heal = heal * 100;
									break;
								case HARD:
									heal = heal * 200;
									break;
								case HELL:
									heal = heal * 300;
									break;
								case NORMAL:
									heal = heal * 150;
									break;

							}

							this.func_70691_i(heal);
						}
					} else
					{
						// No crystal left ends the skill.
						this.disableMechanismSkill();
					}

				}
			}
			// The skill lasts until no EntitySmokeCrystal remains within 125 blocks.
			if (this.mechanismSkillType == 3 && time % 20 == 0)
			{
				boolean has = false;
				List<Entity> listentity = MMM.findEntity(this, 125);
				if (!listentity.isEmpty())
				{
					for (int s = 0; s < listentity.size(); s++)
					{
						if (listentity.get(s) instanceof EntitySmokeCrystal)
						{
							has = true;
							break;
						}
					}
				}
				if (!has)
				{
					this.disableMechanismSkill();
				}
			}
		}
	}

	/** 穷极闪电 */
	public boolean ultimateLightning()
	{
		// Returns false while a strike runs so the later stage events wait. The charge counts only
		// ticks at full combat, so a strike needs 4801 such ticks, not 4801 ticks overall.
		if (!field_70170_p.field_72995_K)
		{
			if (this.combat >= this.combatMax)
			{
				this.timeUltimateLightning++;
			}

			if (this.timeUltimateLightning > 240 * 20)
			{
				this.useUltimateLightning = true;
				this.timeUltimateLightning = 0;
			}

			if (this.useUltimateLightning)
			{
				this.timeUltimateLightningAttack++;
				this.canChangeStyle = false;

				// The target is fixed at the start and kept even if the boss switches targets;
				// with no target nothing fires, but the 200-tick limit still ends the strike.
				if (this.useUltimateLightningTarget == null)// 選定目標
				{
					useUltimateLightningTarget = this.func_70638_az();
				}

				if (useUltimateLightningTarget != null)
				{
					// 向目標發射雷電
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(55, field_70165_t, field_70163_u + 3F, field_70161_v, useUltimateLightningTarget.field_70165_t,
									useUltimateLightningTarget.field_70163_u + useUltimateLightningTarget.field_70131_O * 0.5F,
									useUltimateLightningTarget.field_70161_v),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), field_70165_t, field_70163_u + 1F, field_70161_v, 32.0F));

					if (this.timeUltimateLightningAttack % 3 == 0)
					{
						if (useUltimateLightningTarget.func_70097_a(DamageSource.field_76376_m, attack(12500)))
						{
							ManaMetalModRoot root = MMM.getEntityNBT(useUltimateLightningTarget);
							if (root != null)
							{
								PotionEffectM3.addPotion(root, PotionM3.potionCurse, 10, 0);
								PotionEffectM3.addPotion(root, PotionM3.potionLavaDead, 10, 0);
								PotionEffectM3.addPotion(root, PotionM3.potionPoison, 10, 0);
								PotionEffectM3.addPotion(root, PotionM3.potionMissed, 10, 0);
								PotionEffectM3.addPotion(root, PotionM3.potionBadArmor, 10, 0);

								PotionEffectM3.addPotion(root, PotionM3.potionParalysis, 10, 0);
								PotionEffectM3.addPotion(root, PotionM3.potionFireDisabled, 10, 0);
								PotionEffectM3.addPotion(root, PotionM3.potionFireTwitch, 10, 0);
								PotionEffectM3.addPotion(root, PotionM3.potionBreakArmor, 10, 0);
							}
						}
						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Thunder), 1.0F,
								(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

					}
					// A target with func_70128_L set ends the strike early so a new charge can
					// build; the charge timer was already zeroed when the strike began.
					if (useUltimateLightningTarget.field_70128_L)
					{
						timeUltimateLightningAttack = 0;
						useUltimateLightning = false;
						useUltimateLightningTarget = null;
					}
				}
				if (timeUltimateLightningAttack > 200)
				{
					timeUltimateLightningAttack = 0;
					useUltimateLightning = false;
					useUltimateLightningTarget = null;
				}
				return false;
			}
		}
		return true;
	}

	/** 黑暗区域 */
	public boolean darkArea()
	{
		// Counts only while canDarkAoe is set; from 4201 to 4300 the event runs and returns false.
		// At 4201 the boss teleports to the centre; at 4204 it gets a 140-tick field_76421_d at
		// amplifier 6, brief invincibility and a dark rune.
		if (!field_70170_p.field_72995_K)
		{
			if (canDarkAoe)
			{
				timeDarkArea++;
			}

			if (timeDarkArea > 70 * 60 && timeDarkArea < 70 * 60 + 101)
			{
				this.canChangeStyle = false;

				if (timeDarkArea == 70 * 60 + 1)
				{
					func_85030_a("mob.endermen.portal", 2F, 1F);
					MMM.teleport(this, spawnPointPos.X + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z + 0.5F);
					areaAoeType = field_70170_p.field_73012_v.nextInt(2);
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.darkaoe");
				}

				if (timeDarkArea == 70 * 60 + 4)
				{
					this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 7 * 20, 6));
					PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 7, 0);
					this.spawnRuneFXServerSound(this, ManaElements.Dark, 130, 4, true, 64);
				}

				// At 4300 every field_150371_ca floor block becomes BlockDarkAreas, the grass AOE
				// timer is set back 200 and the gravity cycle restarts.
				if (timeDarkArea == 70 * 60 + 100)
				{
					this.timeAreaAoe -= 200;
					this.gravityBall = 0;
					this.repBlocks(Blocks.field_150371_ca, ItemCraft10.BlockDarkAreas);
				}

				return false;
			} else if (timeDarkArea > 5500)
			{
				// Past 5500 the floor is restored and the timer restarts at 1000 - combat*10:
				// combat 60 gives 400, so the next event is 3801 counted ticks away; combat above
				// 100 starts it below zero.
				timeDarkArea = 1000 - combat * 10;
				this.repBlocks(ItemCraft10.BlockDarkAreas, Blocks.field_150371_ca);
			}

		}
		return true;
	}

	/** 修改方塊 */
	public void repBlocks(Block source, Block target)
	{
		// Swaps source for target on the single layer at spawn Y - 2 over a 47 by 47 square,
		// writing metadata 0 with flag 2.
		for (int x = -23; x < 24; x++)
		{
			for (int z = -23; z < 24; z++)
			{
				if (field_70170_p.func_147439_a(spawnPointPos.X + x, spawnPointPos.Y - 2, spawnPointPos.Z + z) == source)
				{
					field_70170_p.func_147465_d(spawnPointPos.X + x, spawnPointPos.Y - 2, spawnPointPos.Z + z, target, 0, 2);
				}
			}
		}
	}

	/** 玫瑰炸弹 */
	public void spawnRoseBomb()
	{
		// Every 401 counted ticks, only the first two players in the list within 48 are
		// considered; each whose field_70153_n is null and who stands above spawn Y - 4 gets a
		// rose bomb spawned 2 above, then passed to func_70078_a with that player.
		if (!field_70170_p.field_72995_K)
		{
			this.timeRoseBomb++;
			if (this.timeRoseBomb > 20 * 20)
			{
				this.timeRoseBomb = 0;
				List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 48F);
				for (int s = 0; s < list.size() && s < 2; s++)
				{
					EntityPlayer temp = list.get(s);
					if (temp.field_70153_n == null && temp.field_70163_u > this.spawnPointPos.Y - 4)
					{
						EntityRoseBomb bomb = new EntityRoseBomb(field_70170_p);
						bomb.func_70080_a(temp.field_70165_t, temp.field_70163_u + 2F, temp.field_70161_v, 0, 0);
						field_70170_p.func_72838_d(bomb);
						bomb.func_70078_a(temp);
					}
				}
			}
		}
	}

	/** 生成漂浮平台 */
	public void spawnFloatingPlatform()
	{
		// Builds a staircase of 3 by 3 platforms on both sides at X ± 29: a pair at 5000, when the
		// boss also returns to the centre, then rows every 15 ticks, each 4 further out on Z and 1
		// higher, ending at 5090 with crystal platforms at Z ± 25; the counter resets after 5095.
		if (!field_70170_p.field_72995_K)
		{
			this.spawnFloatingPlatformTime++;
			if (this.spawnFloatingPlatformTime > 20 * 250 - 1)
			{
				// This local shadows the field time: platform lifetime is 420 minus 30 per
				// difficulty ordinal, 330 at ordinal 3.
				int time = 21 * 20 - this.Difficult.ordinal() * 30;

				if (this.spawnFloatingPlatformTime == 20 * 250)
				{
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y - 3, spawnPointPos.Z, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y - 3, spawnPointPos.Z, time);
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":fly_stair", spawnPointPos.X, spawnPointPos.Y, spawnPointPos.Z, 6D, 0.93F,
							32D);
					MMM.teleport(this, spawnPointPos.X + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z + 0.5F);
				}
				if (this.spawnFloatingPlatformTime == 20 * 250 + 15)
				{
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y - 2, spawnPointPos.Z + 5, time);
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y - 2, spawnPointPos.Z - 5, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y - 2, spawnPointPos.Z + 5, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y - 2, spawnPointPos.Z - 5, time);
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":fly_stair", spawnPointPos.X, spawnPointPos.Y, spawnPointPos.Z, 6D, 0.9F,
							32D);
				}
				if (this.spawnFloatingPlatformTime == 20 * 250 + 30)
				{
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y - 1, spawnPointPos.Z + 9, time);
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y - 1, spawnPointPos.Z - 9, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y - 1, spawnPointPos.Z + 9, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y - 1, spawnPointPos.Z - 9, time);
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":fly_stair", spawnPointPos.X, spawnPointPos.Y, spawnPointPos.Z, 6D, 0.87F,
							32D);
				}
				if (this.spawnFloatingPlatformTime == 20 * 250 + 45)
				{
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y + 0, spawnPointPos.Z + 13, time);
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y + 0, spawnPointPos.Z - 13, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y + 0, spawnPointPos.Z + 13, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y + 0, spawnPointPos.Z - 13, time);
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":fly_stair", spawnPointPos.X, spawnPointPos.Y, spawnPointPos.Z, 6D, 0.84F,
							32D);
				}

				if (this.spawnFloatingPlatformTime == 20 * 250 + 60)
				{
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y + 1, spawnPointPos.Z + 17, time);
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y + 1, spawnPointPos.Z - 17, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y + 1, spawnPointPos.Z + 17, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y + 1, spawnPointPos.Z - 17, time);
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":fly_stair", spawnPointPos.X, spawnPointPos.Y, spawnPointPos.Z, 6D, 0.81F,
							32D);
				}
				if (this.spawnFloatingPlatformTime == 20 * 250 + 75)
				{
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y + 2, spawnPointPos.Z + 21, time);
					floatingPlatform(spawnPointPos.X + 29, spawnPointPos.Y + 2, spawnPointPos.Z - 21, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y + 2, spawnPointPos.Z + 21, time);
					floatingPlatform(spawnPointPos.X - 29, spawnPointPos.Y + 2, spawnPointPos.Z - 21, time);
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":fly_stair", spawnPointPos.X, spawnPointPos.Y, spawnPointPos.Z, 6D, 0.78F,
							32D);
				}

				if (this.spawnFloatingPlatformTime == 20 * 250 + 90)
				{// 生成毒晶体

					// Exactly two of the four corner platforms carry a crystal; the loop rerolls
					// until the second index differs from the first.
					boolean[] data = new boolean[4];

					int true1 = field_70170_p.field_73012_v.nextInt(4);
					int true2 = 0;
					do
					{
						true2 = field_70170_p.field_73012_v.nextInt(4);
					} while (true2 == true1);

					data[true1] = true;
					data[true2] = true;

					floatingPlatformCrystal(spawnPointPos.X + 29, spawnPointPos.Y + 3, spawnPointPos.Z + 25, time, data[0]);
					floatingPlatformCrystal(spawnPointPos.X + 29, spawnPointPos.Y + 3, spawnPointPos.Z - 25, time, data[1]);
					floatingPlatformCrystal(spawnPointPos.X - 29, spawnPointPos.Y + 3, spawnPointPos.Z + 25, time, data[2]);
					floatingPlatformCrystal(spawnPointPos.X - 29, spawnPointPos.Y + 3, spawnPointPos.Z - 25, time, data[3]);
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":fly_stair", spawnPointPos.X, spawnPointPos.Y, spawnPointPos.Z, 6D, 0.75F,
							32D);
				}

				if (this.spawnFloatingPlatformTime > 20 * 250 + 95)
				{
					this.spawnFloatingPlatformTime = 0;
				}
			}
		}
	}

	/** 生产漂浮平台晶体 */
	public void floatingPlatformCrystal(int x, int y, int z, int time, boolean hasCrystal)
	{
		// Lays the same 3 by 3 platform as floatingPlatform and, when hasCrystal is set, one
		// EntityRosePoisonCrystal on the centre tile whose maxtime equals the platform lifetime.
		for (int dx = -1; dx < 2; dx++)
		{
			for (int dz = -1; dz < 2; dz++)
			{
				TileEntityFloatingPlatform.setFloatingPlatform(field_70170_p, x + dx, y, z + dz, 0, time);
				if (hasCrystal && dx == 0 && dz == 0)
				{
					EntityRosePoisonCrystal erpc = new EntityRosePoisonCrystal(field_70170_p);
					erpc.func_70080_a(x + dx + 0.5F, y + 1F, z + dz + 0.5F, 0, 0);
					erpc.maxtime = time;
					field_70170_p.func_72838_d(erpc);
				}
			}
		}
	}

	/** 生产漂浮平台 */
	public void floatingPlatform(int x, int y, int z, int time)
	{
		// Lays 3 by 3 platform tiles centred on x, z at height y, each given lifetime time.
		for (int dx = -1; dx < 2; dx++)
		{
			for (int dz = -1; dz < 2; dz++)
			{
				TileEntityFloatingPlatform.setFloatingPlatform(field_70170_p, x + dx, y, z + dz, 0, time);
			}
		}
	}

	/** 生成眼睛 */
	public void spawnEye()
	{
		// Once the counter passes spawnEyeMax it resets and the next threshold becomes 4200 +
		// combat*20, 5800 at combat 80; if an EntityRoseEye is already within 125 blocks no eye is
		// made and a full cycle must pass.
		if (!field_70170_p.field_72995_K)
		{
			this.spawnEye += 1;
			if (this.spawnEye > this.spawnEyeMax)
			{
				this.spawnEye = 0;
				this.spawnEyeMax = 4200 + this.combat * 20;

				List<Entity> listentity = MMM.findEntity(this, 125);
				if (!listentity.isEmpty())
				{
					for (int s = 0; s < listentity.size(); s++)
					{
						if (listentity.get(s) instanceof EntityRoseEye)
						{
							return;
						}
					}
				}

				EntityRoseEye eye = new EntityRoseEye(field_70170_p);
				eye.func_70080_a(spawnPointPos.X + 0.5F, spawnPointPos.Y + 5F, spawnPointPos.Z + 0.5F, 0, 0);
				// Set to spawn Y - 4, the same height this class uses in its player height checks.
				eye.miniTargetPosY = spawnPointPos.Y - 4;
				if (!field_70170_p.field_72995_K)
				{
					field_70170_p.func_72838_d(eye);
					arcLightning_vanilla(field_70170_p, spawnPointPos, 100, 220, 0, 0);
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.spawnEye");
				}
			}

		}
	}

	/** 全領域性Boss技 */
	public boolean doPotionGrassAOE()
	{
		// Counts only while no barrier is up. Past 1200 it clears canChangeStyle and canDarkAoe
		// and returns false every tick until it resolves at 1325.
		if (!field_70170_p.field_72995_K)
		{
			if (this.isDarkBarrier <= 0)
			{
				timeAreaAoe++;
			}

			if (timeAreaAoe > 20 * 60)
			{
				this.canChangeStyle = false;
				this.canDarkAoe = false;

				// At 1201 the boss teleports to the centre and rolls areaAoeType, which the
				// message key shows; at 1204 it gets a 140-tick field_76421_d and brief
				// invincibility, and effect 44 goes out every 4 ticks of the window.
				if (timeAreaAoe == 20 * 60 + 1)
				{
					func_85030_a("mob.endermen.portal", 2F, 1F);
					MMM.teleport(this, spawnPointPos.X + 0.5F, spawnPointPos.Y + 1F, spawnPointPos.Z + 0.5F);
					areaAoeType = field_70170_p.field_73012_v.nextInt(2);
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.aoe." + areaAoeType);
				}

				if (timeAreaAoe == 20 * 60 + 4)
				{
					this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 7 * 20, 6));
					PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 7, 0);
					this.spawnRuneFXServerSound(this, ManaElements.Grass, 130, 4, true, 64);
				}

				if (timeAreaAoe % 4 == 0)
				{
					PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(44, field_70165_t, field_70163_u + 1.8F, field_70161_v, 0, 0, 0), MMM.getTargetPoint(this, 64F));
				}
				// At 1325, each player within 64 above spawn Y - 4 not within isBlock range of
				// field_150349_c (type 0) or field_150398_cm (type 1) takes attackUseChaos and a
				// fake explosion; each one costs the boss 5 combat, so two misses cost 10 and can
				// drive combat to 0 and fail.
				if (timeAreaAoe > 20 * 60 + 124)
				{
					// Dark area counting resumes, 100 ticks behind where it stopped.
					this.canDarkAoe = true;
					this.timeDarkArea -= 100;

					timeAreaAoe = 0;
					this.gravityBall = 0;
					int count = 0;
					List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 64F);

					if (areaAoeType == 0)
					{
						for (int s = 0; s < list.size(); s++)
						{
							EntityPlayer temp = list.get(s);
							if (temp.field_70163_u > this.spawnPointPos.Y - 4)
							{
								if (!this.isBlock(temp, Blocks.field_150349_c))
								{
									PacketHandlerMana.INSTANCE.sendToAllAround(
											new MessageFX(41, field_70165_t, field_70163_u + 1.8F, field_70161_v, temp.field_70165_t,
													temp.field_70163_u + temp.field_70131_O * 0.5F, temp.field_70161_v),
											MMM.getTargetPoint(this, 64F));
									MMM.attackUseChaos(temp, 1F);
									MMM.fakeExplosion(this.field_70170_p, temp, 3, 100F, true);
									count++;
								}
							}
						}
					}

					if (areaAoeType == 1)
					{
						for (int s = 0; s < list.size(); s++)
						{
							EntityPlayer temp = list.get(s);
							if (temp.field_70163_u > this.spawnPointPos.Y - 4)
							{
								if (!this.isBlock(temp, Blocks.field_150398_cm))
								{
									PacketHandlerMana.INSTANCE.sendToAllAround(
											new MessageFX(41, field_70165_t, field_70163_u + 1.8F, field_70161_v, temp.field_70165_t,
													temp.field_70163_u + temp.field_70131_O * 0.5F, temp.field_70161_v),
											MMM.getTargetPoint(this, 64F));
									MMM.attackUseChaos(temp, 1F);
									MMM.fakeExplosion(this.field_70170_p, temp, 3, 100F, true);
									count++;
								}
							}
						}
					}
					if (count > 0)
					{
						this.combat -= count * 5;
						this.setCombat(this.combat);
					}
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * Checks 36 blocks: a 3 by 3 area around the player's position cast to int, from 2 below to 1
	 * above; the cast rounds toward zero, so at negative coordinates the area sits one block off
	 * the floor value.
	 */
	public boolean isBlock(EntityPlayer target, Block block)
	{
		int dx = (int) target.field_70165_t, dy = (int) target.field_70163_u, dz = (int) target.field_70161_v;
		for (int x = -1; x < 2; x++)
		{
			for (int z = -1; z < 2; z++)
			{
				for (int y = -2; y < 2; y++)
				{
					if (target.field_70170_p.func_147439_a(dx + x, dy + y, dz + z) == block)
					{
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Only with field_72995_K false: adds an EntityLightningBoltPower through func_72942_c with
	 * damage and colour, sends effect 5 with the colour cast to int to players within 64, and
	 * plays thunder4.
	 */
	public void arcLightning_vanilla(World world, Pos pos, float damage, float r, float g, float b)
	{
		if (!world.field_72995_K)
		{
			world.func_72942_c(new EntityLightningBoltPower(world, pos.X, pos.Y, pos.Z, damage, r, g, b));
			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(5, pos.X, pos.Y, pos.Z, (int) r, (int) g, (int) b),
					new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), pos.X, pos.Y, pos.Z, 64D));
			MMM.playSoundFromServer(world, MMM.getMODID() + ":thunder4", pos.X, pos.Y, pos.Z, 8D, 0.8F + world.field_73012_v.nextFloat() * 0.2F, 64D);
		}
	}

	/** 獲取當前戰斗值 */
	public boolean isCombat(float data)
	{
		// True when combat is at least data times combatMax: with combatMax 150, isCombat(0.7F)
		// needs 105.
		return this.combat >= this.combatMax * data;
	}

	/** 生成地錐陷阱 */
	public void spawnHammer()
	{
		// Counts down each Melee tick; below 0 it resets and places 2 traps, or 3 above ordinal 1,
		// each taking up to 64 tries for a visible air block within 16 on X and Z at the boss's Y
		// + 1 and over 1 block away; each is a type 68 object lasting 300 with attack(5000), data2
		// set at 70% combat.
		this.spawnHammer--;
		if (this.spawnHammer < 0)
		{
			this.spawnHammer = this.Difficult == IDungeonDifficult.HELL ? 200 : 300;
			int count = this.Difficult.ordinal() > 1 ? 3 : 2;
			for (int dd = 0; dd < count; dd++)
			{
				for (int s = 0; s < 64; s++)
				{
					int dx = (int) (field_70165_t - 16F + field_70170_p.field_73012_v.nextInt(33));
					int dz = (int) (field_70161_v - 16F + field_70170_p.field_73012_v.nextInt(33));
					int dy = (int) field_70163_u + 1;
					if (MMM.getBlockDistance(dx, dy, dz, field_70165_t, field_70163_u, field_70161_v) > 1 && this.field_70170_p.func_147437_c(dx, dy, dz)
							&& MMM.canEntityBeSeen(field_70170_p, this, dx, dy, dz))
					{
						EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 6 * 50, 68, attack(5000), this);
						obj.func_70080_a(dx + 0.5F, dy + 0.5F, dz + 0.5F, 0, 0);
						obj.data1 = 1;
						if (isCombat(0.7F))
						{
							obj.data2 = 1;
						}
						if (!this.field_70170_p.field_72995_K)
						{
							this.field_70170_p.func_72838_d(obj);
							this.arcLightning_vanilla(this.field_70170_p, new Pos(dx, dy, dz), 100, 220, 0, 0);
						}
						break;
					}
				}
			}
		}
	}

	/** 生成血池轮盘 */
	public void spawnBloodTower()
	{
		// Fires at 180 and 200 and resets after 201, so two waves every 202 Magic ticks; each
		// places 2 EntityBlossCrystal10, or 3 at 70% combat, on visible air within 12 blocks, with
		// up to 32 tries each.
		summonTower++;
		if (summonTower == 180 || summonTower == 200)
		{
			int count = isCombat(0.7F) ? 3 : 2;
			for (int dd = 0; dd < count; dd++)
			{
				for (int s = 0; s < 32; s++)
				{
					int dx = (int) (field_70165_t - 12F + field_70170_p.field_73012_v.nextInt(25));
					int dz = (int) (field_70161_v - 12F + field_70170_p.field_73012_v.nextInt(25));
					int dy = (int) field_70163_u;
					if (MMM.getBlockDistance(dx, dy, dz, field_70165_t, field_70163_u, field_70161_v) > 1 && this.field_70170_p.func_147437_c(dx, dy, dz)
							&& MMM.canEntityBeSeen(field_70170_p, this, dx, dy, dz))
					{
						EntityBlossCrystal10 temp = new EntityBlossCrystal10(this.field_70170_p);
						temp.typedata = 1;
						temp.func_70080_a(dx + 0.5F, dy + 0.5F, dz + 0.5F, 0, 0);
						if (!field_70170_p.field_72995_K)
						{
							this.field_70170_p.func_72838_d(temp);
						}
						break;
					}
				}
			}
		}
		if (summonTower > 201)
		{
			summonTower = 0;
		}
	}

	// 重力球攻击
	public boolean fireBallAttackgravity(int type)
	{
		// Counts only while there is a target. After 100 it faces the target; at 101 it casts a
		// dark rune and gets a 100-tick field_76421_d at amplifier 5; at 160, 170 and 180 it fires
		// seven balls with offsets -48 to 48 in steps of 16, speed 3.5 above 70% combat else 2.5;
		// at 181 it restarts.
		if (this.func_70638_az() != null)
		{
			this.gravityBall++;
			if (this.gravityBall > 100)
			{

				this.see_target();
				if (this.gravityBall == 101)
				{
					this.spawnRuneFXServerSound(this, ManaElements.Dark, 100, 4, true, 32);
					this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 5));
				}
				if (this.gravityBall > 150)
				{

					if (this.gravityBall % 10 == 0)
					{
						float attack_ball = 3500F;
						float basespeed = this.combat > this.combatMax * 0.7F ? 3.5F : 2.5F;

						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F,
								(field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

						EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2, 0, basespeed);
						EntityMagicBallGravity ball1 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2, 16, basespeed);
						EntityMagicBallGravity ball2 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2, 32, basespeed);

						EntityMagicBallGravity ball3 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2, -16, basespeed);
						EntityMagicBallGravity ball4 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2, -32, basespeed);

						EntityMagicBallGravity ball5 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2, 48, basespeed);
						EntityMagicBallGravity ball6 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type, 2, -48, basespeed);

						if (!field_70170_p.field_72995_K)
						{
							field_70170_p.func_72838_d(ball0);
							field_70170_p.func_72838_d(ball1);
							field_70170_p.func_72838_d(ball2);
							field_70170_p.func_72838_d(ball4);

							field_70170_p.func_72838_d(ball3);
							field_70170_p.func_72838_d(ball5);
							field_70170_p.func_72838_d(ball6);
						}
					}

					if (gravityBall > 180)
					{
						gravityBall = 0;
					}
				}
				return false;
			}
		}
		return true;
	}

	/** 獲取弓箭雨 */
	public void doArrowstorm()
	{
		// From 301 to 401, on even ticks of time, arrows with attack(5000) go at a target under 20
		// blocks away; then the count resets. func_82196_d holds back the regular ranged shot from
		// 300 on.
		arrowstorm++;
		if (arrowstorm > 300)
		{
			if (this.time % 2 == 0 && this.func_70638_az() != null && this.func_70032_d(this.func_70638_az()) < 20F)
			{
				ProjectileHelp.doArrowAttack(this, this.func_70638_az(), attack(5000), true, false, 10, 0);
			}
			if (arrowstorm > 20 * 20)
			{
				arrowstorm = 0;
			}

		}
	}

	/** 追蹤炸彈 */
	public void doBigArrow()
	{
		// Below 0 it resets to 100 on EASY, 80 on NORMAL, 60 on HARD and HELL; for each of the
		// first two players within 64 where player.func_70685_l(this) is true, up to two type 66
		// objects lasting 80 with attack(20000) go within 5 blocks of them, data1 set at 70%
		// combat.
		bigarrow--;
		if (bigarrow < 0)
		{
			switch (this.Difficult)
			{
				case EASY:
					bigarrow = 100;
					break;
				case HARD:
					bigarrow = 60;
					break;
				case HELL:
					bigarrow = 60;
					break;
				case NORMAL:
					bigarrow = 80;
					break;

			}
			List<EntityPlayer> list = MMM.findPlayersNoCreate(this, 64F);
			int z = 0;
			if (!list.isEmpty())
			{
				boolean isover70 = isCombat(0.7F);
				for (int s = 0; s < list.size() && s < 2; s++)
				{
					EntityPlayer player = list.get(s);
					if (player != null && player.func_70685_l(this))
					{
						int spawncount = 0;
						for (int sp = 0; sp < 32; sp++)
						{
							int x = (int) player.field_70165_t + field_70170_p.field_73012_v.nextInt(11) - 5;
							int y = (int) player.field_70163_u;
							z = ((int) player.field_70161_v + field_70170_p.field_73012_v.nextInt(11) - 5);
							if (MMM.getBlockDistance(player.field_70165_t, player.field_70163_u, player.field_70161_v, x, y, z) > 1
									&& field_70170_p.func_147437_c(x, y, z) && MMM.canEntityBeSeen(field_70170_p, player, x, y, z))
							{
								EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 4 * 20, 66, attack(20000), this);
								obj.func_70080_a(x + 0.5F, y + 0.5F, z + 0.5F, 0, 0);
								if (isover70)
								{
									obj.data1 = 1;
								}
								this.field_70170_p.func_72838_d(obj);
								spawncount++;
								if (spawncount > 1)
								{
									break;
								}
							}
						}
					}
				}
			}
		}
	}

	/** 更改目標 */
	@Override
	public void changeTarget()
	{
		// A rose eye target is dropped before the inherited logic picks a new target.
		if (func_70638_az() != null && func_70638_az() instanceof EntityRoseEye)
		{
			func_70624_b(null);
		}
		super.changeTarget();
	}

	/**
	 * nextInt(16) - nextInt(16) spans -15 to 15 and -8 to 8 is rerolled, so the result lies in -15
	 * to -9 or 9 to 15.
	 */
	public int findRandomXZ()
	{
		int temp = 0;
		do
		{
			temp = field_70170_p.field_73012_v.nextInt(16) - field_70170_p.field_73012_v.nextInt(16);
		} while (temp <= 8 && temp >= -8);
		return temp;
	}

	/**
	 * Records the current position as the arena centre, announces the boss, and gives 100 ticks of
	 * field_76421_d and 5 of invincibility.
	 */
	public void setPos()
	{
		spawnPointPos = new Pos(this);
		if (!field_70170_p.field_72995_K)
		{
			MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.say1");
			MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.say2");
		}
		this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 5 * 20, 0));
		PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 5, 0);
	}

	/**
	 * Points the look helper at the target's eye height and re-sets the boss's position with an
	 * angle of getAngle from the target to the boss plus 90.
	 */
	public void see_target()
	{
		if (this.func_70638_az() != null)
		{
			Entity targetedEntity = this.func_70638_az();
			this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u + targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10F,
					this.func_70646_bf());
			this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
					getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, this.field_70165_t, this.field_70161_v) + 90F,
					(float) (targetedEntity.field_70163_u - this.field_70163_u + targetedEntity.func_70047_e()));
			this.func_70671_ap().func_75649_a();
		}
	}

	protected void func_70628_a(boolean playerHIT, int luck)
	{
		super.func_70628_a(playerHIT, luck);
	}

	/**
	 * With the target 2 to 6 away, on 1 call in 10 and when MMM.canUpdate allows, the boss leaps
	 * in place of the inherited call: if field_70122_E is set, horizontal motion becomes 0.4
	 * toward the target plus 20% of the old motion, else the call does nothing. Example: 3 on X
	 * and 4 on Z (distance 5) gives 0.6*0.4 = 0.24 on X.
	 */
	protected void func_70785_a(Entity target, float distance)
	{
		if (distance > 2 && distance < 6 && this.field_70146_Z.nextInt(10) == 0 && MMM.canUpdate(this))
		{
			if (this.field_70122_E)
			{
				double dx = target.field_70165_t - this.field_70165_t;
				double dz = target.field_70161_v - this.field_70161_v;
				float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
				this.field_70159_w = (dx / dist * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D);
				this.field_70179_y = (dz / dist * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D);
				this.field_70181_x = 0.4000000059604645D;
			}
		} else
		{
			super.func_70785_a(target, distance);
		}
	}

	/**
	 * Filters in order: AttackType.Kill always passes; invincibility blocks all but cannon and
	 * crossbow; hits from this class or a rose eye and any gravity damage, by reference or
	 * matching field_76373_n, are ignored. Cannon and crossbow never deal damage: they cut
	 * styleAttack, drop the red shield for 30 steps, and in skill 1 crossbow hits count toward
	 * ending it.
	 */
	public boolean func_70097_a(DamageSource source, float damage)
	{
		if (source == AttackType.Kill)
		{
			return super.func_70097_a(source, damage);
		} else if (PotionEffectM3.isPotion(this, PotionM3.potionInvincible) && source != AttackType.CombatCannon
				&& source != AttackType.CombatCrossbow)
		{
			return false;
		} else if (source.func_76346_g() != null
				&& (source.func_76346_g() instanceof BossAstrid || source.func_76346_g() instanceof EntityRoseEye))
		{
			return false;
		} else if (source == AttackType.GravityDamage || source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))
		{
			return false;
		} else
		{
			if (source == AttackType.CombatCrossbow)
			{
				if (!field_70170_p.field_72995_K)
				{
					// The compound assignment truncates: styleAttack 9 becomes 7.
					this.styleAttack *= 0.8F;
				}
				if (this.mechanismSkillType == 1 && !field_70170_p.field_72995_K)
				{
					this.crossBowHitCount++;
					int needHit = 4;
					if (this.Difficult.ordinal() > 1)
					{
						needHit = 8;
					}

					if (this.crossBowHitCount >= needHit)
					{
						this.disableMechanismSkill();
					}

					damage = 0;
					return false;
				}
			}
			if (source == AttackType.CombatCannon)
			{
				this.styleAttack *= 0.9F;
			}

			if (source == AttackType.CombatCannon || source == AttackType.CombatCrossbow)
			{
				this.setRedShield(false);
				this.redShield = 30;
				damage = 0;
				return false;
			}
		}
		// Stage checks run before damage applies, each needing the previous stage, so one call can
		// step several: below 50% health at stage 0 it reaches stage 3 at once.
		this.changeStage(1, 0.85F);
		this.changeStage(2, 0.75F);
		this.changeStage(3, 0.5F);
		this.changeStage(4, 0.2F);

		return super.func_70097_a(source, damage);
	}

	/** 更改阶段 */
	public void changeStage(int target, float hp)
	{
		// Moves to target only from target - 1 and only below hp times max health. Each step sends
		// the boss message and red lightning; stage 3 adds invincibility until
		// disableMechanismSkill next runs and sets spawnEye so the next spawnEye call makes an
		// eye; stage 4 sets isBigSkill for roseHell.
		if (this.func_110143_aJ() < this.func_110138_aP() * hp && this.stage == target - 1)
		{
			this.stage = target;
			MMM.sendBossMessage(this, target, 0, 0, 64);
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100F, 255F, 0F, 0F);
			if (!field_70170_p.field_72995_K && M3Config.DEBUG)
			{
				List<EntityPlayer> list = MMM.findPlayers(this, 64);
				if (!list.isEmpty())
				{
					for (int s = 0; s < list.size(); s++)
					{
						MMM.addMessage(list.get(s), "boss stage : " + this.stage);
					}
				}
			}

			if (target == 2 && !this.field_70170_p.field_72995_K)
			{
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.stage2");
			}

			if (target == 3)
			{
				if (!this.field_70170_p.field_72995_K)
				{
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.stage3");
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.stage3.1");
				}
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 999999, 0);
				this.spawnEye = 99999;
			}

			if (target == 4 && !this.field_70170_p.field_72995_K)
			{
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.stage4");
				this.isBigSkill = true;
			}

		}

	}

	/** 传送 */
	public void teleportToEntity(EntityLivingBase target)
	{
		// Plays the portal sound at the old spot, then moves straight onto the target's position
		// and angles with none of teleportTo's ground and collision checks.
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);
		this.func_70080_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, target.field_70125_A);
	}

	/** 传送 */
	protected boolean teleportTo(double x, double y, double z)
	{
		// Posts an EnderTeleportEvent, returning false if it is cancelled, and uses its target. It
		// lowers Y until the block below has func_76230_c set on its material; if func_72899_e
		// fails, none is found above 0, the box collides or func_72953_d is true, the old position
		// is restored and false returned. On success 128 portal particles trace the path.
		EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0.0F);
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return false;
		}
		double d3 = this.field_70165_t;
		double d4 = this.field_70163_u;
		double d5 = this.field_70161_v;
		this.field_70165_t = event.targetX;
		this.field_70163_u = event.targetY;
		this.field_70161_v = event.targetZ;
		boolean flag = false;
		int i = MathHelper.func_76128_c(this.field_70165_t);
		int j = MathHelper.func_76128_c(this.field_70163_u);
		int k = MathHelper.func_76128_c(this.field_70161_v);
		if (this.field_70170_p.func_72899_e(i, j, k))
		{
			boolean flag1 = false;
			while (!flag1 && j > 0)
			{
				Block block = this.field_70170_p.func_147439_a(i, j - 1, k);
				if (block.func_149688_o().func_76230_c())
				{
					flag1 = true;
				} else
				{
					--this.field_70163_u;
					--j;
				}
			}
			if (flag1)
			{
				this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				if (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D))
				{
					flag = true;
				}
			}
		}
		if (!flag)
		{
			this.func_70107_b(d3, d4, d5);
			return false;
		} else
		{
			short short1 = 128;
			for (int l = 0; l < short1; ++l)
			{
				double d6 = l / (short1 - 1.0D);
				float f = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				double d7 = d3 + (this.field_70165_t - d3) * d6 + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
				double d8 = d4 + (this.field_70163_u - d4) * d6 + this.field_70146_Z.nextDouble() * this.field_70131_O;
				double d9 = d5 + (this.field_70161_v - d5) * d6 + (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
				this.field_70170_p.func_72869_a("portal", d7, d8, d9, f, f1, f2);
			}
			this.field_70170_p.func_72908_a(d3, d4, d5, "mob.endermen.portal", 1.0F, 1.0F);
			this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
			return true;
		}
	}

	/** 随机传送 */
	protected boolean teleportRandomly()
	{
		// Offsets -5 to 4 on X and Z and -3 to 2 on Y.
		double d0 = this.field_70165_t + this.field_70146_Z.nextInt(10) - 5.0D;
		double d1 = this.field_70163_u + this.field_70146_Z.nextInt(6) - 3.0D;
		double d2 = this.field_70161_v + this.field_70146_Z.nextInt(10) - 5.0D;
		return this.teleportTo(d0, d1, d2);
	}

	/** 随机传送 指定 */
	protected boolean teleportRandomlyEntity(Entity entity)
	{
		// Offsets -1 to 2 on X and Z at the entity's own Y.
		double d0 = entity.field_70165_t + this.field_70146_Z.nextInt(4) - 1.0D;
		double d1 = entity.field_70163_u;
		double d2 = entity.field_70161_v + this.field_70146_Z.nextInt(4) - 1.0D;
		return this.teleportTo(d0, d1, d2);
	}

	// 獲取角度
	public float getAngle(double px1, double py1, double px2, double py2)
	{
		// Degrees from the positive X axis of the vector (px2 - px1, py2 - py1), in -180 to 180:
		// (0, 1) gives 90 and (0, -1) gives -90. Equal points give 0/0, so the result is NaN.
		double x = px2 - px1;
		double y = py2 - py1;
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);
		double angle = 180 / (Math.PI / radian);
		if (y < 0)
		{
			angle = -angle;
		} else if ((y == 0) && (x < 0))
		{
			angle = 180;
		}
		return (float) angle;
	}

	/** 死亡清空实体 */
	public void deadKillObject()
	{
		// Removes every absorb crystal, meteor, gravity ball, rose bomb, EntityMagicObject, rose
		// eye, poison crystal and smoke crystal within 125 blocks, with no owner check, then
		// restores the dark area floor.
		List<Entity> list = MMM.findEntity(this, 125);
		if (!list.isEmpty())
		{
			for (int s = 0; s < list.size(); s++)
			{
				Entity target = list.get(s);
				if (target instanceof EntityAbsorbCrystal)
				{
					target.func_70106_y();
				}
				if (target instanceof EntityBlossDoomsMeteoriteUltimate)
				{
					target.func_70106_y();
				}
				if (target instanceof EntityMagicBallGravity)
				{
					target.func_70106_y();
				}
				if (target instanceof EntityRoseBomb)
				{
					target.func_70106_y();
				}
				if (target instanceof EntityMagicObject)
				{
					target.func_70106_y();
				}
				if (target instanceof EntityRoseEye)
				{
					target.func_70106_y();
				}
				if (target instanceof EntityRosePoisonCrystal)
				{
					target.func_70106_y();
				}
				if (target instanceof EntitySmokeCrystal)
				{
					target.func_70106_y();
				}
			}
		}
		this.repBlocks(ItemCraft10.BlockDarkAreas, Blocks.field_150371_ca);
	}

	/**
	 * Delays the inherited death handling: every 2 ticks a tall effect appears at an offset of -8
	 * to 9 on X and Z; at 101 it sends effect 9 and the death messages, heals players within 64
	 * through MMM.healEntity and clears the arena; from 101 on the inherited method runs each
	 * tick.
	 */
	protected void func_70609_aI()
	{
		field_70729_aU++;

		if (field_70729_aU % 2 == 0)
		{
			int dx = 9 - field_70170_p.field_73012_v.nextInt(18);
			int dz = 9 - field_70170_p.field_73012_v.nextInt(18);
			EntitySkill2DObjFX data = new EntitySkill2DObjFX(field_70170_p, 0, 11, 3);
			data.func_70080_a(field_70165_t + dx, field_70163_u, field_70161_v + dz, 0, 0);
			data.size = 3;
			data.sizeY = 60;
			if (!field_70170_p.field_72995_K)
			{
				field_70170_p.func_72838_d(data);
			}
		}

		if (field_70729_aU > 100)
		{
			if (this.field_70729_aU == 101)
			{
				if (!field_70170_p.field_72995_K)
				{
					PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0.0F, 0.0F, 0.0F, 0, 0, 0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), field_70165_t, field_70163_u, field_70161_v, 32.0F));
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.dead1");
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossAstrid.dead2");
				}
				List<EntityPlayer> list = MMM.findPlayers(this, 64);
				if (!list.isEmpty())
				{
					for (int s = 0; s < list.size(); s++)
					{
						MMM.healEntity(list.get(s), 1F);
					}
				}
				deadKillObject();
			}
			super.func_70609_aI();
		}

	}

	public boolean isBoss()
	{
		return true;
	}

	public IDungeonDifficult getIDungeonDifficult()
	{
		return this.Difficult;
	}

	public long getMobUUID()
	{
		return this.mobuuid;
	}

	public InstanceDungeonType getDungeonType()
	{
		// Ties this boss to the RoseGarden dungeon type.
		return InstanceDungeonType.RoseGarden;
	}

	public ManaElements getEntityElements()
	{
		return ManaElements.Fire;
	}

	public float getDefense()
	{
		// Starts at 0.45; above 70% combat it falls 0.005 per percent short of full, below 30% it
		// rises 0.02 per percent short; +0.08 while the shield is up, -0.08 under rose poison,
		// then clamped to 0 to 0.9. Combat 80 of 100 with shield up: 0.45 - 0.1 + 0.08 = 0.43;
		// combat 20 gives 0.45 + 1.6, clamped to 0.9.
		float defense = 0.45F;
		if (this.combat > this.combatMax * 0.7F)
		{
			float data = 100F - (float) this.combat / this.combatMax * 100;
			defense -= 0.005F * data;
		}
		if (this.combat < this.combatMax * 0.3F)
		{
			float data = 100F - (float) this.combat / this.combatMax * 100;
			defense += 0.02F * data;
		}
		if (this.redShield <= 0)
		{
			defense += 0.08F;
		}

		if (this.rosePoison > 0)
		{
			defense -= 0.08F;
		}

		if (defense > 0.9F)
		{
			defense = 0.9F;
		}
		if (defense < 0.0F)
		{
			defense = 0.0F;
		}
		return defense;
	}

	public int getLV()
	{
		return 125;
	}

	public float getExtraAttack()
	{
		return 0;
	}

	public int getFightPower()
	{
		return 0;
	}

	public int getPenetrationDefense()
	{
		return 325;
	}

	public boolean canPlayerAttackThis(EntityPlayer player, boolean is2Job)
	{
		// Only calls with is2Job true may attack.
		return is2Job;
	}

	public float[] getShield()
	{
		return shield;
	}

	public int getDeadCount(Entity Entity)
	{
		return this.deadCount;
	}

	public void addDeadCount(Entity Entity)
	{
		this.deadCount += 1;
	}

	public int getMaxDeadCount(Entity Entity)
	{
		// The max dead count is fixed at 10 whatever entity is passed.
		return 10;
	}

	public void deadEffect(Entity Entity)
	{
		// Lowers combat by 5 without writing slot 20; changeCombat resends it within 20 ticks, and
		// enough calls drive combat to 0 and fail.
		this.combat -= 5;
	}

	public void func_82196_d(EntityLivingBase target, float rage)
	{
		// Regular ranged shot from the AI task: only in Range style, while style changes are
		// allowed and arrowstorm is below 300, with attack(5000).
		if (this.canChangeStyle && this.style == AstridStyle.Range && this.arrowstorm < 300)
		{
			int attack = attack(5000);
			ProjectileHelp.doArrowAttack(this, target, attack, true, false, 10, 0);
		}
	}

	public boolean func_70085_c(EntityPlayer player)
	{
		// Rainbow apple with player.func_70093_af() true sets combat to 50 if exactly 100, to 80
		// if above 50, else to 50; otherwise styleCount jumps to 29, 59 or 89, one or two steps
		// before a switch. The rose poison crystal is used up for 120 steps of rose poison and
		// cuts styleAttack to 70%; either item returns true.
		if (player.func_71045_bC() != null)
		{
			if (player.func_71045_bC().func_77973_b() == ManaMetalMod.rainbowapple)
			{
				if (player.func_70093_af())
				{
					if (this.combat == 100)
					{
						this.combat = 50;
						this.setCombat(this.combat);
					} else
					{
						if (this.combat > 50)
						{
							this.combat = 80;
							this.setCombat(this.combat);
						} else
						{
							this.combat = 50;
							this.setCombat(this.combat);
						}
					}
				} else
				{
					if (this.styleCount < 29)
					{
						this.styleCount = 29;
						this.setStyleCount(styleCount);
					} else if (this.styleCount < 59)
					{
						this.styleCount = 59;
						this.setStyleCount(styleCount);
					} else if (this.styleCount < 89)
					{
						this.styleCount = 89;
						this.setStyleCount(styleCount);
					}
				}
				return true;
			} else if (player.func_71045_bC().func_77973_b() == ItemCraft10.ItemRosePoisonCrystal)
			{
				this.rosePoison = 20 * 6;
				MMM.removePlayerCurrentItem(player);
				field_70170_p.func_72926_e(2002, (int) Math.round(this.field_70165_t), (int) Math.round(this.field_70163_u), (int) Math.round(this.field_70161_v), 0);
				this.styleAttack *= 0.7F;
				return true;
			}
		}
		return false;

	}

	public void spawnRuneFXServerSound(EntityLivingBase entity, ManaElements eme, int time, float size, boolean sound, int range)
	{
		// Spawns a rune of this element 1 below the entity for time ticks, flagged isMob for
		// EntityMob or IMob; with field_72995_K false it is added to the world and, when sound is
		// set, the element sound plays within range.
		EntityBlossRune rune = new EntityBlossRune(entity.field_70170_p, time, eme, size);
		rune.func_70080_a(entity.field_70165_t, entity.field_70163_u - 1D, entity.field_70161_v, 0, 0);
		if (entity instanceof EntityMob || entity instanceof IMob)
		{
			rune.isMob = true;
		}
		if (!entity.field_70170_p.field_72995_K)
		{
			entity.field_70170_p.func_72838_d(rune);
			if (sound)
			{
				MMM.playSoundFromServer(entity.field_70170_p, ManaElements.getElementsSounds(eme), entity.field_70165_t, entity.field_70163_u,
						entity.field_70161_v, 2D, 1D, range);
			}
		}
	}
}
