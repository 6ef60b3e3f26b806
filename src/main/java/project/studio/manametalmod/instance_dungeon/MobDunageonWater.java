/*
 * A water-dungeon enemy whose int type, fixed at construction, selects its stats, hitbox, attack
 * task and extra behaviour. Types 0, 2, 3 and 4 get a melee task, and types 1 and 5 get a ranged
 * task whose shots come through the ranged-attack callback. Type 4 adds its own timed magic shots,
 * and type 5, the boss, runs a tick-counter cycle of spinning barrages, aimed bursts and minion
 * summons. Type and difficulty reach clients through spawn data and are saved with mobuuid in NBT.
 * Reading NBT rebuilds the attack task, because the world-only constructor has already installed
 * the task for type 0.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIArrowAttack;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;

public class MobDunageonWater extends BaseDungeonMob
		implements IEntityData, IRangedAttackMob, IEntityAdditionalSpawnData,IDungeonBoss {
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	/**
	 * Types 2 and 3 are also handled by every switch below, with the same melee task and stats as
	 * type 0.
	 */
	public int type=0;// 0=小怪 1=小弓箭手 4=法师 5=boss
	/**
	 * Both attack tasks are held in fields so that the NBT read can remove them from the task list
	 * by identity and re-add the right one.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);
	/**
	 * Stays -1 unless given; minions summoned by the boss copy the boss's value.
	 */
	public long mobuuid = -1;

	/**
	 * World-only constructor: it builds a type 0 mob on EASY, and readSpawnData or the NBT read
	 * later overwrites type and difficulty.
	 */
	public MobDunageonWater(World world) {
		this(world, IDungeonDifficult.EASY,0,-1);
	}

	public void setIDungeonDifficult(IDungeonDifficult diff) {
		Difficult = diff;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public void setType(int type) {
		this.type = type;
	}
	
	public MobDunageonWater(World world, IDungeonDifficult diff,int type,long mobuuid) {
		super(world);
		this.field_70178_ae = true;
		Difficult = diff;
		this.type=type;
		 func_70661_as().func_75491_a(true);
		 this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		 this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class,6.0F));
	     this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
	      
	     this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
	     this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class,0, true));
	     func_70105_a(2F, 2F);
	     this.mobuuid = mobuuid;
	     // Puts the attack task at priority 1, ahead of wandering and looking; a type outside 0 to
	     // 5 gets no attack task.
	     switch(this.type)
	     {
	     case 0:
	     case 2:
	     case 3:
	     case 4:
	     this.field_70714_bg.func_75776_a(1, this.swordAttack);
	    	 break;
	     case 1:
	     case 5:	 
	     this.field_70714_bg.func_75776_a(1, this.bowAttack);
	    	 break;
	    	default:
	    		 break;
	     }
	     func_110163_bv();
	     // Must come after type and Difficult are assigned, since setAttributes reads both.
	     setAttributes();
	}

	/**
	 * Max health and attack scale with the difficulty multipliers; e.g. type 4 at an HP multiplier
	 * of 2 gets 1000 * 2 = 2000 health. Types outside 0 to 5 keep the inherited values.
	 */
	public void setAttributes() {
		
		switch(type)
		{
		case 0:
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0 * Difficult.getDiffcultHPmultiplier());
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35.0 * Difficult.getDiffcultAttackmultiplier());
			break;
		case 1:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0 * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35.0 * Difficult.getDiffcultAttackmultiplier());
				break;
		case 2:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0 * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35.0 * Difficult.getDiffcultAttackmultiplier());
				break;
		case 3:
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0 * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(35.0 * Difficult.getDiffcultAttackmultiplier());
				break;
		case 4:
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0 * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(60.0 * Difficult.getDiffcultAttackmultiplier());
				break;
		case 5:
			this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2000.0 * Difficult.getDiffcultHPmultiplier());
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(80.0 * Difficult.getDiffcultAttackmultiplier());
				break;
				default:
					break;
		}
		// Sets current health to the new maximum so the mob does not start at the lower default
		// health.
		this.func_70606_j(this.func_110138_aP());
	}

	@Override
	public String func_70005_c_() {
		// The display name is a translation key per type, e.g. type 5 looks up
		// "MobDunageonWater.5".
		return MMM.getTranslateText("MobDunageonWater." + type);
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}
	@Override
	protected void func_70623_bb() {

	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}
	
	/**
	 * time is shared by the type 4 firing cadence and the type 5 burst and spin timing; timespawn
	 * paces summons, timepower paces the spin phase, and update marks the one-time resize.
	 */
	int time=0;
	int timespawn=0;
	int timepower=0;
	boolean update=false;
	@Override
	public void func_70636_d() {
		// The hitbox is sized on the first tick rather than in the constructor, so a client copy
		// built as type 0 is resized only after readSpawnData has supplied the real type.
		if(update==false)
		{
			update=true;
			switch(type)
			{
			case 0:
			case 1:
			case 2:
			case 3:
				this.func_70105_a(1.0F, 1.5F);
				break;
				case 4:
					this.func_70105_a(1.0F, 2.6F);	
				break;
				case 5:
					this.func_70105_a(2.5F, 1.5F);	
				break;
				default:
			break;
			}
		}
		
		// Counts only ticks with a visible target; every 50th such tick fires one magic ball aimed
		// at it. The sound plays on both sides, but the ball is added to the world only on the
		// server.
		if(type==4)
		{
			if(this.func_70638_az() != null)
			{
				if(this.func_70685_l(this.func_70638_az())) 
				{
					time++;
				  if(time>=50)
				  {
					  time=0;
					  EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,
							  this,35*Difficult.getDiffcultAttackmultiplier(),ManaElements.Water,0,this.func_70638_az());
					  field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Water), 1.0F,
							  (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F +1.0F);
					 if(!this.field_70170_p.field_72995_K)
					 {
						 this.field_70170_p.func_72838_d(ball);
					 }
				  }
				}
			}	
		}
		
		if(type==5)
		{
			if(this.func_70638_az() != null)
			{
				if(this.func_70685_l(this.func_70638_az())) 
				{
					timespawn++;
					time++;
					// All three counters advance only on ticks where a target exists and is
					// visible.
					timepower++;
				  // Spin phase while timepower runs from 621 to 901: yaw turns 3 degrees per tick,
				  // and every third tick fires an unaimed type 2 ball lowered by 0.5. Past 900 the
				  // counter drops to -200, so the next spin starts 820 visible ticks later.
				  if(timepower>620)
				  {
				  if(timepower>900)
				  {
					  timepower=-200;
				  }	  
					  this.field_70177_z += 3;
					 if(time% 3==0)
					 {
						 EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,
								  this,35*Difficult.getDiffcultAttackmultiplier(),ManaElements.Water,2,null);
							ball.field_70163_u-=0.5D;
						  field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Water), 1.0F,
								  (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F +1.0F);
						 if(!this.field_70170_p.field_72995_K)
						 {
							 this.field_70170_p.func_72838_d(ball);
						 }
					 }
					// Returning here skips the burst and summon checks and the base living update
					// for this tick.
					return;
				  }
				  else if(time>=250)
				  {
					  // Outside the spin, an aimed ball fires when time is 250, 260, 270 and 280;
					  // the reset at 280 then starts a new 250-tick wait.
					  if(time%10==0)
					  {
						  if(time >=280)
						  {
						  time=0;
						  }
						  EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,
								  this,35*Difficult.getDiffcultAttackmultiplier(),ManaElements.Water,0,this.func_70638_az());
						  field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Water), 1.0F,
								  (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F +1.0F);
						 if(!this.field_70170_p.field_72995_K)
						 {
							 this.field_70170_p.func_72838_d(ball);
						 }
					  }
				  }
					 // Every 400 visible ticks, if MMM.findMobs(this, 32) returns fewer than six
					 // entities, two type 0 minions with the boss's difficulty and mobuuid spawn
					 // at its position, already targeting its target.
					 if(timespawn>=400)
					  {
						  timespawn=0;
						  List<EntityLivingBase> list = MMM.findMobs(this, 32);
						  if(list.size()<6)
						  {
							  for(int s=0;s<2;s++)
							  {
							  MobDunageonWater wolf = new MobDunageonWater(this.field_70170_p,Difficult,0,mobuuid);
							  wolf.func_70080_a(this.field_70165_t, this.field_70163_u,this.field_70161_v,0,0);
							  wolf.func_70624_b(this.func_70638_az());
							  this.field_70170_p.func_72838_d(wolf);
							  }
						  }
					  }
				}
			}	
		}
		
		super.func_70636_d();
	}
	

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Damage from any entity that is a MobDunageonWater is refused, so these mobs cannot hurt
		// one another.
		if(source.func_76346_g() != null && source.func_76346_g() instanceof MobDunageonWater)
		{
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	@Override
	protected void func_110147_ax() {
	    super.func_110147_ax();
	    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}

	@Override
	protected Item func_146068_u() {
		return super.func_146068_u();
	}

	/**
	 * Left empty, so nothing drops here; items come only from drop(int).
	 */
	@Override
	protected void func_70628_a(boolean kill, int lucky) {

	}

	/**
	 * Even odds between trophy metadata id and id + 1; e.g. drop(6) yields metadata 6 or 7.
	 */
	public void drop(int id) {
		if (field_70170_p.field_73012_v.nextInt(2) == 0) {
			this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id), 1.0F);
		} else {
			this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id + 1), 1.0F);
		}
	}

	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Water;
	}

	@Override
	public float getDefense() {
		return 0;
	}

	@Override
	public int getLV() {
		return 10;
	}

	@Override
	public float getExtraAttack() {
		return 0;
	}

	@Override
	public int getFightPower() {
		return 0;
	}

	/**
	 * Penetration comes from the difficulty, while defense and extra attack stay 0.
	 */
	@Override
	public int getPenetrationDefense() {
		return Difficult.getDiffcultPenetrationDefense();
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float dif) {
		{
			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p,
					  this,35*Difficult.getDiffcultAttackmultiplier(),ManaElements.Water,0,target);
			 field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Water), 1.0F,
					  (field_70170_p.field_73012_v.nextFloat() - field_70170_p.field_73012_v.nextFloat()) * 0.2F +1.0F);
			 if(!this.field_70170_p.field_72995_K)
			 {
				 this.field_70170_p.func_72838_d(ball);
			 }
		}	
		
	}

	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// readSpawnData must read in this same order; mobuuid is not sent, so the client copy
		// keeps -1.
		buffer.writeInt(this.type);
		buffer.writeInt(this.Difficult.ordinal());
	}

	@Override
	public void readSpawnData(ByteBuf additionalData) {
		type=additionalData.readInt();
		// The difficulty is sent as an enum ordinal; a value outside the enum's range would throw
		// here.
		Difficult=IDungeonDifficult.values()[additionalData.readInt()];
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74768_a("type", this.type);
		nbt.func_74768_a("Difficult", this.Difficult.ordinal());
		nbt.func_74772_a("mobuuid", this.mobuuid);
	}


	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// Absent keys fall back to type 0, the first difficulty and mobuuid -1.
		this.type=NBTHelp.getIntSafe("type",nbt, 0);
		this.Difficult=IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult",nbt, 0)];
		this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1);
		// Both tasks are removed first because the world-only constructor already added the melee
		// task for type 0, and a type 1 or 5 mob would otherwise keep it.
		this.field_70714_bg.func_85156_a(this.swordAttack);
		this.field_70714_bg.func_85156_a(this.bowAttack);
		if(this.type==1 || this.type==5)
		{
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
		}
		else if(this.type>=0 && this.type<=4)
		{
			this.field_70714_bg.func_75776_a(1, this.swordAttack);
		}
	}

	/**
	 * Only type 5 counts as the dungeon boss.
	 */
	@Override
	public boolean isBoss() {
		if(this.type==5)
		return true;
		return false;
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
	public EntityLivingBase getEntity() {
		return this;
	}

	@Override
	public InstanceDungeonType getDungeonType() {
		return InstanceDungeonType.WaterDungeon;
	}
}
