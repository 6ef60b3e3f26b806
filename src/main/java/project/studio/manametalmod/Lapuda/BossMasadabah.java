/*
 * Runs a multi-stage arena boss that scans blocks around where it first updates and builds its
 * attacks on those spots. On its first server update it records its spawn point and the positions
 * of up to 16 glowstone, 16 glass and 4 crafting-table markers, then sets its stats from the
 * dungeon difficulty. The damage handler moves stage from 0 up to 4 as health falls past 75%, 50%,
 * 25% and 10%. Each server update, the living-update method runs only that stage's attacks. Each
 * attack is a counter field stepped once per call and compared with fixed tick values, so all
 * timing state lives in fields and is saved to NBT.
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
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.instance_dungeon.DungeonRareLoot;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.magic.EntityLightningBoltPower;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossRune;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class BossMasadabah extends EntityMobAntiMagic implements
		IAdvancedBoss, IBossDisplayData, IEntityAdditionalSpawnData,IDeadCountBoss,IEntityData,IDungeonBoss
{
	/**
	 * Drives max health, attack, level and the rare-loot roll. It stays EASY until
	 * setIDungeonDifficult is called; it is saved as an enum ordinal.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	public long mobuuid = -1;
	public int deadCount = 0;

	/**
	 * Fight phase 0..4, raised only in the damage handler. It selects the attack set in the
	 * living-update method and is sent to clients in the spawn data.
	 */
	public int stage = 0;
	public int gravityBall = 0;
	public int slowBall = 0;
	public int summonTower = 0;
	/**
	 * Picked at random by spawnRuneStone and used on the same cycle to choose both the rune type
	 * and whether players get struck.
	 */
	boolean isBad = true;
	public int music = 0;
	/**
	 * Shared timer for the glowstone thunder sequence and doLightAttack. Both step it and reset
	 * it, so they share one cycle.
	 */
	public int lightattack = 0;
	public int superBalls = 0;
	public boolean summonHP = false;
	public int time = 0;
	public int timeSameLife = 0;
	public boolean isPowered = false;
	public int field_70729_aU = 0;

	/**
	 * Persisted, so after a reload the arena scan and setAttributes are not run again. The marker
	 * arrays come back from NBT instead.
	 */
	public boolean setPos = false;
	public int summonRuneTime = 0;
	public int dopotionSilence = 0;
	public int doFireBall = 0;
	public int doUltimate = 0;
	public boolean isdoUltimate = false;
	public int thunder1 = 0;
	public Pos spawnPointPos = new Pos();
	/**
	 * Slots are filled in scan order by setPos. Unfilled slots stay null and are skipped
	 * everywhere they are used.
	 */
	public Pos[] glowstone = new Pos[16];
	public Pos[] glass = new Pos[16];
	public Pos[] crafttable = new Pos[4];
	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff)
	{
		this.Difficult = diff;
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

	/**
	 * Saves every timer, flag and marker. Each Pos is written under its own slot key: glowstone
	 * slots at 100+s, glass at 200+s, crafting tables at 300+s. Null slots write nothing, so on
	 * load they stay null.
	 */
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("deadCount", this.deadCount);
		nbt.func_74768_a("stage", this.stage);
		nbt.func_74768_a("gravityBall", this.gravityBall);
		nbt.func_74768_a("slowBall", this.slowBall);
		nbt.func_74768_a("summonTower", this.summonTower);
		nbt.func_74768_a("lightattack", this.lightattack);
		nbt.func_74768_a("superBalls", this.superBalls);
		nbt.func_74768_a("timeSameLife", this.timeSameLife);
		nbt.func_74768_a("summonRuneTime", this.summonRuneTime);
		nbt.func_74768_a("dopotionSilence", this.dopotionSilence);
		nbt.func_74768_a("doFireBall", this.doFireBall);
		nbt.func_74768_a("doUltimate", this.doUltimate);
		nbt.func_74768_a("thunder1", this.thunder1);

		nbt.func_74757_a("isBad", this.isBad);
		nbt.func_74757_a("summonHP", this.summonHP);
		nbt.func_74757_a("isPowered", this.isPowered);
		nbt.func_74757_a("setPos", this.setPos);
		nbt.func_74757_a("isdoUltimate", this.isdoUltimate);
		nbt.func_74772_a("mobuuid", this.mobuuid);
		
		nbt.func_74768_a("Difficult", this.Difficult.ordinal());
		
		
		
		this.spawnPointPos.saveToNBT(nbt);
		for(int s=0;s<this.glowstone.length;s++)
		{
			if(glowstone[s]!=null)
				this.glowstone[s].saveToNBT(nbt,s+100);
		}
		for(int s=0;s<this.glass.length;s++)
		{
			if(glass[s]!=null)
				this.glass[s].saveToNBT(nbt,s+200);
		}
		for(int s=0;s<this.crafttable.length;s++)
		{
			if(crafttable[s]!=null)
				this.crafttable[s].saveToNBT(nbt,s+300);
		}
	}

	/**
	 * Reads each value with a default, so a tag that lacks a key resets that timer rather than
	 * failing. Difficult is rebuilt by indexing the enum values with the stored ordinal.
	 */
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		this.deadCount = NBTHelp.getIntSafe("deadCount", nbt, 0);
		this.stage = NBTHelp.getIntSafe("stage", nbt, 0);
		this.gravityBall = NBTHelp.getIntSafe("gravityBall", nbt, 0);
		this.slowBall = NBTHelp.getIntSafe("slowBall", nbt, 0);
		this.summonTower = NBTHelp.getIntSafe("summonTower", nbt, 0);
		this.lightattack = NBTHelp.getIntSafe("lightattack", nbt, 0);
		this.superBalls = NBTHelp.getIntSafe("superBalls", nbt, 0);
		this.timeSameLife = NBTHelp.getIntSafe("timeSameLife", nbt, 0);
		this.summonRuneTime = NBTHelp.getIntSafe("summonRuneTime", nbt, 0);
		this.dopotionSilence = NBTHelp.getIntSafe("dopotionSilence", nbt, 0);
		this.doFireBall = NBTHelp.getIntSafe("doFireBall", nbt, 0);
		this.doUltimate = NBTHelp.getIntSafe("doUltimate", nbt, 0);
		this.thunder1 = NBTHelp.getIntSafe("thunder1", nbt, 0);
		
		this.isBad = NBTHelp.getBooleanSafe("isBad", nbt, false);
		this.summonHP = NBTHelp.getBooleanSafe("summonHP", nbt, false);
		this.isPowered = NBTHelp.getBooleanSafe("isPowered", nbt, false);
		this.setPos = NBTHelp.getBooleanSafe("setPos", nbt, false);
		this.isdoUltimate = NBTHelp.getBooleanSafe("isdoUltimate", nbt, false);
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1);
		this.Difficult=IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];

		this.spawnPointPos.readFromNBT(nbt);
		// canReadFromNBT decides whether the slot was saved, which keeps a slot that was null at
		// save time null here instead of holding an empty Pos.
		for(int s=0;s<16;s++)
		{
			Pos temp = new Pos();
			if(temp.canReadFromNBT(nbt,s+100))
			{
				temp.readFromNBT(nbt,s+100);
				this.glowstone[s]=temp; 
			}
		}
		
		for(int s=0;s<16;s++)
		{
			Pos temp = new Pos();
			if(temp.canReadFromNBT(nbt,s+200))
			{
				temp.readFromNBT(nbt,s+200);
				this.glass[s]=temp; 
			}
		}
		
		for(int s=0;s<4;s++)
		{
			Pos temp = new Pos();
			if(temp.canReadFromNBT(nbt,s+300))
			{
				temp.readFromNBT(nbt,s+300);
				this.crafttable[s]=temp; 
			}
		}
	}

	/**
	 * Only stage and isPowered go to the client at spawn. Every other timer stays at its field
	 * default on the client side.
	 */
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(this.stage);
		buffer.writeBoolean(isPowered);
	}

	public void readSpawnData(ByteBuf additionalData)
	{
		this.stage = additionalData.readInt();
		this.isPowered = additionalData.readBoolean();
	}

	/**
	 * Because field initialisers run before this body, setAttributes here always sees EASY. The
	 * first server update calls it again after any difficulty has been set. The size is set twice,
	 * and the second call (0.8 by 2.4) is the one that sticks.
	 */
	public BossMasadabah(World world)
	{
		super(world);
		func_70105_a(1.6F, 3.5F);

		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));

		this.field_70178_ae = true;
		func_110163_bv();
		setAttributes();
		func_70105_a(0.8F, 2.4F);
	}

	/**
	 * Maps difficulty to max health: 2M, 4M, 7M or 12M. The default branch keeps 2M. Attack damage
	 * is 90 times the difficulty multiplier. The last line sets current health to the new maximum,
	 * so this call also heals the boss fully.
	 */
	public void setAttributes()
	{
		
		float HPMAX=2000000;
		switch (this.Difficult)
		{
		case EASY:
			HPMAX=2000000;
			break;
		case NORMAL:
			HPMAX=4000000;
			break;
		case HARD:
			HPMAX=7000000;
			break;
		case HELL:
			HPMAX=12000000;
			break;
		default:

			break;
		}
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(HPMAX);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(90 * this.Difficult.getDiffcultAttackmultiplier());
		
		
		func_70606_j(func_110138_aP());
	}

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

	/**
	 * Per-update driver. The music counter runs on both sides and replays the boss track every
	 * 3781 calls. All combat logic below is server-only. Within a stage block, any attack that
	 * returns true ends the update, which blocks every attack listed after it.
	 */
	public void func_70636_d()
	{
		super.func_70636_d();
		this.music += 1;
		if (this.music > 3780)
		{
			this.music = 0;
			this.field_70170_p.func_72956_a(this, MMM.getMODID()+":event.boss14", 10.0F, 1.0F);
		}
		if (!this.field_70170_p.field_72995_K)
		{
			// First server update: record the arena and apply difficulty stats once. setPos must
			// run before any attack reads spawnPointPos or the marker arrays.
			if (!this.setPos)
			{
				this.setPos = true;
				setPos();
				setAttributes();
			}
			if (this.field_70128_L) {
				return;
			}

			this.time += 1;
			addEffect();

			if (this.stage == 0)
			{
				
				if(thunderGlowStone(3000,255,0,0))return;
				// fireBallAttackgravity returns true only while its own attack is idle, so
				// doSuperBalls runs and advances only between gravity volleys. The two barrages
				// never overlap.
				if ((fireBallAttackgravity(0.25F, 9)) && 
						(doSuperBalls(500))) {
					;
				}
			}
			if (this.stage == 1)
			{
				if(thunderGlowStone(6000,0,0,255))return;
				
				spawnTower();
				if ((fireBallAttackgravity(0.35F, 10)) && 
						(doSuperBalls(600))) {
					;
				}
			}
			if (this.stage == 2)
			{
				if(thunderGlowStone(7000,0,255,255))return;
				spawnRune();
				spawnTower();
				if ((fireBallAttackgravity(0.35F, 10)) && 
						(doSuperBalls(600))) {
					;
				}
				dopotionSilenceFX();
			}
			if (this.stage == 3)
			{
				if(doFireBall())return;
				if(thunderGlowStone(7000,0,255,255))return;
				spawnRune();
				spawnTower();
				
				if ((fireBallAttackgravity(0.35F, 10)) && 
						(doSuperBalls(600))) {
					;
				}
				dopotionSilenceFX();
			}
			if (this.stage == 4)
			{
				// The || short-circuits: while the ultimate is running, thunderGlowStone is not
				// called and its timer does not advance. Once isdoUltimate is set, doUltimate
				// returns false and the thunder cycle resumes.
				if(doUltimate()||thunderGlowStone(9000,255,255,0))return;
				spawnRune();
				spawnTower();
				
				if ((fireBallAttackgravity(0.35F, 10)) && 
						(doSuperBalls(700))) {
					;
				}
				
				dopotionSilenceFX();
			}
			
		}
	}
	/**
	 * One-shot stage 4 ultimate, stepped once per call. At count 2 the boss warns nearby players,
	 * teleports to its spawn point and becomes slowed and invincible. At 200 a crystal spawns on
	 * each glass slot and lightning hits it. At 300 four fake dragons appear 20 blocks out along
	 * each axis. After 400 the effects are cleared. On the first call (count 1) it returns false,
	 * and once finished it returns false for good.
	 */
	public boolean doUltimate()
	{
		this.doUltimate++;
		if(!this.isdoUltimate&&this.doUltimate>1)
		{
			if(this.doUltimate==2)
			{
				MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64, "MMM.info.BossMasadabah.power");
				MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 300, 10, true, 64);
				MMM.teleport(this, this.spawnPointPos);
				func_85030_a("mob.endermen.portal", 2.0F, 1.0F);
				func_70690_d(new PotionEffect(2, 99999, 6));
				
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 99999,7);
			}
			if(this.doUltimate==200)
			{
				for(int s=0;s<this.glass.length;s++)
				{
					if(this.glass[s]!=null)
					{
						EntityBlossCrystal7 temp = new EntityBlossCrystal7(this.field_70170_p);
						temp.isfire=true;
						temp.func_70080_a(this.glass[s].X+0.5D, this.glass[s].Y+1.5D, this.glass[s].Z+0.5D, 0.0F, 0.0F);
				        if (!this.field_70170_p.field_72995_K) {
				        	this.field_70170_p.func_72838_d(temp);
				        }
				        arcLightning_vanilla(this.field_70170_p, this.glass[s], 500, 255, 0, 0);
					}
				}
			}
			if(this.doUltimate==300)
			{
				for(int s=0;s<4;s++)
				{
					BossSkyDragonFake dragon = new BossSkyDragonFake(field_70170_p);
				      dragon.func_70080_a(dragonPosX[s] + this.field_70165_t, this.field_70163_u, dragonPosZ[s] + this.field_70161_v, 0.0F, 0.0F);
				        if (!this.field_70170_p.field_72995_K) {
				        	this.field_70170_p.func_72838_d(dragon);
				        }
				}
			}
			if (this.doUltimate > 400)
			{
				this.isdoUltimate = true;
				func_70674_bp();
				PotionEffectM3.clear(this);
			}
			return true;
		} 
		else return false;
	}
	/**
	 * Paired offsets for the four ultimate dragons: (+20,0), (0,+20), (-20,0), (0,-20) from the
	 * boss.
	 */
	public int[]dragonPosX= {20,0,-20,0};
	public int[]dragonPosZ= {0,20,0,-20};
	/**
	 * Stage 3 ice barrage. For counts below 2000 it returns false and other attacks run. At 2001
	 * the boss teleports home and goes invincible. Every count divisible by 3 from 2001 to 2601
	 * drops an ice ball, which is 201 balls. At 2601 the effects are cleared and the counter
	 * resets to 0. Counts from 2000 onward return true, which holds off every other stage-3
	 * attack.
	 */
	public boolean doFireBall()
	{
		this.doFireBall++;
		if (this.doFireBall >= 2000)
		{
			if (this.doFireBall == 2001)
			{
				MMM.spawnRuneFXServerSound(this, ManaElements.Ice, 600, 8.0F,
						true, 64);
				MMM.teleport(this, this.spawnPointPos);
				func_85030_a("mob.endermen.portal", 2.0F, 1.0F);
				func_70690_d(new PotionEffect(2, 99999, 6));
				
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 99999,7);
			}
			if (this.doFireBall % 3 == 0)
			{
				// 20 - nextInt(40) gives an offset from -19 to 20. The ball starts 16 blocks above
				// that spot and is given a downward speed of 0.8.
				int dx = 20 - this.field_70170_p.field_73012_v.nextInt(40);
				int dz = 20 - this.field_70170_p.field_73012_v.nextInt(40);
				
				EntityMagicBallNew ball=new EntityMagicBallNew(this.field_70170_p, this.field_70165_t+dx, this.field_70163_u+16, this.field_70161_v+dz, 3000,ManaElements.Ice, 1, null);
				ball.field_70181_x = -0.8D;
				if (!this.field_70170_p.field_72995_K)
				{
					this.field_70170_p.func_72838_d(ball);
				}
				MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID()+":magic.ice", this.field_70165_t, this.field_70163_u, this.field_70161_v, 8.0D, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 64.0D);
			}
			if (this.doFireBall > 2600)
			{
				func_70674_bp();
				PotionEffectM3.clear(this);
				this.doFireBall = 0;
			}
			return true;
		}
		else return false;
	}
	
	
	/**
	 * Countdown that starts at 0, so the first stage-2 update silences every player within 64
	 * blocks at once. After that it repeats every 3000 calls.
	 */
	public void dopotionSilenceFX()
	{
		this.dopotionSilence -= 1;
		if (this.dopotionSilence <= 0)
		{
			this.dopotionSilence = 3000;

			List<EntityPlayer> lst = MMM.findPlayers(this, 64);
			if (!lst.isEmpty()) {
				for (int b = 0; b < lst.size(); b++)
				{
					PotionEffectM3.addPotion(lst.get(b), PotionM3.potionSilence, 20, 0);
				}
			}
		}
		
	}

	/**
	 * Same countdown pattern as the silence, with a 5000-call period. The object is placed 21
	 * blocks above the recorded spawn point, not above the boss's current position.
	 */
	public void spawnRune()
	{
		this.summonRuneTime -= 1;
		if (this.summonRuneTime <= 0)
		{
			this.summonRuneTime = 5000;

			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 5000, 15, 100.0F, this);
			obj.func_70080_a(this.spawnPointPos.X + 0.5F, this.spawnPointPos.Y + 21.0F, this.spawnPointPos.Z + 0.5F, 0.0F, 0.0F);
			if (!this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_72838_d(obj);
			}
		}
	}

	/**
	 * Counts summonTower down, every 4000 calls. It spawns one tower per recorded crafting-table
	 * slot only when testCrystal finds no tower or crystal left. The 1-damage lightning marks each
	 * spot. spawnRuneStone counts the same field up.
	 */
	public void spawnTower()
	{
		this.summonTower -= 1;
		if (this.summonTower <= 0)
		{
			this.summonTower = 4000;
			if (!testCrystal())
			{
				MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID()+":thunder_base", this.field_70165_t, this.field_70163_u, this.field_70161_v, 8.0D, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 64.0D);
				for (int s = 0; s < 4; s++)
				{
					if (this.crafttable[s] != null)
					{
						EntityBossCrystalTower tower = new EntityBossCrystalTower(this.field_70170_p);
						tower.func_70080_a(this.crafttable[s].X + 0.5D, this.crafttable[s].Y + 0.5D, this.crafttable[s].Z + 0.5D, 0.0F, 0.0F);
						if (!this.field_70170_p.field_72995_K) {
							this.field_70170_p.func_72838_d(tower);
						}
						arcLightning_vanilla(this.field_70170_p, this.crafttable[s], 1, 255, 0, 0);
					}
				}
			}
		}
	}

	/**
	 * True while any crystal tower or glass-spawned crystal is within 64 blocks. The same check
	 * gates new towers and cuts incoming damage to a quarter.
	 */
	public boolean testCrystal()
	{
		List<Entity> list = MMM.findEntity(this, 64);
		if (!list.isEmpty())
			for (int s = 0; s < list.size(); s++) {
				if ((list.get(s) instanceof EntityBossCrystalTower) || (list.get(s) instanceof EntityBlossCrystal7)) {
					return true;
				}
			}
		return false;
	}

	
	
	/**
	 * Glowstone thunder cycle, shared by all stages. While lightattack is 600 or less it returns
	 * false. At 601 the boss teleports home, is slowed and marks every glowstone. Through 670 it
	 * holds with true. After that it strikes one slot every 5 calls in stage 0, or every 3 later.
	 * In stage 0 that means strikes at 675, 680 and so on up to the 16th at 750. After the 16th
	 * slot the counters reset and the effects are cleared.
	 */
	public boolean thunderGlowStone(int damage,int r,int g,int b)
	{
		try
		{
			
				this.lightattack++;
				if (this.lightattack <= 600)return false;
				if (this.lightattack == 601)
				{
					MMM.teleport(this, this.spawnPointPos);
					func_85030_a("mob.endermen.portal", 2.0F, 1.0F);
					func_70690_d(new PotionEffect(2, 99999, 6));
					// thunder1 is used as the index and stepped once per pass. Starting from 0, it
					// covers all 16 slots, then it is reset so the strike sequence starts at slot
					// 0.
					for(int s=0;s<this.glowstone.length;s++)
					{
						if (glowstone[this.thunder1] != null)
							MMM.spawnRuneFX(glowstone[this.thunder1], ManaElements.Thunder, 200, 1.5F, false, this.field_70170_p);
						this.thunder1++;
					}
					this.thunder1 = 0;
					
					
					MMM.playSoundFromServer(field_70170_p, MMM.getMODID()+":thunder_base", field_70165_t, field_70163_u, field_70161_v, 8, 0.8F + this.field_70170_p.field_73012_v.nextFloat() * 0.2F, 64);
				}
				if (this.lightattack <= 670)return true;
				
				int timetemp=5;
				
				if(this.stage>0)
				{
					timetemp=3;
				}
				if(this.lightattack%timetemp!=0)return true;
				
				// A null slot, left when the arena scan found fewer than 16 glowstones, is
				// passed over without a strike, and the sequence still advances.
				if (this.glowstone[this.thunder1] != null)
					arcLightning_vanilla(this.field_70170_p, this.glowstone[this.thunder1], damage, r, g, b);
				this.thunder1++;

				if (this.thunder1 < this.glowstone.length) return true;
				this.lightattack = 0;
				this.thunder1 = 0;
				func_70674_bp();
				PotionEffectM3.clear(this);
				return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Reached only when an exception was caught, which lets the caller go on to its other
		// attacks this update.
		return false;
	}

	/**
	 * Server-only. It adds a powered lightning entity with the given damage, sends a type-5 effect
	 * message carrying the colour (cast to int) to clients within 64 blocks, and plays a thunder
	 * sound.
	 */
	public static void arcLightning_vanilla(World world, Pos pos, float damage, float r, float g, float b)
	{
		if (!world.field_72995_K)
		{
			world.func_72942_c(new EntityLightningBoltPower(world, pos.X, pos.Y, pos.Z, damage, r, g, b));

			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(5, pos.X, pos.Y, pos.Z, (int)r, (int)g, (int)b), new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), pos.X, pos.Y, pos.Z, 64.0D));
			MMM.playSoundFromServer(world, MMM.getMODID()+":thunder4", pos.X, pos.Y, pos.Z, 8.0D, 0.8F + world.field_73012_v.nextFloat() * 0.2F, 64.0D);
		}
	}

	/**
	 * Runs once per boss, guarded by setPos. The scan covers dy -2..15 and dx, dz -32..32 around
	 * the boss's integer position, in that loop order, so the first matches in that order claim
	 * the slots. The else-if chain counts each block for at most one array, and matches past a
	 * full array are ignored.
	 */
	public void setPos()
	{
		this.spawnPointPos = new Pos(this);
		MMM.addMessageWorldDistance(this.field_70170_p,this.field_70165_t, this.field_70163_u, this.field_70161_v,64, "MMM.info.BossMasadabah.say");
		
		int light = 0;
		int pane = 0;
		int craft = 0;

		// scan the arena for the marker blocks used by the attacks
		try
		{
		for(int dy=-2;dy<16;dy++)
		for (int dx = -32; dx < 33; dx++)
			for (int dz = -32; dz < 33; dz++)
			{
				Block block = this.field_70170_p.func_147439_a((int)this.field_70165_t + dx, (int)this.field_70163_u + dy, (int)this.field_70161_v + dz);
				if ((block == Blocks.field_150426_aN) && (light < 16))
				{
					this.glowstone[light] = new Pos((int)this.field_70165_t + dx, (int)this.field_70163_u + dy + 0.3F, (int)this.field_70161_v + dz);
					light++;
				}
				else if ((block == Blocks.field_150359_w) && (pane < 16))
				{
					this.glass[pane] = new Pos((int)this.field_70165_t + dx, (int)this.field_70163_u + dy, (int)this.field_70161_v + dz);
					pane++;
				}
				else if ((block == Blocks.field_150462_ai) && (craft < 4)) {
		            this.crafttable[craft] = new Pos((int)this.field_70165_t + dx, (int)this.field_70163_u + dy, (int)this.field_70161_v + dz);
		            craft++;
		        }
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Dark gravity volleys, advanced only while there is a target. At 101 the boss plays rune FX
	 * and slows itself. At 160, 170 and 180 it fires a fan of seven balls, whose last arguments
	 * run from -39 to 39 in steps of 13. At 200 it fires one larger ball and the counter drops to
	 * -50, so the next cycle begins 151 targeted calls later. It returns false while the counter
	 * is above 100.
	 */
	public boolean fireBallAttackgravity(float attack_ball, int type)
	{
		if (func_70638_az() != null)
		{
			this.gravityBall += 1;
			if (this.gravityBall > 100)
			{
				see_target();
				if (this.gravityBall == 101)
				{
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 100, 4.0F, true, 32);
					func_70690_d(new PotionEffect(2, 100, 3));
				}
				if (this.gravityBall > 150)
				{
					if (this.gravityBall < 190)
					{
						if (this.gravityBall % 10 == 0)
						{
							this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

							EntityMagicBallGravity ball0 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type, 2.0F, 0);
							EntityMagicBallGravity ball1 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type, 2.0F, 13);
							EntityMagicBallGravity ball2 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type, 2.0F, 26);
							EntityMagicBallGravity ball4 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type, 2.0F, -13);
							EntityMagicBallGravity ball5 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type, 2.0F, -26);
							EntityMagicBallGravity ball6 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type, 2.0F, -39);
							EntityMagicBallGravity ball7 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type, 2.0F, 39);
							if (!this.field_70170_p.field_72995_K)
							{
								this.field_70170_p.func_72838_d(ball0);
								this.field_70170_p.func_72838_d(ball1);
								this.field_70170_p.func_72838_d(ball2);

								this.field_70170_p.func_72838_d(ball4);
								this.field_70170_p.func_72838_d(ball5);
								this.field_70170_p.func_72838_d(ball6);
								this.field_70170_p.func_72838_d(ball7);
							}
						}
					}
					else if (this.gravityBall > 199)
					{
						this.gravityBall = -50;

						this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

						EntityMagicBallGravity ball0 = new EntityMagicBallGravity(this.field_70170_p, this, 10.0F, 8, 4.0F);
						if (!this.field_70170_p.field_72995_K)
						{
							this.field_70170_p.func_72838_d(ball0);
						}
					}
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * Every 50th server update it applies pressure (level 3) and flyInv effects, each lasting 5,
	 * to every player within 64 blocks. Because the duration is that short, the effects lapse soon
	 * after players leave range.
	 */
	public void addEffect()
	{
		if (this.time % 50 == 0)
		{
			List<EntityPlayer> lst = MMM.findPlayers(this, 64);
			if (!lst.isEmpty()) {
				for (int b = 0; b < lst.size(); b++)
				{
					PotionEffectM3.addPotion(lst.get(b), PotionM3.potionPressure, 5, 3);
					
					PotionEffectM3.addPotion(lst.get(b), PotionM3.potionFlyInv, 5,0);
				}
			}
		}
	}

	/**
	 * Light-ball barrage. Counts above 100 are active, and the boss fires on every even count
	 * while it has a target. After count 300 the counter drops to -1000, which gives a cooldown of
	 * 1101 calls. Because the caller reaches this only while the gravity attack is idle, those
	 * calls are counted in idle updates only.
	 */
	public boolean doSuperBalls(int damage)
	{
		this.superBalls += 1;
		if (this.superBalls > 100)
		{
			if (func_70638_az() != null)
			{
				see_target();
				func_70690_d(new PotionEffect(2, 100, 5));
				if (this.superBalls % 2 == 0)
				{
					EntityLivingBase target = func_70638_az();

					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, damage, ManaElements.Light, 0, null);
					if (!this.field_70170_p.field_72995_K)
					{
						ball.field_70125_A -= -20.0F;
						// Aims at the target's position plus one tick of its motion, with up to
						// ±0.2 jitter per axis and a 1 block drop in height. The result is scaled
						// by 1.85 before being handed to the ball as its heading.
						double d0 = target.field_70165_t + target.field_70159_w - this.field_70165_t + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						double d1 = target.field_70163_u - 1.0D - this.field_70163_u + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						double d2 = target.field_70161_v + target.field_70179_y - this.field_70161_v + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;

						MathHelper.func_76133_a(d0 * d0 + d2 * d2);

						d0 *= 1.850000023841858D;
						d1 *= 1.850000023841858D;
						d2 *= 1.850000023841858D;
						ball.func_70186_c(d0, d1, d2, 0.75F, 1.0F);

						ball.setSpaceTextureID(2);

						this.field_70170_p.func_72838_d(ball);
					}
					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Light), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
				}
			}
			if (this.superBalls > 300)
			{
				this.superBalls = -1000;
			}
			return false;
		}
		return true;
	}

	/**
	 * Drops the boss out of its powered state: sends boss message -5, clears isPowered and all
	 * potion effects, and plays a harmless visual explosion.
	 */
	public void closeInv()
	{
		MMM.sendBossMessage(this, -5, 0, 0, 64);
		this.isPowered = false;
		func_70674_bp();

		PotionEffectM3.clear(this);
		MMM.fakeExplosion(this.field_70170_p, (int)this.field_70165_t, (int)this.field_70163_u, (int)this.field_70161_v, 1, 1.0F, false);
	}

	public void summon()
	{
	}

	/**
	 * Steps the lightattack counter that thunderGlowStone also uses. At 30, 60, 90, 120 and 150 it
	 * plays thunder rune FX on players within 32 blocks. After 200 it sets the counter to -800. It
	 * then hits every mob-owned thunder rune within 64 blocks with 10000-damage lightning and
	 * removes the rune.
	 */
	public void doLightAttack()
	{
		this.lightattack += 1;
		if ((this.lightattack == 30) || (this.lightattack == 60) || (this.lightattack == 90) || (this.lightattack == 120) || (this.lightattack == 150))
		{
			List<EntityPlayer> list = MMM.findPlayers(this, 32);
			int size = list.size();
			for (int s = 0; s < size; s++) {
				MMM.spawnRuneFXServerSound(list.get(s), ManaElements.Thunder, 200, 2.0F, true, 5, true);
			}
		}
		if (this.lightattack > 200)
		{
			this.lightattack = -800;
			List<Entity> list = MMM.findEntity(this, 64);
			for (int s = 0; s < list.size(); s++) {
				if ((list.get(s) instanceof EntityBlossRune))
				{
					EntityBlossRune rune = (EntityBlossRune)list.get(s);
					if ((rune.isMob) && 
							(rune.Elements == ManaElements.Thunder)) {
						MMM.arcLightning_vanilla(this.field_70170_p, list.get(s).field_70165_t, list.get(s).field_70163_u, list.get(s).field_70161_v, 10000.0F, 255.0F, 0.0F, 0.0F);

						rune.func_70106_y();
					}
				}
			}
		}
	}

	/**
	 * Counts summonTower up, the same field spawnTower counts down. At 501 it picks isBad and
	 * tries to place five runes, type 14 if isBad and 13 otherwise. At 600, when isBad is false,
	 * every player within 36 blocks who has no type-13 object within 3 blocks takes an 850-damage
	 * strike. The counter then returns to 0.
	 */
	public void spawnRuneStone()
	{
		this.summonTower += 1;
		if (this.summonTower > 500)
		{
			if (this.summonTower == 501)
			{
				func_70690_d(new PotionEffect(2, 100, 5));
				this.isBad = (this.field_70170_p.field_73012_v.nextInt(2) == 0);
				MMM.spawnRuneFXServerSound(this, this.isBad ? ManaElements.Dark : ManaElements.Light, 100, 4.0F, true, 32);
				for (int s = 0; s < 5; s++)
				{
					// Null means 64 random tries found no free spot, and that rune is skipped. The
					// returned y is one above the boss, so pos[1] - 1 places the rune at the
					// boss's own height.
					int[] pos = findCanSpawnRuneCoord();
					if (pos != null)
					{
						EntityMagicObject obj = new EntityMagicObject(this.field_70170_p, 100, this.isBad ? 14 : 13, 800.0F, this);
						obj.func_70080_a(pos[0], pos[1] - 1, pos[2], 0.0F, 0.0F);
						if (!this.field_70170_p.field_72995_K) this.field_70170_p.func_72838_d(obj);
					}
				}
			}
			if (this.summonTower > 599)
			{
				if (!this.isBad)
				{
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 20, 4.0F, true, 32);
					List<EntityPlayer> players = MMM.findPlayers(this, 36);
					for (int s = 0; s < players.size(); s++)
					{
						EntityPlayer temp = players.get(s);
						boolean attack = true;
						List<Entity> objs = MMM.findEntity(temp, 3);
						for (int z = 0; z < objs.size(); z++)
						{
							if ((objs.get(z) instanceof EntityMagicObject))
							{
								EntityMagicObject obj = (EntityMagicObject)objs.get(z);
								if ((obj.type == 13))
								{
									attack = false;
									break;
								}
							}
						}
						if (attack)
						{
							MMM.arcLightning_vanilla(this.field_70170_p, temp.field_70165_t, temp.field_70163_u, temp.field_70161_v, 850.0F, 255.0F, 0.0F, 0.0F);
						}
					}
				}
				this.summonTower = 0;
				MMM.sendBossMessage(this, -1, 0, 0, 64);
			}
		}
	}

	/**
	 * Up to 64 random tries with x and z offsets of -15..15, each the difference of two
	 * nextInt(16) draws. A spot is accepted when both the block at the boss's height and the one
	 * above are air.
	 */
	public int[] findCanSpawnRuneCoord()
	{
		int dx = 0;
		int dz = 0;
		for (int s = 0; s < 64; s++)
		{
			dx = this.field_70170_p.field_73012_v.nextInt(16) - this.field_70170_p.field_73012_v.nextInt(16);
			dz = this.field_70170_p.field_73012_v.nextInt(16) - this.field_70170_p.field_73012_v.nextInt(16);
			if ((this.field_70170_p.func_147437_c((int)this.field_70165_t + dx, (int)this.field_70163_u, (int)this.field_70161_v + dz)) && 
					(this.field_70170_p.func_147437_c((int)this.field_70165_t + dx, (int)this.field_70163_u + 1, (int)this.field_70161_v + dz))) {
				return new int[] { (int)this.field_70165_t + dx, (int)this.field_70163_u + 1, (int)this.field_70161_v + dz };
			}
		}
		return null;
	}

	/**
	 * Slow-ball attack, advanced only while there is a target. Counts above 350 are active. At 351
	 * it shows wind FX. At 360, 380 and 400 it fires a large, slow ball that follows the current
	 * target. After 415 the counter resets to 0. It returns false while active.
	 */
	public boolean fireSlowBall()
	{
		if (func_70638_az() != null)
		{
			this.slowBall += 1;
			if (this.slowBall > 350)
			{
				if (this.slowBall == 351) {
					MMM.spawnRuneFXServerSound(this, ManaElements.Wind, 60, 4.0F, true, 32);
				}
				if (this.slowBall % 20 == 0)
				{
					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Magic), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);

					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 500, ManaElements.Magic, 0, func_70638_az());
					ball.setTracktype(EntityMagicBallNew.MoveTrackType.Slow);
					ball.setSpaceTextureID(5);
					ball.setSize(2.0F);
					if (!this.field_70170_p.field_72995_K)
					{
						this.field_70170_p.func_72838_d(ball);
					}
				}
				if (this.slowBall > 415)
				{
					this.slowBall = 0;
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * Turns the boss toward its target twice: once through the look helper, then by setting
	 * rotation directly. The yaw comes from getAngle plus 90, and the pitch is the raw height
	 * difference to the target's eyes.
	 */
	public void see_target()
	{
		if (func_70638_az() != null)
		{
			Entity targetedEntity = func_70638_az();
			func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u + targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10.0F, func_70646_bf());
			func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, this.field_70165_t, this.field_70161_v) + 90.0F, (float)(targetedEntity.field_70163_u - this.field_70163_u + targetedEntity.func_70047_e()));

			func_70671_ap().func_75649_a();
		}
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
	}

	/**
	 * Always drops 16-18 DarkMatter, 10-14 Coin6, 8 of a vanilla item and 2 Lapuda dust, all
	 * handed to spawnItemHolyDevice. Since isBoss always returns true, the RoseTallTower rare loot
	 * for the current difficulty is also always rolled.
	 */
	protected void func_70628_a(boolean playerHIT, int luck)
	{
		super.func_70628_a(playerHIT, luck);

		List list = new ArrayList();
		list.add(new ItemStack(ManaMetalMod.DarkMatter, this.field_70170_p.field_73012_v.nextInt(3) + 16));
		list.add(new ItemStack(ManaMetalMod.Coin6, this.field_70170_p.field_73012_v.nextInt(5) + 10));
		list.add(new ItemStack(Items.field_151156_bN, 8));
		list.add(new ItemStack(LapudaCore.ItemLapudaDust, 2));
		
		MMM.spawnItemHolyDevice(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, list,this);
		
		if(this.isBoss())
		{
			DungeonRareLoot.loot(InstanceDungeonType.RoseTallTower, this.Difficult, this);
			
		}
	}

	protected void func_70785_a(Entity target, float distance)
	{

		// Between 2 and 6 blocks away, there is a 1 in 10 chance per call to leap instead of the
		// normal attack. Horizontal speed becomes 0.4 times the unit direction plus 0.2 of the
		// current motion, and vertical speed becomes 0.4. If the boss is airborne when the roll
		// hits, nothing happens this call.
		if ((distance > 2.0F) && (distance < 6.0F) && (this.field_70146_Z.nextInt(10) == 0) && (MMM.canUpdate(this)))
		{
			if (this.field_70122_E)
			{
				double d0 = target.field_70165_t - this.field_70165_t;
				double d1 = target.field_70161_v - this.field_70161_v;
				float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
				this.field_70159_w = (d0 / f2 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D);
				this.field_70179_y = (d1 / f2 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D);
				this.field_70181_x = 0.4000000059604645D;
			}
		}
		else {
			super.func_70785_a(target, distance);
		}
	}

	/**
	 * Damage filter. The Kill source skips every check, and invincibility blocks everything else.
	 * The stage checks use health from before this hit and run in sequence, so one call can move
	 * several stages. For example, a hit arriving at 8% health in stage 0 goes straight to stage
	 * 4. Stages advance even when the hit is then rejected.
	 */
	public boolean func_70097_a(DamageSource source, float damage)
	{
		if(source==AttackType.Kill)
		{
			return super.func_70097_a(source, damage);
		}
		if (PotionEffectM3.isPotion(this, PotionM3.potionInvincible))return false;

		
		if ((func_110143_aJ() < func_110138_aP() * 0.75F) && (this.stage == 0))
		{
			this.stage = 1;
			MMM.sendBossMessage(this, 1, 0, 0, 64);
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100.0F, 255.0F, 0.0F, 0.0F);
		}
		if ((func_110143_aJ() < func_110138_aP() * 0.5F) && (this.stage == 1))
		{
			this.stage = 2;
			MMM.sendBossMessage(this, 2, 0, 0, 64);
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100.0F, 255.0F, 0.0F, 0.0F);
		}
		if ((func_110143_aJ() < func_110138_aP() * 0.25F) && (this.stage == 2))
		{
			this.stage = 3;
			MMM.sendBossMessage(this, 3, 0, 0, 64);
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100.0F, 255.0F, 0.0F, 0.0F);
		}
		if ((func_110143_aJ() < func_110138_aP() * 0.1F) && (this.stage == 3))
		{
			this.stage = 4;
			MMM.sendBossMessage(this, 4, 0, 0, 64);
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100.0F, 255.0F, 0.0F, 0.0F);
		}
		// Hits from the fake dragons and from any other boss of this class are ignored. The stage
		// checks above have already run by this point.
		if ((source.func_76346_g() != null) && ((source.func_76346_g() instanceof BossSkyDragonFake))) {
			return false;
		}
		if ((source.func_76346_g() != null) && ((source.func_76346_g() instanceof BossMasadabah))) {
			return false;
		}
		if ((source == AttackType.GravityDamage) || (source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)))
		{
			return false;
		}
		// With a crystal or tower nearby, damage is cut to a quarter. A 1000-point hit, for
		// example, lands as 250.
		if (testCrystal())
		{
			damage *= 0.25F;
		}
		return super.func_70097_a(source, damage);
	}

	/**
	 * Plays the portal sound where the boss stands, then moves it to the target's position and
	 * takes the target's yaw and pitch.
	 */
	public void teleportToEntity(EntityLivingBase target)
	{
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);
		func_70080_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, target.field_70125_A);
	}

	/**
	 * Posts a Forge teleport event, and a cancelled event returns false. Otherwise the boss lowers
	 * itself from the event's target until the block below blocks movement, then accepts the spot
	 * only if there is no collision and no liquid. On failure it goes back to its old position. On
	 * success it draws 128 portal particles along the path.
	 */
	protected boolean teleportTo(double x, double y, double z)
	{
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

			// Descends one block at a time while the block below does not block movement. It stops
			// at y 0, and in that case the teleport fails.
			while ((!flag1) && (j > 0))
			{
				Block block = this.field_70170_p.func_147439_a(i, j - 1, k);
				if (block.func_149688_o().func_76230_c())
					flag1 = true;
				else {
					this.field_70163_u -= 1.0D;
					j--;
				}
			}
			if (flag1)
			{
				func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
				if ((this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty()) && (!this.field_70170_p.func_72953_d(this.field_70121_D))) {
					flag = true;
				}
			}
		}
		if (!flag)
		{
			func_70107_b(d3, d4, d5);
			return false;
		}
		short short1 = 128;
		for (int l = 0; l < short1; l++)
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
		func_85030_a("mob.endermen.portal", 1.0F, 1.0F);

		return true;
	}

	/**
	 * Offsets x and z by -5..4 and y by -3..2 from the current position before trying teleportTo.
	 */
	protected boolean teleportRandomly()
	{
		double d0 = this.field_70165_t + (this.field_70146_Z.nextInt(10) - 5.0D);
		double d1 = this.field_70163_u + (this.field_70146_Z.nextInt(6) - 3.0D);
		double d2 = this.field_70161_v + (this.field_70146_Z.nextInt(10) - 5.0D);

		return teleportTo(d0, d1, d2);
	}

	/**
	 * Lands within -1..2 blocks of the entity on x and z, at the entity's own height.
	 */
	protected boolean teleportRandomlyEntity(Entity entity)
	{
		double d0 = entity.field_70165_t + (this.field_70146_Z.nextInt(4) - 1.0D);
		double d1 = entity.field_70163_u;
		double d2 = entity.field_70161_v + (this.field_70146_Z.nextInt(4) - 1.0D);

		return teleportTo(d0, d1, d2);
	}

	/**
	 * Angle in degrees of the vector from (px1,py1) to (px2,py2), from acos of x over length and
	 * negated when y is below 0. For example, (0,1) gives 90 and (-1,0) gives 180. Identical
	 * points give 0/0, so the result is NaN.
	 */
	public float getAngle(double px1, double py1, double px2, double py2)
	{
		double x = px2 - px1;
		double y = py2 - py1;

		double hypotenuse = Math.sqrt(Math.pow(x, 2.0D) + Math.pow(y, 2.0D));

		double cos = x / hypotenuse;
		double radian = Math.acos(cos);

		double angle = 180.0D / (3.141592653589793D / radian);

		if (y < 0.0D)
		{
			angle = -angle;
		}
		else if ((y == 0.0D) && (x < 0.0D)) {
			angle = 180.0D;
		}
		return (float)angle;
	}

	/**
	 * Death animation. A visual explosion within ±2 blocks fires every 4 calls and lightning every
	 * 7. At call 101 the server posts the death messages and removes every summoned object, tower,
	 * fake dragon and crystal within 80 blocks. The base death handling runs only from call 101
	 * on, so removal is delayed by 100 calls.
	 */
	protected void func_70609_aI()
	{
		this.field_70729_aU += 1;
		if (this.field_70729_aU % 4 == 0) {
			MMM.fakeExplosion(this.field_70170_p, (int)this.field_70165_t + this.field_70170_p.field_73012_v.nextInt(3) - this.field_70170_p.field_73012_v.nextInt(3), (int)this.field_70163_u + this.field_70170_p.field_73012_v.nextInt(3) - this.field_70170_p.field_73012_v.nextInt(3), (int)this.field_70161_v + this.field_70170_p.field_73012_v.nextInt(3) - this.field_70170_p.field_73012_v.nextInt(3), 1, 1.0F, false);
		}
		if (this.field_70729_aU % 7 == 0) {
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 50.0F, 255.0F, 0.0F, 0.0F);
		}
		if (this.field_70729_aU > 100)
		{
			if ((this.field_70729_aU == 101) && (!this.field_70170_p.field_72995_K))
			{
				MMM.addMessageWorldDistance(this.field_70170_p,this.field_70165_t, this.field_70163_u, this.field_70161_v,64, "MMM.info.BossMasadabah.dead1");
				MMM.addMessageWorldDistance(this.field_70170_p,this.field_70165_t, this.field_70163_u, this.field_70161_v,64, "MMM.info.BossMasadabah.dead2");

				List<Entity> list = MMM.findEntity(this, 80);
				if (!list.isEmpty())
				{
					for (int s = 0; s < list.size(); s++)
					{
						if ((list.get(s) instanceof EntityMagicObject)) {
							list.get(s).func_70106_y();
						}
						if ((list.get(s) instanceof EntityBossCrystalTower)) {
							list.get(s).func_70106_y();
						}
						if ((list.get(s) instanceof BossSkyDragonFake)) {
							list.get(s).func_70106_y();
						}
						if ((list.get(s) instanceof EntityBlossCrystal7)) {
							list.get(s).func_70106_y();
						}
					}
				}
			}
			super.func_70609_aI();
		}
	}


	public boolean isBoss()
	{
		return true;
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
	public int getLV()
	{
		// Level 50 plus 3 per difficulty ordinal, so ordinal 2 gives 56.
		return 50+this.Difficult.ordinal()*3;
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
		return 40;
	}

	@Override
	public int getDeadCount(Entity me)
	{
		return this.deadCount;
	}

	@Override
	public void addDeadCount(Entity me)
	{
		this.deadCount+=1;
	}

	/**
	 * Caps the dead count at 10.
	 */
	@Override
	public int getMaxDeadCount(Entity me)
	{
		return 10;
	}

	/**
	 * Runs the same summon cleanup as the death animation: it removes objects, towers, fake
	 * dragons and crystals within 80 blocks.
	 */
	@Override
	public void deadEffect(Entity me)
	{
			List<Entity> list = MMM.findEntity(this, 80);
			if (!list.isEmpty())
			{
				for (int s = 0; s < list.size(); s++)
				{
					if ((list.get(s) instanceof EntityMagicObject))
					{
						list.get(s).func_70106_y();
					}
					if ((list.get(s) instanceof EntityBossCrystalTower)) {
						list.get(s).func_70106_y();
					}
					if ((list.get(s) instanceof BossSkyDragonFake)) {
						list.get(s).func_70106_y();
					}
					if ((list.get(s) instanceof EntityBlossCrystal7)) {
						list.get(s).func_70106_y();
					}
				}
			}
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.RoseTallTower;
	}
}
