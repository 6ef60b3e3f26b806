/*
 * Runs a multi-stage flying boss: func_70636_d picks an attack set by stage, and func_70097_a
 * raises stage from 0 to 6 as health drops below 90, 70, 50, 30, 20 and 10 percent of max. Most
 * attacks are counter-driven windows: a method bumps its own int field, does set-up on the
 * window's first call, fires projectiles, summons or area damage at fixed intervals, then resets
 * the counter to zero or a negative value. Many of them return a boolean that the update uses to
 * hold back the other attacks while the window runs. spawnPointPos, recorded on the first update,
 * anchors teleports and several summons; the death animation and deadEffect remove four kinds of
 * summoned entity within 125 blocks. Most counters and flags persist through NBT, stage and
 * isPowered also travel in spawn data, and Difficult scales max health and attack.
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
import project.studio.manametalmod.core.IJobAdvEntity;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.Vector3;
import project.studio.manametalmod.instance_dungeon.IDungeonBoss;
import project.studio.manametalmod.instance_dungeon.IDungeonDifficult;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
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
import project.studio.manametalmod.spell.EntitySkill2DObjFX;

public class BossTime extends EntityMobAntiMagic implements IAdvancedBoss,IBossDisplayData,
IEntityAdditionalSpawnData,IDeadCountBoss,IEntityData,IDungeonBoss,IJobAdvEntity
{	
	/**
	 * Read by setAttributes and saved by ordinal under "Difficult"; EASY until
	 * setIDungeonDifficult replaces it.
	 */
	public IDungeonDifficult Difficult= IDungeonDifficult.EASY;
	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff) {
		this.Difficult=diff;
	}
	/**
	 * Fixed at 0; setType below ignores its argument, so the value never changes.
	 */
	@Override
	public int getType() {return 0;}
	@Override
	public void setType(int type) {}
	/**
	 * Stays -1 unless set from outside or loaded from the "mobuuid" key; getMobUUID returns it as
	 * is.
	 */
	public long mobuuid = -1;
	public int deadCount;
	/**
	 * Only func_70097_a advances this, one step per hit, so the update runs exactly one stage
	 * block per call.
	 */
	public int stage;//boss战段数，目前是7段
	public int gravityBall;//重力球
	public int slowBall;//慢速强力魔法球
	public int summonTower;
	/**
	 * Stage 4 treats true as a one-shot gate for giveBuff and clears it; spawnRuneStone overwrites
	 * it with a coin flip.
	 */
	boolean isBad = true;//塔的邪恶状态
	/**
	 * Counts every update, even while noattack pauses combat; at 3581 it wraps to 0 and the boss19
	 * sound plays, so the sound repeats every 3581 calls.
	 */
	public int music;
	public int lightattack;//闪电
	public int superBalls;//超级传送追踪魔法球
	public boolean summonHP;
	/**
	 * Counts only updates that get past the noattack pause; doWater fires on multiples of 900 and
	 * doSim on multiples of 2400. Not saved, so it restarts at 0 after a reload.
	 */
	public int time;
	public int timeSameLife;
	public boolean isPowered;
	/**
	 * Counter for the death animation in func_70609_aI; never reset, so each call adds to the same
	 * count.
	 */
	public int field_70729_aU;
	/**
	 * False until the first update runs setPos; saved, so a reloaded boss keeps its stored
	 * spawnPointPos instead of anchoring again.
	 */
	public boolean setPos;
	public int summonRuneTime;//毒雨
	public int dopotionSilence;
	public int doFireBall;
	public int doUltimate;
	public boolean isdoUltimate;
	public boolean isdoUltimate2;
	public int thunder1;
	/**
	 * Anchor for MMM.teleport calls and for the bait, Crystal12, meteorite and spawnRune summons.
	 */
	public Pos spawnPointPos = new Pos();
	public boolean seeTheMap;
	/**
	 * While above 0, func_70636_d decrements it and returns before any attack code, so 200 pauses
	 * combat for 200 update calls.
	 */
	public int noattack;//倒计时期间不能攻击
	@Override
	public boolean func_70085_c(EntityPlayer player){
		if (this.field_70170_p.field_72995_K || this.field_70128_L)return false;
		if(PotionEffectM3.isPotion(this,PotionM3.potionInvincible))return false;
		ItemStack itemstack=player.func_71045_bC();
		if(itemstack!=null&&itemstack.func_77973_b()==ItemCraft10.ItemStrawberryPageWater&&!this.seeTheMap){
			this.seeTheMap=true;
			player.func_71028_bD();
			MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64, "MMM.info.BossTime.seemap");
			this.noattack=200;
			PotionEffectM3.addPotion(this,new PotionEffectM3(PotionM3.potionInvincible,10,0));
			return true;
		}
		return false;
	}
	/**
	 * Writes each counter and flag under its own key; scotime, potion, tack, tackBallTime,
	 * blacktime, timeBlackHole, time and music are not written, so those windows restart from 0
	 * after a reload.
	 */
	public void func_70014_b(NBTTagCompound nbt){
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
		nbt.func_74772_a("mobuuid", this.mobuuid);
		nbt.func_74768_a("Difficult", Difficult.ordinal());
		nbt.func_74757_a("isdoUltimate2", isdoUltimate2);
		nbt.func_74768_a("noattack", this.noattack);
		nbt.func_74757_a("seeTheMap", this.seeTheMap);
    	this.spawnPointPos.saveToNBT(nbt);
	}
	/**
	 * Every key falls back to a default when absent, so older saves load with zeroed counters,
	 * mobuuid -1 and EASY difficulty.
	 */
	public void func_70037_a(NBTTagCompound nbt){
		super.func_70037_a(nbt);
		this.deadCount=NBTHelp.getIntSafe("deadCount",nbt,0);
		this.stage=NBTHelp.getIntSafe("stage",nbt,0);
		this.gravityBall=NBTHelp.getIntSafe("gravityBall",nbt,0);
		this.slowBall=NBTHelp.getIntSafe("slowBall",nbt,0);
		this.summonTower=NBTHelp.getIntSafe("summonTower",nbt,0);
		this.lightattack=NBTHelp.getIntSafe("lightattack",nbt,0);
		this.superBalls=NBTHelp.getIntSafe("superBalls",nbt,0);
		this.timeSameLife=NBTHelp.getIntSafe("timeSameLife",nbt,0);
		this.summonRuneTime=NBTHelp.getIntSafe("summonRuneTime",nbt,0);
		this.dopotionSilence=NBTHelp.getIntSafe("dopotionSilence",nbt,0);
		this.doFireBall=NBTHelp.getIntSafe("doFireBall",nbt,0);
		this.doUltimate=NBTHelp.getIntSafe("doUltimate",nbt,0);
		this.thunder1=NBTHelp.getIntSafe("thunder1",nbt,0);
		this.isBad=NBTHelp.getBooleanSafe("isBad",nbt,false);
		this.summonHP=NBTHelp.getBooleanSafe("summonHP",nbt,false);
		this.isPowered=NBTHelp.getBooleanSafe("isPowered",nbt,false);
		this.setPos=NBTHelp.getBooleanSafe("setPos",nbt,false);
		this.isdoUltimate=NBTHelp.getBooleanSafe("isdoUltimate",nbt,false);
		this.mobuuid=NBTHelp.getLongSafe("mobuuid",nbt,-1);
		int ord = NBTHelp.getIntSafe("Difficult",nbt,0);
		// The stored ordinal is used directly as an index into IDungeonDifficult.values(), so it
		// has to be one that func_70014_b wrote.
		IDungeonDifficult d = IDungeonDifficult.values()[ord];
		this.Difficult=d;
		this.isdoUltimate2=NBTHelp.getBooleanSafe("isdoUltimate2",nbt,false);
		this.noattack=NBTHelp.getIntSafe("noattack",nbt,0);
		this.seeTheMap=NBTHelp.getBooleanSafe("seeTheMap",nbt,false);
		this.spawnPointPos.readFromNBT(nbt);
	}
	/**
	 * readSpawnData must read in this same order, an int and then a boolean, or the client gets
	 * the wrong stage and isPowered.
	 */
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeInt(stage);
		buffer.writeBoolean(this.isPowered);
	}
	public void readSpawnData(ByteBuf additionalData) {
		stage=additionalData.readInt();
		this.isPowered=additionalData.readBoolean();
	}
	@SuppressWarnings("unchecked")
	public BossTime(World world) {
		super(world);
		this.func_70105_a(1.9F, 3.5F);//碰撞箱大小
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2,new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0,true));
		this.field_70178_ae = true;
	    this.func_110163_bv();
	    setAttributes();
	    // This second size call is the one that remains in effect; the 1.9 by 3.5 call above is
	    // overwritten.
	    this.func_70105_a(1.1F, 2.5F);
	}
	/**
	 * Picks max health from Difficult (12, 24, 36 or 48 million) and sets attack to 10 times the
	 * difficulty multiplier. For example, HARD gives 36,000,000 health, and a multiplier of 2
	 * would give attack 20. It then passes the new maximum from func_110138_aP to func_70606_j.
	 */
	public void setAttributes()
	{
		float HPMAX=12000000F;//boss的hp
	    switch(this.Difficult){
	    case EASY:HPMAX=12000000F;break;
	    case NORMAL:HPMAX=24000000F;break;
	    case HARD:HPMAX=36000000F;break;
	    case HELL:HPMAX=48000000F;break;
	    default:break;
	    }
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(HPMAX);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10*this.Difficult.getDiffcultAttackmultiplier());
	    this.func_70606_j(this.func_110138_aP());
	}
	protected void func_70623_bb()
	{
    }
	protected boolean func_70650_aV(){return true;}
	protected boolean func_70692_ba(){return false;}
	@Override
	public void func_70636_d()
	{
		super.func_70636_d();
		this.music++;
		if(this.music>3580){
			music=0;
			this.field_70170_p.func_72956_a(this, MMM.getMODID()+":event.boss19", 10.0F, 1.0F);//音乐
		}
		// Running setAttributes again here picks up a Difficult set after construction, such as
		// one set through setIDungeonDifficult before the first update.
		if(!this.setPos){
			this.setPos=true;
			this.setPos();
			this.setAttributes();
		}
		if(this.field_70128_L)return;
		if(this.noattack>0){
			this.noattack--;
			return;
		}
		time++;
		addEffect();
		fly();
		if(!this.field_70170_p.field_72995_K)//服务端
		{
			if(this.stage==0)
			{
				// Stage 0: the gravity-ball window holds doSuperBalls back. For example,
				// gravityBall goes up to 100 with doSuperBalls also counting, and from 101 to 200
				// only gravity balls fire.
				if(fireBallAttackgravity(15))
				{
					doSuperBalls(3200);
				}
			}
			if(this.stage==1)
			{
				// fireTack returns true during its own window (tack 1201 to 1501), so in stages 1,
				// 2, 5 and 6 every other attack in this block pauses for those calls.
				if(!fireTack(field_70170_p,this))
				{
					if(fireBallAttackgravity(15))
					{
						doSuperBalls(3350);
					}
					doPotionBall();
					doLightAttack();
				}
			}
			if(this.stage==2)
			{
				if(!fireTack(field_70170_p,this))
				{
					if(fireBallAttackgravity(15))
					{
						doSuperBalls(3350);
					}
					doPotionBall();
					doLightAttack();
					doWater();
				}
			}
			if(this.stage==3)
			{
				// && short-circuits: doFireSco is not called, and its counter does not move, until
				// heal has counted to 1200. The attacks then run only when the fire window is not
				// active.
				if(heal()&&doFireSco()){
					if(fireBallAttackgravity(15))
					{
						doSuperBalls(3950);
					}
					doPotionBall();
					doLightAttack();
					doSim();
					doWater();
				}
			}
			if(this.stage==4){
				// isBad starts true on a new boss, so entering stage 4 paralyses nearby players
				// once and then clears the flag.
				if(isBad){
					isBad=false;
					giveBuff();
				}
				if(fireBallAttackgravity(15))
				{
					doSuperBalls(3950);
				}
				// While doAttackAll's poison window runs (summonRuneTime 1001 to 1401), doSim,
				// doWater and FireBlackHole are skipped.
				if(doAttackAll()){
					doSim();
					doWater();
					FireBlackHole();
				}
			}
			if(this.stage==5)
			{
				// Runs on every stage-5 call, but the isdoUltimate flag inside means the meteorite
				// spawns once.
				doBigEntityBlossDoomsMeteorite();
				if(doAttackAll()){
					if(!fireTack(field_70170_p,this))
					{
						if(fireBallAttackgravity(15))
						{
							doSuperBalls(3950);
						}
						doPotionBall();
						doLightAttack();
						doSim();
						doWater();
					}
				}
			}
			if(this.stage==6)
			{
				// dobig returns false until its 100-call summon sequence ends, so stage 6 attacks
				// start only after the four MobTimeMonster spawn.
				if(dobig()){
					if(doAttackAll()){
						if(!fireTack(field_70170_p,this))
						{
							if(fireBallAttackgravity(15))
							{
								doSuperBalls(3950);
							}
							doPotionBall();
							doLightAttack();
							doSim();
							doWater();
							FireBlackHole();
						}
					}
				}
				// Below 5 percent of max health the boss heals 100 per call; with 12,000,000 max
				// that means below 600,000.
				if(this.func_110143_aJ()<this.func_110138_aP()*0.05F){
					this.func_70691_i(100);
				}
			}
		}
	}
	/**
	 * Once only, guarded by isdoUltimate, which is saved: moves the boss to spawnPointPos, plays a
	 * dark rune effect and drops an EntityBlossDoomsMeteorite from 50 blocks above that point,
	 * marked by a red lightning bolt.
	 */
	public void doBigEntityBlossDoomsMeteorite(){
		if(!this.isdoUltimate){
			MMM.teleport(this, spawnPointPos);
			MMM.spawnRuneFX(this, ManaElements.Dark, 100, 5.0F, true);
			this.isdoUltimate=true;
			EntityBlossDoomsMeteorite data=new EntityBlossDoomsMeteorite(this.field_70170_p);
			data.func_70080_a(spawnPointPos.X+0.5, spawnPointPos.Y+50, spawnPointPos.Z+0.5, 0, 0);
			if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(data);
			BossTime.arcLightning_vanilla(field_70170_p, spawnPointPos,1.0F, 255F,0F,0F);
		}
	}
	public void doWater(){
		// time is a multiple of 900 once every 900 active calls; the bait spawns only if testWater
		// finds none within 100 blocks, so at most one stands at a time.
		if(time%900==0){
			if(!testWater()){
				MMM.teleport(this, spawnPointPos);
				EntityBlossCrystal11_Bait data=new EntityBlossCrystal11_Bait(this.field_70170_p);
				// nextInt(41) gives 0 to 40, so the offsets run from -20 to 20 blocks around the
				// spawn point on both x and z.
				int x=-20+field_70170_p.field_73012_v.nextInt(41);
				int z=-20+field_70170_p.field_73012_v.nextInt(41);
				data.func_70080_a(spawnPointPos.X+0.5+x, spawnPointPos.Y+0.1, spawnPointPos.Z+0.5+z, 0, 0);
				if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(data);
				BossTime.arcLightning_vanilla(field_70170_p, new Pos(spawnPointPos.X+0.5+x, spawnPointPos.Y+0.1, spawnPointPos.Z+0.5+z),1.0F, 255F,0F,0F);
			}
		}
	}
	/**
	 * Searches MMM.findEntity within 100 blocks and returns true at the first
	 * EntityBlossCrystal11_Bait; an empty list gives false.
	 */
	public boolean testWater(){
		List<Entity> list=MMM.findEntity(this, 100);
    	if(list.isEmpty())return false;
    	for(int s=0;s<list.size();s++){
    		if(list.get(s) instanceof EntityBlossCrystal11_Bait){
    			return true;
    		}
    	}
    	return false;
	}
	/**
	 * Same search as testWater, but for EntityBlossCrystal12; doSim uses it to keep to one
	 * crystal.
	 */
	public boolean hasSm(){
		List<Entity> list=MMM.findEntity(this, 100);
    	if(list.isEmpty())return false;
    	for(int s=0;s<list.size();s++){
    		if(list.get(s) instanceof EntityBlossCrystal12){
    			return true;
    		}
    	}
    	return false;
	}
	/**
	 * Paralysis level 1 for 300 to every player within 64 blocks; returns quietly when none are
	 * near.
	 */
	public void giveBuff(){
		List<EntityPlayer> lst=MMM.findPlayers(this, 64);
        if(lst.isEmpty())return;
        for(int b=0;b<lst.size();b++)
        {
        	PotionEffectM3.addPotion(lst.get(b), PotionM3.potionParalysis, 300, 1);
        }
	}
	/**
	 * Vertical speed is damped to 30 percent each call. While the boss is below its target's y
	 * plus 1, downward speed is cleared and speed is pulled 30 percent of the way toward 0.5
	 * upward.
	 */
	public void fly()
	{
		this.field_70181_x *= 0.3000000238418579D;
		if(!this.field_70170_p.field_72995_K)
		{
			Entity entity=this.func_70638_az();
			if(entity!=null){
				if(this.field_70163_u<entity.field_70163_u||this.field_70163_u<entity.field_70163_u+1){
					if(this.field_70181_x<0.0D){
						this.field_70181_x=0;
					}
					this.field_70181_x += (0.5D - this.field_70181_x) * 0.3000000238418579D;
				}
				// func_82165_m(2) checks the same id 2 that the attack set-ups give the boss
				// through func_70690_d, so the horizontal chase stops during those wind-ups.
				// Otherwise, beyond 3 blocks (squared distance 9), horizontal speed moves 20
				// percent toward 0.5 along the direction to the target.
				if(!this.func_82165_m(2)){
					double d0 = entity.field_70165_t - this.field_70165_t;
					double d1 = entity.field_70161_v - this.field_70161_v;
					double d2=d0*d0+d1*d1;
					if(d2>9.0D){
						double d3=MathHelper.func_76133_a(d2);
						this.field_70159_w+=(d0/d3*0.5D-this.field_70159_w)*0.2000000238418579D;
						this.field_70179_y+=(d1/d3*0.5D-this.field_70179_y)*0.2000000238418579D;
					}
				}
			}
		}
		// Yaw follows movement only above a horizontal speed of about 0.14 (squared 0.02); atan2
		// gives radians, 57.295776 converts them to degrees, and 90 is subtracted.
		if(this.field_70159_w*this.field_70159_w+this.field_70179_y*this.field_70179_y>0.02000000074505806D){
			this.field_70177_z=(float)Math.atan2(this.field_70179_y,this.field_70159_w)*57.295776F-90.0F;
	    }
	}
	/**
	 * doFireBall counts 1 to 101: at 1 the boss moves to spawnPointPos and gets a 5-unit
	 * invincibility, and at 101 it broadcasts two messages, spawns a MobTimeMonster 18 blocks away
	 * in each of four directions and sends MessageFX 9 within 32. Returns false until then, and
	 * true ever after because isdoUltimate2 is saved.
	 */
	public boolean dobig(){
		if(!this.isdoUltimate2){
			doFireBall++;
			if(doFireBall==1){
				MMM.teleport(this, spawnPointPos);
				MMM.spawnRuneFX(this, ManaElements.Dark, 100, 12F, true);
				this.func_70690_d(new PotionEffect(2,100, 6));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 5, 0);
			}
			if(doFireBall>100){
				doFireBall=0;
				isdoUltimate2=true;
				if(!field_70170_p.field_72995_K){
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64, "MMM.info.BossTime.big1");
					MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64, "MMM.info.BossTime.big2");
				}
				MobTimeMonster monster1=new MobTimeMonster(this.field_70170_p);
				MobTimeMonster monster2=new MobTimeMonster(this.field_70170_p);
				MobTimeMonster monster3=new MobTimeMonster(this.field_70170_p);
				MobTimeMonster monster4=new MobTimeMonster(this.field_70170_p);
				monster1.func_70080_a(field_70165_t + 18D, field_70163_u + 0.4000000059604645D, field_70161_v ,0, 0.0F);
				monster2.func_70080_a(field_70165_t - 18D, field_70163_u + 0.4000000059604645D, field_70161_v ,0, 0.0F);
				monster3.func_70080_a(field_70165_t,  field_70163_u + 0.4000000059604645D,field_70161_v + 18D,0, 0.0F);
				monster4.func_70080_a(field_70165_t,  field_70163_u + 0.4000000059604645D,field_70161_v - 18D,0, 0.0F);
				if (!this.field_70170_p.field_72995_K){
					field_70170_p.func_72838_d(monster1);
					field_70170_p.func_72838_d(monster2);
					field_70170_p.func_72838_d(monster3);
					field_70170_p.func_72838_d(monster4);
				}
				if(!this.field_70170_p.field_72995_K)PacketHandlerMana.INSTANCE.sendToAllAround(
						new MessageFX(9, 0, 0, 0, 0,0,0),
						new NetworkRegistry.TargetPoint(MMM.getDimensionID(this.field_70170_p), field_70165_t,field_70163_u,field_70161_v, 32));
			}
			return false;	
		}
		return true;
	}
	/**
	 * summonTower 0 sets up (move to spawnPointPos, light rune, invincibility 60); at 5 four heal
	 * crystals spawn 16 blocks out on x and z; the method returns false until the counter reaches
	 * 1200 and then stays true. The counter is shared with spawnRuneStone.
	 */
	public boolean heal(){
		if(summonTower==0){
			MMM.teleport(this, spawnPointPos);
			MMM.spawnRuneFX(this, ManaElements.Light, 1600, 12F, true);
			this.func_70690_d(new PotionEffect(2,1200, 6));
			PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 60, 0);
		}
		if(summonTower==5){
			EntityBlossCrystal9_Heal crystal1=new EntityBlossCrystal9_Heal(this.field_70170_p);
			EntityBlossCrystal9_Heal crystal2=new EntityBlossCrystal9_Heal(this.field_70170_p);
			EntityBlossCrystal9_Heal crystal3=new EntityBlossCrystal9_Heal(this.field_70170_p);
			EntityBlossCrystal9_Heal crystal4=new EntityBlossCrystal9_Heal(this.field_70170_p);
			crystal1.func_70080_a(field_70165_t + 16D, field_70163_u + 0.4000000059604645D, field_70161_v ,0, 0.0F);
			crystal2.func_70080_a(field_70165_t - 16D, field_70163_u + 0.4000000059604645D, field_70161_v ,0, 0.0F);
			crystal3.func_70080_a(field_70165_t,  field_70163_u + 0.4000000059604645D,field_70161_v + 16D,0, 0.0F);
			crystal4.func_70080_a(field_70165_t,  field_70163_u + 0.4000000059604645D,field_70161_v - 16D,0, 0.0F);
			if (!this.field_70170_p.field_72995_K){
				field_70170_p.func_72838_d(crystal1);
				field_70170_p.func_72838_d(crystal2);
				field_70170_p.func_72838_d(crystal3);
				field_70170_p.func_72838_d(crystal4);
			}
		}
		// Once summonTower is 1200 it is never incremented here again, so stage 3 skips its set-up
		// on every later call.
		if(summonTower<1200){
			summonTower++;
			return false;
		}
		return true;
	}
	/**
	 * Fire-spiral window state; neither field is saved, so a reload restarts the spiral timing.
	 */
	int scotime=0;
	int offect=0;
	/**
	 * scotime 801 to 1601 is the spiral window: set-up at 801, then a gravity ball on every even
	 * count with offect going up by 4. That gives 400 balls with offect 0 to 1596, after which
	 * scotime resets to -1000, so each later window begins 1800 calls after the previous one.
	 */
	public boolean doFireSco(){
		scotime++;
		if(scotime>800){
			if(scotime==801){
				offect=0;
				MMM.teleport(this, spawnPointPos);
				MMM.spawnRuneFX(this, ManaElements.Fire, 1600, 12F, true);
				this.func_70690_d(new PotionEffect(2,800, 6));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 40, 0);
				List<EntityPlayer> lst=MMM.findPlayers(this, 64);
		        // With no player within 64 blocks, the set-up call returns early and skips this
		        // call's ball, which only matters at 801 since 801 is odd.
		        if(lst.isEmpty())return false;
		        for(int b=0;b<lst.size();b++)
		        {
		        	PotionEffectM3.addPotion(lst.get(b), PotionM3.potionFireDisabled, 40, 1);
		        }
			}
			if(scotime%2==0){
				EntityMagicBallGravity ball =new EntityMagicBallGravity(this.field_70170_p,this,3500,13,2,offect,2.0F);
				ball.size=2F;
				if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(ball);
				offect+=4;
			}
			if(scotime>1600){
				scotime=-1000;
			}
			return false;
		}
		return true;
	}
	int potion;
	/**
	 * potion 901 to 1101 rains dark balls: one every 4 counts from 904 to 1100, 50 in all. Each
	 * starts 16 blocks up at an x and z offset of -24 to 25 with downward speed 4. The reset to
	 * -100 makes later windows start 1000 calls apart.
	 */
	public void doPotionBall(){
		potion++;
		if(potion>900){
			if(potion%4==0){
				int dx=25-field_70170_p.field_73012_v.nextInt(50);
				int dz=25-field_70170_p.field_73012_v.nextInt(50);
				EntityMagicBallNew ball =new EntityMagicBallNew(field_70170_p, field_70165_t+dx,field_70163_u+16,field_70161_v+dz, 3000, ManaElements.Dark, 12, null);
				ball.field_70181_x=-4D;
				if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(ball);
				MMM.playSoundFromServer(this.field_70170_p, MMM.getMODID()+":magic.dark",field_70165_t,field_70163_u,field_70161_v,8D,0.8F+field_70170_p.field_73012_v.nextFloat()*0.2F, 64D);
			}
			if(potion>1100){
				potion=-100;
			}
		}
	}
	/**
	 * Returns true at once with no target, without counting. Otherwise gravityBall 101 to 201 is
	 * the window: rune effect and an id-2 effect at 101, then from 160 every 10 counts a five-ball
	 * volley. Its offsets are 0, 16+r, 32+r, -16+r and -32-r, with r from nextInt(12). That is 5
	 * volleys of 25 balls, then a reset to -100.
	 */
	public boolean fireBallAttackgravity(int type)
	{
		if(func_70638_az()==null)return true;
		this.gravityBall++;
		if(gravityBall>100){
			see_target();
			if(gravityBall==101){
				MMM.spawnRuneFXServerSound(this, ManaElements.Dark,100, 4F, true,32);
				this.func_70690_d(new PotionEffect(2,100, 5));
			}
			if(gravityBall>150)
			{
				if(this.gravityBall%10==0)
				{
					int data=field_70170_p.field_73012_v.nextInt(12);
					float attack_ball=3500F;
					field_70170_p.func_72956_a(this,ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					EntityMagicBallGravity ball0 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,type,2F,0,2.0F);
					EntityMagicBallGravity ball1 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,type, 2F,16+data,2.0F);
					EntityMagicBallGravity ball2 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,type, 2F,32+data,2.0F);
					EntityMagicBallGravity ball7 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,type, 2F,-16+data,2.0F);
					EntityMagicBallGravity ball4 = new EntityMagicBallGravity(field_70170_p, this, attack_ball,type, 2F,-32-data,2.0F);
					if(!this.field_70170_p.field_72995_K)
					{
						field_70170_p.func_72838_d(ball0);
						field_70170_p.func_72838_d(ball1);
						field_70170_p.func_72838_d(ball2);
						field_70170_p.func_72838_d(ball4);
						field_70170_p.func_72838_d(ball7);
					}
				}
				// Resetting to -100 leaves 200 calls of true return before the next window, and
				// during those calls the stage code runs doSuperBalls.
				if(this.gravityBall>200)this.gravityBall=-100;
			}
			return false;
		}
		return true;
	}
	int tack=0;
	/**
	 * tack 1201 to 1501 is the window, and the method returns true throughout it. On each even
	 * count with a target on the server, one tracking magic ball spawns around the entity passed
	 * in (the boss itself at every call site), behind its horizontal look direction, giving 150
	 * balls per window.
	 */
	public boolean fireTack(World world,EntityLivingBase player){
		tack++;
		if(tack>1200){
			if(tack%2==0)
			{
				if(!field_70170_p.field_72995_K&&this.func_70638_az()!=null)
				{
		            // spawned 0 to 19 splits into a ring div 0 to 3, which sets the radius 5, 8.5,
		            // 12 or 15.5 blocks, and an angle slot mod 0 to 4, which gives rot -90, -45,
		            // 0, 45 or 90 degrees about the look axis.
		            int spawned = world.field_73012_v.nextInt(20);
		            Vector3 look = new Vector3(player.func_70040_Z());
		            look.y = 0;
		            look.normalize();
		            look.negate();
		            look.multiply(2);

		            int div = spawned / 5;
		            int mod = spawned % 5;

		            Vector3 pl = look.copy().add(Vector3.fromEntityCenter(player)).add(0, 1.6, div * 0.1);
		            Random rand = player.field_70170_p.field_73012_v;
		            Vector3 axis = look.copy().normalize().crossProduct(new Vector3(-1, 0, -1)).normalize();
		            Vector3 axis1 = axis.copy();
		            double rot = mod * Math.PI / 4 - Math.PI / 2;
		            axis1.multiply(div * 3.5 + 5.0).rotate(rot, look);

		            // Mirroring a negative y keeps every spawn point at or above the anchor 1.6
		            // blocks over the entity's centre.
		            if (axis1.y < 0) axis1.y = -axis1.y;

		            Vector3 end = pl.copy().add(axis1);

		            EntityMagicBallNew balls = new EntityMagicBallNew(player.field_70170_p, player,1200, ManaElements.Magic,0, this.func_70638_az());
		            balls.setSpaceTextureID(20);
		            balls.field_70165_t = end.x;
		            balls.field_70163_u = end.y;
		            balls.field_70161_v = end.z;
		            balls.field_70177_z = player.field_70177_z;

		            player.field_70170_p.func_72838_d(balls);
		            field_70170_p.func_72956_a(this,ManaElements.getElementsSounds(ManaElements.Magic), 1.0F, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
				}
			}
			// The reset to -150 puts 1350 calls between the end of one window and the start of the
			// next.
			if(tack>1500){
				tack=-150;
			}
			return true;
		}
		return false;
	}
	int tackBallTime=0;
	/**
	 * superBalls 101 to 301 is the window: while a target exists, the boss faces it and on each
	 * even count fires a light ball with the given damage at the target's next-tick position, 100
	 * balls per window. The reset to -400 gives 500 calls between windows. Callers ignore the
	 * return value.
	 */
	public boolean doSuperBalls(int damage){
		this.superBalls++;
		if(this.superBalls>100)
		{
			if(this.func_70638_az()!=null)
			{
				see_target();
				this.func_70690_d(new PotionEffect(2,100, 2));
				if(this.superBalls%2==0)
				{
					EntityLivingBase target = this.func_70638_az();
					EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p, this, damage, ManaElements.Light,19, null);
					if(!this.field_70170_p.field_72995_K)
					{
						ball.field_70125_A-=-20F;
						// Aims at the target's position plus its current speed, jittered by up to
						// 0.2 per axis. The scale of 2.85 is applied before func_70186_c, which
						// gets speed 1.5 and spread 1.0.
						double d0 = target.field_70165_t + target.field_70159_w- field_70165_t + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
				        double d1 = target.field_70163_u-1 - field_70163_u+ (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
				        double d2 = target.field_70161_v + target.field_70179_y - field_70161_v + (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F;
				        double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
				        d0*=2.8499999046325684;	d1*=2.8499999046325684;	d2*=2.8499999046325684;
				        ball.func_70186_c(d0, d1, d2, 1.5F, 1.0F);
				        ball.setSpaceTextureID(0);
					    this.field_70170_p.func_72838_d(ball);
					}
					field_70170_p.func_72956_a(this,ManaElements.getElementsSounds(ManaElements.Light), 1.0F, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
				}
			}
			if(this.superBalls>300)
			{
				this.superBalls=-400;
			}
			return false;
		}
		return true;
	}
	/**
	 * summonRuneTime 1001 to 1401: set-up at 1001 (move to spawnPointPos, grass rune, id-2 effect,
	 * invincibility 20), then every 20 counts each player within 64 blocks takes HighlyToxic
	 * damage of 10 percent of their max health. That is 20 hits per window, e.g. 4 per hit for a
	 * 40-health player. The counter is shared with spawnRune.
	 */
	public boolean doAttackAll()
	{
		this.summonRuneTime++;
		if(this.summonRuneTime>1000)
		{
			if(summonRuneTime==1001){
				MMM.teleport(this, spawnPointPos);
				MMM.spawnRuneFX(this, ManaElements.Grass, 1600, 12F, true);
				this.func_70690_d(new PotionEffect(2,400, 6));
				PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 20, 0);
			}
			if(this.summonRuneTime%20==0)
			{
				List<EntityPlayer> lst=MMM.findPlayers(this, 64);
		        if(!lst.isEmpty()){
		        	for(int b=0;b<lst.size();b++)
		        	{
		        		float damage=lst.get(b).func_110138_aP()*0.1F;
		        		lst.get(b).func_70097_a(AttackType.HighlyToxic, (float)damage);
		        	}
		        }
			}
			if(this.summonRuneTime>1400)
			{
				// Reset to -2000 so the next window starts 3000 calls after this one.
				this.summonRuneTime=-2000;
			}
			return false;
		}
		return true;
	}
	/**
	 * nextInt(16)-nextInt(16) ranges over -15 to 15; the loop repeats until the value is outside
	 * -8 to 8, so the result is in -15 to -9 or 9 to 15.
	 */
	public int findRandomXZ(){
		int temp=0;
		do{
			temp=field_70170_p.field_73012_v.nextInt(16)-field_70170_p.field_73012_v.nextInt(16);
		}while(temp<=8&&temp>=-8);
		return temp;
	}
	/**
	 * On multiples of 2000 in time, four MobBlazeTrue spawn 5 blocks up at the four diagonal
	 * corners 5 blocks from the boss.
	 */
	public void doBlazeMonster(){
		if(time%2000==0){
			MobBlazeTrue mob1=new MobBlazeTrue(field_70170_p);
			mob1.func_70080_a(this.field_70165_t+5, this.field_70163_u+5, this.field_70161_v+5, 0, 0);
			MobBlazeTrue mob2=new MobBlazeTrue(field_70170_p);
			mob2.func_70080_a(this.field_70165_t-5, this.field_70163_u+5, this.field_70161_v-5, 0, 0);
			MobBlazeTrue mob3=new MobBlazeTrue(field_70170_p);
			mob3.func_70080_a(this.field_70165_t+5, this.field_70163_u+5, this.field_70161_v-5, 0, 0);
			MobBlazeTrue mob4=new MobBlazeTrue(field_70170_p);
			mob4.func_70080_a(this.field_70165_t-5, this.field_70163_u+5, this.field_70161_v+5, 0, 0);
			if(!this.field_70170_p.field_72995_K){
				field_70170_p.func_72838_d(mob1);
				field_70170_p.func_72838_d(mob2);
				field_70170_p.func_72838_d(mob3);
				field_70170_p.func_72838_d(mob4);
			}
		}
	}
	/**
	 * Same radius-100 scan as testWater, matching EntityBlossCrystal10.
	 */
	public boolean hasCrystas(){
		List<Entity> list=MMM.findEntity(this, 100);
    	if(list.isEmpty())return false;
    	for(int s=0;s<list.size();s++){
    		if(list.get(s) instanceof EntityBlossCrystal10){
    			return true;
    		}
    	}
    	return false;
	}
	/**
	 * Only on multiples of 2400 in time, and only when hasSm finds no Crystal12, so at most one
	 * stands and a dead one returns on the next multiple.
	 */
	public void doSim(){
		if(time%2400==0&&!this.hasSm()){
			EntityBlossCrystal12  data=new EntityBlossCrystal12(this.field_70170_p);
			data.func_70080_a(spawnPointPos.X+0.5, spawnPointPos.Y+0.5, spawnPointPos.Z+0.5, 0, 0);
			if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(data);
			BossTime.arcLightning_vanilla(field_70170_p, spawnPointPos,1.0F, 255F,0F,0F);
		}
	}
	/**
	 * tackBallTime 1301 to 1501: a dark rune and portal sound at 1301, then a tracking dark ball
	 * of size 1.5 on each even count while a target exists, 100 balls per window. Returns false
	 * inside the window, and the reset to 0 starts the next wait.
	 */
	public boolean doTackBall(){
		this.tackBallTime++;
		if(tackBallTime>1300){
			if(tackBallTime==1301)
			{
				MMM.spawnRuneFXServerSound(this, ManaElements.Dark,200, 8F, true,64);
				this.func_85030_a("mob.endermen.portal", 2.0F, 1.0F);//黑魔法
			}
			if(this.tackBallTime%2==0&&this.func_70638_az()!=null)
			{
				 EntityMagicBallNew ball=new EntityMagicBallNew(field_70170_p, this, 490, ManaElements.Dark,0, this.func_70638_az());
					ball.setSize(1.5F);
					ball.setSpaceTextureID(10);
					if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(ball);
			}
			if(tackBallTime>1500){
				tackBallTime=0;
			}
			return false;
		}
		return true;
	}
	public void addEffect()
	{
	}
	/**
	 * The values from here on are fixed: defense 0.3, no extra attack, penetration defense 130,
	 * level 80, light element.
	 */
	@Override
	public float getDefense() {
		return 0.3F;
	}
	@Override
	public float getExtraAttack() {
		return 0;
	}
	@Override
	public int getPenetrationDefense() {
		return 130;
	}
	@Override
	public int getLV() {
		return 80;
	}
	@Override
	public int getFightPower() {
		return 0;
	}
	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Light;
	}
	/**
	 * The boss can be attacked only by a player for whom is2Job is true.
	 */
	@Override
	public boolean canPlayerAttackThis(EntityPlayer player, boolean is2Job) {
		return is2Job;
	}
	/**
	 * Only when stage is above 1: blacktime counts to 180, then resets and fires eight gravity
	 * balls from one block around the boss, moving 0.2 along x, z or both (the diagonals), so a
	 * ring goes out every 180 calls.
	 */
	public void FireBlackHole(){
		if(this.stage>1){
			blacktime++;
			if(blacktime>150){
			if(gravityBall==151){
				MMM.spawnRuneFXServerSound(this, ManaElements.Thunder,30, 4F, true,32);
				this.func_70690_d(new PotionEffect(2,30, 5));
			}
			if(blacktime>179)
			{
				blacktime=0;
				double power=0.2D;
				EntityMagicBallGravity ball1 = new EntityMagicBallGravity(field_70170_p, field_70165_t+1, field_70163_u+0.8, field_70161_v,power, 0D);
				EntityMagicBallGravity ball2 = new EntityMagicBallGravity(field_70170_p, field_70165_t, field_70163_u+0.8, field_70161_v+1,0D, power);
				EntityMagicBallGravity ball3 = new EntityMagicBallGravity(field_70170_p, field_70165_t-1, field_70163_u+0.8, field_70161_v,-power, 0D);
				EntityMagicBallGravity ball4 = new EntityMagicBallGravity(field_70170_p, field_70165_t, field_70163_u+0.8, field_70161_v-1,0D, -power);
				EntityMagicBallGravity ball5 = new EntityMagicBallGravity(field_70170_p, field_70165_t+1, field_70163_u+0.8, field_70161_v+1,power, power);
				EntityMagicBallGravity ball6 = new EntityMagicBallGravity(field_70170_p, field_70165_t-1, field_70163_u+0.8, field_70161_v-1,-power, -power);
				EntityMagicBallGravity ball7 = new EntityMagicBallGravity(field_70170_p, field_70165_t-1, field_70163_u+0.8, field_70161_v+1,-power, power);
				EntityMagicBallGravity ball8 = new EntityMagicBallGravity(field_70170_p, field_70165_t+1, field_70163_u+0.8, field_70161_v-1,power, -power);
				if(!this.field_70170_p.field_72995_K){
					field_70170_p.func_72838_d(ball1);
					field_70170_p.func_72838_d(ball2);
					field_70170_p.func_72838_d(ball3);
					field_70170_p.func_72838_d(ball4);
					field_70170_p.func_72838_d(ball5);
					field_70170_p.func_72838_d(ball6);
					field_70170_p.func_72838_d(ball7);
					field_70170_p.func_72838_d(ball8);
				}
			}
			}
		}
	}
	public int blacktime=0;
	/**
	 * Counts summonRuneTime down and, on reaching 0 or below, sets it to 5000 and spawns a type-15
	 * EntityMagicObject 20 blocks above spawnPointPos. It shares the counter that doAttackAll
	 * counts up.
	 */
	public void spawnRune(){
		this.summonRuneTime--;
		if(this.summonRuneTime<=0)
		{
			summonRuneTime=5000;
			EntityMagicObject obj=new EntityMagicObject(field_70170_p, 5000, 15, 100F, this);
			obj.func_70080_a(spawnPointPos.X+0.5F, spawnPointPos.Y+20F, spawnPointPos.Z+0.5F, 0, 0);
			if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(obj);
		}
	}
	/**
	 * Radius-64 scan for EntityBlossCrystal8; an empty list gives false.
	 */
	public boolean testCrystal(){
		List<Entity> list=MMM.findEntity(this, 64);
    	if(list.isEmpty())return false;
    	for(int s=0;s<list.size();s++){
    		if(list.get(s) instanceof EntityBlossCrystal8){
    			return true;
    		}
    	}
    	return false;
	}
	/**
	 * timeBlackHole counts to 1051, then one EntityMagicBallBlackHole spawns and the counter
	 * resets to 0. Calls 1001 to 1050 return false, so a caller gating on it waits about 50 calls.
	 */
	public boolean fireBlackHole(){
		timeBlackHole++;
		if(timeBlackHole>1000){
			if(timeBlackHole>1050)
			{
				EntityMagicBallBlackHole ball=new EntityMagicBallBlackHole(field_70170_p, this, 10.0F,0, 1.0F);
				if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(ball);
				timeBlackHole=0;
			}
			return false;
		}
		return true;
	}
	int timeBlackHole;
	/**
	 * Paired by index: 20 blocks along +x, +z, -x and -z.
	 */
	public int[] dragonPosX=new int[]{20,0,-20,0};
	public int[] dragonPosZ=new int[]{0,20,0,-20};
	/**
	 * Counts down from 3000; because the field starts at 0, the first call already gives every
	 * player within 64 blocks silence for 60, and after that it repeats every 3000 calls.
	 */
	public void dopotionSilenceFX(){
		dopotionSilence--;
		if(dopotionSilence<=0)//0-3000
		{
			dopotionSilence=3000;
			List<EntityPlayer> lst=MMM.findPlayers(this, 64);
	        if(lst.isEmpty())return;
	        for(int b=0;b<lst.size();b++)
	        {
	        	PotionEffectM3.addPotion(lst.get(b), PotionM3.potionSilence, 60, 0);
	        }
		}
	}
	public void spawnTower(){
	}
	/**
	 * Server only: adds an EntityLightningBoltPower at pos with the given damage and colour, sends
	 * MessageFX 5 with the colour truncated to ints to players within 64 blocks, and plays
	 * thunder4 with pitch 0.8 to 1.0.
	 */
	public static void arcLightning_vanilla(World world,Pos pos,float damage,float r,float g,float b)
	{
		 if(!world.field_72995_K)
		 {
			 world.func_72942_c(new EntityLightningBoltPower(world, pos.X, pos.Y, pos.Z,damage,r, g, b));
			 PacketHandlerMana.INSTANCE.sendToAllAround(new MessageFX(5,pos.X,pos.Y,pos.Z, (int)r, (int)g, (int)b),
						new NetworkRegistry.TargetPoint(MMM.getDimensionID(world), pos.X,pos.Y,pos.Z,64));
			 MMM.playSoundFromServer(world, MMM.getMODID()+":thunder4",pos.X,pos.Y,pos.Z,8.0D,0.8F+world.field_73012_v.nextFloat()*0.2F,64D);
		 }
	}
	/**
	 * Records the current position as spawnPointPos; messages go out on the server only, while the
	 * id-2 effect and the short invincibility are applied on both sides.
	 */
	public void setPos(){
		this.spawnPointPos=new Pos(this);
		if(!this.field_70170_p.field_72995_K){
			MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64, "MMM.info.BossTime.say1");
			MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64, "MMM.info.BossTime.say2");
		}
		this.func_70690_d(new PotionEffect(2,100, 0));
		PotionEffectM3.addPotion(this, PotionM3.potionInvincible, 5, 0);
	}
	/**
	 * Sends boss message -5, clears isPowered, clears the PotionEffectM3 effects and shows a fake
	 * explosion at the boss's block position.
	 */
	public void closeInv(){
		MMM.sendBossMessage(this, -5, 0, 0, 64);
		this.isPowered=false;
		this.func_70674_bp();
		PotionEffectM3.clear(this);
		MMM.fakeExplosion(field_70170_p, (int)field_70165_t, (int)field_70163_u, (int)field_70161_v, 1, 1F, false);
	}
	public void summon(){
	}
	/**
	 * lightattack 30, 60, 90, 120 and 150 place a thunder rune effect on each player within 32
	 * blocks. At 201 the counter drops to -800, and every EntityBlossRune within 64 with isMob and
	 * Thunder element is struck by 10000-damage red lightning and removed, so the cycle is 1000
	 * calls.
	 */
	public void doLightAttack(){
		lightattack++;
		if(lightattack==30||lightattack==60||lightattack==90||lightattack==120||lightattack==150){
			List<EntityPlayer> list= MMM.findPlayers(this, 32);
			int size=list.size();
			for(int s=0;s<size;s++){
				MMM.spawnRuneFXServerSound(list.get(s), ManaElements.Thunder,200, 2F, true,5,true);
			}
		}
		if(lightattack>200){
			lightattack=-800;
			List<Entity> list=MMM.findEntity(this,64);
			for(int s=0;s<list.size();s++)
			{
				if(list.get(s) instanceof EntityBlossRune){
					EntityBlossRune rune = (EntityBlossRune)list.get(s);
					if(rune.isMob&&rune.Elements==ManaElements.Thunder){
						MMM.arcLightning_vanilla(field_70170_p,list.get(s).field_70165_t ,list.get(s).field_70163_u, list.get(s).field_70161_v,10000, 255F, 0F, 0F);
						list.get(s).func_70106_y();
					}
				}
			}
		}
	}
	/**
	 * summonTower 501: an id-2 effect, isBad picked by coin flip, and up to five type-14 (bad) or
	 * type-13 (good) magic objects placed by findCanSpawnRuneCoord. At 600: if isBad is false,
	 * every player within 36 blocks without a type-13 object within 3 blocks is struck for 850.
	 * Then the counter returns to 0 and boss message -1 is sent.
	 */
	public void spawnRuneStone(){
		summonTower++;
		if(summonTower>500){
			if(summonTower==501){
				this.func_70690_d(new PotionEffect(2,100, 5));
				this.isBad=this.field_70170_p.field_73012_v.nextInt(2)==0?true:false;
				MMM.spawnRuneFXServerSound(this, this.isBad? ManaElements.Dark:ManaElements.Light,100, 4F, true,32);
				for(int s=0;s<5;s++){
					int[] pos=findCanSpawnRuneCoord();
					if(pos!=null){
						EntityMagicObject obj=new EntityMagicObject(field_70170_p, 100, this.isBad?14:13, 800F, this);
						// findCanSpawnRuneCoord returns y plus 1, so subtracting 1 puts the object
						// back at the boss's own y.
						obj.func_70080_a(pos[0], pos[1]-1, pos[2], 0, 0);
						if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(obj);
					}
				}
			}
			if(summonTower>599)
			{
				if(!this.isBad){
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark,20, 4F, true,32);
					List<EntityPlayer> players=MMM.findPlayers(this, 36);
					for(int s=0;s<players.size();s++){
						EntityPlayer temp=players.get(s);
						boolean attack=true;
						List<Entity> objs=MMM.findEntity(temp, 3);//3格以内
						for(int z=0;z<objs.size();z++){
							if(objs.get(z) instanceof EntityMagicObject){
								EntityMagicObject obj=(EntityMagicObject) objs.get(z);
								if(obj.type==13){//13=好的魔法石，14坏的
									attack=false;break;
								}
							}
						}
						if(attack)MMM.arcLightning_vanilla(field_70170_p, temp.field_70165_t, temp.field_70163_u, temp.field_70161_v, 850, 255F, 0F, 0F);
					}
				}
				summonTower=0;
				MMM.sendBossMessage(this, -1, 0, 0, 64);
			}
		}
	}
	/**
	 * Tries up to 64 offsets of -15 to 15 on x and z at the boss's height, and accepts the first
	 * where func_147437_c is true at both y and y+1. Returns that column at y+1, or null when all
	 * 64 tries fail, which callers must check.
	 */
	public int[] findCanSpawnRuneCoord(){
		int x,z;
		x=0;z=0;
		for(int s=0;s<64;s++)//随机位置检查,最多找64次
		{
			x=field_70170_p.field_73012_v.nextInt(16)-field_70170_p.field_73012_v.nextInt(16);
			z=field_70170_p.field_73012_v.nextInt(16)-field_70170_p.field_73012_v.nextInt(16);
			if(field_70170_p.func_147437_c((int)field_70165_t+x,(int)field_70163_u,(int)field_70161_v+z))
			{
				if(field_70170_p.func_147437_c((int)field_70165_t+x,(int)field_70163_u+1,(int)field_70161_v+z))
				{
					return new int[]{(int)field_70165_t+x,(int)field_70163_u+1,(int)field_70161_v+z};
				}
			}
		}
		return null;
	}
	/**
	 * Only while a target exists: slowBall 351 to 416 gives a wind rune at 351 and a slow-tracking
	 * size-2 magic ball every 20 counts (360, 380, 400), then the counter resets to 0. Returns
	 * true when there is no target or outside the window.
	 */
	public boolean fireSlowBall(){
		if(this.func_70638_az()!=null){
			slowBall++;
			if(slowBall>350)
			{
				if(slowBall==351)MMM.spawnRuneFXServerSound(this, ManaElements.Wind,60, 4F, true,32);
				if(slowBall%20==0)
				{
					field_70170_p.func_72956_a(this,ManaElements.getElementsSounds(ManaElements.Magic), 1.0F, (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					EntityMagicBallNew ball=new EntityMagicBallNew(field_70170_p, this, 6000, ManaElements.Magic,0, this.func_70638_az());
					ball.setTracktype(EntityMagicBallNew.MoveTrackType.Slow);
					ball.setSpaceTextureID(5);
					ball.setSize(2.0F);
					if(!this.field_70170_p.field_72995_K)this.field_70170_p.func_72838_d(ball);
				}
				if(slowBall>415){
					slowBall=0;
				}
				return false;
			}
		}
		return true;
	}
	/**
	 * Turns the look helper toward the target's eye height, then sets rotation from getAngle with
	 * the target as the first point plus 90 degrees. The pitch argument is the raw height
	 * difference to the target's eyes, not an angle.
	 */
	public void see_target(){
		if(this.func_70638_az()!=null){
           Entity targetedEntity = this.func_70638_az();
            this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t,targetedEntity.field_70163_u + (double)targetedEntity.func_70047_e(),targetedEntity.field_70161_v, 10.0F,this.func_70646_bf()); 
            this.func_70080_a(this.field_70165_t,this.field_70163_u, this.field_70161_v,getAngle(targetedEntity.field_70165_t,targetedEntity.field_70161_v,this.field_70165_t,this.field_70161_v)+90,(float) (targetedEntity.field_70163_u - this.field_70163_u +targetedEntity.func_70047_e()));
            this.func_70671_ap().func_75649_a();
        }
	}
	/**
	 * Base values written before setAttributes, which later overwrites the health and attack
	 * entries by difficulty.
	 */
	@Override
	protected void func_110147_ax(){
	        super.func_110147_ax();
	        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100D);
	        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
	}
	@Override
	protected void func_70628_a(boolean playerHIT, int luck){
		super.func_70628_a(playerHIT, luck);
		List<ItemStack> list=new ArrayList<>();
		list.add(new ItemStack(ManaMetalMod.DarkMatter ,field_70170_p.field_73012_v.nextInt(3)+16));
		list.add(new ItemStack(ManaMetalMod.Coin6, field_70170_p.field_73012_v.nextInt(5)+10 ));
		list.add(new ItemStack(Items.field_151156_bN,8));
		list.add(new ItemStack(LapudaCore.ItemLapudaDust,2));
		if(this.seeTheMap){
			this.func_70099_a(new ItemStack(ItemCraft10.ItemStrawberryPageSee, 1), 1.0F);
		}
		list.add(new ItemStack(ManaMetalMod.dreamCrystal, field_70170_p.field_73012_v.nextInt(3)+4 ));
		MMM.spawnItemHolyDevice(field_70170_p, field_70165_t, field_70163_u, field_70161_v, list,this);
	}
	@Override
	protected void func_70785_a(Entity target, float distance){
		// Within 2 to 6 blocks, with a 1 in 10 roll and MMM.canUpdate true, the boss may leap
		// instead of using the super behaviour. If that condition holds but field_70122_E is
		// false, this call does nothing at all.
		if (distance > 2.0F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0 && MMM.canUpdate(this)) {
            if (this.field_70122_E){
                double d0 = target.field_70165_t - this.field_70165_t;
                double d2 = target.field_70161_v - this.field_70161_v;
                float f1 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
                // Horizontal speed becomes 0.4 times the unit direction plus 20 percent of the old
                // speed; e.g. offset (3, 4) gives length 5 and x speed 0.24 plus 0.2 times the old
                // value. Vertical speed is set to 0.4.
                this.field_70159_w = d0 / (double)f1 * 0.5D * 0.800000011920929D + this.field_70159_w * 0.20000000298023224D;
                this.field_70179_y = d2 / (double)f1 * 0.5D * 0.800000011920929D + this.field_70179_y * 0.20000000298023224D;
                this.field_70181_x = 0.4000000059604645D;
            }
        }else{
        	 super.func_70785_a(target, distance);
        }
	}
	/**
	 * Order matters: Kill damage skips every other rule, invincibility then blocks everything
	 * else, and the stage check runs before this hit's damage is applied, so a hit promotes at
	 * most one stage and only if health was already under the line.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float damage){
		if(source==AttackType.Kill)return super.func_70097_a(source, damage);
		if(PotionEffectM3.isPotion(this,PotionM3.potionInvincible))return false;
			// Example with 12,000,000 max: the first hit taken while health is under 10,800,000
			// moves stage 0 to 1, sends boss message 1 and strikes lightning at the boss.
			if (stage==0)//第一阶段
			{
				if (this.func_110143_aJ()<this.func_110138_aP()*0.9F)
				{
					this.stage=1;
					MMM.sendBossMessage(this, 1, 0, 0, 64);
					MMM.arcLightning_vanilla(field_70170_p, field_70165_t,field_70163_u,field_70161_v,100, 255F, 0F, 0F);
				}
			}else if (stage==1)//第二阶段
			{
				if (this.func_110143_aJ()<this.func_110138_aP()*0.7F)
				{
					this.stage=2;
					MMM.sendBossMessage(this, 2, 0, 0, 64);
					MMM.arcLightning_vanilla(field_70170_p, field_70165_t,field_70163_u,field_70161_v,100, 255F, 0F, 0F);
				}
			}else if (stage==2)//第三阶段
			{
				if (this.func_110143_aJ()<this.func_110138_aP()*0.5F)
				{
					this.stage=3;
					MMM.sendBossMessage(this, 3, 0, 0, 64);
					MMM.arcLightning_vanilla(field_70170_p, field_70165_t,field_70163_u,field_70161_v,100, 255F, 0F, 0F);
				}
			}else if (stage==3)//第四阶段
			{
				if (this.func_110143_aJ()<this.func_110138_aP()*0.3F)
				{
					this.stage=4;
					MMM.sendBossMessage(this, 4, 0, 0, 64);
					MMM.arcLightning_vanilla(field_70170_p, field_70165_t,field_70163_u,field_70161_v,100, 255F, 0F, 0F);
				}
			}else if (stage==4)//第五阶段
			{
				if (this.func_110143_aJ()<this.func_110138_aP()*0.2F)
				{
					this.stage=5;
					MMM.sendBossMessage(this, 5, 0, 0, 64);
					MMM.arcLightning_vanilla(field_70170_p, field_70165_t,field_70163_u,field_70161_v,100, 255F, 0F, 0F);
				}
			}else if(stage==5)//最后阶段
			{
				if (this.func_110143_aJ()<this.func_110138_aP()*0.1F)
				{
					this.stage=6;
					MMM.sendBossMessage(this, 6, 0, 0, 64);
					MMM.arcLightning_vanilla(field_70170_p, field_70165_t,field_70163_u,field_70161_v,100, 255F, 0F, 0F);
				}
			}
		// Damage caused by another BossTime is ignored; damage from a heal crystal becomes healing
		// of 1 percent of max, e.g. 120,000 at 12,000,000.
		if(source.func_76346_g()!=null){
			if(source.func_76346_g() instanceof BossTime)return  false;
			if(source.func_76346_g() instanceof EntityBlossCrystal9_Heal){
				this.func_70691_i(this.func_110138_aP()*0.01F);
				return false;
			}
		}
		// Gravity damage is refused either by identity or by a matching damage type string, so an
		// equal source from elsewhere is blocked too.
		if(source==AttackType.GravityDamage||source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))return false;
		return super.func_70097_a(source, damage);
	}
	public void teleportToEntity(EntityLivingBase target)
	{
        this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);
        this.func_70080_a(target.field_70165_t,target.field_70163_u,target.field_70161_v, target.field_70177_z, target.field_70125_A);
    }
	/**
	 * A cancelled EnderTeleportEvent aborts the move; otherwise the boss moves to the event's
	 * target, possibly changed by listeners, and steps down until the block below has a material
	 * whose func_76230_c is true, stopping at y 0.
	 */
	@Override
	protected boolean teleportTo(double x, double y, double z) {
         EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
        if (MinecraftForge.EVENT_BUS.post(event)) return false;
        double prevX = this.field_70165_t;
        double prevY = this.field_70163_u;
        double prevZ = this.field_70161_v;
        this.field_70165_t = event.targetX;
        this.field_70163_u = event.targetY;
        this.field_70161_v = event.targetZ;
        boolean found = false;
        int blockX = MathHelper.func_76128_c(this.field_70165_t);
        int blockY = MathHelper.func_76128_c(this.field_70163_u);
        int blockZ = MathHelper.func_76128_c(this.field_70161_v);
        if(this.field_70170_p.func_72899_e(blockX, blockY, blockZ)){
            boolean foundGround = false;
            while(!foundGround && blockY > 0){
                Block block = this.field_70170_p.func_147439_a(blockX, blockY - 1, blockZ);
                if(block.func_149688_o().func_76230_c()){
                    foundGround = true;
                }else{
                    --this.field_70163_u;
                    --blockY;
                }
            }
            if(foundGround){
                this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                // The spot is accepted only if it has no colliding boxes and func_72953_d is false
                // for the bounding box; otherwise the old position is restored and false returned.
                if(this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D)){
                    found = true;
                }
            }
        }
        if(!found){
            this.func_70107_b(prevX, prevY, prevZ);
            return false;
        }else{
            // 128 portal particles spread along the path: t goes from 0 to 1 in 127 steps, with a
            // random offset of up to the entity width sideways and up to its height upward.
            short steps = 128;
            for(int step = 0; step < steps; ++step){
                double t = (double)step / ((double)steps - 1);
                float rx = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float ry = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                float rz = (this.field_70146_Z.nextFloat() - 0.5F) * 0.2F;
                double px = prevX + (this.field_70165_t - prevX) * t + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N * 2.0D;
                double py = prevY + (this.field_70163_u - prevY) * t + this.field_70146_Z.nextDouble() * (double)this.field_70131_O;
                double pz = prevZ + (this.field_70161_v - prevZ) * t + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N * 2.0D;
                this.field_70170_p.func_72869_a("portal", px, py, pz, (double)rx, (double)ry, (double)rz);
            }
            this.field_70170_p.func_72908_a(prevX, prevY, prevZ, "mob.endermen.portal", 1.0F, 1.0F);
            this.func_85030_a("mob.endermen.portal", 1.0F, 1.0F);
            return true;
        }
    }
	/**
	 * Offsets of -5 to 4 on x and z and -3 to 2 on y, passed to teleportTo.
	 */
	@Override
	protected boolean teleportRandomly(){
		double tx= this.field_70165_t + (double)(this.field_70146_Z.nextInt(10) - 5);
		double ty= this.field_70163_u + (double)(this.field_70146_Z.nextInt(6) - 3);
		double tz= this.field_70161_v + (double)(this.field_70146_Z.nextInt(10) - 5);	
		return this.teleportTo(tx,ty,tz);	
	}
	//传送到目标附近
	protected boolean teleportRandomlyEntity(Entity entity){
		// nextInt(4)-1 gives offsets of -1 to 2 on x and z, at the entity's own y.
		double tx= entity.field_70165_t + (double)(this.field_70146_Z.nextInt(4) - 1);
		double ty= entity.field_70163_u;
		double tz= entity.field_70161_v + (double)(this.field_70146_Z.nextInt(4) - 1);	
		return this.teleportTo(tx,ty,tz);	
	}
	/**
	 * Degrees of the vector from (x1, y1) to (x2, y2): acos gives 0 to 180, negated when y is
	 * negative, so the range is -180 to 180; e.g. (0, 1) gives 90. Equal points make the
	 * hypotenuse 0, and the result is NaN.
	 */
	public float getAngle(double x1, double y1, double x2, double y2){
		double x = x2 - x1;
		double y = y2 - y1;
		double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);
		// 180 divided by (pi / radian) equals radian times 180 over pi.
		double angle = 180 / (Math.PI / radian);
		if (y < 0) {
			angle = -angle;
		} else if ((y == 0) && (x < 0)) {
			angle = 180;
		}
    	return (float)angle;
	}
    /**
     * Death animation: every even count spawns a tall FX column (size 3, sizeY 60) at an x and z
     * offset of -8 to 9. From count 101 on, the super call runs, so the boss stays in this
     * animation for 100 calls first.
     */
    @Override
	protected void func_70609_aI(){
    	field_70729_aU++;
    	if(field_70729_aU%2==0){
    		int dx=9-field_70170_p.field_73012_v.nextInt(18);
    		int dz=9-field_70170_p.field_73012_v.nextInt(18);
    		EntitySkill2DObjFX data=new EntitySkill2DObjFX(field_70170_p, 0, 11, 3);
    		data.func_70080_a(field_70165_t+dx, field_70163_u, field_70161_v+dz, 0, 0);
    		data.size=3F;data.sizeY=60F;
    		 if(!this.field_70170_p.field_72995_K)field_70170_p.func_72838_d(data);
    	}
        if(field_70729_aU>100){
        	// Runs once: sends the FX packet and death messages on the server, then removes any
        	// bait, Crystal12, meteorite and MobTimeMonster within 125 blocks.
        	if(field_70729_aU==101){
        		if(!field_70170_p.field_72995_K){
        			PacketHandlerMana.INSTANCE.sendToAllAround(
							new MessageFX(9, 0, 0, 0, 0,0,0),
							new NetworkRegistry.TargetPoint(MMM.getDimensionID(field_70170_p), field_70165_t,field_70163_u,field_70161_v, 32));
        			MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64, "MMM.info.BossTime.dead1");
        			MMM.addMessageWorldDistance(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 64, "MMM.info.BossTime.dead2");
        		}
        		List<Entity> list=MMM.findEntity(this, 125);
        		if(!list.isEmpty()){
        			for(int s=0;s<list.size();s++){
						if(list.get(s) instanceof EntityBlossCrystal11_Bait){
							list.get(s).func_70106_y();
						}
						if(list.get(s) instanceof EntityBlossCrystal12){
							list.get(s).func_70106_y();
						}
						if(list.get(s) instanceof EntityBlossDoomsMeteorite){
							list.get(s).func_70106_y();
						}
						if(list.get(s) instanceof MobTimeMonster){
							list.get(s).func_70106_y();
						}
					}
        		}
        	}
        	super.func_70609_aI();
        }
    }
	@Override
	public boolean isBoss() {
		return true;
	}
	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return this.Difficult;
	}
	@Override
	public long getMobUUID() {
		return this.mobuuid;
	}
	@Override
	public int getDeadCount(Entity entity) {
		return this.deadCount;
	}
	@Override
	public void addDeadCount(Entity entity) {
		this.deadCount++;
	}
	@Override
	public int getMaxDeadCount(Entity entity) {
		return 5;
	}
	/**
	 * Same radius-125 cleanup of the four summoned kinds as the death animation; it returns early
	 * when nothing is near.
	 */
	@Override
	public void deadEffect(Entity entity) {
		List<Entity> list=MMM.findEntity(this, 125);
		if(list.isEmpty())return;
		for(int s=0;s<list.size();s++){
			if(list.get(s) instanceof EntityBlossCrystal11_Bait){
				list.get(s).func_70106_y();
			}
			if(list.get(s) instanceof EntityBlossCrystal12){
				list.get(s).func_70106_y();
			}
			if(list.get(s) instanceof EntityBlossDoomsMeteorite){
				list.get(s).func_70106_y();
			}
			if(list.get(s) instanceof MobTimeMonster){
				list.get(s).func_70106_y();
			}
		}
	}
	/**
	 * getShield returns this static array itself, not a copy, so a caller that changes it changes
	 * it for every BossTime.
	 */
	public static final float[] shield=new float[]{0.15F,0.10F};
	@Override
	public float[] getShield() {
		return shield;
	}
	@Override
	public InstanceDungeonType getDungeonType() {
		return InstanceDungeonType.SkyTower;
	}

}
