/*
 * Runs a boss that fights in five stages, 0 to 4. Health thresholds in the damage handler raise
 * the stage, and the update method runs a larger set of timed attack routines at each stage. Each
 * routine advances its own integer counter on every call, acts during a window, and then resets,
 * often to a negative value so the next window comes later. Several routines return whether they
 * are idle, so the caller can interleave them. The arena anchor, the difficulty and most counters
 * persist through NBT, while stage and isPowered also go to clients at spawn. Scans for nearby
 * crystals, water items and runes drive damage reduction and the respawning of arena objects, and
 * death or dead-count handling removes those objects.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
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
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IDeadCountBoss;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Particle;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.EntityLightningBoltPower;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.mob.EntityMagicBallBlackHole;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class BossPhoenix extends EntityMobAntiMagic
		implements IAdvancedBoss, IBossDisplayData, IEntityAdditionalSpawnData, IDeadCountBoss, IEntityData, IDungeonBoss {
	
	/**
	 * Holds EASY while the constructor runs, so the first setAttributes call sees EASY. It is
	 * saved as an ordinal.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;// EASY, NORMAL, HARD, HELL;

	/**
	 * Starts at -1 and is saved. getMobUUID returns it unchanged.
	 */
	public long mobuuid = -1;
	public int deadCount = 0;
	/**
	 * Only the damage handler raises it. The update method reads it to choose attacks, and it is
	 * saved and sent to clients at spawn.
	 */
	public int stage = 0;
	public int gravityBall = 0;
	public int slowBall = 0;
	public int summonTower = 0;
	/**
	 * Picked at random in each spawnRuneStone cycle. True means the dark runes, and in that case
	 * no punishment strike follows.
	 */
	boolean isBad = true;
	public int music = 0;
	public int lightattack = 0;
	public int superBalls = 0;
	public boolean summonHP = false;
	/**
	 * Counts every update from spawn and is not saved. addEffect, doBlazeMonster, doWater and
	 * doSim take it modulo their periods.
	 */
	public int time = 0;
	public int timeSameLife = 0;
	/**
	 * Saved and sent at spawn. closeInv clears it.
	 */
	public boolean isPowered = false;
	/**
	 * Counts calls of the death routine below and is not saved.
	 */
	public int field_70729_aU = 0;
	/**
	 * Marks that the arena anchor has been captured. Because it is saved, a reloaded boss keeps
	 * its stored anchor.
	 */
	public boolean setPos = false;
	public int summonRuneTime = 0;
	public int dopotionSilence = 0;
	public int doFireBall = 0;
	public int doUltimate = 0;
	public boolean isdoUltimate = false;
	public int thunder1 = 0;
	/**
	 * Anchor for teleports home, crystal, water-item and rune placement, and the doWater respawn
	 * area.
	 */
	public Pos spawnPointPos = new Pos();

	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff) {
		// Stats pick this up only at the first update, when setAttributes runs again. A later
		// change alters getLV and saved data but not health.
		Difficult = diff;
	}

	public BossPhoenix(World world) {
		super(world);
		// The second call with the same method at the end of the constructor overwrites these
		// values, so 1.8 by 2.4 is the size that stays.
		this.func_70105_a(1.9F, 3.5F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2,
				new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.field_70178_ae = true;
		this.func_110163_bv();
		// Runs with the EASY default, so health and attack are recomputed at the first update.
		this.setAttributes();
		this.func_70105_a(1.8F, 2.4F);
	}

	/**
	 * Picks max health from the difficulty (for example HARD gives 12,000,000) and scales the base
	 * attack of 50 by the difficulty's multiplier.
	 */
	public void setAttributes() {

		float HPMAX = 2000000;
		switch (Difficult) {
		case EASY:
			HPMAX = 4000000F;
			break;
		case NORMAL:
			HPMAX = 8000000F;
			break;
		case HARD:
			HPMAX = 12000000F;
			break;
		case HELL:
			HPMAX = 24000000F;
			break;
		// A difficulty not listed keeps the 2,000,000 starting value.
		default:
			break;
		}
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(HPMAX);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e)
				.func_111128_a(50 * Difficult.getDiffcultAttackmultiplier());
		// Sets current health to the new maximum, so every call also fully heals the boss.
		this.func_70606_j(this.func_110138_aP());
	}

	/**
	 * The empty body makes the inherited routine do nothing for this boss.
	 */
	protected void func_70623_bb() {
	}

	protected boolean func_70650_aV() {
		return true;
	}

	protected boolean func_70692_ba() {
		return false;
	}

	/** 掉落物品 **/
	@Override
	protected void func_70628_a(boolean playerHIT, int looting) {
		// Adds fixed loot on top of the inherited drops: 16 to 18 DarkMatter, 10 to 14 Coin6, 8 of
		// the vanilla item and 2 Lapuda dust. All of it is handed to MMM.spawnItemHolyDevice at
		// the boss's position.
		super.func_70628_a(playerHIT, looting);
		List<ItemStack> list = new ArrayList<ItemStack>();
		list.add(new ItemStack(ManaMetalMod.DarkMatter, field_70170_p.field_73012_v.nextInt(3) + 16));
		list.add(new ItemStack(ManaMetalMod.Coin6, field_70170_p.field_73012_v.nextInt(5) + 10));
		list.add(new ItemStack(Items.field_151156_bN, 8));
		list.add(new ItemStack(LapudaCore.ItemLapudaDust, 2));
		MMM.spawnItemHolyDevice(field_70170_p, field_70165_t, field_70163_u, field_70161_v, list, this);
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		// Counters not written here (time, music, potion, tackBallTime, timeBlackHole, scotime,
		// offect, blacktime) restart at zero after a reload, which restarts their attack cycles.
		super.func_70014_b(nbt);
		nbt.func_74768_a("deadCount", deadCount);
		nbt.func_74768_a("stage", stage);

		nbt.func_74768_a("gravityBall", gravityBall);
		nbt.func_74768_a("slowBall", slowBall);
		nbt.func_74768_a("summonTower", summonTower);

		nbt.func_74768_a("lightattack", lightattack);

		nbt.func_74768_a("superBalls", superBalls);

		nbt.func_74768_a("timeSameLife", timeSameLife);
		nbt.func_74768_a("summonRuneTime", summonRuneTime);

		nbt.func_74768_a("dopotionSilence", dopotionSilence);
		nbt.func_74768_a("doFireBall", doFireBall);
		nbt.func_74768_a("doUltimate", doUltimate);
		nbt.func_74768_a("thunder1", thunder1);

		nbt.func_74757_a("isBad", isBad);

		nbt.func_74757_a("summonHP", summonHP);

		nbt.func_74757_a("isPowered", isPowered);
		nbt.func_74757_a("setPos", setPos);
		nbt.func_74757_a("isdoUltimate", isdoUltimate);

		nbt.func_74772_a("mobuuid", mobuuid);
		// Stores the enum ordinal, which the reader uses to index values(), so the enum order must
		// stay stable.
		nbt.func_74768_a("Difficult", Difficult.ordinal());

		spawnPointPos.saveToNBT(nbt);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		deadCount = NBTHelp.getIntSafe("deadCount", nbt, 0);
		stage = NBTHelp.getIntSafe("stage", nbt, 0);

		gravityBall = NBTHelp.getIntSafe("gravityBall", nbt, 0);
		slowBall = NBTHelp.getIntSafe("slowBall", nbt, 0);
		summonTower = NBTHelp.getIntSafe("summonTower", nbt, 0);
		lightattack = NBTHelp.getIntSafe("lightattack", nbt, 0);
		superBalls = NBTHelp.getIntSafe("superBalls", nbt, 0);

		timeSameLife = NBTHelp.getIntSafe("timeSameLife", nbt, 0);
		summonRuneTime = NBTHelp.getIntSafe("summonRuneTime", nbt, 0);

		dopotionSilence = NBTHelp.getIntSafe("dopotionSilence", nbt, 0);
		doFireBall = NBTHelp.getIntSafe("doFireBall", nbt, 0);
		doUltimate = NBTHelp.getIntSafe("doUltimate", nbt, 0);
		thunder1 = NBTHelp.getIntSafe("thunder1", nbt, 0);

		isBad = NBTHelp.getBooleanSafe("isBad", nbt, false);

		summonHP = NBTHelp.getBooleanSafe("summonHP", nbt, false);

		isPowered = NBTHelp.getBooleanSafe("isPowered", nbt, false);
		setPos = NBTHelp.getBooleanSafe("setPos", nbt, false);
		isdoUltimate = NBTHelp.getBooleanSafe("isdoUltimate", nbt, false);

		mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1);
		// Indexes values() directly, so a stored ordinal outside the enum's range throws instead
		// of falling back.
		Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];

		spawnPointPos.readFromNBT(nbt);
	}

	@Override
	public boolean isBoss() {
		return true;
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// Sends stage and then isPowered once at spawn. readSpawnData must read them in the same
		// order: int, then boolean.
		buffer.writeInt(stage);
		buffer.writeBoolean(isPowered);
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		stage = additionalData.readInt();
		isPowered = additionalData.readBoolean();
	}

	@Override
	public void func_70636_d() {
		// Each call advances music and time and, where field_72995_K is clear, runs the current
		// stage's attacks. Each stage keeps the previous stage's routines and adds to them, and
		// the super-ball damage rises with the stage.
		super.func_70636_d();

		music++;
		// Replays the boss track after 3501 calls, then counts again from zero.
		if (music > 3500) {
			music = 0;
			field_70170_p.func_72956_a(this, MMM.getMODID() + ":event.boss15", 10.0F, 1F);

		}
		// Where field_72995_K is set, spawns a fire particle within about two blocks of the boss
		// horizontally and up to 1.3 blocks above its base.
		if (this.field_70170_p.field_72995_K) {
			FXHelp.spawnParticle(this.field_70170_p, Particle.fire,
					this.field_70165_t + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 2.0F,
					this.field_70163_u + 1.0D + (double) (this.field_70170_p.field_73012_v.nextFloat() * 0.3f),
					this.field_70161_v + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 2.0F);
		}
		// Runs once per boss. It captures the current position as the anchor and reapplies
		// attributes now that setIDungeonDifficult may have changed Difficult. setAttributes also
		// refills health here.
		if (!setPos) {
			setPos = true;
			this.setPos();
			this.setAttributes();
		}

		time++;

		addEffect();

		if (!this.field_70170_p.field_72995_K) {
			if (stage == 0) {
				// doSuperBalls returns true only outside its volley window, so the gravity-ball
				// pattern advances only between volleys. The damage passed is 650, 950, 1050, 1350
				// and 1850 for stages 0 to 4.
				if (doSuperBalls(650)) {
					this.fireBallAttackgravity(0.8F, 12);
				}
				doPotionBall();
			}
			if (stage == 1) {

				if (doSuperBalls(950)) {
					this.fireBallAttackgravity(0.8F, 12);
				}
				doSim();
				doPotionBall();
				doTackBall();
				// FireBlackHole requires stage above 1, so this stage-1 call does nothing.
				FireBlackHole();
			}
			if (stage == 2) {
				doBlazeMonster();

				if (doSuperBalls(1050)) {
					this.fireBallAttackgravity(0.8F, 12);
				}
				doSim();
				doPotionBall();
				doTackBall();
				FireBlackHole();
			}
			if (stage == 3) {

				doBlazeMonster();
				doWater();

				if (doSuperBalls(1350)) {
					this.fireBallAttackgravity(0.8F, 12);
				}
				doSim();
				doPotionBall();
				doTackBall();
				FireBlackHole();
			}
			if (stage == 4) {

				// doBig has an empty body, so stage 4 differs from stage 3 only by the higher
				// super-ball damage.
				doBig();
				doBlazeMonster();
				doWater();

				if (doSuperBalls(1850)) {
					this.fireBallAttackgravity(0.8F, 12);
				}
				doSim();
				doPotionBall();
				doTackBall();
				FireBlackHole();
			}
		}
	}

	/** 第四阶段 **/
	public void doBig() {

	}
	
	/**召唤焰靡兽**/
	public void doBlazeMonster() {
		// Fires when time is a multiple of 2000, placing four MobBlazeTrue at the diagonal corners
		// 5 blocks out and 5 up. time counts from spawn, not from the stage change, so the first
		// wave can arrive sooner than 2000 updates after stage 2 begins.
		if (time % 2000 == 0) {
			MobBlazeTrue mob1 = new MobBlazeTrue(this.field_70170_p);
			mob1.func_70080_a(this.field_70165_t + 5, this.field_70163_u + 5, this.field_70161_v + 5, 0.0F, 0.0F);
			MobBlazeTrue mob2 = new MobBlazeTrue(this.field_70170_p);
			mob2.func_70080_a(this.field_70165_t - 5, this.field_70163_u + 5, this.field_70161_v - 5, 0.0F, 0.0F);
			MobBlazeTrue mob3 = new MobBlazeTrue(this.field_70170_p);
			mob3.func_70080_a(this.field_70165_t + 5, this.field_70163_u + 5, this.field_70161_v - 5, 0.0F, 0.0F);
			MobBlazeTrue mob4 = new MobBlazeTrue(this.field_70170_p);
			mob4.func_70080_a(this.field_70165_t - 5, this.field_70163_u + 5, this.field_70161_v + 5, 0.0F, 0.0F);
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(mob1);
				this.field_70170_p.func_72838_d(mob2);
				this.field_70170_p.func_72838_d(mob3);
				this.field_70170_p.func_72838_d(mob4);
			}
		}
	}
	
	/** 召唤水球 **/
	public void doWater() {
		// Every 100 time units, if testWater finds no water item, the boss is pulled back to the
		// anchor. A new EntityBlossWaterItem is then placed at a random spot around the anchor and
		// marked with red arc lightning.
		if (time % 100 == 0) {
			if (!testWater()) {
				MMM.teleport(this, spawnPointPos);
				EntityBlossWaterItem data = new EntityBlossWaterItem(field_70170_p);
				// nextInt(41) gives 0 to 40, so each offset spans -20 to 20. For example, a draw
				// of 33 gives +13.
				int x = -20 + field_70170_p.field_73012_v.nextInt(41);
				int z = -20 + field_70170_p.field_73012_v.nextInt(41);
				data.func_70080_a(spawnPointPos.X + 0.5 + x, spawnPointPos.Y + 0.1,
						spawnPointPos.Z + 0.5 + z, 0, 0);
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(data);
				}
				arcLightning_vanilla(field_70170_p,
						new Pos(spawnPointPos.X + 0.5 + x, spawnPointPos.Y + 0.1, spawnPointPos.Z + 0.5 + z), 1F, 255F,
						0F, 0F);
			}
		}
		// Every 1000 time units, attackWater points the boss at a nearby water item.
		if (time % 1000 == 0) {
			attackWater();
		}
	}

	/** 测试附近是否有魔球 **/
	public boolean testWater() {
		// Returns true at the first EntityBlossWaterItem among the MMM.findEntity results for
		// range 100. An empty list gives false.
		List<Entity> list = MMM.findEntity(this, 100);
		if (!list.isEmpty()) {
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityBlossWaterItem) {
					return true;
				}
			}
		}
		return false;
	}

	/** 测试附近是否有魔球，有就飞去打一下 **/
	public void attackWater() {
		// Passes the first EntityBlossWaterItem found within range 32 to func_70624_b and stops.
		// If none is found, nothing changes.
		List<Entity> list = MMM.findEntity(this, 32);
		if (!list.isEmpty()) {
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityBlossWaterItem) {
					this.func_70624_b((EntityBlossWaterItem) list.get(s));
					return;
				}
			}
		}
	}

	/** 召唤支援 **/
	public void doSim() {
		// Every 2400 time units, if testCrystal sees no EntityBlossCrystal8, spawns one at the
		// centre of the anchor block with arc lightning. While a crystal is near, the damage
		// handler cuts damage to a tenth.
		if (time % 2400 == 0) {
			if (!testCrystal()) {
				EntityBlossCrystal8 data = new EntityBlossCrystal8(field_70170_p);
				data.func_70080_a(spawnPointPos.X + 0.5, spawnPointPos.Y + 0.5, spawnPointPos.Z + 0.5, 0, 0);
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(data);
				}
				arcLightning_vanilla(field_70170_p, spawnPointPos, 1F, 255F, 0F, 0F);
			}
		}
	}

	/**
	 * Counter for doTackBall. It is not saved.
	 */
	int tackBallTime = 0;

	/** 追踪魔球 **/
	public boolean doTackBall() {
		// Idles for 1300 calls, then runs a 200-call burst. At 1301 a rune effect and sound play,
		// and every 4th count from 1304 to 1500 fires a homing fire ball at the func_70638_az
		// target, 50 shots if the target stays. After 1500 the counter returns to 0. Returns false
		// during the burst.
		tackBallTime++;
		if (tackBallTime > 1300) {
			if (tackBallTime == 1301) {
				MMM.spawnRuneFXServerSound(this, ManaElements.Fire, 200, 8.0F, true, 64);
				func_85030_a("mob.endermen.portal", 2.0F, 1.0F);
			}
			if (tackBallTime % 4 == 0) {
				if (func_70638_az() != null) {

					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 370, ManaElements.Fire, 0, func_70638_az());
					ball.setSize(1.5F);
					if (!field_70170_p.field_72995_K) {
						field_70170_p.func_72838_d(ball);
					}
				}
			}
			if (tackBallTime > 1500) {
				tackBallTime = 0;
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Counter for doPotionBall. It starts at 0 and is not saved.
	 */
	int potion;

	/** 喷火 **/
	public void doPotionBall() {
		// After 900 calls, every 4th count up to 1100 drops a fire ball from 16 blocks above a
		// random point near the boss with vertical motion -4, giving 50 balls per burst. The reset
		// to -100 spaces later bursts 1001 calls apart.
		potion++;
		if (potion > 900) {
			if (potion % 4 == 0) {
				// 25 - nextInt(50) spans -24 to 25.
				int dx = 25 - field_70170_p.field_73012_v.nextInt(50);
				int dz = 25 - field_70170_p.field_73012_v.nextInt(50);
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, field_70165_t + dx, field_70163_u + 16, field_70161_v + dz, 3000,
						ManaElements.Fire, 11, null);
				ball.field_70181_x = -4;

				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(ball);
				}
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":magic.fire", field_70165_t, field_70163_u, field_70161_v, 8,
						0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 64);
			}
			if (potion > 1100) {
				potion = -100;
			}
		}
	}

	/** 给附近玩家加效果 **/
	public void addEffect() {
		// When time is a multiple of 1000, every player that MMM.findPlayers returns for range 64
		// gets potionLavaDead with arguments 50 and 0.
		if (time % 1000 == 0) {
			List<EntityPlayer> lst = MMM.findPlayers(this, 64);
			if (!lst.isEmpty()) {
				for (int b = 0; b < lst.size(); b++) {
					PotionEffectM3.addPotion(lst.get(b), PotionM3.potionLavaDead, 50, 0);
				}
			}
		}
	}

	int timeBlackHole;

	/** 喷射黑洞 **/
	public boolean fireBlackHole() {
		// Waits through 1000 calls, then on the first count above 1050 launches one
		// EntityMagicBallBlackHole and resets to 0. Returns false from 1001 to that reset and true
		// before it.
		timeBlackHole++;
		if (timeBlackHole > 1000) {
			if (timeBlackHole > 1050) {
				EntityMagicBallBlackHole ball = new EntityMagicBallBlackHole(this.field_70170_p, this, 10F, 0, 1F);
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(ball);
				}
				timeBlackHole = 0;
			}
			return false;
		} else {
			return true;
		}
	}


	int scotime = 0;

	/** 密集弹幕 **/
	public boolean doFireSco() {
		// Idles until 801. At 801, offect resets, the boss returns to the anchor and takes potion
		// id 2 for 500 ticks. After that, every even count fires a dark ball whose angle argument
		// is offect, which grows by 4 per shot, so 250 shots take it from 0 to 996. Every 50th
		// count adds a type-8 ball, and after 1300 the cycle restarts from 0.
		scotime++;
		if (scotime > 800) {
			if (scotime == 801) {
				offect = 0;
				MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 500, 8F, true, 64);
				MMM.teleport(this, spawnPointPos);
				func_85030_a("mob.endermen.portal", 2.0F, 1.0F);
				this.func_70690_d(new PotionEffect(2, 500, 5));
			}
			if (scotime % 2 == 0) {
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 999, ManaElements.Dark, 0, null,
						offect);
				ball.setSize(3F);
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(ball);
				}
				offect += 4;
			}
			if (scotime % 50 == 0) {
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 999, ManaElements.Dark, 8, null);
				ball.setSize(3F);
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(ball);
				}
			}
			if (scotime > 1300) {
				scotime = 0;
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Rotation offset read by doFireSco. It is reset at the start of each doFireSco burst.
	 */
	int offect = 0;

	/**
	 * Four points 20 blocks out along +X, +Z, -X and -Z, paired by index with dragonPosZ.
	 */
	public int[] dragonPosX = { 20, 0, -20, 0 };
	public int[] dragonPosZ = { 0, 20, 0, -20 };

	/** 冰雨大招 **/
	public boolean doFireBall() {

		// Counts in the field of the same name. At 2001 the boss returns to the anchor and takes
		// potion id 2 and potionInvincible for 99999. Invincibility makes the damage handler
		// reject everything except AttackType.Kill. After 2600 all effects are cleared and the
		// counter restarts. Unlike the other routines, it returns true while active.
		doFireBall++;
		if (doFireBall >= 2000) {
			if (doFireBall == 2001) {
				MMM.spawnRuneFXServerSound(this, ManaElements.Ice, 600, 8F, true, 64);
				MMM.teleport(this, spawnPointPos);
				func_85030_a("mob.endermen.portal", 2.0F, 1.0F);
				this.func_70690_d(new PotionEffect(2, 99999, 5));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 99999, 0);
			}
			if (doFireBall % 3 == 0) {

				// 20 - nextInt(40) spans -19 to 20. Every 3rd count drops a size-4 ice ball from
				// 16 blocks above that spot.
				int dx = 20 - field_70170_p.field_73012_v.nextInt(40);
				int dz = 20 - field_70170_p.field_73012_v.nextInt(40);
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, field_70165_t + dx, field_70163_u + 16, field_70161_v + dz, 3000,
						ManaElements.Ice, 1, null);
				ball.setSize(4);
				if (!field_70170_p.field_72995_K) {
					field_70170_p.func_72838_d(ball);
				}
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":magic.ice", field_70165_t, field_70163_u, field_70161_v, 8,
						0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 64);
			}
			if (doFireBall > 2600) {
				this.func_70674_bp();
				PotionEffectM3.clear(this);
				doFireBall = 0;
			}
			return true;
		} else {
			return false;
		}
	}

	public void spawnTower() {
	}

	public void spawnRune() {
		// summonRuneTime starts at 0, so the first call spawns at once. After that, one
		// EntityMagicObject appears 20 blocks above the anchor every 5000 calls.
		summonRuneTime--;
		if (summonRuneTime <= 0) {
			summonRuneTime = 5000;
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, 5000, 15, 100F, this);
			obj.func_70080_a(spawnPointPos.X + 0.5F, spawnPointPos.Y + 20.0F, spawnPointPos.Z + 0.5F, 0, 0);
			if (!field_70170_p.field_72995_K)
				field_70170_p.func_72838_d(obj);
		}
	}

	/** 检测晶石 **/
	public boolean testCrystal() {
		// Runs the same scan as testWater, but with range 64 and EntityBlossCrystal8. doSim and
		// the damage reduction both rely on it.
		List<Entity> list = MMM.findEntity(this, 64);
		if (!list.isEmpty()) {
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityBlossCrystal8) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Where field_72995_K is clear, adds an EntityLightningBoltPower through func_72942_c and
	 * sends MessageFX type 5, with the colour floats truncated to int, to players within 64 in the
	 * same dimension. It also plays thunder4. Otherwise it does nothing.
	 */
	public static void arcLightning_vanilla(World world, Pos pos, float damage, float r, float g, float b) {
		if (!world.field_72995_K) {
			world.func_72942_c(new EntityLightningBoltPower(world, pos.X, pos.Y, pos.Z, damage, r, g, b));
			PacketHandlerMana.INSTANCE.sendToAllAround(
					new MessageFX(5, pos.X, pos.Y, pos.Z, (int) r, (int) g, (int) b),
					new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), pos.X, pos.Y, pos.Z, 64));
			MMM.playSoundFromServer(world, MMM.getMODID() + ":thunder4", pos.X, pos.Y, pos.Z, 8,
					0.8F + world.field_73012_v.nextFloat() * 0.2F, 64);
		}
	}

	public int blacktime = 0;

	/** 环形引力球 **/
	public void FireBlackHole() {
		// Only stages 2 to 4 pass this gate. At 151 the boss warns with a thunder rune and potion
		// id 2 for 30 ticks, and at 180 it resets and releases eight gravity balls, one ring every
		// 180 calls.
		if (stage > 1) {
			blacktime++;
			if (blacktime > 150) {
				if (blacktime == 151) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Thunder, 30, 4.0F, true, 32);
					this.func_70690_d(new PotionEffect(2, 30, 5));
				}
				if (blacktime > 179) {
					blacktime = 0;
					// Each ball starts one block out in one of the eight compass directions and
					// gets the matching pair of plus or minus 0.2, so a diagonal ball carries 0.2
					// on both axes.
					double power = 0.2;
					EntityMagicBallGravity ball1 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t + 1, field_70163_u + 0.8, field_70161_v,
							power, 0);
					EntityMagicBallGravity ball2 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t, field_70163_u + 0.8, field_70161_v + 1,
							0, power);
					EntityMagicBallGravity ball3 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t - 1, field_70163_u + 0.8, field_70161_v,
							-power, 0);
					EntityMagicBallGravity ball4 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t, field_70163_u + 0.8, field_70161_v - 1,
							0, -power);
					EntityMagicBallGravity ball5 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t + 1, field_70163_u + 0.8,
							field_70161_v + 1, power, power);
					EntityMagicBallGravity ball6 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t - 1, field_70163_u + 0.8,
							field_70161_v - 1, -power, -power);
					EntityMagicBallGravity ball7 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t - 1, field_70163_u + 0.8,
							field_70161_v + 1, -power, power);
					EntityMagicBallGravity ball8 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t + 1, field_70163_u + 0.8,
							field_70161_v - 1, power, -power);

					if (!field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(ball1);
						this.field_70170_p.func_72838_d(ball2);
						this.field_70170_p.func_72838_d(ball3);
						this.field_70170_p.func_72838_d(ball4);
						this.field_70170_p.func_72838_d(ball5);
						this.field_70170_p.func_72838_d(ball6);
						this.field_70170_p.func_72838_d(ball7);
						this.field_70170_p.func_72838_d(ball8);
					}
				}
			}
		}
	}

	public void setPos() {
		// Captures the boss's current position as the anchor.
		spawnPointPos = new Pos(this);
	}

	/** 喷引力球 **/
	public boolean fireBallAttackgravity(float attack_ball, int type) {

		// Counts only while func_70638_az has a target. From 101 the boss faces the target on each
		// call, and at 101 it warns and takes potion id 2 for 100 ticks. It fires seven-ball fans
		// at 160, 170 and 180, then at 200 one type-8 ball before dropping to -50, so a cycle is
		// 250 counted calls. Returns false from 101 on.
		if (this.func_70638_az() != null) {
			gravityBall++;

			if (gravityBall > 100) {
				see_target();
				if (gravityBall == 101) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Fire, 100, 4.0F, true, 32);
					this.func_70690_d(new PotionEffect(2, 100, 5));
				}
				if (gravityBall > 150) {
					if (gravityBall < 190) {
						if (gravityBall % 10 == 0) {
							field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Fire), 1.0F,
									(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

							// The last argument spreads the seven balls at 0, plus or minus 13,
							// plus or minus 26 and plus or minus 39.
							EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type,
									2.0F, 0);
							EntityMagicBallGravity ball1 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type,
									2.0F, 13);
							EntityMagicBallGravity ball2 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type,
									2.0F, 26);
							EntityMagicBallGravity ball4 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type,
									2.0F, -13);
							EntityMagicBallGravity ball5 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type,
									2.0F, -26);
							EntityMagicBallGravity ball6 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type,
									2.0F, -39);
							EntityMagicBallGravity ball7 = new EntityMagicBallGravity(field_70170_p, this, attack_ball, type,
									2.0F, 39);

							if (!field_70170_p.field_72995_K) {
								field_70170_p.func_72838_d(ball0);
								field_70170_p.func_72838_d(ball1);
								field_70170_p.func_72838_d(ball2);
								field_70170_p.func_72838_d(ball4);
								field_70170_p.func_72838_d(ball5);
								field_70170_p.func_72838_d(ball6);
								field_70170_p.func_72838_d(ball7);
							}
						}
					}
					if (gravityBall > 199) {

						gravityBall = -50;
						field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Fire), 1.0F,
								(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

						EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, 10F, 8, 4F);
						if (!field_70170_p.field_72995_K) {
							field_70170_p.func_72838_d(ball0);
						}
					}
				}
				return false;
			}
		}
		return true;
	}

	/** 超级魔球 **/
	public boolean doSuperBalls(int damage) {

		// Counts every call, with or without a target. From 101 to 300, if there is a target, the
		// boss faces it, renews potion id 2 at amplifier 2, and fires a fire ball on each even
		// count, 100 balls in a full window. The reset to -1000 leaves 1101 idle calls before the
		// next volley.
		superBalls++;

		if (superBalls > 100) {
			if (this.func_70638_az() != null) {
				see_target();
				this.func_70690_d(new PotionEffect(2, 100, 2));
				if (superBalls % 2 == 0) {
					EntityLivingBase target = this.func_70638_az();
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, damage, ManaElements.Fire, 0,
							null);
					if (!field_70170_p.field_72995_K) {
						ball.field_70125_A -= -20;

						// The aim adds the target's current motion to its position as a one-step
						// lead, plus up to plus or minus 0.2 of jitter per axis. The vertical aim
						// sits one block below the target's position.
						double d0 = target.field_70165_t + target.field_70159_w - this.field_70165_t
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						double d1 = target.field_70163_u - 1.0D - this.field_70163_u + (this.field_70170_p.field_73012_v.nextFloat()
								- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						double d2 = target.field_70161_v + target.field_70179_y - this.field_70161_v
								+ (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						MathHelper.func_76133_a(d0 * d0 + d2 * d2);
						// Scaling all three components by 2.85 keeps the direction unchanged
						// before the vector goes to func_70186_c.
						d0 *= 2.85f;
						d1 *= 2.85f;
						d2 *= 2.85f;
						ball.func_70186_c(d0, d1, d2, 1.5F, 1F);
						field_70170_p.func_72838_d(ball);
					}
					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Fire), 1.0F,
							(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
				}
			}
			if (superBalls > 300) {
				superBalls = -1000;
			}

			return false;
		} else {
			return true;
		}

	}

	public void closeInv() {
		// Sends boss message -5, clears isPowered, removes effects through both the inherited call
		// and PotionEffectM3.clear, and shows a fake explosion at the boss.
		MMM.sendBossMessage(this, -5, 0, 0, 64);
		isPowered = false;
		this.func_70674_bp();
		PotionEffectM3.clear(this);
		MMM.fakeExplosion(this.field_70170_p, (int) field_70165_t, (int) field_70163_u, (int) field_70161_v, 1, 1F, false);
	}

	public void summon() {
	}

	public void doLightAttack() {
		// Acts only in stage 1. It pulses thunder rune effects on players within 32 at counts 30,
		// 60, 90, 120 and 150. Past 200 it resets to -800, giving a 1001-call cycle, and strikes
		// each mob-owned Thunder EntityBlossRune within 64 with 10000-damage lightning before
		// removing it.
		if (stage == 1) {
			lightattack++;

			if (lightattack == 30 || lightattack == 60 || lightattack == 90 || lightattack == 120
					|| lightattack == 150) {
				List<EntityPlayer> list = MMM.findPlayers(this, 32);
				int size = list.size();
				for (int s = 0; s < size; s++) {
					MMM.spawnRuneFXServerSound(list.get(s), ManaElements.Thunder, 200, 2.0F, true, 5, true);
				}
			}
			if (lightattack > 200) {
				lightattack = -800;
				{

					List<Entity> list = MMM.findEntity(this, 64);
					for (int s = 0; s < list.size(); s++) {
						if (list.get(s) instanceof EntityBlossRune) {
							EntityBlossRune rune = (EntityBlossRune) list.get(s);
							if (rune.isMob) {
								if (rune.Elements == ManaElements.Thunder) {
									MMM.arcLightning_vanilla(field_70170_p, list.get(s).field_70165_t, list.get(s).field_70163_u,
											list.get(s).field_70161_v, 10000, 255, 0F, 0F);
									rune.func_70106_y();
								}
							}
						}
					}
				}
			}
		}
	}

	public void spawnRuneStone() {
		// Runs a 600-call cycle. At 501 the boss slows itself, picks dark or light at random, and
		// places up to five runes: type 14 for dark, 13 for light. At 600 the counter resets and
		// boss message -1 goes out.
		summonTower++;
		if (summonTower > 500) {
			if (summonTower == 501) {
				this.func_70690_d(new PotionEffect(2, 100, 5));
				isBad = field_70170_p.field_73012_v.nextInt(2) == 0;
				MMM.spawnRuneFXServerSound(this, isBad ? ManaElements.Dark : ManaElements.Light, 100, 4.0F, true, 32);
				for (int s = 0; s < 5; s++) {
					int[] pos = findCanSpawnRuneCoord();
					if (pos != null) {
						EntityMagicObject obj = new EntityMagicObject(field_70170_p, 100, isBad ? 14 : 13, 800F, this);
						// findCanSpawnRuneCoord returns the upper of two air blocks, so the -1
						// places the rune at the lower one, level with the boss.
						obj.func_70080_a(pos[0], pos[1] - 1, pos[2], 0, 0);
						if (!field_70170_p.field_72995_K) {
							field_70170_p.func_72838_d(obj);
						}
					}
				}
			}

			if (summonTower > 599) {
				// Applies only in the light case. Each player within 36 with no type-13
				// EntityMagicObject within range 3 is struck for 850, so players must stand near a
				// light rune.
				if (!isBad) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 20, 4.0F, true, 32);

					List<EntityPlayer> players = MMM.findPlayers(this, 36);
					for (int s = 0; s < players.size(); s++) {
						EntityPlayer temp = players.get(s);
						boolean attack = true;
						List<Entity> objs = MMM.findEntity(temp, 3);
						for (int z = 0; z < objs.size(); z++) {
							if (objs.get(z) instanceof EntityMagicObject) {
								EntityMagicObject obj = (EntityMagicObject) objs.get(z);
								if (obj.type == 13) {
									attack = false;
									break;
								}
							}
						}
						if (attack) {
							MMM.arcLightning_vanilla(field_70170_p, temp.field_70165_t, temp.field_70163_u, temp.field_70161_v, 850, 255, 0F, 0F);
						}
					}
				}
				summonTower = 0;
				MMM.sendBossMessage(this, -1, 0, 0, 64);
			}
		}
	}

	public int[] findCanSpawnRuneCoord() {
		int dx = 0;
		int dz = 0;
		// Makes up to 64 random tries. Each offset is the difference of two nextInt(16) draws, so
		// -15 to 15, and a try succeeds when the blocks at the boss's height and one above both
		// pass func_147437_c. Returns null after 64 misses, and the caller skips null.
		for (int s = 0; s < 64; s++) {
			dx = field_70170_p.field_73012_v.nextInt(16) - field_70170_p.field_73012_v.nextInt(16);
			dz = field_70170_p.field_73012_v.nextInt(16) - field_70170_p.field_73012_v.nextInt(16);
			if (field_70170_p.func_147437_c((int) field_70165_t + dx, (int) field_70163_u, (int) field_70161_v + dz)) {
				if (field_70170_p.func_147437_c((int) field_70165_t + dx, (int) field_70163_u + 1, (int) field_70161_v + dz)) {
					return new int[] { (int) field_70165_t + dx, (int) field_70163_u + 1, (int) field_70161_v + dz };
				}
			}
		}

		return null;
	}

	/** 慢魔球 **/
	public boolean fireSlowBall() {

		// Counts only with a target. At 351 a wind rune effect plays, and counts 360, 380 and 400
		// each launch a slow-tracking size-2 magic ball at the target. After 415 it resets to 0.
		// Returns false from 351 until the reset.
		if (this.func_70638_az() != null) {
			slowBall++;
			if (slowBall > 350) {
				if (slowBall == 351) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Wind, 60, 4.0F, true, 32);
				}
				if (slowBall % 20 == 0) {
					field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Magic), 1.0F,
							(this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 500, ManaElements.Magic, 0,
							this.func_70638_az());
					ball.setTracktype(EntityMagicBallNew.MoveTrackType.Slow);
					ball.setSpaceTextureID(5);
					ball.setSize(2);
					if (!field_70170_p.field_72995_K) {
						field_70170_p.func_72838_d(ball);
					}
				}
				if (slowBall > 415) {
					slowBall = 0;
				}
				return false;
			}

		}
		return true;
	}

	public void see_target() {
		// Points the look helper at the target's eyes, then sets rotation directly. The yaw is
		// getAngle of the vector from target to boss plus 90 degrees. The second value is the raw
		// height difference to the target's eyes.
		if (this.func_70638_az() != null) {
			Entity targetedEntity = this.func_70638_az();
			this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t,
					targetedEntity.field_70163_u + targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10F,
					(float) this.func_70646_bf());
			this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v,
					this.field_70165_t, this.field_70161_v) + 90F,
					(float) (targetedEntity.field_70163_u - this.field_70163_u + targetedEntity.func_70047_e()));
			this.func_70671_ap().func_75649_a();
		}
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);// 移动速度
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);// 击退抗性
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);// 追踪范围
	}

	/** 跳跃攻击 **/
	@Override
	protected void func_70785_a(Entity target, float distance) {
		// Leaps only when the distance is between 2 and 6, a 1-in-10 roll passes and MMM.canUpdate
		// agrees. If those hold but field_70122_E is false, neither the leap nor the inherited
		// attack runs on this call.
		if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0 && MMM.canUpdate(this)) {
			if (this.field_70122_E) {
				double d0 = target.field_70165_t - this.field_70165_t;
				double d1 = target.field_70161_v - this.field_70161_v;
				float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
				// Horizontal speed is 0.4 times the unit direction plus 0.2 times the current
				// speed. For example, a target 3 blocks along +X with no prior motion gives
				// 3/3*0.4 = 0.4 on X, 0 on Z, and 0.4 upward.
				this.field_70159_w = d0 / (double) f2 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
				this.field_70179_y = d1 / (double) f2 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
				this.field_70181_x = 0.4000000059604644775390625D;
			}
		} else {
			super.func_70785_a(target, distance);
		}
	}

	/** 阶段伤害 **/
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// AttackType.Kill skips every rule below. Other damage goes, in order, through the
		// invincibility check, the stage changes, the late-stage, self and gravity rejections, and
		// finally the crystal reduction.
		if (source == AttackType.Kill) {

			return super.func_70097_a(source, damage);
		}
		if (PotionEffectM3.isPotion(this, PotionM3.potionInvincible)) {
			return false;
		}

		// Thresholds use health from before this hit lands, and each moves only from the previous
		// stage. Because the checks run in sequence, one hit on a stage-0 boss already under 20%
		// passes through all four stages, with a message and lightning for each. On EASY, stage 1
		// starts once health is below 3,200,000.
		if (this.func_110143_aJ() < this.func_110138_aP() * 0.8F) {
			if (stage == 0) {
				stage = 1;
				MMM.sendBossMessage(this, 1, 0, 0, 64);
				MMM.arcLightning_vanilla(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 100F, 255F, 0F, 0F);
			}
		}
		if (this.func_110143_aJ() < this.func_110138_aP() * 0.6F) {
			if (stage == 1) {
				stage = 2;
				MMM.sendBossMessage(this, 2, 0, 0, 64);
				MMM.arcLightning_vanilla(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 100F, 255F, 0F, 0F);
			}
		}
		if (this.func_110143_aJ() < this.func_110138_aP() * 0.4F) {
			if (stage == 2) {
				stage = 3;
				MMM.sendBossMessage(this, 3, 0, 0, 64);
				MMM.arcLightning_vanilla(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 100F, 255F, 0F, 0F);
			}
		}
		if (this.func_110143_aJ() < this.func_110138_aP() * 0.2F) {
			if (stage == 3) {
				stage = 4;
				MMM.sendBossMessage(this, 4, 0, 0, 64);
				MMM.arcLightning_vanilla(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 100F, 255F, 0F, 0F);
			}
		}

		// From stage 3, a living attacker without potionFireDamage deals nothing. Sources with no
		// attacker entity skip this check.
		if (stage >= 3 && source.func_76346_g() != null && source.func_76346_g() instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase) source.func_76346_g();

			if (!PotionEffectM3.isPotion(entity, PotionM3.potionFireDamage)) {
				return false;
			}
		}

		// Ignores damage caused by any BossPhoenix, this one included.
		if (source.func_76346_g() != null && source.func_76346_g() instanceof BossPhoenix) {
			return false;
		}

		// Matches gravity damage by identity or by its type string, so separate source objects
		// with the same type are also ignored.
		if (source == AttackType.GravityDamage || source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)) {
			return false;
		}
		// While a crystal is within range 64, damage drops to 10%, so 1000 becomes 100.
		if (testCrystal()) {
			damage *= 0.1F;
		}
		return super.func_70097_a(source, damage);

	}

	/** 瞬移到实体 **/
	public void teleportToEntity(EntityLivingBase entity) {
		// Plays the portal sound at the old spot, then copies the entity's position and rotation
		// with no collision check.
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);
		this.func_70080_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
	}

	/** 瞬移到坐标 **/
	@Override
	protected boolean teleportTo(double x, double y, double z) {
		// A cancelled EnderTeleportEvent aborts the teleport. Otherwise the event's possibly
		// changed target is used.
		EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return false;
		}
		double prevX = this.field_70165_t;
		double prevY = this.field_70163_u;
		double prevZ = this.field_70161_v;
		this.field_70165_t = event.targetX;
		this.field_70163_u = event.targetY;
		this.field_70161_v = event.targetZ;
		boolean teleported = false;
		int i = MathHelper.func_76128_c(this.field_70165_t);
		int j = MathHelper.func_76128_c(this.field_70163_u);
		int k = MathHelper.func_76128_c(this.field_70161_v);
		if (this.field_70170_p.func_72899_e(i, j, k)) {
			boolean foundGround = false;
			// Steps down one block at a time until the block below has a material whose
			// func_76230_c is true. Reaching j = 0 without such a block fails the teleport.
			while (!foundGround && j > 0) {
				Block block = this.field_70170_p.func_147439_a(i, j - 1, k);
				if (block.func_149688_o().func_76230_c()) {
					foundGround = true;
				} else {
					--this.field_70163_u;
					--j;
				}
			}
			if (foundGround) {
				this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				// The move sticks only if the new box has no colliding boxes and no liquid.
				// Otherwise the old position is restored and false is returned.
				if (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty()
						&& !this.field_70170_p.func_72953_d(this.field_70121_D)) {
					teleported = true;
				}
			}
		}
		if (!teleported) {
			this.func_70107_b(prevX, prevY, prevZ);
			return false;
		}
		short particleCount = 128;
		for (int p = 0; p < particleCount; ++p) {
			// Spreads 128 portal particles along the line from old to new position. t runs from 0
			// to 1, so particle 64 sits at about 0.504 of the way.
			double t = (double) p / ((double) particleCount - 1.0D);
			float vx = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
			float vy = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
			float vz = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
			double px = prevX + (this.field_70165_t - prevX) * t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N
					* 2.0D;
			double py = prevY + (this.field_70163_u - prevY) * t + this.field_70146_Z.nextDouble() * (double) this.field_70131_O;
			double pz = prevZ + (this.field_70161_v - prevZ) * t + (this.field_70146_Z.nextDouble() - 0.5D) * (double) this.field_70130_N
					* 2.0D;
			this.field_70170_p.func_72869_a("portal", px, py, pz, (double) vx, (double) vy, (double) vz);
		}
		this.field_70170_p.func_72908_a(prevX, prevY, prevZ, "mob.endermen.portal", 1.0F, 1.0F);
		this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
		return true;
	}

	@Override
	protected boolean teleportRandomly() {
		// nextInt(10)-5 gives -5 to 4 horizontally and nextInt(6)-3 gives -3 to 2 vertically,
		// before teleportTo's ground search.
		double nx = this.field_70165_t + (this.field_70146_Z.nextInt(10) - 5);
		double ny = this.field_70163_u + (this.field_70146_Z.nextInt(6) - 3);
		double nz = this.field_70161_v + (this.field_70146_Z.nextInt(10) - 5);
		return teleportTo(nx, ny, nz);
	}

	protected boolean teleportRandomlyEntity(Entity entity) {
		// Targets -1 to 2 blocks from the entity on X and Z, at its height.
		double nx = entity.field_70165_t + (this.field_70146_Z.nextInt(4) - 1);
		double ny = entity.field_70163_u;
		double nz = entity.field_70161_v + (this.field_70146_Z.nextInt(4) - 1);
		return teleportTo(nx, ny, nz);
	}
	
	@Override
	public int getType() {
		// The type is fixed at 0, and setType ignores its argument.
		return 0;
	}

	@Override
	public void setType(int Type) {
	}

	/**
	 * Returns the direction of (px2-px1, py2-py1) in degrees, from -180 to 180: acos gives 0 to
	 * 180 and a negative y flips the sign. For example, (0,1) gives 90, (0,-1) gives -90 and
	 * (-1,0) gives 180. Coinciding points divide zero by zero and return NaN.
	 */
	public float getAngle(double px1, double py1, double px2, double py2) {
		double x = px2 - px1;
		double y = py2 - py1;

		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);

		// Equals radian*180/PI. A zero radian makes PI/0 infinite, so the angle becomes 0.
		double angle = 180 / (Math.PI / radian);

		if (y < 0) {
			angle = -angle;
		} else if ((y == 0) && (x < 0)) {
			angle = 180;
		}
		return (float) angle;
	}

	/** 淘汰时候调用 **/
	@Override
	protected void func_70609_aI() {
		// Every 4th count sets off a fake explosion within 2 blocks, and every 7th count adds red
		// lightning. At 101, where field_72995_K is clear, arena objects within 125 are removed.
		field_70729_aU++;
		if (field_70729_aU % 4 == 0) {
			MMM.fakeExplosion(this.field_70170_p, (int) field_70165_t + field_70170_p.field_73012_v.nextInt(3) - field_70170_p.field_73012_v.nextInt(3),
					(int) field_70163_u + field_70170_p.field_73012_v.nextInt(3) - field_70170_p.field_73012_v.nextInt(3),
					(int) field_70161_v + field_70170_p.field_73012_v.nextInt(3) - field_70170_p.field_73012_v.nextInt(3), 1, 1F, false);
		}
		if (field_70729_aU % 7 == 0) {
			MMM.arcLightning_vanilla(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 50, 255F, 0F, 0F);
		}
		if (field_70729_aU > 100) {
			if (field_70729_aU == 101) {
				if (!field_70170_p.field_72995_K) {
					{

						List<Entity> list = MMM.findEntity(this, 125);
						if (!list.isEmpty()) {
							for (int s = 0; s < list.size(); s++) {
								if (list.get(s) instanceof EntityMagicObject) {
									list.get(s).func_70106_y();
								}
								if (list.get(s) instanceof EntityBlossWaterItem) {
									list.get(s).func_70106_y();
								}
								if (list.get(s) instanceof EntityBlossDoomsMeteorite) {
									list.get(s).func_70106_y();
								}

								if (list.get(s) instanceof MobBlazeTrue) {
									list.get(s).func_70106_y();
								}
							}
						}
					}
				}
			}
			// Reached on every count after 100, so the inherited routine starts only after the
			// 100-call sequence.
			super.func_70609_aI();
		}
	}

	@Override
	public long getMobUUID() {
		return mobuuid;
	}

	@Override
	public float getDefense() {
		return 0;
	}

	@Override
	public int getLV() {
		// Adds 3 per difficulty ordinal to a base of 50.
		return 50 + Difficult.ordinal() * 3;
	}

	@Override
	public float getExtraAttack() {
		return 0;
	}

	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Fire;
	}

	@Override
	public int getFightPower() {

		return 0;
	}

	@Override
	public int getPenetrationDefense() {

		return 60;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return Difficult;
	}

	@Override
	public int getDeadCount(Entity entity) {
		return deadCount;
	}

	@Override
	public void addDeadCount(Entity entity) {
		// Grows by one per call and is saved. getMaxDeadCount reports 10 for every entity.
		deadCount++;
	}

	@Override
	public int getMaxDeadCount(Entity entity) {
		return 10;
	}

	@Override
	public void deadEffect(Entity entity) {

		{

			// Removes the same objects as the death sequence: EntityMagicObject,
			// EntityBlossWaterItem, EntityBlossDoomsMeteorite and MobBlazeTrue within range 125.
			// Unlike that sequence, it has no field_72995_K check.
			List<Entity> list = MMM.findEntity(this, 125);
			if (!list.isEmpty()) {
				for (int s = 0; s < list.size(); s++) {
					if (list.get(s) instanceof EntityMagicObject) {
						list.get(s).func_70106_y();
					}
					if (list.get(s) instanceof EntityBlossWaterItem) {
						list.get(s).func_70106_y();
					}
					if (list.get(s) instanceof EntityBlossDoomsMeteorite) {
						list.get(s).func_70106_y();
					}

					if (list.get(s) instanceof MobBlazeTrue) {
						list.get(s).func_70106_y();
					}
				}
			}
		}
	}

	@Override
	public InstanceDungeonType getDungeonType() {
		return InstanceDungeonType.SkyTower;
	}
}
