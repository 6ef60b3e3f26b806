/*
 * Runs a staged boss fight on the server tick. On its first server update the entity scans its
 * arena once for glowstone, glass and crafting-table markers. From then on, each living update
 * runs the attack routine for the current stage, 0 to 9. The damage handler raises the stage as
 * health drops below 90%, 80% … 10% of maximum, and each step fires a one-off effect on nearby
 * players. Each attack keeps its own counter field, which its method advances, tests and resets;
 * most counters and the arena positions go through NBT, so a reloaded boss resumes its cycles.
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
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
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
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.EntityLightningBoltPower;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.BossRoseDragon;
import project.studio.manametalmod.mob.EntityBlossCrystal14;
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

/**
 * Combines the anti-magic mob base with the boss, dungeon, death-count and spawn-data interfaces.
 * The instance is its own state machine: stage picks which attack methods the update loop calls,
 * and the int and boolean fields below hold each attack's progress.
 */
public class BossMasadabahHard extends EntityMobAntiMagic
		implements IAdvancedBoss, IBossDisplayData, IEntityAdditionalSpawnData, IDeadCountBoss, IEntityData,IDungeonBoss,ILegendEntity
{

	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff) {
		// Stores the difficulty given by the caller; the NBT writer persists it by ordinal.
		Difficult=diff;	
	}
	
	/**
	 * Stays HARD unless setIDungeonDifficult or the NBT reader replaces it.
	 */
	public IDungeonDifficult Difficult=IDungeonDifficult.HARD;
	
	
	/**
	 * -1 is the default when no id was assigned; it is persisted as a long and returned by
	 * getMobUUID.
	 */
	public long mobuuid=-1;

	@Override
	public int getType() {
		return 0;
	}

	@Override
	public void setType(int type) {

	}

	/**
	 * Writes each attack counter and flag under its own key. The three position arrays share one
	 * compound through slot offsets 100+, 200+ and 300+ for glowstone, glass and crafting-table
	 * markers, so their keys do not collide. Null slots are skipped, which is how the reader later
	 * tells them apart. The time and music counters are not written, so schedules keyed on time
	 * restart from zero after a reload.
	 */
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		
		nbt.func_74768_a("evilareaTime", evilareaTime);
		nbt.func_74768_a("globalAttack", globalAttack);
		nbt.func_74757_a("isdoFireRing", isdoFireRing);
		nbt.func_74768_a("fireRing", fireRing);
		nbt.func_74768_a("timeBlackHole", timeBlackHole);
		nbt.func_74768_a("timeDisabledMeteorites", timeDisabledMeteorites);
		nbt.func_74768_a("timeRune", timeRune);
		nbt.func_74768_a("lightattack_count", lightattack_count);
		nbt.func_74768_a("musicType", musicType);
		
		
		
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
		
		// Saved as the enum ordinal; the reader indexes values() with it, so reordering the enum
		// constants changes what saved bosses load as.
		nbt.func_74768_a("Difficult", Difficult.ordinal());
		
		spawnPointPos.saveToNBT(nbt);
		
		for(int s=0;s<glowstone.length;s++)
			if(glowstone[s]!=null)
				glowstone[s].saveToNBT(nbt, s+100);
		
		for(int s=0;s<glass.length;s++)
			if(glass[s]!=null)
				glass[s].saveToNBT(nbt, s+200);
		for(int s=0;s<crafttable.length;s++)
			if(crafttable[s]!=null)
				crafttable[s].saveToNBT(nbt, s+300);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		// Every read goes through NBTHelp safe getters with a default, so a save that lacks a key
		// starts that counter at zero or that flag at false.
		super.func_70037_a(nbt);

		evilareaTime=NBTHelp.getIntSafe("evilareaTime", nbt, 0);
		globalAttack=NBTHelp.getIntSafe("globalAttack", nbt, 0);
		isdoFireRing=NBTHelp.getBooleanSafe("isdoFireRing", nbt, false);
		fireRing=NBTHelp.getIntSafe("fireRing", nbt, 0);
		timeBlackHole=NBTHelp.getIntSafe("timeBlackHole", nbt, 0);
		timeDisabledMeteorites=NBTHelp.getIntSafe("timeDisabledMeteorites", nbt, 0);
		timeRune=NBTHelp.getIntSafe("timeRune", nbt, 0);
		lightattack_count=NBTHelp.getIntSafe("lightattack_count", nbt, 0);
		musicType=NBTHelp.getIntSafe("musicType", nbt, 0);
		
		deadCount=NBTHelp.getIntSafe("deadCount", nbt, 0);
		stage=NBTHelp.getIntSafe("stage", nbt, 0);
		gravityBall=NBTHelp.getIntSafe("gravityBall", nbt, 0);
		slowBall=NBTHelp.getIntSafe("slowBall", nbt, 0);
		summonTower=NBTHelp.getIntSafe("summonTower", nbt, 0);
		lightattack=NBTHelp.getIntSafe("lightattack", nbt, 0);
		superBalls=NBTHelp.getIntSafe("superBalls", nbt, 0);
		timeSameLife=NBTHelp.getIntSafe("timeSameLife", nbt, 0);
		summonRuneTime=NBTHelp.getIntSafe("summonRuneTime", nbt, 0);
		dopotionSilence=NBTHelp.getIntSafe("dopotionSilence", nbt, 0);
		doFireBall=NBTHelp.getIntSafe("doFireBall", nbt, 0);
		doUltimate=NBTHelp.getIntSafe("doUltimate", nbt, 0);
		thunder1=NBTHelp.getIntSafe("thunder1", nbt, 0);

		isBad=NBTHelp.getBooleanSafe("isBad", nbt, false);
		summonHP=NBTHelp.getBooleanSafe("summonHP", nbt, false);
		
		isPowered=NBTHelp.getBooleanSafe("isPowered", nbt, false);
		
		setPos=NBTHelp.getBooleanSafe("setPos", nbt, false);
		isdoUltimate=NBTHelp.getBooleanSafe("isdoUltimate", nbt, false);
		mobuuid=NBTHelp.getLongSafe("mobuuid", nbt, -1);
		
		// A missing key gives index 0, the first enum constant, rather than the HARD default of
		// the field.
		Difficult=IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
		
		spawnPointPos.readFromNBT(nbt);
		
		// The loop bounds 16, 16 and 4 mirror the array lengths. A slot is filled only when
		// canReadFromNBT finds its key, so a slot that was null at save time stays null after
		// loading.
		for(int s=0;s<16;s++)
		{
			Pos temp=new Pos();
			if(temp.canReadFromNBT(nbt,s+100))
			{
				temp.readFromNBT(nbt, s+100);
				glowstone[s]=temp;
			}		
		}
		for(int s=0;s<16;s++)
		{
			Pos temp=new Pos();
			if(temp.canReadFromNBT(nbt,s+200))
			{
				temp.readFromNBT(nbt, s+200);
				glass[s]=temp;
			}		
		}
		for(int s=0;s<4;s++)
		{
			Pos temp=new Pos();
			if(temp.canReadFromNBT(nbt,s+300))
			{
				temp.readFromNBT(nbt, s+300);
				crafttable[s]=temp;
			}	
		}

	}
	

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(stage);
		buffer.writeBoolean(isPowered);
		buffer.writeInt(musicType);

	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {

		stage = additionalData.readInt();
		isPowered = additionalData.readBoolean();
		musicType = additionalData.readInt();

	}
	

	public BossMasadabahHard(World world)
	{
		// The collision size is set twice; the 0.8 by 2.4 call at the end is the one that remains.
		// Task priorities put swimming first, then player melee, then restriction, wander and
		// looking. Targeting tries retaliation before the nearest player. setAttributes runs here
		// and again on the first server tick.
		super(world);
		this.func_70105_a(1.6F, 3.5F);// 设置碰撞箱尺寸

		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		
		
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1, false));
		
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));

		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		field_70178_ae = true;
		this.func_110163_bv();
		setAttributes();
		this.func_70105_a(0.8F, 2.4F);

	}
	
	
	/**
	 * Sets maximum health to 1,000,000,000 and then refills current health to that maximum. It
	 * runs from the constructor and, once, from the first server update (guarded by setPos), so
	 * any later call would fully heal the boss. The speed of 0.275 replaces the 0.25 set by
	 * func_110147_ax.
	 */
	public void setAttributes() {
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000000000.0D);

		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.275D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(18500);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50D);
		this.func_70606_j(func_110138_aP());

	}

	/**
	 * Empty override: the inherited despawn routine is replaced with nothing, matching
	 * func_70692_ba returning false.
	 */
	protected void func_70623_bb() {

	}


	protected boolean func_70650_aV() {
		return true;
	}

	protected boolean func_70692_ba() {return false;}

	/**
	 * Incremented by addDeadCount and reported with the limit of 15 from getMaxDeadCount;
	 * persisted in NBT.
	 */
	public int deadCount = 0;


	/**
	 * Current fight phase, 0 to 9. It only moves up, one step per changeStage call, and selects
	 * the attack block in func_70636_d.
	 */
	public int stage = 0;
	public int gravityBall = 0;
	public int slowBall = 0;
	public int summonTower = 0;

	/**
	 * Selects dark type-14 or light type-13 rune stones in spawnRuneStone. It is rerolled 50/50 at
	 * every rune cycle, so the true default matters only before the first roll.
	 */
	boolean isBad = true;
	/**
	 * Tick counter for looping the boss music; it runs on both sides and is not saved.
	 */
	public int music = 0;
	public int lightattack = 0;
	public int superBalls = 0;
	public boolean summonHP = false;

	/**
	 * Server ticks since this instance started updating. It drives addEffect every 50 ticks,
	 * healing every 10 and doSimCrystal every 2400; it is not saved.
	 */
	public int time = 0;
	public int timeSameLife = 0;
	/**
	 * Included in spawn data; closeInv clears it.
	 */
	public boolean isPowered = false;

	/**
	 * The music counter restarts the first track once it passes 2560 (40*64) and the second once
	 * it passes 2740, then starts over from 0.
	 */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		this.music++;
		if (musicType == 0 && this.music > 40*64.0) {
			this.music = 0;

			this.field_70170_p.func_72956_a(this, MMM.getMODID()+":event.boss27", 10.0F, 1);
		}
		if (musicType == 1 && this.music > 2740) {
			this.music = 0;

			this.field_70170_p.func_72956_a(this, MMM.getMODID()+":event.boss28", 10.0F, 1);
		}
		// Everything below runs on the server only. On the first server update setPos scans the
		// arena and setAttributes refills health. Because setPos is saved, a reloaded boss skips
		// both, and its saved health is kept.
		if (!field_70170_p.field_72995_K) {

			if(!setPos) {
				setPos=true;
				setPos();
				setAttributes();
			}

			if (this.field_70128_L)
				return;

			time++;
			
			if(timeDisabledMeteorites>0)
				timeDisabledMeteorites--;
			

			this.addEffect();
			// Regeneration grows with the stage: stage 0 heals nothing, stage 4 heals 1200 every
			// 10 ticks, and stage 9 heals 2700, which averages 270 per tick.
			if (this.time % 10 == 0) {
				this.func_70691_i(this.stage * 300);
			}

			// Every stage block has the same shape. Phases that return true here (ultimate, fire
			// ring, lightning sweep) end the tick, so nothing after them runs. The periodic
			// spawners then advance their own counters. Last comes a nested-if chain:
			// fireBallAttackgravity runs only when globalAttack returns true, and doSuperBalls
			// only when the gravity attack returns true. A busy attack therefore freezes the
			// counters of the attacks after it. The lone semicolon just closes the chain.
			if (stage == 0) {
				// Sweep damage starts at 50000 and rises by 2000 per stage to 68000 at stage 9.
				// The colour arguments are (200,25,0) up to stage 5, (255,25,0) from stage 6 and
				// (255,0,200) at stage 9.
				if (thunderGlowStoneMeteorite(50000, 200, 25, 0))
					return;

				spawnRemainsRune();
				spawnCrystalTower(false);
				if (this.fireBallAttackgravity(1f, 18, false, false))
				if (doSuperBalls(16000, 91))
					;
			}

			if (stage == 1) {

				if (thunderGlowStoneMeteorite(52000, 200, 25, 0))
					return;
				spawnRemainsRune();
				spawnCrystalTower(false);
				// The doEvilArea interval argument shrinks from 200 at stage 1 to 150 from stage 6
				// and 100 at stage 9, so the dark rain falls faster.
				doEvilArea(200);

				if (this.fireBallAttackgravity(1, 18, false, false))
				if (doSuperBalls(16600, 91))
					;
			}

			if (stage == 2) {

				if (thunderGlowStoneMeteorite(54000, 200, 25, 0))
					return;
				spawnRemainsRune();
				spawnCrystalTower(false);
				doEvilArea(190);
				// From stage 2 onward, globalAttack heads the chain, so its pulse window also
				// delays the gravity and super-ball attacks.
				if (globalAttack())
				if (this.fireBallAttackgravity(1, 18, false, false))
				if (doSuperBalls(17200, 91))
					;
			}

			if (stage == 3) {
				if (thunderGlowStoneMeteorite(56000, 200, 25, 0))
					return;
				spawnRemainsRune();
				spawnCrystalTower(false);
				doEvilArea(180);
				// From stage 3 each gravity volley ends with a speed buff (third argument true).
				// From stage 4 tower waves also place four corner towers.
				if (globalAttack())
				if (this.fireBallAttackgravity(1, 18, true, false))
				if (doSuperBalls(17800, 91))
					;
			}

			if (stage == 4) {
				if (thunderGlowStoneMeteorite(58000, 200, 25, 0))
					return;

				spawnRemainsRune();
				spawnCrystalTower(true);
				doEvilArea(170);
				if (globalAttack())
				if (this.fireBallAttackgravity(1, 18, true, false))
				if (doSuperBalls(18400, 91))
					;
			}

			if (stage == 5) {
				// The fire ring is checked first and runs once per boss, taking the first 200
				// ticks of stage 5 before any other attack.
				if (doFireRing())
					return;
				if (thunderGlowStoneMeteorite(60000, 200, 25, 0))
					return;
				spawnRemainsRune();
				spawnCrystalTower(true);
				doEvilArea(160);
				if (globalAttack())
				if (this.fireBallAttackgravity(1, 18, true, false))
				if (doSuperBalls(19000, 91))
					;


			}

			if (stage == 6) {
				if (doFireRing())
					return;
				if (thunderGlowStoneMeteorite(62000, 255, 25, 0))
					return;
				spawnRemainsRune();
				spawnCrystalTower(true);
				doEvilArea(150);
				// Stage 6 adds the black hole, rune stones and the crystal guardian, and the super
				// balls switch to type 92.
				fireBlackHole();
				spawnRuneStone();
				doSimCrystal();
				if (globalAttack())
				if (this.fireBallAttackgravity(1, 18, true, false))
				if (doSuperBalls(19600, 92))
					;
			}
			if (stage == 7) {
				if (doFireRing())
					return;
				if (thunderGlowStoneMeteorite(64000, 255, 25, 0))
					return;
				spawnRemainsRune();
				spawnCrystalTower(true);
				doEvilArea(150);
				fireBlackHole();
				spawnRuneStone();
				doSimCrystal();
				if (globalAttack())
				if (this.fireBallAttackgravity(1, 18, true, false))
				if (doSuperBalls(20200, 92))
					;
			}
			if (stage == 8) {
				// Stage 8 opens with the one-time ultimate, which holds every other attack for
				// about 400 ticks. Its gravity volleys may also switch to type 5 (fourth argument
				// true).
				if (doUltimate())
					return;
				if (doFireRing())
					return;
				if (thunderGlowStoneMeteorite(66000, 255, 25, 0))
					return;
				spawnRemainsRune();
				spawnCrystalTower(true);
				doEvilArea(150);
				fireBlackHole();
				spawnRuneStone();
				doSimCrystal();
				if (globalAttack())
				if (this.fireBallAttackgravity(1, 18, true, true))
				if (doSuperBalls(20800, 92))
					;
			}
			if (stage == 9) {
				if (doUltimate())
					return;
				if (doFireRing())
					return;
				if (thunderGlowStoneMeteorite(68000, 255, 0, 200))
					return;
				spawnRemainsRune();
				spawnCrystalTower(true);
				doEvilArea(100);
				fireBlackHole();
				spawnRuneStone();
				doSimCrystal();
				if (globalAttack())
				if (this.fireBallAttackgravity(1, 18, true, true))
				if (doSuperBalls(21400, 92))
					;
			}

		}

	}

	public int musicType=0;
	
	/**
	 * Called when stage 8 is entered. It stops the sound for players around the boss and switches
	 * to the second track. Setting music to 2740 makes the next update (2741 > 2740) start the new
	 * track at once instead of after a full loop.
	 */
	public void changeType() {
		if (!field_70170_p.field_72995_K) {
			MMM.StopPlayerSoundClinet(MMM.getDimensionID(field_70170_p), field_70165_t, field_70163_u, field_70161_v, 100);
			musicType=1;
			music=2700+40;
		}
	}

	public void doSimCrystal() {
		// Fires only on ticks where time is a multiple of 2400, the first at 2400 ticks after this
		// instance started updating. It spawns nothing while a crystal of that type is within 64
		// blocks, so only one is added per check, at the arena centre with a red arc.
		if(time%(2400)==0) {
			if(!hasSimCrystal()) {
				EntityBlossCrystal8 data = new EntityBlossCrystal8(field_70170_p);
				data.func_70080_a(spawnPointPos.X+0.5D, spawnPointPos.Y+0.5D, spawnPointPos.Z+0.5D, 0.0F, 0.0F);
				if(!field_70170_p.field_72995_K)
				field_70170_p.func_72838_d(data);
				
				BossBloodDragon.arcLightning_vanilla(field_70170_p, spawnPointPos, 1, 255, 0, 0);
			}
		}
	}

	/**
	 * Scans the entities that MMM.findEntity returns within 64 of the boss and stops at the first
	 * match.
	 */
	public boolean hasSimCrystal() {
		List<Entity> list =MMM.findEntity(this, 64);
		if(!list.isEmpty()) {
			for(int s=0;s<list.size();s++) {
				if(list.get(s) instanceof EntityBlossCrystal8) {
					return true;
				}
			}
		}
		
		return false;
	}

	/**
	 * Stage 5 transition: each player within 64 loses mod and vanilla potion effects. The FX
	 * packet is sent inside the loop, once per player found, and each send goes to everyone within
	 * 64 of the boss.
	 */
	public void clearPlayerEffect() {

		List<EntityPlayer> lst = MMM.findPlayers(this, 64);
		if (!lst.isEmpty())
		for (int b = 0; b < lst.size(); b++) {

			PotionEffectM3.clear(lst.get(b));
			lst.get(b).func_70674_bp();
			if (!field_70170_p.field_72995_K) {
				PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(9, 0, 0, 0, 0, 0, 0),
						new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), field_70165_t, field_70163_u, field_70161_v,
								64));
			}

		}
	}

	/**
	 * Stage 6 transition: paralysis and fire-disabled for 200 ticks on each player within 64.
	 */
	public void doeffexctbig() {

		List<EntityPlayer> lst = MMM.findPlayers(this, 64);
		if (!lst.isEmpty())
		for (int s = 0; s < lst.size(); s++) {

			ManaMetalModRoot root = MMM.getEntityNBT(lst.get(s));
			PotionEffectM3.addPotion(root, PotionM3.potionParalysis, 200, 0);
			PotionEffectM3.addPotion(root, PotionM3.potionFireDisabled, 200, 0);
		}

	}

	/**
	 * Stage 7 transition, in this order: remove meteorites within 128, return to the arena centre,
	 * play rune FX, apply a self-effect. With the solo config it stops there. Otherwise each
	 * player within 64 who can see the boss gets GUI 143 opened at their block position, and
	 * meteorite placement pauses for 800 ticks.
	 */
	public void doPlayerOpenGUI() {

		List<Entity> entitys =MMM.findEntity(this, 128);
		if(!entitys.isEmpty()) {
			for(int s=0;s<entitys.size();s++) {
				if(entitys.get(s) instanceof EntityBlossDoomsMeteorite)
					entitys.get(s).func_70106_y();
			}
		}
		MMM.teleport(this, spawnPointPos);
		MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 200, 4, true, 32);

		this.func_70690_d(new PotionEffect(2, 100, 5));
		if(M3Config.SoloMode) {
			return;
		}
		
		List<EntityPlayer> list = MMM.findPlayers(this, 64);
		if(!list.isEmpty()) {
			for(int s=0;s<list.size();s++) {
				EntityPlayer player=list.get(s);
				if(player!=null && player.func_70685_l(this)) {
					player.openGui(ManaMetalMod.instance,
							143, player.field_70170_p,
							(int) player.field_70165_t,
							(int) player.field_70163_u,
							(int) player.field_70161_v);
				}
				
			}
		}
		
		timeDisabledMeteorites=800;

	}

	/**
	 * Cycle driven by timeRune. Up to 500 nothing happens. At 501 isBad is rolled and up to eight
	 * rune objects are placed at random free spots; a spot is skipped when findCanSpawnRuneCoord
	 * returns null. At 600 the cycle resolves and jumps back to -300. The first cycle therefore
	 * takes 600 ticks and later ones 900.
	 */
	public void spawnRuneStone() {
		timeRune++;
		if(timeRune>500) {
			if(timeRune==501) {
				
				this.func_70690_d(new PotionEffect(2, 100, 5));
				isBad=field_70170_p.field_73012_v.nextInt(2)==0;
				MMM.spawnRuneFXServerSound(this, isBad?ManaElements.Dark:ManaElements.Light, 100, 4, true,32);
				for(int s=0;s<8;s++) {
					int[] pos=findCanSpawnRuneCoord();
					if(pos!=null) {
						EntityMagicObject obj=new EntityMagicObject(field_70170_p, 100, isBad?14:13, 10000, this);
						obj.func_70080_a(pos[0], pos[1]-1, pos[2], 0.0F, 0.0F);
						if(!field_70170_p.field_72995_K)
						field_70170_p.func_72838_d(obj);	
					}
				}
				
			}
			if(timeRune>599) {
				
				// Only a light roll punishes in this method: each player within 36 with no type-13
				// object within 3 blocks takes a red arc and 12500 chaos damage. Standing next to
				// a light rune is the only escape. A dark roll does nothing further here.
				if(!isBad) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 20, 4, true,32);
					List<EntityPlayer> players=MMM.findPlayers(this, 36);
					for(int s=0;s<players.size();s++) {
						EntityPlayer temp=players.get(s);
						boolean attack=true;
						List<Entity> objs =MMM.findEntity(temp, 3);
						for(int z=0;z<objs.size();z++) {
							if(objs.get(z) instanceof EntityMagicObject) {
								EntityMagicObject obj=( EntityMagicObject) objs.get(z);
								if(obj.type==13) {
									attack=false;
									break;	
								}
							}
						}
						
						if(attack) {
							MMM.arcLightning_vanilla(field_70170_p, temp.field_70165_t, temp.field_70163_u, temp.field_70161_v, 850, 255, 0, 0);
							temp.func_70097_a(AttackType.ChaosDamage, 12500f);
						}
					}
				}
				
				timeRune=-300;
			}
			
		}
		
	}

	public int timeBlackHole=0;
	
	/**
	 * Adds one black hole every 1601 calls; the counter is reset before spawning. Only stages 6 to
	 * 9 call this.
	 */
	public void fireBlackHole() {
		timeBlackHole++;
		if(timeBlackHole>1600) {
			timeBlackHole=0;
			EntityMagicBallBlackHole ball= new EntityMagicBallBlackHole(field_70170_p, this, 10, 0, 1);
			if (!field_70170_p.field_72995_K)
				field_70170_p.func_72838_d(ball);
		}
	}

	/**
	 * Ticks left during which the lightning sweep places no meteorites. doPlayerOpenGUI sets it to
	 * 800, and the update loop lowers it by one per server tick down to zero.
	 */
	public int timeDisabledMeteorites=0;
	

	public int timeRune=0;
	
	/**
	 * Meteorites placed in the current lightning sweep. It resets to 0 when a sweep begins and is
	 * capped by the count of non-creative players within 100.
	 */
	public int lightattack_count=-1;
	
	/**
	 * Counts down from 1800, and the very first call fires because the counter starts at 0. While
	 * any tower or fire crystal remains within 64 blocks, nothing spawns and the wait restarts at
	 * 1800. A wave puts a type-1 tower on each crafting-table marker, plus four at (±20, +5, ±20)
	 * from the arena centre when corner is true.
	 */
	public void spawnCrystalTower(boolean corner) {
		summonTower--;
		if (summonTower <= 0) {
			summonTower = 1800;
			if(!hasCrystal()) {
							
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":thunder_base", field_70165_t, field_70163_u, field_70161_v, 8D, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 64D);
				
				for (int s = 0; s < crafttable.length; s++) {
					if (crafttable[s] != null) {
						
						EntityBossCrystalTower tower = new EntityBossCrystalTower(field_70170_p);
						tower.func_70080_a(crafttable[s].X + 0.5D, crafttable[s].Y + 0.5D, crafttable[s].Z + 0.5D, 0.0F, 0.0F);
						tower.towertype=1;
						if (!field_70170_p.field_72995_K)
							field_70170_p.func_72838_d(tower);
						arcLightning_vanilla(field_70170_p, crafttable[s], 1, 255, 0, 0);
						
					}	
				}
				if(corner) {
					spawnCrystalTower(spawnPointPos.X+20, spawnPointPos.Y+5, spawnPointPos.Z+20);
					spawnCrystalTower(spawnPointPos.X-20, spawnPointPos.Y+5, spawnPointPos.Z+20);
					spawnCrystalTower(spawnPointPos.X+20, spawnPointPos.Y+5, spawnPointPos.Z-20);
					spawnCrystalTower(spawnPointPos.X-20, spawnPointPos.Y+5, spawnPointPos.Z-20);
				}
			}
			
		}

	}
	
	/**
	 * Places a type-1 tower at the block centre of x and z, with y used unchanged.
	 */
	public void spawnCrystalTower(float x,float y,float z) {

		EntityBossCrystalTower tower = new EntityBossCrystalTower(field_70170_p);
		tower.func_70080_a(x + 0.5F, y, z + 0.5F, 0.0F, 0.0F);
		tower.towertype=1;
		if (!field_70170_p.field_72995_K)
			field_70170_p.func_72838_d(tower);
	}
	

	/**
	 * True while any crystal tower or fire crystal is within 64 blocks. func_70097_a halves
	 * incoming damage while this holds, and spawnCrystalTower uses it to avoid stacking waves.
	 */
	public boolean hasCrystal() {
		List<Entity> list=MMM.findEntity(this, 64);
		if(!list.isEmpty()) {
			for(int s=0;s<list.size();s++) {
				if(list.get(s) instanceof EntityBossCrystalTower || list.get(s) instanceof EntityBlossCrystal14) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Collects players inside the cube of half-width distance around entity, skipping
	 * creative-mode players. The returned list is newly built, so it is empty rather than null
	 * when nobody qualifies. The sweep uses its size to cap meteorites.
	 */
	public static final List<EntityPlayer> findPlayersNoCreate(Entity entity, int distance) {
		List list = entity.field_70170_p.func_72839_b(entity,
				AxisAlignedBB.func_72330_a(entity.field_70165_t - distance, entity.field_70163_u - distance,
						entity.field_70161_v - distance, entity.field_70165_t + distance,
						entity.field_70163_u + distance, entity.field_70161_v + distance));

		List<EntityPlayer> players = new ArrayList(8);
		if (list != null)
			for (int s = 0; s < list.size(); s++) {
				Entity target = (Entity) list.get(s);
				if (target instanceof EntityPlayer) {
					EntityPlayer player = (EntityPlayer) target;
					if (!MMM.isPlayerCreativeMode(player)) {
						players.add(player);
					}
				}
			}
		return players;
	}

	

	public int thunder1 = 0;

	/**
	 * The lightattack counter drives a lightning sweep over the glowstone markers. Up to 600 the
	 * method returns false, so the stage continues. At 601 it clears old meteorites within 100,
	 * teleports home, marks every glowstone slot and resets the sweep state. Calls 601 to 670
	 * return true as a warning window. After that, one slot is struck each time lightattack is a
	 * multiple of the step. With step 3 the 16 strikes land at 672, 675 … 717; with step 5 at
	 * stage 0 they land at 675 … 750. Then everything resets. An exception returns false.
	 */
	public boolean thunderGlowStoneMeteorite(int Maxdamage, int r, int g, int b) {
		try {
			lightattack++;
			if (lightattack <= 600) {
				return false;
			}
			if (lightattack == 601) {
				
				List<Entity> list=	MMM.findEntity(this, 100);
				if(!list.isEmpty()) {
					for(int s=0;s<list.size();s++) {
						if(list.get(s) instanceof EntityBlossDoomsMeteorite)
						list.get(s).func_70106_y();
					}
				}

				MMM.teleport(this, this.spawnPointPos);
				this.func_85030_a("mob.endermen.portal", 2F, 1);
				// The long self-effect applied here lasts until the effect clear when the sweep
				// finishes.
				this.func_70690_d(new PotionEffect(2, 99999, 6));

				for(int s=0;s<glowstone.length;s++) {

					// thunder1 is used as the index here and reset afterwards. Any glowstone slot
					// still null (fewer than 16 found by setPos) is skipped.
					if (glowstone[thunder1] != null)
					MMM.spawnRuneFX(glowstone[thunder1], ManaElements.Thunder, 200, 1.5f, false, field_70170_p);
					thunder1++;
				}
				
				// The marker loop used thunder1 as its index, so it goes back to 0 before the
				// strikes begin, and the meteorite count starts fresh.
				thunder1=0;
				lightattack_count=0;
				
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":thunder_base", field_70165_t, field_70163_u,
						field_70161_v, 8D, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 64D);

			}
			if (lightattack <= 600 + 50 + 20) {
				return true;
			}
			
			// Step between strikes: 5 ticks at stage 0 and 3 from stage 1.
			int timetemp=5;
			if(stage>0)
				timetemp=3;
			
			
			if (lightattack % timetemp != 0)
					return true;

			
			// glowstone[thunder1] is null if setPos found fewer than 16 glowstone blocks. Such
			// slots get no strike and no meteorite, and the cycle moves on to the next index.
			if (glowstone[thunder1] != null)
			arcLightning_vanilla(field_70170_p, glowstone[thunder1], Maxdamage, r, g, b);
			
			// 寻找玩家数量 并召唤陨石 没有陨石的位置
			
			int playercount=findPlayersNoCreate(this, 100).size();
			
			// Meteorites need all of these: non-solo config, no active pause, a slot other than 3,
			// 4, 11 or 12, and a stored position. Only as many are placed per sweep as there are
			// non-creative players within 100. With three players, slots 0, 1 and 2 each get one
			// and later slots get none. Each meteorite starts 52 blocks above its glowstone and
			// records the slot and ground Y.
			if(!M3Config.SoloMode) {
			
				if(timeDisabledMeteorites<=0) {
					if(thunder1!=3 && thunder1!=4
							&& thunder1!=11 && thunder1!=12 && glowstone[thunder1]!=null)
					if(lightattack_count<playercount) {
						EntityBlossDoomsMeteorite ball= new EntityBlossDoomsMeteorite(field_70170_p);
						ball.func_70080_a(glowstone[thunder1].X + 0.5D, glowstone[thunder1].Y+52, glowstone[thunder1].Z + 0.5D, 0.0F, 0.0F);
						ball.attacktype=1;
						ball.tempYpos=glowstone[thunder1].Y;
						ball.temp=thunder1;
						if (!field_70170_p.field_72995_K)
							field_70170_p.func_72838_d(ball);
						
						lightattack_count++;
					}
				}
			}	
			
			
			thunder1++;
			// The cycle continues until all 16 slots, null or not, have been visited.
			if (thunder1 < glowstone.length) {
				return true;
			}

			lightattack = 0;

			thunder1 = 0;

			// End of sweep: clearing effects lifts the self-effect applied at 601, and lightattack
			// restarts the 600-tick idle count from 0.
			this.func_70674_bp();
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Server only: adds a coloured damaging bolt as a weather effect at pos, tells clients within
	 * 64 to show FX 5 with the colour components cast to int, and plays thunder audible to 64.
	 */
	public static void arcLightning_vanilla(World world, Pos pos, float damage, float r, float g, float b) {
		if (!world.field_72995_K) {

			world.func_72942_c(new EntityLightningBoltPower(world, pos.X, pos.Y, pos.Z, damage, r, g, b));

			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(5, pos.X, pos.Y, pos.Z, (int) r, (int) g, (int) b),
					new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), pos.X, pos.Y, pos.Z, 64.0D));

			MMM.playSoundFromServer(world, MMM.getMODID() + ":thunder4", pos.X, pos.Y, pos.Z, 8D,
					0.8F + world.field_73012_v.nextFloat() * 0.2F, 64D);
		}
	}


	/**
	 * Arena centre, fixed by setPos on the first server update. Teleports, rune and rain spawns,
	 * corner towers and the crystal guardian all use it.
	 */
	public Pos spawnPointPos=new Pos();

	public boolean setPos=false;
	
	/**
	 * Filled in scan order by setPos. That index order is the strike order of the lightning sweep
	 * and decides which slots never get meteorites.
	 */
	public Pos[] glowstone=new Pos[16];
	public Pos[] glass=new Pos[16];
	
	/**
	 * Scans once around the boss's truncated position: layers dy -2 to 15, with dx and dz from -32
	 * to 32, which is 18 × 65 × 65 = 76050 block lookups. Because dy is the outer loop, lower
	 * layers fill slots first, then x, then z. Glowstone positions carry +0.3 on Y. Matches beyond
	 * 16, 16 or 4 are ignored, and fewer matches leave null slots that the attacks skip.
	 */
	public void setPos() {
		spawnPointPos=new Pos(this);
		MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossMasadabah.say2");
		int light=0;
		int pane=0;
		int craft=0;
		int dy=-2;
		try {
			for(;dy<16;dy++) {
				for(int dx=-32;dx<33;dx++) {
					for(int dz=-32;dz<33;dz++) {
						Block block=field_70170_p.func_147439_a((int)field_70165_t+dx, (int)field_70163_u+dy, (int)field_70161_v+dz);
						
						if(block==Blocks.field_150426_aN && light<16) {
							glowstone[light]=new Pos((int)field_70165_t+dx, ((int)field_70163_u+dy)+0.3f, (int)field_70161_v+dz);
							light++;
						}
						else if(block==Blocks.field_150359_w && pane<16) {
							glass[pane]=new Pos((int)field_70165_t+dx, (int)field_70163_u+dy, (int)field_70161_v+dz);
							pane++;
						}
						else if(block==Blocks.field_150462_ai && craft<4) {
							crafttable[craft]=new Pos((int)field_70165_t+dx, (int)field_70163_u+dy, (int)field_70161_v+dz);
							craft++;
						}
					}
				}
			}	
		} 
		
		catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	public Pos[] crafttable=new Pos[4];
	
	



	@Override
	public boolean func_70652_k(Entity target) {
		if (super.func_70652_k(target)) {

			if (target instanceof EntityLivingBase) {
				EntityLivingBase entity = (EntityLivingBase) target;
				PotionEffectM3.addPotion(entity, PotionM3.potionPoison, 30, 0);
				if (stage > 3) {
					entity.func_70690_d(new PotionEffect(2, 100, 0));
				}
				if (stage > 6) {
					PotionEffectM3.addPotion(entity, PotionM3.potionCurseOfTheRose, 30, 0);
				}

			}
			return true;
		}

		return false;
	}

	public int doUltimate = 0;
	public boolean isdoUltimate = false;

	/**
	 * Runs once per boss, since isdoUltimate is saved. The counter rises on every call, even after
	 * completion. Call 1 returns false, so stage 8's first tick plays normally. Calls 2 to 401
	 * return true and block the stage. At 2 the boss teleports home, announces itself and becomes
	 * invincible. At 200 each glass marker gets a fire crystal and a 500-damage arc. At 300 four
	 * rose dragons appear. After 400 the flag is set and all effects, invincibility included, are
	 * cleared.
	 */
	public boolean doUltimate() {
		doUltimate++;
		if (isdoUltimate)
			return false;

		if (doUltimate > 1) {

			if (doUltimate == 2) {
				MMM.teleport(this, this.spawnPointPos);
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossMasadabah.power2");
				MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 300, 10, true, 64);
				this.func_85030_a("mob.endermen.portal", 2F, 1);
				this.func_70690_d(new PotionEffect(2, 99999, 6));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 99999, 7);
			}
			if (doUltimate == 200) {
				
				for (int s = 0; s < glass.length; s++) {
					if (glass[s] != null) {
						EntityBlossCrystal14 Temp = new EntityBlossCrystal14(field_70170_p);
						Temp.isfire = true;
						Temp.func_70080_a(glass[s].X + 0.5, glass[s].Y + 1.5, glass[s].Z + 0.5, 0.0f, 0.0f);
						if (!field_70170_p.field_72995_K)
							field_70170_p.func_72838_d(Temp);
						arcLightning_vanilla(field_70170_p, glass[s], 500, 255, 0, 0);
					}
				}
				
				
			}
			if (doUltimate == 300) {
				for(int s=0;s<4;s++) {
					BossRoseDragon dragon = new BossRoseDragon(field_70170_p);
					// Dragons are placed relative to the boss's current position, using the paired
					// offsets below.
					dragon.func_70080_a(dragonPosX[s] + this.field_70165_t, this.field_70163_u, this.field_70161_v + dragonPosZ[s], 0.0F, 0.0F);
					if (!this.field_70170_p.field_72995_K)
						this.field_70170_p.func_72838_d(dragon);
				}
				

			}

			if (doUltimate > 400) {
				isdoUltimate = true;
				func_70674_bp();
				PotionEffectM3.clear(this);
			} 
			return true;
		}

		return false;

	}
	
	/**
	 * Paired by index into x/z offsets (20,0), (0,20), (-20,0) and (0,-20), one dragon per axis
	 * direction.
	 */
	public int[] dragonPosX = { 20, 0, -20, 0 };
	
    public int[] dragonPosZ = { 0, 20, 0, -20 };

	public int doFireBall = 0;

	/**
	 * Idle through 1999, then returns true from 2000 to 2601. At 2001 the boss teleports home and
	 * becomes invincible. On every third call an ice ball appears 16 above the boss at a random
	 * offset of -19 to 20 in x and z (20 minus nextInt(40)). After 2600 the counter resets to 0
	 * and effects clear.
	 */
	public boolean doFireBall() {
		doFireBall++;
		if (doFireBall >= 2000) {

			if (doFireBall == 2001) {
				MMM.spawnRuneFXServerSound(this, ManaElements.Ice, 600, 8, true, 64);
				MMM.teleport(this, this.spawnPointPos);
				this.func_85030_a("mob.endermen.portal", 2F, 1);
				this.func_70690_d(new PotionEffect(2, 99999, 6));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 99999, 7);
			}
			if (doFireBall % 3 == 0) {
				int dx = 20 - field_70170_p.field_73012_v.nextInt(20 + 20);
				int dz = 20 - field_70170_p.field_73012_v.nextInt(20 + 20);
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, field_70165_t + dx, field_70163_u + 16,
						field_70161_v + dz, 3000, ManaElements.Ice, 1, null);
				if (!field_70170_p.field_72995_K)
					field_70170_p.func_72838_d(ball);
				MMM.playSoundFromServer(field_70170_p, MMM.getMODID() + ":magic.ice", field_70165_t, field_70163_u, field_70161_v,
						8D, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 64D);
			}
			if (doFireBall > 2100 + 500) {
				func_70674_bp();
				PotionEffectM3.clear(this);
				doFireBall = 0;
			}
			
			return true;
		}
		return false;

	}

	public int dopotionSilence = 0;

	/**
	 * The counter starts at 0, so the first call fires; after that it fires every 3000 calls. Each
	 * player within 64 gets silence for 60 ticks and a vanilla effect for 400 ticks (20*20).
	 */
	public void dopotionSilenceFX() {
		dopotionSilence--;
		if (dopotionSilence <= 0) {
			dopotionSilence = 3000;
			List<EntityPlayer> lst = MMM.findPlayers(this, 64);
			if (!lst.isEmpty())
			for (int b = 0; b < lst.size(); b++) {
				PotionEffectM3.addPotion(lst.get(b), PotionM3.potionSilence, 60, 0);

				lst.get(b).func_70690_d(new PotionEffect(Potion.field_76440_q.field_76415_H, 20 * 20, 0));
			}
		}
	}

	public int summonRuneTime = 0;

	/**
	 * Fires on the first call and then every 5000 calls, placing a type-55 magic object 21 blocks
	 * above the arena centre.
	 */
	public void spawnRemainsRune() {
		summonRuneTime--;
		if (summonRuneTime <= 0) {
			summonRuneTime = 5000;
			EntityMagicObject obj = new EntityMagicObject(field_70170_p, 5000, 55, 100F, this);
			obj.func_70080_a(spawnPointPos.X+0.5f, spawnPointPos.Y+21.0f, spawnPointPos.Z+0.5f, 0.0F, 0.0F);
			if (!field_70170_p.field_72995_K)
				field_70170_p.func_72838_d(obj);
		}
	}

	public int fireRing = 0;
	public boolean isdoFireRing=false;

	/**
	 * Runs once per boss. fireRing counts from 1 to 200, and the method returns true on every call
	 * until done, including the call that finishes. At 1 the boss goes home and becomes
	 * invincible. At 20 and 40 warnings are sent. At 101 a type-60 object is placed at the boss,
	 * with data1 one block below and an argument seven blocks above. At 200 the flag is set and
	 * effects are cleared. The flag is saved, so a reload after completion does not repeat the
	 * ring.
	 */
	public boolean doFireRing() {
		
		if(!isdoFireRing) {
			fireRing++;
			if (fireRing == 1) {
				MMM.teleport(this, spawnPointPos);
				this.func_85030_a("mob.endermen.portal", 2F, 1);

				this.func_70690_d(new PotionEffect(2, 99999, 7));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 99999, 7);
				MMM.spawnRuneFXServerSound(this, ManaElements.Grass, 200, 2, true, 64);
			}

			if (fireRing ==  20)
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossMasadabah.firering0");
			if (fireRing ==  40)
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossMasadabah.firering1");
			if (fireRing ==  101) {
				EntityMagicObject obj = new EntityMagicObject(field_70170_p, 5000000, 60,
						(float) (field_70163_u + 7), this);
				obj.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);

				obj.data1 = (int) (this.field_70163_u - 1);
				if (!this.field_70170_p.field_72995_K)
					this.field_70170_p.func_72838_d(obj);
			}
			if (fireRing ==  200) {
				isdoFireRing=true;
				func_70674_bp();
				PotionEffectM3.clear(this);
			}
			
			return true;
		}
		
		return false;

	}

	public int globalAttack = 0;

	/**
	 * Here true means idle, so the chain continues through 1300 calls. At 1301 the boss stands
	 * invincible at the centre and returns false until the reset. Damage lands on counts 1310 …
	 * 1400 and again on the reset call, because the counter is set to 0 before the modulo test.
	 * That makes 11 hits, each asking for 5% of the player's maximum health.
	 */
	public boolean globalAttack() {
		globalAttack++;
		if (globalAttack > 1300) {
			if (globalAttack == 1301) {
				MMM.teleport(this, spawnPointPos);
				this.func_85030_a("mob.endermen.portal", 2F, 1);
				this.func_70690_d(new PotionEffect(2, 99999, 7));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 99999, 7);
				MMM.spawnRuneFXServerSound(this, ManaElements.Grass, 200, 10, true, 64);
			}

			if (globalAttack > 1400) {
				globalAttack = 0;
				func_70674_bp();
				PotionEffectM3.clear(this);
			}
			if (globalAttack % 10 == 0) {
				List<EntityPlayer> list = MMM.findPlayers(this, 64);
				if(!list.isEmpty())
				for (int s = 0; s < list.size(); s++) {
					list.get(s).func_70097_a(AttackType.HighlyToxic, list.get(s).func_110138_aP() * 0.05F);
				}

			}
			return false;
		}
		return true;
	}

	public int evilareaTime = 0;

	/**
	 * Fires on the call where the counter passes time, so every time+1 calls; an argument of 200
	 * gives one ball per 201 calls. The ball drops straight down at 0.3 per tick from 22 blocks
	 * above the centre's Y, at a random x and z within ±20 (nextInt(41) gives 0 to 40). Its size
	 * is 3.
	 */
	public void doEvilArea(int time) {
		evilareaTime++;
		if (evilareaTime > time) {
			evilareaTime = 0;
			EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 100, ManaElements.Dark, 93, null);

			 ball.field_70165_t = spawnPointPos.X-20 + field_70170_p.field_73012_v.nextInt(41);
			 ball.field_70163_u = spawnPointPos.Y-20+42;
			 ball.field_70161_v = spawnPointPos.Z-20 + field_70170_p.field_73012_v.nextInt(41);
			ball.field_70159_w = 0.0D;
			ball.field_70181_x = -0.30000001192092896D;
			ball.field_70179_y = 0.0D;
			ball.setSize(3);

			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(ball);
			}

			this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat()-this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

		}
	}

	@Override
	public int getLV() {
		return 110;
	}

	@Override
	protected void func_70628_a(boolean playerHIT, int luck) {
		super.func_70628_a(playerHIT, luck);

		List<ItemStack> list = new ArrayList();

		list.add(new ItemStack(ManaMetalMod.DarkMatter, 16 + field_70170_p.field_73012_v.nextInt(3)));
		list.add(new ItemStack(ManaMetalMod.Coin6, 10 + field_70170_p.field_73012_v.nextInt(5)));
		list.add(new ItemStack(Items.field_151156_bN, 8));
		list.add(new ItemStack(LapudaCore.ItemLapudaDust, 2));
		
		
		list.add(new ItemStack(LapudaCore.ItemLapudaDust, 2));


		MMM.spawnItemHolyDevice(field_70170_p, field_70165_t, field_70163_u, field_70161_v, list, this);

	}


	@Override
	public float getExtraAttack() {
		return 0;
	}

	/**
	 * Returns true, letting the chain continue, when there is no target (the counter then does not
	 * move) or while the counter is at or below 100. From 101 the boss faces its target every tick
	 * and the method returns false. Seven balls fan out at offsets 0, ±13, ±26 and ±39 on counts
	 * 160, 170 and 180, for 21 per cycle. At 200 the counter resets to -50, so later idle gaps are
	 * 150 ticks instead of 100. With thunder, each volley has a one-in-three chance of using type
	 * 5 for all seven balls.
	 */
	public boolean fireBallAttackgravity(float attack_ball, int type, boolean speed, boolean thunder) {
		if (this.func_70638_az() == null) {
			
			return true;
		}
		gravityBall++;
		if (gravityBall > 100) {
			see_target();
			if (gravityBall == 101) {
				MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 100, 4, true, 32);
				this.func_70690_d(new PotionEffect(2, 100, 3));
			}
			if (gravityBall > 150) {
				if (gravityBall < 190) {
					if (gravityBall % 10 == 0) {
						int newtype=type;
						if(thunder) {
							if(field_70170_p.field_73012_v.nextInt(3)==0)
								newtype=5;
						}
						
						this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat()-this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

						EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,
								newtype, 2.0f, 0);
						EntityMagicBallGravity ball1 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,
								newtype, 2.0f, 0 + 13);
						EntityMagicBallGravity ball2 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,
								newtype, 2.0f, 0 + 26);

						
						EntityMagicBallGravity ball4 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,
								newtype, 2.0f, 0 - 13);
						EntityMagicBallGravity ball5 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,
								newtype, 2.0f, 0 - 26);
						EntityMagicBallGravity ball6 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,
								newtype, 2.0f, 0 - 39);

						EntityMagicBallGravity ball7 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,
								newtype, 2.0f, 0 + 39);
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

					if(speed) {
						this.func_70690_d(new PotionEffect(1, 90, 1));
						
						MMM.spawnRuneFXServerSound(this, ManaElements.Wind, 50, 1, true, 32);
					}		
				}				
			}

			return false;

		}
		return true;
	}

	/**
	 * Every 50 ticks of time, each player within 64 gets a 5-tick pressure effect at amplifier
	 * equal to the stage, so it strengthens from 0 to 9.
	 */
	public void addEffect() {
		if (time % 50 == 0) {
			List<EntityPlayer> list = MMM.findPlayers(this, 64);
			if(!list.isEmpty())
			for (int s = 0; s < list.size(); s++) {
				PotionEffectM3.addPotion(list.get(s), PotionM3.potionPressure, 5, stage);			
			}
			

		}

	}

	/**
	 * Returns true while the counter is 100 or below. From 101 to 240 it returns false and,
	 * whenever there is a target, fires one dark ball per tick. The aim point is the target's
	 * position plus one tick of its motion, with Y one block below the target's relative height
	 * and ±0.2 jitter per axis. After 240 the counter drops to -1000, giving an 1100-call idle
	 * gap. Unlike the gravity attack, this counter advances even with no target.
	 */
	public boolean doSuperBalls(int damage, int type) {
		superBalls++;

		if (superBalls > 100) {
			if (this.func_70638_az() != null) {
				see_target();

				this.func_70690_d(new PotionEffect(2, 100, 2));
				EntityLivingBase target = this.func_70638_az();
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, damage, ManaElements.Dark, type,
						null);
				{
					if (!field_70170_p.field_72995_K) {
						
						
						ball.field_70125_A -= -20.0F;
						double d0 = target.field_70165_t + target.field_70159_w - this.field_70165_t
								+ ((this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
						double d1 = target.field_70163_u - 1.0D - this.field_70163_u
								+ ((this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
						double d2 = target.field_70161_v + target.field_70179_y - this.field_70161_v
								+ ((this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
						MathHelper.func_76133_a(d0 * d0 + d2 * d2);

						d0 *= 3.55F;
						d1 *= 3.55F;
						d2 *= 3.55F;

						ball.func_70186_c(d0, d1, d2, 0.75F, 1.0F);
						ball.setSpaceTextureID(27);
						field_70170_p.func_72838_d(ball);
					}
					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat()-this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
				}
			}
			if (superBalls > 100 + 60 + 60 + 20) {
				superBalls = -1000;
			}
			return false;
		}

		return true;
	}

	/**
	 * Sends boss message code -5, clears the powered flag and every potion effect, then shows a
	 * small visual explosion at the boss.
	 */
	public void closeInv() {
		MMM.sendBossMessage(this, -5, 0, 0, 64);
		this.isPowered = false;
		// 停止效果
		this.func_70674_bp();
		PotionEffectM3.clear(this);

		MMM.fakeExplosion(field_70170_p, (int) this.field_70165_t, (int) this.field_70163_u, (int) this.field_70161_v,
				1, 1F, false);
	}

	public void summon() {

	}

	/**
	 * Shares the lightattack counter with the lightning sweep. At 30, 60, 90, 120 and 150 it puts
	 * thunder rune FX on each player within 32. After 200 it jumps to -800 and destroys each
	 * mob-owned thunder rune within 64 with a 10000-damage arc.
	 */
	public void doLightAttack() {
		lightattack++;
		if (lightattack == 30 || lightattack == 60 || lightattack == 90 || lightattack == 120 || lightattack == 150) {
			List<EntityPlayer> list = MMM.findPlayers(this, 32);
			int size = list.size();
			for (int s = 0; s < size; s++) {
				MMM.spawnRuneFXServerSound(list.get(s), ManaElements.Thunder, 200, 2, true, 5,true);

			}
		}
		if (lightattack > 200) {
			lightattack = -800;

			List<Entity> list = MMM.findEntity(this, 64);
			for (int s = 0; s < list.size(); s++) {
				if (list.get(s) instanceof EntityBlossRune) {
					EntityBlossRune rune = (EntityBlossRune) list.get(s);
					if (rune.isMob && rune.Elements == ManaElements.Thunder) {
						MMM.arcLightning_vanilla(field_70170_p, list.get(s).field_70165_t, list.get(s).field_70163_u,
								list.get(s).field_70161_v, 10000, 255, 0, 0);
						rune.func_70106_y();
					}
				}
			}

		}
	}

	/**
	 * Tries up to 64 random offsets from -15 to 15. Each is the difference of two nextInt(16)
	 * draws, so offsets near zero are most likely. A spot is accepted when the block at the boss's
	 * feet level and the one above are both air, and the upper one is returned. Returns null after
	 * 64 failures.
	 */
	public int[] findCanSpawnRuneCoord() {
		int dx = 0;
		int dz = 0;
		for (int s = 0; s < 64; s++) {
			dx = field_70170_p.field_73012_v.nextInt(16) - field_70170_p.field_73012_v.nextInt(16);
			dz = field_70170_p.field_73012_v.nextInt(16) - field_70170_p.field_73012_v.nextInt(16);

			if (field_70170_p.func_147437_c((int) (field_70165_t) + dx, (int) field_70163_u, (int) field_70161_v + dz)) {
				if (field_70170_p.func_147437_c((int) (field_70165_t) + dx, (int) field_70163_u + 1,
						(int) field_70161_v + dz)) {
					return new int[] { (int) (field_70165_t) + dx, (int) field_70163_u + 1, (int) field_70161_v + dz };
				}
			}

		}

		return null;
	}

	/**
	 * Uses the same gating as the gravity attack. FX play at 351, and slow homing balls launch on
	 * multiples of 20 (360, 380 and 400). After 415 the counter returns to 0.
	 */
	public boolean fireSlowBall() {

		if (this.func_70638_az() == null) {

			return true;
		}
		slowBall++;

		if (slowBall > 350) {
			if (slowBall == 351) {
				MMM.spawnRuneFXServerSound(this, ManaElements.Wind, 60, 4, true, 32);
			}

			if (slowBall % 20 == 0) {
				this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Magic), 1.0F, (this.field_70170_p.field_73012_v.nextFloat()-this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
				EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, 500, ManaElements.Magic, 0,
						this.func_70638_az());
				ball.setTracktype(EntityMagicBallNew.MoveTrackType.Slow);
				ball.setSpaceTextureID(5);
				ball.setSize(2);
				if (!field_70170_p.field_72995_K) {

					this.field_70170_p.func_72838_d(ball);
				}

			}
			if (slowBall > 350 + 65) {
				slowBall = 0;
			}

			return false;
		}

		return true;

	}

	/**
	 * Sets the look target, then sets the rotation directly. Yaw is getAngle from the target to
	 * the boss in x/z plus 90. Pitch is the raw height difference to the target's eye, not an
	 * angle. The look update is applied at once.
	 */
	public void see_target() {

		if (this.func_70638_az() == null) {
			return;
		}
		Entity targetedEntity = this.func_70638_az();
		this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t,
				targetedEntity.field_70163_u + targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10.0F,
				this.func_70646_bf());
		
		
		
		this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
				getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, this.field_70165_t, this.field_70161_v) + 90,
				(float) (targetedEntity.field_70163_u - this.field_70163_u + targetedEntity.func_70047_e()));
		this.func_70671_ap().func_75649_a();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50D);

	}

	@Override
	protected void func_70785_a(Entity target, float distance) {
		if (distance > 2 && distance < 6) {
			if (field_70146_Z.nextInt(10) == 0) {
				if (MMM.canUpdate(this)) {
					if (this.field_70122_E) {
						double d0 = target.field_70165_t - this.field_70165_t;
						double d1 = target.field_70161_v - this.field_70161_v;
						float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
						this.field_70159_w = d0 / f2 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
						this.field_70179_y = d1 / f2 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
						this.field_70181_x = 0.4000000059604645D;
					}
					return;
				}
			}
		}
		super.func_70785_a(target, distance);
	}

	@Override
	public boolean isBoss() {
		return true;
	}

	/**
	 * Moves only from target-1 to target, and only when health is below hp × max. func_70097_a
	 * calls it for 1 to 9 in order before the current damage is applied, so one hit can cascade.
	 * With stage 3 and health at 450M of 1e9, the calls for 4 and 5 both succeed and the stage-5
	 * transition fires. Health is read before the hit, so a crossing shows on the next hit.
	 */
	public void changeStage(int target, float hp) {
		if (this.func_110143_aJ() < this.func_110138_aP() * hp) {
			if (stage == target - 1) {
				stage = target;

				MMM.sendBossMessage(this, target, 0, 0, 64);
				MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						100, 255, 0, 0);

				if (!this.field_70170_p.field_72995_K)
					if (M3Config.DEBUG) {
						List<EntityPlayer> list = MMM.findPlayers(this, 64);

						int size = list.size();
						for (int s = 0; s < size; s++) {
							MMM.addMessage(list.get(s), "boss stage : " + stage);
						}
					}
				switch(target) {
				
				case 5:
					this.clearPlayerEffect();
					break;
					
				case 6:
					doeffexctbig();
					break;
				case 7:
					this.doPlayerOpenGUI();
					break;	
				case 8:
					doCurseOfTheRose();
					changeType();
					break;
				case 9:
					doCurseOfTheRose();
					break;
				}
			}
		}
	}

	/**
	 * Stage 8 and 9 transitions: rose curse for 120 ticks on each player within 64.
	 */
	public void doCurseOfTheRose() {
		List<EntityPlayer> lst = MMM.findPlayers(this, 64);
		if (!lst.isEmpty())
		for (int s = 0; s < lst.size(); s++) {
			PotionEffectM3.addPotion(lst.get(s), PotionM3.potionCurseOfTheRose, 120, 0);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		
		if (source == AttackType.Kill) {
			return super.func_70097_a(source, damage);
		}

		if(PotionEffectM3.isPotion(this, PotionM3.potionInvincible)) {
			return false;
		}
		
		changeStage(1, 0.9F);
		changeStage(2, 0.8F);
		changeStage(3, 0.7F);
		changeStage(4, 0.6F);
		changeStage(5, 0.5F);
		changeStage(6, 0.4F);
		changeStage(7, 0.3F);
		changeStage(8, 0.2F);
		changeStage(9, 0.1F);
		
		if(source.func_76346_g()!=null && source.func_76346_g() instanceof BossSkyDragonFake) {
			return false;
		}
		
		if(source.func_76346_g()!=null && source.func_76346_g() instanceof BossMasadabahHard) {
			return false;
		}
		
		if (source == AttackType.GravityDamage
				|| source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)) {
		
			return false;
		}
		if (this.hasCrystal()) {
			damage = damage * 0.5F;
		}
		
		return super.func_70097_a(source, damage);
	}

	/**
	 * Copies the target's position and rotation, with the portal sound played at the old spot.
	 */
	public void teleportToEntity(EntityLivingBase target) {
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);
		this.func_70080_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, target.field_70125_A);
	}

	@Override
	protected boolean teleportTo(double x, double y, double z) {
		EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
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

		if (this.field_70170_p.func_72899_e(i, j, k)) {
			boolean flag1 = false;

			while (!flag1 && j > 0) {
				Block block = this.field_70170_p.func_147439_a(i, j - 1, k);
				if (block.func_149688_o().func_76230_c()) {
					flag1 = true;
				} else {
					--this.field_70163_u;
					--j;
				}
			}

			if (flag1) {
				this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

				if (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty()
						&& !this.field_70170_p.func_72953_d(this.field_70121_D)) {
					flag = true;
				}
			}
		}

		if (!flag) {
			this.func_70107_b(d3, d4, d5);
			return false;
		} else {

			short short1 = 128;

			for (int l = 0; l < short1; ++l) {
				double d6 = l / (short1 - 1.0D);
				float f = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
				double d7 = d3 + (this.field_70165_t - d3) * d6
						+ (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
				double d8 = d4 + (this.field_70163_u - d4) * d6 + this.field_70146_Z.nextDouble() * this.field_70131_O;
				double d9 = d5 + (this.field_70161_v - d5) * d6
						+ (this.field_70146_Z.nextDouble() - 0.5D) * this.field_70130_N * 2.0D;
				this.field_70170_p.func_72869_a("portal", d7, d8, d9, f, f1, f2);
			}

			this.field_70170_p.func_72908_a(d3, d4, d5, "mob.endermen.portal", 1.0F, 1.0F);
			this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
			return true;
		}
	}

	@Override
	protected boolean teleportRandomly() {
		// Offsets of -5 to 4 on x and z and -3 to 2 on y from the current position.
		double d0 = this.field_70165_t + this.field_70146_Z.nextInt(10) - 5.0D;
		double d1 = this.field_70163_u + this.field_70146_Z.nextInt(6) - 3.0D;
		double d2 = this.field_70161_v + this.field_70146_Z.nextInt(10) - 5.0D;
		return this.teleportTo(d0, d1, d2);
	}

	protected boolean teleportRandomlyEntity(Entity entity) {
		// Lands -1 to 2 blocks from the entity on x and z, at the entity's own y.
		double d0 = entity.field_70165_t + this.field_70146_Z.nextInt(4) - 1.0D;
		double d1 = entity.field_70163_u;
		double d2 = entity.field_70161_v + this.field_70146_Z.nextInt(4) - 1.0D;
		return this.teleportTo(d0, d1, d2);
	}

	/**
	 * Returns the angle in degrees of the vector (px2-px1, py2-py1) from the +x axis, in the range
	 * -180 to 180. acos gives 0 to 180 and the sign comes from y. For example (0,5) gives 90,
	 * (0,-5) gives -90 and (-3,0) gives 180. 180/(π/radian) equals radian·180/π.
	 */
	public float getAngle(double px1, double py1, double px2, double py2) {
		// 两点的x、y值
		double x = px2 - px1;
		double y = py2 - py1;
		// 斜边长度
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		// 求出弧度
		double radian = Math.acos(cos);
		// 用弧度算出角度
		double angle = 180 / (Math.PI / radian);
		if (y < 0) {
			angle = -angle;
		} else if ((y == 0) && (x < 0)) {
			angle = 180;
		}
		return (float) angle;
	}

	/**
	 * Tick counter for the custom death sequence in func_70609_aI.
	 */
	public int field_70729_aU = 0;

	@Override
	protected void func_70609_aI() {
		field_70729_aU++;

		if (field_70729_aU % 4 == 0) {
			MMM.fakeExplosion(field_70170_p,
					(int) this.field_70165_t + field_70170_p.field_73012_v.nextInt(3)
							- field_70170_p.field_73012_v.nextInt(3),
					(int) this.field_70163_u + field_70170_p.field_73012_v.nextInt(3)
							- field_70170_p.field_73012_v.nextInt(3),
					(int) this.field_70161_v + field_70170_p.field_73012_v.nextInt(3)
							- field_70170_p.field_73012_v.nextInt(3),
					1, 1f, false);
		}
		if (field_70729_aU % 7 == 0) {
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 50,
					255, 0, 0);
		}
		if (field_70729_aU > 100) {

			if (field_70729_aU == 101 && !this.field_70170_p.field_72995_K) {
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossMasadabah.dead1_1");
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossMasadabah.dead2_1");
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64D, "MMM.info.BossMasadabah.dead3_1");
				
				killObj();
			
				
			}

			super.func_70609_aI();
		}
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return Difficult;
	}

	@Override
	public long getMobUUID() {
		return mobuuid;
	}

	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Dark;
	}

	@Override
	public float getDefense() {
		return 0.20F;
	}

	@Override
	public int getFightPower() {
		return 0;
	}



	@Override
	public int getPenetrationDefense() {
		return 300;
	}

	@Override
	public int getDeadCount(Entity entity) {

		return deadCount;
	}

	@Override
	public void addDeadCount(Entity entity) {
		deadCount++;
	}

	@Override
	public int getMaxDeadCount(Entity entity) {
		return 15;
	}

	public static final float[] shield = { 0.3f, 0.2f };

	@Override
	public float[] getShield() {
		return shield;
	}

	/**
	 * Clears the summoned objects the same way as the death sequence.
	 */
	@Override
	public void deadEffect(Entity entity) {
		killObj();
	}

	/**
	 * Each entity within 200 blocks is tested against all six summon types, and every match is
	 * removed.
	 */
	public void killObj() {
		List<Entity> list = MMM.findEntity(this, 200);
		if(!list.isEmpty()) {
			for (int s = 0; s < list.size(); s++) {
				Entity temp = list.get(s);
				if (temp instanceof EntityMagicObject)
					temp.func_70106_y();
				if (temp instanceof EntityBossCrystalTower)
					temp.func_70106_y();
				if (temp instanceof BossRoseDragon)
					temp.func_70106_y();
				if (temp instanceof EntityBlossCrystal14)
					temp.func_70106_y();
				if (temp instanceof EntityBlossCrystal8)
					temp.func_70106_y();
				if(temp instanceof EntityBlossDoomsMeteorite)
					temp.func_70106_y();
			}
		}
	}

	@Override
	public InstanceDungeonType getDungeonType() {
		return InstanceDungeonType.RoseTallTower;
	}

}
