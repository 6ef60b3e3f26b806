/*
 * Runs a dungeon boss whose per-tick update picks timed attack routines by stage, a value from 0
 * to 4 that the damage handler raises as health falls below 80, 60, 40 and 20 percent of maximum.
 * Each routine keeps a counter that rises per call, acts inside a window of values, then wraps to
 * zero or below, which sets the pause before its next window. Difficulty sets health and damage.
 * The first tick records the spawn point that teleports and summons use, and the death animation
 * and deadEffect remove summoned helpers nearby.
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

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IDeadCountBoss;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.Vector3;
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

/**
 * Besides the boss bar and spawn-data hooks, the interfaces expose a dungeon difficulty, a death
 * counter capped at 10 through getMaxDeadCount, fixed combat numbers such as level 70 and
 * penetration 80, and the Dark element.
 */
public class BossStartDragon extends EntityMobAntiMagic implements IAdvancedBoss, IBossDisplayData,IEntityAdditionalSpawnData, IDeadCountBoss,IEntityData,IDungeonBoss
{
	/**
	 * Difficulty chosen for the fight; setAttributes reads it for health and attack damage, and
	 * NBT stores it by enum ordinal, so the enum's constant order must stay fixed or saved bosses
	 * load with another difficulty.
	 */
	public IDungeonDifficult Difficult=IDungeonDifficult.EASY;
	public BossStartDragon(World World)
	{
		super(World);
		Difficult=IDungeonDifficult.EASY;
		mobuuid = -1;
		deadCount=0;
		// Attack counters start at zero so each routine begins with its full quiet period before
		// its first window.
		this.stage=0;
		this.gravityBall=0;
		this.slowBall=0;
		this.summonTower=0;
		isBad=true;
		// The hitbox is set again at the end of the constructor, so the 1.8 by 3.7 size there is
		// the one that stays.
		this.func_70105_a(1.9F, 3.5F);
		// Movement tasks: a lower number wins when tasks compete, so swimming and melee chasing of
		// players outrank returning to the home area, wandering and idle looking.
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));   
		field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this,EntityPlayer.class, 1F, false));
		field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1F));
		field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1F));
		field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this,EntityPlayer.class, 8F));
		field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		// Target tasks: retaliating against whoever hurt the boss comes before picking the nearest
		// player.
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,EntityPlayer.class, 0, true));
		// Fire immunity, the persistence call and the empty despawn override below keep the boss
		// in the world until it is killed.
		this.field_70178_ae = true;
		func_110163_bv();
		// At construction Difficult is still EASY, so this gives 4,000,000 health; the first
		// update tick calls setAttributes again after NBT or setIDungeonDifficult may have changed
		// the difficulty.
		setAttributes();
		this.func_70105_a(1.8F, 3.7F);
	}
	/**
	 * Sets max health by difficulty, with 2,000,000 only if no case matches, and attack damage as
	 * 50 times the difficulty multiplier. The last step heals to the new maximum, so every call
	 * restores full health; the update calls it once, guarded by setPos.
	 */
	public void setAttributes()
	{
		float HPMAX=2000000;
		switch(this.Difficult)
		{
		case EASY:
			HPMAX=4000000;
			break;
		case NORMAL:
			HPMAX=8000000;
			break;
		case HARD:
			HPMAX=12000000;
			break;
		case HELL:
			HPMAX=24000000;
			break;		
		}		

		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(HPMAX);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(50F*Difficult.getDiffcultAttackmultiplier());
		this.func_70606_j(this.func_110138_aP());
	}
	/**
	 * Writes the persisted state; each key must match the one read back in func_70037_a. Counters
	 * not written here, such as time, music, potion, blacktime, tackBallTime, scotime and
	 * timeBlackHole, start again from zero after a reload.
	 */
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("deadCount",deadCount);
		nbt.func_74768_a("stage",this.stage);
		nbt.func_74768_a("gravityBall",this.gravityBall);
		nbt.func_74768_a("slowBall",this.slowBall);
		nbt.func_74768_a("summonTower",this.summonTower);
		nbt.func_74768_a("lightattack",this.lightattack);
		nbt.func_74768_a("superBalls",this.superBalls);
		nbt.func_74768_a("timeSameLife",this.timeSameLife);
		nbt.func_74768_a("summonRuneTime",this.summonRuneTime);
		nbt.func_74768_a("dopotionSilence",this.dopotionSilence);
		nbt.func_74768_a("doFireBall",this.doFireBall);
		nbt.func_74768_a("doUltimate",this.doUltimate);
		nbt.func_74768_a("thunder1",this.thunder1);
		nbt.func_74757_a("isBad",this.isBad);
		nbt.func_74757_a("summonHP",this.summonHP);
		nbt.func_74757_a("isPowered",this.isPowered);
		nbt.func_74757_a("setPos",this.setPos);
		nbt.func_74757_a("isdoUltimate",this.isdoUltimate);
		nbt.func_74772_a("mobuuid", this.mobuuid);
		// Stored as the ordinal; reading indexes IDungeonDifficult.values() with it.
		nbt.func_74768_a("Difficult",this.Difficult.ordinal());
		spawnPointPos.saveToNBT(nbt);
	}
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        
		// Missing keys fall back to 0, false or -1. Because setPos is restored, a reloaded boss
		// that had already run its first tick keeps its health and spawn point instead of
		// resetting them.
		this.deadCount=NBTHelp.getIntSafe("deadCount", nbt,0);
		this.stage=NBTHelp.getIntSafe("stage", nbt,0);
		this.gravityBall=NBTHelp.getIntSafe("gravityBall", nbt,0);
		this.slowBall=NBTHelp.getIntSafe("slowBall", nbt,0);
		this.summonTower=NBTHelp.getIntSafe("summonTower", nbt,0);
		this.lightattack=NBTHelp.getIntSafe("lightattack", nbt,0);
		this.superBalls=NBTHelp.getIntSafe("superBalls", nbt,0);
		this.timeSameLife=NBTHelp.getIntSafe("timeSameLife", nbt,0);
		this.summonRuneTime=NBTHelp.getIntSafe("summonRuneTime", nbt,0);
		this.dopotionSilence=NBTHelp.getIntSafe("dopotionSilence", nbt,0);
		this.doFireBall=NBTHelp.getIntSafe("doFireBall", nbt,0);
		this.doUltimate=NBTHelp.getIntSafe("doUltimate", nbt,0);
		this.thunder1=NBTHelp.getIntSafe("thunder1", nbt,0);
		// A missing isBad key gives false here, although the constructor starts it as true.
		this.isBad=NBTHelp.getBooleanSafe("isBad", nbt,false);
		this.summonHP=NBTHelp.getBooleanSafe("summonHP", nbt,false);
		this.isPowered=NBTHelp.getBooleanSafe("isPowered", nbt,false);
		this.setPos=NBTHelp.getBooleanSafe("setPos", nbt,false);
		this.isdoUltimate=NBTHelp.getBooleanSafe("isdoUltimate", nbt,false);
		this.mobuuid=NBTHelp.getLongSafe("mobuuid", nbt,-1);
		// An ordinal outside the enum's range would throw here, so stored values must come from
		// Difficult.ordinal().
		this.Difficult=IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt,0)];
		// Restores the arena centre written by spawnPointPos.saveToNBT; teleports and summons are
		// placed relative to it.
		spawnPointPos.readFromNBT(nbt);
    }
	/**
	 * Type is fixed at 0 and setType ignores its argument.
	 */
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
	 * Sent once when the entity is created on the client; readSpawnData must read an int then a
	 * boolean in this same order.
	 */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		buffer.writeInt(this.stage);
		buffer.writeBoolean(this.isPowered);
	}
	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		this.stage=additionalData.readInt();
		this.isPowered=additionalData.readBoolean();
	}
	/**
	 * Empty override, so the despawn check never removes the boss; func_70692_ba also answers
	 * false.
	 */
	@Override
    protected void func_70623_bb()
    {
    }

    /**
     * Returning true makes the task-based AI set up in the constructor run.
     */
    protected boolean func_70650_aV()
    {
        return true;
    }
    protected boolean func_70692_ba()
    {
        return false;
    }
    /**
     * Counts ticks for the boss music: after 3,501 updates it plays once at volume 10 and returns
     * to zero.
     */
    public int music=0;
    public int lightattack=0;//光攻击
    public int superBalls=0;
    public boolean summonHP = false;
    /**
     * Global tick counter; addEffect and the doBlazeMonster, doWater and doSim schedules take its
     * remainder, so each fires when time is a multiple of their period.
     */
    public int time = 0;
    public int timeSameLife = 0;
    /**
     * Sent to the client in spawn data and cleared by closeInv.
     */
    public boolean isPowered=false;
    /**
     * Death-animation counter advanced by func_70609_aI; the explosion, lightning and cleanup
     * steps key off its value.
     */
    public int field_70729_aU = 0;
    /**
     * False until the first update tick has recorded the spawn point and applied attributes;
     * saved, so this happens once per boss.
     */
    public boolean setPos=false;
    /**
     * Shared by doUbig, which counts it up, and spawnRune, which counts it down.
     */
    public int summonRuneTime = 0;
    public int dopotionSilence = 0;
    public int doFireBall = 0;
    public int doUltimate = 0;
    /**
     * Set once doBig has dropped its meteorite; saved, so the meteorite falls once per boss even
     * across reloads.
     */
    public boolean isdoUltimate=false;
    public int thunder1 = 0;
    /**
     * Arena centre recorded on the first tick; teleports, the meteorite, water items and crystals
     * are placed relative to it.
     */
    public Pos spawnPointPos = new Pos();
    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70636_d()
    {
        
        // The superclass update runs first, then music, client effects, one-time setup, the global
        // timer and the stage attacks, in that order.
        super.func_70636_d();
        
        music++;
        if(music>3500)
        {
        	music=0;
	        this.field_70170_p.func_72956_a(this, MMM.getMODID()+":event.boss15", 10.0F, 1.0F);
        }
        // Client side only, about one tick in 20: draws a lightning effect from the boss centre to
        // a point 9 to 15 blocks away on each horizontal axis and up to 3 blocks up or down.
        if(this.field_70170_p.field_72995_K)
        if(this.field_70170_p.field_73012_v.nextInt(20)==0)
        {
	    	    Vector3 vec = Vector3.fromEntityCenter(this);
	    	    Vector3 endVec = vec.copy().add(findRandomXZ(), field_70170_p.field_73012_v.nextInt(4)-field_70170_p.field_73012_v.nextInt(4), findRandomXZ());
	    	    ManaMetalMod.proxy.dolightningFX(field_70170_p, vec, endVec, 2F, 0xFF1900, 0xFFFFFF, 0.1F);
        }
    	// First tick only: records where the boss stands as its home and re-applies attributes for
    	// the current difficulty, which also heals it to full.
    	if(!this.setPos)
    	{
    		this.setPos=true;
    		this.setPos();
    		this.setAttributes();
    	}
        time++;
        // Player debuffs run every 1,000 ticks in every stage.
        addEffect();
        // Attack routines run only on the server so projectiles and summons are spawned once.
        if(!this.field_70170_p.field_72995_K)
        {
        	if(this.stage==0)
        	{
    			// doSuperBalls returns true only outside its own firing window, so the gravity
    			// volley and the light barrage take turns: across the superBalls cycle from -100
    			// to 300, the gravity routine gets about 200 ticks, then the barrage about 200.
    			// The argument is the light ball damage, raised in later stages to 1999, 2999 and
    			// 3999.
    			if(this.doSuperBalls(999)){
    				this.fireBallAttackgravity(0.8F,11);
    			}
    			doPotionBall();
        	}
        	if(this.stage==1)
        	{
	        		doTackBall();
	    			if(this.doSuperBalls(999)){
	    			this.fireBallAttackgravity(0.8F,11);
	    	}
        			doPotionBall();
        	}
        	if(this.stage==2)
        	{
	        		// FireBlackHole is called twice per tick here, so its blacktime counter climbs
	        		// by two each tick and its 180-step cycle takes 90 ticks.
	        		FireBlackHole();
			        FireBlackHole();
        		doTackBall();
    			if(this.doSuperBalls(1999)){
        			this.fireBallAttackgravity(0.8F,11);
        		}
        			doPotionBall();
        	}
        	if(this.stage==3)
        	{
	        		fireSlowBall();
			        FireBlackHole();
			        FireBlackHole();
        		doTackBall();
        		// Acts only on its first call, dropping the meteorite once when stage 3 begins.
        		doBig();
    			if(this.doSuperBalls(2999)){
        			this.fireBallAttackgravity(0.8F,11);
        			}
        			doPotionBall();
        	}
        	// In stage 4 doUbig returns false during its own rune phase, which suspends every
        	// other stage attack until that phase ends.
        	if(this.stage==4)
        	if(doUbig())
        	{
	        		fireSlowBall();
			        FireBlackHole();
			        FireBlackHole();
        		doTackBall();
        		doBig();
    			if(this.doSuperBalls(3999)){
        			this.fireBallAttackgravity(0.8F,11);
        		}
        			doPotionBall();
        	}
        }
    }
    /**
     * summonRuneTime climbs each tick; values up to 1,000 return true and let other attacks run.
     * At 1,001 the boss teleports home and slows itself, then fires a large gravity ball every
     * third tick while it has a target. Past 1,600 the counter drops to -300, so the next rune
     * phase starts 1,301 ticks later.
     */
    public boolean doUbig()
    {
			this.summonRuneTime++;
			if(this.summonRuneTime>1000)
			{
				if(this.summonRuneTime==1001)
				{
					MMM.teleport(BossStartDragon.this, BossStartDragon.this.spawnPointPos);
					MMM.spawnRuneFX(BossStartDragon.this, ManaElements.Dark,1600,2, true);
					// Applies potion id 2 to itself for 600 ticks at amplifier 5, about the length
					// of the phase from 1,001 to 1,601.
					this.func_70690_d(new PotionEffect(2,600,5));
				}
	    		if(this.func_70638_az() != null)
				{
	    			this.see_target();
	    			if(this.summonRuneTime%3==0)
	            	{
	                	this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	            		EntityMagicBallGravity ball0 = new EntityMagicBallGravity(this.field_70170_p, this,1.0F, 11,2F,0,2.5F);
	            		ball0.size=3;
	                    this.field_70170_p.func_72838_d(ball0);
	            	}
				}
								
				if(this.summonRuneTime>1600)
				{
					this.summonRuneTime=-300;
				}
				return false;
			}
			return true;
	}
	/**
	 * Picks an offset by subtracting two draws from 0 to 15, giving -15 to 15, and retries while
	 * it lies in -8 to 8, so the result is 9 to 15 or -15 to -9. For example 12 - 2 = 10 is kept,
	 * while 5 - 3 = 2 is drawn again.
	 */
	public int findRandomXZ()
	{
		int temp;
		do
		{
			temp = this.field_70170_p.field_73012_v.nextInt(16) - this.field_70170_p.field_73012_v.nextInt(16);
		}while(temp<=8&&temp>=-8);
		return temp;
	}
    /**
     * Guarded by the saved isdoUltimate flag, so the teleport, rune effect, meteorite and
     * lightning happen only on the first call; later calls from stages 3 and 4 do nothing.
     */
    public void doBig()
    {
      
        	
			{
				if(!this.isdoUltimate)
				{
					MMM.teleport(BossStartDragon.this, spawnPointPos);
					MMM.spawnRuneFX(this, ManaElements.Dark,100,5, true);
					
					this.isdoUltimate=true;
					EntityBlossDoomsMeteorite data = new EntityBlossDoomsMeteorite(this.field_70170_p);
					// The meteorite starts 50 blocks above the centre of the spawn block.
					data.func_70080_a(this.spawnPointPos.X+0.5, this.spawnPointPos.Y+50, this.spawnPointPos.Z+0.5,0,0);
					if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(data);
					arcLightning_vanilla(this.field_70170_p,this.spawnPointPos,1.0F,255,0,0);
				}
			}
    }
    /**
     * When time is a multiple of 2,000, places four MobBlazeTrue five blocks out on each diagonal
     * and five blocks up, spawning them only on the server.
     */
    public void doBlazeMonster()
    {
    	if(time%2000==0)
    	{
			MobBlazeTrue mob1 = new MobBlazeTrue(this.field_70170_p);
			mob1.func_70080_a(this.field_70165_t + 5.0D, this.field_70163_u + 5.0D, this.field_70161_v + 5.0D, 0.0F,0.0F);
			
			MobBlazeTrue mob2 = new MobBlazeTrue(this.field_70170_p);
			mob2.func_70080_a(this.field_70165_t - 5.0D, this.field_70163_u + 5.0D, this.field_70161_v - 5.0D, 0.0F,0.0F);
			
			MobBlazeTrue mob3 = new MobBlazeTrue(this.field_70170_p);
			mob3.func_70080_a(this.field_70165_t + 5.0D, this.field_70163_u + 5.0D, this.field_70161_v - 5.0D, 0.0F,0.0F);
			
			MobBlazeTrue mob4 = new MobBlazeTrue(this.field_70170_p);
			mob4.func_70080_a(this.field_70165_t - 5.0D, this.field_70163_u + 5.0D, this.field_70161_v + 5.0D, 0.0F,0.0F);
			
			if(!this.field_70170_p.field_72995_K)
			{
				 this.field_70170_p.func_72838_d(mob1);
				 this.field_70170_p.func_72838_d(mob2);
				 this.field_70170_p.func_72838_d(mob3);
				 this.field_70170_p.func_72838_d(mob4);
			}
       } 
	}
    /**
     * Every 2,200 ticks, if no water item exists within 100 blocks, teleports home and drops one
     * at a random spot up to 20 blocks from the centre on each axis, since nextInt(41) gives 0 to
     * 40. Every 600 ticks it also turns on any water item within 32 blocks.
     */
    public void doWater()
    {
        	if(time%2200==0)
        	{
        		if(!testWater())
        		{
	            	MMM.teleport(BossStartDragon.this, BossStartDragon.this.spawnPointPos);
        			EntityBlossWaterItem data = new EntityBlossWaterItem(this.field_70170_p);
					int x = -20 +  this.field_70170_p.field_73012_v.nextInt(41);   
					int z = -20 +  this.field_70170_p.field_73012_v.nextInt(41); 
					data.func_70080_a(this.spawnPointPos.X+0.5+x, this.spawnPointPos.Y+0.1, this.spawnPointPos.Z+0.5+z,0,0);
					if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(data);
					arcLightning_vanilla(this.field_70170_p,new Pos(this.spawnPointPos.X+0.5+x, this.spawnPointPos.Y+0.1, this.spawnPointPos.Z+0.5+z),1.0F,255,0,0);
        		}
        	}
        	if(time%600==0)
        	{
        		attackWater();
        	}
    }
    /**
     * True as soon as any EntityBlossWaterItem is found within 100 blocks; an empty list gives
     * false.
     */
    public boolean testWater()
    {
		@SuppressWarnings({ "rawtypes", "unchecked" })
		List<Entity> list = MMM.findEntity(this, 100);
        if(!list.isEmpty())
        for(int s=0;s<list.size();s++)
        {
        	if(list.get(s) instanceof EntityBlossWaterItem)
        	{
        		return true;
        	}
        }
        return false;
    }
    /**
     * Sets the attack target to each water item found in turn, so when several are in range the
     * last one in the list ends up as the target.
     */
    public void attackWater()
    {
		@SuppressWarnings({ "rawtypes", "unchecked" })
		List<Entity> list = MMM.findEntity(this, 32);
        if(!list.isEmpty())
        for(int s=0;s<list.size();s++)
        {
        	if(list.get(s) instanceof EntityBlossWaterItem)
        	{
        		this.func_70624_b(((EntityBlossWaterItem)list.get(s)));
        	}
        }
    }
    /**
     * Every 2,400 ticks places one crystal at the spawn centre unless one already exists within 64
     * blocks.
     */
    public void doSim()
    {
        	if(time%2400==0)
        	{
        		if(!testCrystal())
        		{
	            	EntityBlossCrystal8 data = new EntityBlossCrystal8(this.field_70170_p);
					data.func_70080_a(this.spawnPointPos.X+0.5, this.spawnPointPos.Y+0.5, this.spawnPointPos.Z+0.5,0,0);
					if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(data);
					arcLightning_vanilla(this.field_70170_p,this.spawnPointPos,1.0F,255,0,0);
        		}
        	}
    }
	/**
	 * Not saved to NBT, so this cycle restarts after a reload.
	 */
	int tackBallTime=0;
	/**
	 * Quiet for the first 1,300 calls; at 1,301 shows a rune effect and sound, then fires a dark
	 * ball at the target on every second call until the counter passes 1,500 and returns to zero.
	 * With a target throughout, that is 100 balls per cycle. Returns false during the firing
	 * window, but the update ignores the result.
	 */
	public boolean doTackBall()
	{
		this.tackBallTime++;
		if(this.tackBallTime>1300)
		{
			if(this.tackBallTime==1301)
			{
				MMM.spawnRuneFXServerSound(BossStartDragon.this, ManaElements.Dark,200,8, true,64);
				BossStartDragon.this.func_85030_a("mob.endermen.portal", 2.0F, 1.0F);
			}
			if(this.tackBallTime%2==0&&this.func_70638_az() != null)
			{
				EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,this ,490,ManaElements.Dark,0,this.func_70638_az());
		        ball.setSize(1.5F);
		        ball.setSpaceTextureID(10);
		        if(!this.field_70170_p.field_72995_K){
		        this.field_70170_p.func_72838_d(ball);
		        }
			}
			if(this.tackBallTime>1500)
			{
				tackBallTime=0;
			}
			return false;
		}
		else
		return true;
	}
	/**
	 * Counter for the falling dark barrage; not saved to NBT.
	 */
	int potion;
	/**
	 * After 900 calls, every fourth call drops a dark ball from 16 blocks above at a random offset
	 * of -24 to 25 on each axis with a downward speed of 4. Past 1,100 the counter goes to -100,
	 * so a cycle is 1,000 quiet calls and then 50 balls, at 904 to 1,100 in steps of 4.
	 */
	public void doPotionBall()
    {
    	 
        	this.potion++;
    		if(this.potion>900)
            {
            	if(this.potion%4==0)
            	{
	    			int dx = 25-this.field_70170_p.field_73012_v.nextInt(50);
	    			int dz = 25-this.field_70170_p.field_73012_v.nextInt(50);
	    			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,this.field_70165_t+dx ,this.field_70163_u+16,this.field_70161_v+dz,3000,ManaElements.Dark,12,null);
			        ball.field_70181_x=-4D;
					if(!this.field_70170_p.field_72995_K)
					{
						this.field_70170_p.func_72838_d(ball);
					}
					MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID()+":magic.dark", this.field_70165_t, this.field_70163_u, this.field_70161_v, 8.0D, 0.8F+this.field_70170_p.field_73012_v.nextFloat()*0.2F, 64);
            	}
	            if(this.potion>1100)
	            {
	            	this.potion=-100;
	            }
        	}
    }
    /**
     * Every 1,000 ticks gives each player within 64 blocks the fire twitch effect with arguments
     * 50 and 1; an empty list skips the loop.
     */
    public void addEffect()
    {
    	if(this.time%1000==0)
    	{
    		@SuppressWarnings("unchecked")
			List<EntityPlayer> lst=MMM.findPlayers(this, 64);
    		if(!lst.isEmpty())
    		{
    			for(int b=0;b<lst.size();b++)
    			{
            		PotionEffectM3.addPotion(lst.get(b), PotionM3.potionFireTwitch,50,1);
    			}
    		}
    	}
    }
    /**
     * Acts only from stage 2 on. blacktime climbs per call; at 151 it shows a thunder rune and
     * briefly slows itself, and at 180 it resets and spawns eight gravity balls on a ring one
     * block out, given ±0.2 values that point away from the boss along the four axes and four
     * diagonals.
     */
    public void FireBlackHole()
    {
    	if(this.stage>1)
    	{
	    	this.blacktime++;
	    	if(this.blacktime>150)
	    	{
	    	   if(this.blacktime==151)
	    	   {
		  		MMM.spawnRuneFXServerSound(this,ManaElements.Thunder,30,4,true,32);
		  		this.func_70690_d(new PotionEffect(2,30,5));
		       }
				
	    	
	    		if(this.blacktime>179)
			  	{
	    			this.blacktime=0;
	    			double power=0.2D;
			    	EntityMagicBallGravity ball1 = new EntityMagicBallGravity(this.field_70170_p, this.field_70165_t+1.0D, this.field_70163_u+1*0.8D, this.field_70161_v,power,0.0D);
			    	EntityMagicBallGravity ball2 = new EntityMagicBallGravity(this.field_70170_p, this.field_70165_t, this.field_70163_u+1*0.8D, this.field_70161_v+1,0.0D,power);
			    	EntityMagicBallGravity ball3 = new EntityMagicBallGravity(this.field_70170_p, this.field_70165_t-1.0D, this.field_70163_u+1*0.8D, this.field_70161_v,-power,0.0D);
			    	EntityMagicBallGravity ball4 = new EntityMagicBallGravity(this.field_70170_p, this.field_70165_t, this.field_70163_u+1*0.8D, this.field_70161_v-1,0.0D,-power);
			    	EntityMagicBallGravity ball5 = new EntityMagicBallGravity(this.field_70170_p, this.field_70165_t+1.0D, this.field_70163_u+1*0.8D, this.field_70161_v+1,power,power);
			    	EntityMagicBallGravity ball6 = new EntityMagicBallGravity(this.field_70170_p, this.field_70165_t-1.0D, this.field_70163_u+1*0.8D, this.field_70161_v-1,-power,-power);
			    	EntityMagicBallGravity ball7 = new EntityMagicBallGravity(this.field_70170_p, this.field_70165_t-1.0D, this.field_70163_u+1*0.8D, this.field_70161_v+1,-power,power);
			    	EntityMagicBallGravity ball8 = new EntityMagicBallGravity(this.field_70170_p, this.field_70165_t+1.0D, this.field_70163_u+1*0.8D, this.field_70161_v-1,power,-power);
					if(!this.field_70170_p.field_72995_K)
					{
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
	/**
	 * Counts summonRuneTime down; when it reaches zero or below it resets to 5,000 and spawns a
	 * magic object 20 blocks above the spawn point. It shares the counter that doUbig counts up.
	 */
	public void spawnRune()
	{
		this.summonRuneTime--;
		if(this.summonRuneTime<=0)
		{
			this.summonRuneTime=5000;
			EntityMagicObject obj = new EntityMagicObject(this.field_70170_p,5000,15,100.0F,this);
			obj.func_70080_a(this.spawnPointPos.X+0.5F, this.spawnPointPos.Y+20.0F, this.spawnPointPos.Z+0.5F,0,0);
			if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(obj);
		}
	}
    /**
     * Same scan as testWater but for EntityBlossCrystal8 within 64 blocks.
     */
    public boolean testCrystal()
    {
		@SuppressWarnings({ "rawtypes", "unchecked" })
		List<Entity> list = MMM.findEntity(this, 64);
        if(!list.isEmpty())
        for(int s=0;s<list.size();s++)
        {
        	if(list.get(s) instanceof EntityBlossCrystal8)
        	{
        		return true;
        	}
        }
        return false;
    }
	public int blacktime=0;
    
    /**
     * Start value passed to each ball doFireSco fires; it rises by 4 per ball and is reset at the
     * start of each window.
     */
    int offect=0;
    int timeBlackHole;
	/**
	 * Returns true for the first 1,000 calls and false afterwards; calls 1,001 to 1,050 do
	 * nothing, and call 1,051 spawns one black-hole ball and resets the counter to zero.
	 */
	public boolean fireBlackHole()
    {
		this.timeBlackHole++;
		if(this.timeBlackHole>1000)
		{
			if(this.timeBlackHole>1050)
			{
				EntityMagicBallBlackHole ball = new EntityMagicBallBlackHole(field_70170_p, this,10,0,1);
				if(!this.field_70170_p.field_72995_K)field_70170_p.func_72838_d(ball);
				this.timeBlackHole=0;
			}
			return false;
		}
		else
			return true;
    }
    int scotime=0;
    /**
     * Quiet for 800 calls. At 801 it resets offect, teleports home with a rune effect and slows
     * itself for 500 ticks; then every second call fires a large dark ball with the current
     * offect, stepped by 4, and every 50th call an extra ball of a second kind. Past 1,300 the
     * counter returns to zero.
     */
    public boolean doFireSco()
    {
    	this.scotime++;
    	if(this.scotime>800)
    	{
    		if(this.scotime==801)
    		{
    			this.offect=0;
    			MMM.spawnRuneFXServerSound(BossStartDragon.this, ManaElements.Dark,500,8, true,64);
				MMM.teleport(BossStartDragon.this, BossStartDragon.this.spawnPointPos);
    			BossStartDragon.this.func_85030_a("mob.endermen.portal", 2.0F, 1.0F);
    			this.func_70690_d(new PotionEffect(2,500,5));
    		}
    		if(this.scotime%2==0)
    		{
	    		
	    		EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,this ,999,ManaElements.Dark,0,null,this.offect);
		        ball.setSize(3F);
			     if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(ball);
			     this.offect+=4;
    		}
    		if(this.scotime%50==0)
    		{
	    		
	    		EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,this ,999,ManaElements.Dark,8,null);
		        ball.setSize(3F);
			     if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(ball);
			     
    		}
    		if(this.scotime>1300)
    		{
    			this.scotime=0;
    		}
		    return false;
    	}
    	else
    		return true;
    }
    /**
     * Paired with dragonPosZ: index i gives the offset (dragonPosX[i], dragonPosZ[i]), four points
     * 20 blocks out along +X, +Z, -X and -Z.
     */
    public int dragonPosX[]={20,0,-20,0};
    public int dragonPosZ[]={0,20,0,-20};
    /**
     * The int field of the same name is the counter, since Java keeps method and field names
     * apart. Unlike the other routines this returns true during its window. At 2,001 the boss
     * teleports home and makes itself invincible for 99,999 ticks, then every third call drops a
     * large ice ball from 16 blocks up at -19 to 20 blocks on each axis. Past 2,600 it clears all
     * its effects, ending the invincibility, and resets to zero.
     */
    public boolean doFireBall()
    {
    	this.doFireBall++;
		if(this.doFireBall>=2000)
		{
			if(this.doFireBall==2001)
			{
				MMM.spawnRuneFXServerSound(BossStartDragon.this, ManaElements.Ice,600,8, true,64);
				MMM.teleport(BossStartDragon.this, BossStartDragon.this.spawnPointPos);
    			BossStartDragon.this.func_85030_a("mob.endermen.portal", 2.0F, 1.0F);
    			this.func_70690_d(new PotionEffect(2,99999,5));
    			PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 99999, 7);
			}
			if(this.doFireBall%3==0)
			{
    			int dx = 20-this.field_70170_p.field_73012_v.nextInt(40);
    			int dz = 20-this.field_70170_p.field_73012_v.nextInt(40);
    			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,this.field_70165_t+dx ,this.field_70163_u+16,this.field_70161_v+dz,3000,ManaElements.Ice,1,null);
		        ball.setSize(4F);
				if(!this.field_70170_p.field_72995_K)
				{
					this.field_70170_p.func_72838_d(ball);
				}
				MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID()+":magic.ice", this.field_70165_t, this.field_70163_u, this.field_70161_v, 8.0D, 0.8F+this.field_70170_p.field_73012_v.nextFloat()*0.2F, 64);
            	
			}
			if(this.doFireBall>2600)
			{
		    	this.func_70674_bp();
		    	PotionEffectM3.clear(this);
				this.doFireBall=0;
			}
			return true;
		}
		else
			return false;
    }
   
    public void spawnTower()
    {
    }
    /**
     * Server only: adds a coloured lightning bolt as a weather effect, sends effect packet kind 5
     * with the colour cast to int to clients within 64 blocks in the same dimension, and plays a
     * thunder sound with a pitch of 0.8 to 1.0.
     */
    public static void arcLightning_vanilla(World world,Pos pos,float damage,float r,float g,float b)
    {
    	if(!world.field_72995_K)
    	{
    		
			world.func_72942_c(new EntityLightningBoltPower(world,pos.X , pos.Y, pos.Z,damage,r,g,b));
			PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(5,pos.X, pos.Y, pos.Z,(int) r, (int)g, (int)b), new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), pos.X, pos.Y, pos.Z, 64));
	    	MMM.playSoundFromServer(world, MMM.getMODID()+":thunder4", pos.X, pos.Y, pos.Z, 8.0D, 0.8F+world.field_73012_v.nextFloat()*0.2F, 64);
    	}
    }
	/**
	 * Takes the boss's current position as the home point; called on the first tick.
	 */
	public void setPos()
	{
		this.spawnPointPos=new Pos(this);
	}
	/** 
	 * 随机发射一些黑魔法弹幕 
	 */  
	public boolean fireBallAttackgravity(float attack_ball,int type)//发射
	{  
	    if (this.func_70638_az() != null)  
	    {  
	        gravityBall++;
	        if (this.gravityBall > 100)  
	        {  
	        	this.see_target();
	        	if(this.gravityBall==101)
	        	{
	        		MMM.spawnRuneFXServerSound(BossStartDragon.this, ManaElements.Dark,100,4, true,32);
	        		this.func_70690_d(new PotionEffect(2,100,5));
	        	}
	        	if(this.gravityBall>150)
	        	{	        		
	        		if(this.gravityBall <190&& this.gravityBall%10 == 0)
		            {  
	        			this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		        		// The sixth argument steps by 13 from -39 to 39, spreading the seven balls
		        		// symmetrically around 0.
		        		EntityMagicBallGravity ball0 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type,2F,0,1.5F);
	                	EntityMagicBallGravity ball1 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type,2F,13,1.5F);
	                	EntityMagicBallGravity ball2 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type,2F,26,1.5F);
	                	EntityMagicBallGravity ball4 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type,2F,-13,1.5F);
	                	EntityMagicBallGravity ball5 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type,2F,-26,1.5F);
	                	EntityMagicBallGravity ball6 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type,2F,-39,1.5F);
	                	EntityMagicBallGravity ball7 = new EntityMagicBallGravity(this.field_70170_p, this, attack_ball, type,2F,39,1.5F);
	        			if(!this.field_70170_p.field_72995_K)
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
		            if(this.gravityBall>199)
		            {
		                this.gravityBall = -50;  
		                this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	            		EntityMagicBallGravity ball0 = new EntityMagicBallGravity(this.field_70170_p, this, 10F, 8,4);
		    	    	if(!this.field_70170_p.field_72995_K)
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
	 * superBalls climbs on every call, target or not. From 101 it faces the target and refreshes a
	 * slowing effect each call, and on even values fires a light ball of the given damage. Past
	 * 300 it resets to -100, so a 400-call cycle has about 200 calls of barrage and 200 of rest,
	 * with up to 100 balls per barrage.
	 */
	public boolean doSuperBalls(int damage)  
	{   
	    this.superBalls++;
        if (this.superBalls > 100)  
        {  
            if (this.func_70638_az() != null)  
            {  
            	see_target();
            	this.func_70690_d(new PotionEffect(2,100,2));
	            if (this.superBalls % 2 == 0)  
	            {  
	            	EntityLivingBase target = this.func_70638_az();
		    		EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,this ,damage,ManaElements.Light,0,null);
			    	if(!this.field_70170_p.field_72995_K)
			    	{
						ball.field_70125_A -= -20.0F;
		                // Aims where the target will be one tick ahead by adding its motion, one
		                // block below its position on y, with under ±0.2 jitter per axis; the
		                // offsets are scaled by 2.85 before the heading call with speed 1.5 and
		                // spread 1.0.
		                double d0 = target.field_70165_t + target.field_70159_w - this.field_70165_t + (double)((this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
		                double d1 = target.field_70163_u - 1D - this.field_70163_u + (double)((this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
		                double d2 = target.field_70161_v + target.field_70179_y - this.field_70161_v + (double)((this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F);
		                MathHelper.func_76133_a(d0 * d0 + d2 * d2);
		                d0*=2.85D;
		                d1*=2.85D;
		                d2*=2.85D;
		                ball.func_70186_c(d0, d1, d2, 1.5F, 1.0F);
		                
		                ball.setSpaceTextureID(10);
		                this.field_70170_p.func_72838_d(ball);   
			    	}
	                this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Light), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	        	}
            }
            if (this.superBalls > 300)  
            {  
                this.superBalls = -100;  
            }
            return false;
        }
        else
        return true;
	} 
    /**
     * Ends the powered state: sends boss message -5, clears isPowered and every potion effect,
     * including any invincibility from doFireBall, and plays a fake explosion at the boss.
     */
    public void closeInv()
    {
		MMM.sendBossMessage(this, -5, 0, 0, 64);
		this.isPowered=false;
    	this.func_70674_bp();
    	PotionEffectM3.clear(this);
		MMM.fakeExplosion(field_70170_p, (int)field_70165_t, (int)field_70163_u, (int)field_70161_v, 1, 1, false);
    }
    public void summon()
    {
    }
    /**
     * Only in stage 1. At counts 30, 60, 90, 120 and 150 it puts a thunder rune effect on every
     * player within 32 blocks. Past 200 the counter goes to -800, giving a 1,001-call cycle, and
     * every mob-owned thunder EntityBlossRune within 64 blocks calls down 10,000-damage lightning
     * at its spot and is removed.
     */
    public void doLightAttack()
    {
    	if(this.stage==1)
    	{
    		this.lightattack++;
    		if(this.lightattack==30||this.lightattack==60||this.lightattack==90||this.lightattack==120||this.lightattack==150)
    		{
    			@SuppressWarnings("unchecked")
				List<EntityPlayer> list=MMM.findPlayers(this, 32);
    			int size=list.size();
    			for(int s=0;s<size;s++)
    			{
    				MMM.spawnRuneFXServerSound(list.get(s), ManaElements.Thunder,200,2, true,5,true);
    			}
    		}
    		if(this.lightattack>200)
    		{
    			this.lightattack=-800;
    			@SuppressWarnings({ "rawtypes", "unchecked" })
				List<Entity> list = MMM.findEntity(this, 64);
    			for(int s=0;s<list.size();s++)
    			{
    				if(list.get(s) instanceof EntityBlossRune)
    				{
    					EntityBlossRune rune=(EntityBlossRune)list.get(s);
    					if(rune.isMob&&rune.Elements==ManaElements.Thunder)
    					{
    						MMM.arcLightning_vanilla(this.field_70170_p, list.get(s).field_70165_t, list.get(s).field_70163_u, list.get(s).field_70161_v, 10000, 255, 0, 0);
    						rune.func_70106_y();
    					}
    				}
    			}
    		}
    	}
    }
    public void spawnRuneStone()
    {
    	// At 501 the boss slows itself, flips a coin for isBad and places up to five magic
    	// objects, type 14 when isBad and 13 otherwise, at free spots from findCanSpawnRuneCoord.
    	// At 600, when isBad is false, each player within 36 blocks with no type 13 object within
    	// 3 blocks takes an 850-damage lightning strike; the counter then resets and boss message
    	// -1 is sent.
    	this.summonTower++;
    	if(this.summonTower>500)
    	{
    		if(this.summonTower==501)
    		{
    			this.func_70690_d(new PotionEffect(2,100,5));
    			this.isBad=this.field_70170_p.field_73012_v.nextInt(2)==0;
    			MMM.spawnRuneFXServerSound(this, this.isBad?ManaElements.Dark:ManaElements.Light,100,4, true,32);
    			for(int s=0;s<5;s++)
    			{
    				int pos[]=findCanSpawnRuneCoord();
    				if(pos!=null)
    				{
    					EntityMagicObject obj = new EntityMagicObject(this.field_70170_p,100,this.isBad?14:13,800.0F,this);
    					obj.func_70080_a(pos[0], pos[1]-1, pos[2],0,0);
    					if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(obj);
    				}
    			}
    		}
    		if(this.summonTower>599)
    		{
    			if(!this.isBad)
    			{
    				MMM.spawnRuneFXServerSound(this, ManaElements.Dark,20,4, true,32);
    				@SuppressWarnings("unchecked")
					List<EntityPlayer> players=MMM.findPlayers(this, 36);
    				for(int s=0;s<players.size();s++)
    				{
    					EntityPlayer temp=players.get(s);
    					boolean attack=true;
    					@SuppressWarnings({ "rawtypes", "unchecked" })
						List<Entity> objs = MMM.findEntity(temp, 3);
    					for(int z=0;z<objs.size();z++)
    					{
    						if(objs.get(z) instanceof EntityMagicObject)
    						{
    							EntityMagicObject obj=(EntityMagicObject)objs.get(z);
    							if(obj.type==13)
    							{
    								attack=false;
    								break;
    							}
    						}
    					}
    					if(attack)
    					{
    						MMM.arcLightning_vanilla(this.field_70170_p, temp.field_70165_t, temp.field_70163_u, temp.field_70161_v, 850, 255, 0, 0);
    					}
    				}
    			}
    			this.summonTower=0;
    			MMM.sendBossMessage(this, -1, 0, 0, 64);
    		}
    	}
    }
    /**
     * Tries up to 64 random offsets of -15 to 15 on x and z at the boss's own height and accepts
     * the first where that block and the one above are air. It returns the upper block's
     * coordinates, which the caller lowers by one, or null when every try fails.
     */
    public int[] findCanSpawnRuneCoord()
    {
    	int dx=0;
    	int dz=0;
    	for(int s=0;s<64;s++)
    	{
    		dx=this.field_70170_p.field_73012_v.nextInt(16)-this.field_70170_p.field_73012_v.nextInt(16);
    		dz=this.field_70170_p.field_73012_v.nextInt(16)-this.field_70170_p.field_73012_v.nextInt(16);
    		if(this.field_70170_p.func_147437_c((int)this.field_70165_t+dx, (int)this.field_70163_u, (int)this.field_70161_v+dz)&&this.field_70170_p.func_147437_c((int)this.field_70165_t+dx, (int)this.field_70163_u+1, (int)this.field_70161_v+dz))
    		{
    			return new int[]{(int)this.field_70165_t+dx, (int)this.field_70163_u+1, (int)this.field_70161_v+dz};
    		}
    	}
    	return null;
    }
	public boolean fireSlowBall()
	{
		// Counts only while a target exists. At 351 shows a wind rune; on multiples of 20 fires a
		// slow-moving magic ball at the target; past 415 returns to zero. Between 351 and 416 that
		// makes three balls, at 360, 380 and 400.
		if(this.func_70638_az() != null)
		{
			this.slowBall++;
			if(this.slowBall>350)
			{
				if(this.slowBall==351)
				{
					MMM.spawnRuneFXServerSound(this, ManaElements.Wind,60,4, true,32);
				}
				if(this.slowBall%20==0)
				{
					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Magic), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,this ,6000,ManaElements.Magic,0,this.func_70638_az());
					ball.setTracktype(EntityMagicBallNew.MoveTrackType.Slow);
					ball.setSpaceTextureID(5);
					ball.setSize(2F);
					if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(ball);
				}
				if(this.slowBall>415)
				{
					this.slowBall=0;
				}
				return false;
			}
		}
		return true;
	}
	/**
	 * Base attributes set during the superclass setup: movement speed 0.25, knockback resistance
	 * 100 and follow range 50. Health and attack damage are left to setAttributes.
	 */
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
    }
    /**
     * Builds the loot list and hands it to MMM.spawnItemHolyDevice rather than dropping stacks
     * directly: 16 to 18 DarkMatter, 10 to 14 Coin6, 8 of a vanilla item and 2 Lapuda dust.
     */
    protected void func_70628_a(boolean playerHIT, int luck)
    {
    	super.func_70628_a(playerHIT, luck);
        List<ItemStack> list=new ArrayList<ItemStack>();
		list.add(new ItemStack(ManaMetalMod.DarkMatter,this.field_70170_p.field_73012_v.nextInt(3)+16));
		list.add(new ItemStack(ManaMetalMod.Coin6,this.field_70170_p.field_73012_v.nextInt(5)+10));
		list.add(new ItemStack(Items.field_151156_bN,8));
		list.add(new ItemStack(LapudaCore.ItemLapudaDust,2));
		MMM.spawnItemHolyDevice(this.field_70170_p,this.field_70165_t,this.field_70163_u,this.field_70161_v,list,this);
    }
    /**
     * Fight phase from 0 to 4; only func_70097_a raises it and nothing here lowers it. It is saved
     * to NBT and sent in spawn data.
     */
    public int stage=0;
    public int gravityBall=0;
    public int slowBall=0;
    public int summonTower=0;
    /**
     * Chosen at random each rune-stone round and saved; decides which object type spawnRuneStone
     * places and whether its lightning strikes.
     */
    boolean isBad=true;
	
	  /**
	   * At 2 to 6 blocks, on one call in ten when MMM.canUpdate allows, a grounded boss leaps at
	   * the target; otherwise the superclass melee runs. If the outer test passes while the boss
	   * is airborne, nothing happens that call.
	   */
	  @Override  
	  protected void func_70785_a(Entity target, float distance)
	  {
		  if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0 && MMM.canUpdate(this))
	      {
	        if (this.field_70122_E)
	        {
	          double d0 = target.field_70165_t - this.field_70165_t;
	          double d1 = target.field_70161_v - this.field_70161_v;
	          // Leap speed is the unit direction times 0.4 plus 0.2 of the current motion, and 0.4
	          // upward. For a target 3 blocks due east, d0 = 3 and f2 = 3, so motionX becomes 0.4
	          // plus a fifth of the old motionX.
	          float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
	          this.field_70159_w = (d0 / f2 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D);
	          this.field_70179_y = (d1 / f2 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D);
	          this.field_70181_x = 0.4000000059604645D;
	        }
	      }
		  else
			  super.func_70785_a(target, distance);
	  }  

	
    @Override
	public boolean func_70097_a(DamageSource source, float damage)
    {
    	// Kill damage skips every check below, including invincibility and stage changes.
    	if(source==AttackType.Kill)return super.func_70097_a(source, damage);
    	if(PotionEffectM3.isPotion(this, PotionM3.potionInvincible))return false;
    	// Stage checks use health before this hit is applied, so a stage begins on the first hit
    	// after health is already under the threshold. The checks run in order and each needs the
    	// previous stage, so one call can advance several: with 4,000,000 max health at 30% and
    	// stage 0, it goes to 3 at once. They run even when the hit is then refused.
    	if(this.func_110143_aJ()<this.func_110138_aP()*0.8F&&stage==0)
    	{
    		this.stage=1;
    		MMM.sendBossMessage(this, 1, 0, 0, 64);
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100, 255, 0, 0);
    	}
    	if(this.func_110143_aJ()<this.func_110138_aP()*0.6F&&stage==1)
    	{
    		this.stage=2;
    		MMM.sendBossMessage(this, 2, 0, 0, 64);
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100, 255, 0, 0);
    	}
    	if(this.func_110143_aJ()<this.func_110138_aP()*0.4F&&stage==2)
    	{
    		this.stage=3;
    		MMM.sendBossMessage(this, 3, 0, 0, 64);
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100, 255, 0, 0);
    	}
    	if(this.func_110143_aJ()<this.func_110138_aP()*0.2F&&stage==3)
    	{
    		this.stage=4;
    		MMM.sendBossMessage(this, 4, 0, 0, 64);
			MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 100, 255, 0, 0);
    	}
		// Damage caused by any BossStartDragon, and any gravity damage, matched by object or by
		// damage type name, is refused.
		if(source.func_76346_g()!=null)
		{
			if(source.func_76346_g() instanceof BossStartDragon)
			return false;
		}	
		if(source==AttackType.GravityDamage||source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}  
	/**
	 * Plays the portal sound at the old spot, then moves straight onto the target's position and
	 * facing without the checks done by teleportTo.
	 */
	public void teleportToEntity(EntityLivingBase target)
	{
		this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);
		this.func_70080_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, target.field_70125_A);
	}
	/**
	 * Follows the Enderman teleport pattern: a cancelled EnderTeleportEvent refuses the move, and
	 * the event's target coordinates, which listeners may change, are used instead of the
	 * arguments.
	 */
	@Override protected boolean teleportTo(double x, double y, double z) {
	       EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
	       if (MinecraftForge.EVENT_BUS.post(event)) {
	           return false;
	       } else {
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
	
	           // In a loaded spot, walks down one block at a time until the block below blocks
	           // movement or y reaches 0; the new spot then needs no colliding boxes and no
	           // liquid.
	           if (this.field_70170_p.func_72899_e(i, j, k)) {
	               boolean flag1 = false;
	
	               while (!flag1 && j > 0) {
	                   Block l = this.field_70170_p.func_147439_a(i, j - 1, k);
	                   if (l.func_149688_o().func_76230_c()) {
	                       flag1 = true;
	                   } else {
	                       --this.field_70163_u;
	                       --j;
	                   }
	               }
	
	               if (flag1) {
	                   this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	                   if (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D)) {
	                       flag = true;
	                   }
	               }
	           }
	
	           // On failure the original position is restored and false returned; on success 128
	           // portal particles are spread along the line from the old to the new spot, with d6
	           // going from 0 to 1.
	           if (!flag) {
	               this.func_70107_b(d3, d4, d5);
	               return false;
	           } else {
	               short short1 = 128;
	
	               for (int l = 0; l < short1; l++) {
	                   double d6 = (double)l / ((double)short1 - 1.0D);
	                   float f = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
	                   float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
	                   float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
	                   double d7 = d3 + (this.field_70165_t - d3) * d6 + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N * 2.0D;
	                   double d8 = d4 + (this.field_70163_u - d4) * d6 + this.field_70146_Z.nextDouble() * (double)this.field_70131_O;
	                   double d9 = d5 + (this.field_70161_v - d5) * d6 + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N * 2.0D;
	                   this.field_70170_p.func_72869_a("portal", d7, d8, d9, (double)f, (double)f1, (double)f2);
	               }
	
	               this.field_70170_p.func_72908_a(d3, d4, d5, "mob.endermen.portal", 1.0F, 1.0F);
	               this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
	               return true;
	           }
	       }
	   }
	  /**
	   * Random target of -5 to 4 on x and z and -3 to 2 on y, passed through teleportTo with its
	   * ground and collision checks.
	   */
	  @Override protected boolean teleportRandomly() {
	       double d0 = this.field_70165_t + (this.field_70146_Z.nextInt(10) - 5);
	       double d1 = this.field_70163_u + (this.field_70146_Z.nextInt(6) - 3);
	       double d2 = this.field_70161_v + (this.field_70146_Z.nextInt(10) - 5);
	       return teleportTo(d0, d1, d2);
	   }
    /**
     * Lands at -1 to 2 blocks from the entity on x and z at its height, so the spread is not
     * centred on it.
     */
    protected boolean teleportRandomlyEntity(Entity entity)
    {
        double d0 = entity.field_70165_t + (this.field_70146_Z.nextInt(4)) - 1;
        double d1 = entity.field_70163_u ;
        double d2 = entity.field_70161_v+ (this.field_70146_Z.nextInt(4)) - 1;
        return this.teleportTo(d0, d1, d2);
    }
    /**
     * Points the look helper at the target's eyes, then sets yaw from getAngle plus 90 and uses
     * the height difference to the target's eyes, in blocks, as the pitch argument.
     */
    public void see_target()
    {
    	if (this.func_70638_az() != null)
        {
    		Entity targetedEntity = this.func_70638_az();       		
        	this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u + (double)targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10F, this.func_70646_bf());
            // getAngle gets the target as the first point, so the vector runs from target to boss;
            // adding 90 gives the same yaw as the usual atan2(dz, dx) minus 90 that faces the
            // target.
            this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v,this.field_70165_t, this.field_70161_v) + 90F, (float)(targetedEntity.field_70163_u - this.field_70163_u + (double)targetedEntity.func_70047_e()));
            this.func_70671_ap().func_75649_a();
        }
    }
    /**
     * Returns the direction of the vector (x2 - x1, y2 - y1) in degrees from -180 to 180: acos
     * gives 0 to 180 and a negative y flips the sign. For x = 0, y = 5 it gives 90; for x = 0, y =
     * -5 it gives -90. When the points coincide the division gives NaN.
     */
    public float getAngle(double x1, double y1, double x2, double y2)
 	{
 		
 		double x = x2-x1;
 		double y = y2-y1;
 		
 		double hypotenuse = Math.sqrt(Math.pow(x, 2)+Math.pow(y, 2));
 		double cos = x/hypotenuse;  
         double radian = Math.acos(cos);  
 		
         // 180 / (PI / radian) equals radian times 180 over PI, a radian-to-degree conversion.
         double angle = 180 / (Math.PI / radian);  
        
   
 		
 		if ( y < 0 )  
 		{
            angle = -angle;
 		} 
 		else if ((y == 0) && (x < 0))
 	        
 		{
            angle = 180;
 		}
 		
 		return (float)angle;
 	}
    
    /**
     * Death animation driven by this class's own field_70729_aU: a fake explosion within 2 blocks
     * every 4th tick and red lightning every 7th. At 101 the server removes magic objects, water
     * items, meteorites and MobBlazeTrue within 125 blocks, and from then on each tick also runs
     * the superclass death update.
     */
    @Override
    protected void func_70609_aI()
    {
    	this.field_70729_aU++;
    	if(this.field_70729_aU%4==0)MMM.fakeExplosion(field_70170_p, (int)field_70165_t+field_70170_p.field_73012_v.nextInt(3)-field_70170_p.field_73012_v.nextInt(3), (int)field_70163_u+field_70170_p.field_73012_v.nextInt(3)-field_70170_p.field_73012_v.nextInt(3), (int)field_70161_v+field_70170_p.field_73012_v.nextInt(3)-field_70170_p.field_73012_v.nextInt(3), 1, 1, false);
    	if(this.field_70729_aU%7==0)MMM.arcLightning_vanilla(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, 50, 255, 0, 0);
    	if(this.field_70729_aU>100)
    	{
    		if(this.field_70729_aU==101)
    		if(!this.field_70170_p.field_72995_K)
    		{
    			@SuppressWarnings({ "unchecked", "rawtypes" })
				List<Entity> list = MMM.findEntity(this, 125);
    	        if(!list.isEmpty())
    	        for(int s=0;s<list.size();s++)
    	        {
    	        	if(list.get(s) instanceof EntityMagicObject)
    	        	{
    	        		((EntityMagicObject)list.get(s)).func_70106_y();
    	        	}
    	        	if(list.get(s) instanceof EntityBlossWaterItem)
    	        	{
    	        		((EntityBlossWaterItem)list.get(s)).func_70106_y();
    	        	}
    	        	if(list.get(s) instanceof EntityBlossDoomsMeteorite)
    	        	{
    	        		((EntityBlossDoomsMeteorite)list.get(s)).func_70106_y();
    	        	}
    	        	if(list.get(s) instanceof MobBlazeTrue)
    	        	{
    	        		((MobBlazeTrue)list.get(s)).func_70106_y();
    	        	}
    			}
    		}
    		
    		super.func_70609_aI();
    	}
    }
    
	@Override
	public boolean isBoss()
	{
		return true;
	}

	@Override
	public IDungeonDifficult getIDungeonDifficult()
	{
		return Difficult;
	}
	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff)
	{
		this.Difficult=diff;

	}
    /**
     * Fixed combat numbers read through the interfaces: level 70, no extra attack, fight power or
     * defence, and 80 penetration defence.
     */
    public int getLV()
	{
		return 70;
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
	public int deadCount=0;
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
	public int getPenetrationDefense()
	{
		return 80;
	}
	/**
	 * The death counter ignores the entity argument: every caller shares one count, which is saved
	 * in NBT and compared with the cap of 10.
	 */
	@Override
	public int getDeadCount(Entity Entity)
	{
		return this.deadCount;
	}
	@Override
	public void addDeadCount(Entity Entity)
	{
		this.deadCount++;
	}
	@Override
	public int getMaxDeadCount(Entity Entity)
	{
		return 10;
	}
	/**
	 * Removes the same summoned helpers within 125 blocks that the death animation clears at tick
	 * 101.
	 */
	@Override
	public void deadEffect(Entity Entity1)
	{
		@SuppressWarnings({ "unchecked", "rawtypes" })
		List<Entity> list = MMM.findEntity(this, 125);
        if(!list.isEmpty())
        for(int s=0;s<list.size();s++)
        {
        	if(list.get(s) instanceof EntityMagicObject)
        	{
        		((EntityMagicObject)list.get(s)).func_70106_y();
        	}
        	if(list.get(s) instanceof EntityBlossWaterItem)
        	{
        		((EntityBlossWaterItem)list.get(s)).func_70106_y();
        	}
        	if(list.get(s) instanceof EntityBlossDoomsMeteorite)
        	{
        		((EntityBlossDoomsMeteorite)list.get(s)).func_70106_y();
        	}
        	if(list.get(s) instanceof MobBlazeTrue)
        	{
        		((MobBlazeTrue)list.get(s)).func_70106_y();
        	}
		}
	}
	@Override
	public long getMobUUID()
	{
		return this.mobuuid;
	}
	/**
	 * -1 until assigned; saved as a long and returned by getMobUUID.
	 */
	public long mobuuid=-1;
	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.SkyTower;
	}
}
