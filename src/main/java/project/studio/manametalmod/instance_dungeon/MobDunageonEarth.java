/*
 * An Earth-dungeon mob whose int type (0 to 5) picks its attack task, its stats, its hitbox and
 * the timed skills run each tick in func_70636_d. The constructor sets the AI tasks and then calls
 * setAttributes, which scales health and attack by the IDungeonDifficult multipliers. The type,
 * the difficulty and mobuuid travel through spawn data and NBT, and type 5 is the boss: it spawns
 * type-2 helpers that share its difficulty and mobuuid. Projectiles and summons are only added to
 * the world when field_72995_K is false, so only the server creates them.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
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
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class MobDunageonEarth extends BaseDungeonMob implements
		IEntityData,IRangedAttackMob,IEntityAdditionalSpawnData,IDungeonBoss {
	
 
	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff) {
		// The value is not re-applied to attributes here, so it only changes stats if
		// setAttributes runs afterwards.
		Difficult = diff;
	}
	public IDungeonDifficult Difficult =IDungeonDifficult.EASY;

    @Override
	public int getType() {
		return type;
	}
	@Override
	public void setType(int type) {
		this.type = type;
	}
    public int type=0;
    
	
	/**
	 * With this range of ticks and 15-block reach, the task calls func_82196_d, the ranged attack
	 * defined further down.
	 */
	public EntityAIArrowAttack bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 40, 15.0F);
	/**
	 * Melee task aimed at players; the constructor and the NBT read pick this or bowAttack as the
	 * priority-1 task.
	 */
	public EntityAIAttackOnCollide swordAttack = new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false);
	/**
	 * The no-argument form builds an EASY type 0 mob with mobuuid -1. The attack task and
	 * attributes are chosen for type 0 here. A type read later from NBT swaps the attack task only,
	 * and a type from spawn data redoes neither.
	 */
	public MobDunageonEarth(World world) {
		this(world,IDungeonDifficult.EASY, 0,-1);
	}
	
/**
 * Kept on the mob and copied to the helpers that type 5 summons; -1 marks no id given.
 */
public long mobuuid=-1;
	

	public MobDunageonEarth(World world, IDungeonDifficult diff, int type,long mobuuid) {
		super(world);
		// Fire immunity.
		this.field_70178_ae = true;
		Difficult=diff;
		this.type=type;
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.mobuuid=mobuuid;
    	// Types 0 and 3 shoot and types 1, 2, 4 and 5 melee; any other type gets no priority-1
    	// attack task at all.
    	switch (this.type) {
    	case 0:
    	case 3:this.field_70714_bg.func_75776_a(1, this.bowAttack);break;
    	case 1:
    	case 2:
    	case 4:
    	case 5:this.field_70714_bg.func_75776_a(1, this.swordAttack);break;
    	}
		
		// Initial size only; setAttributes may then stretch the box, and the first tick of
		// func_70636_d sets the final size per type.
		this.func_70105_a(1.5F, 2.0F);
		
		// Marks the mob persistent so it is kept even when far from players.
		this.func_110163_bv();
		this.setAttributes();
	}
	
	
	/**
	 * Rebuilds the box from its minimum corner: box sets the X and Z width and box2 sets the
	 * height. With minX 10 and box 1.5, maxX becomes 11.5.
	 */
	public void setBox(float box,float box2){
        field_70121_D.field_72336_d = field_70121_D.field_72340_a + box;
        field_70121_D.field_72334_f = field_70121_D.field_72339_c + box;
        field_70121_D.field_72337_e = field_70121_D.field_72338_b + box2;

	}
	

	public void setAttributes() {
		
		// Types 0 to 3 share one stat line: on EASY-scaled multiplier 1 that is 12000 health and
		// 1000 attack. Type 4 (39000/1800) and type 5 (290000/4600) also get full knockback
		// resistance and a taller box.
		switch(this.type){
    	case 0: 
    		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) (12000.0D*Difficult.getDiffcultHPmultiplier()));
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)(1000.0D*Difficult.getDiffcultAttackmultiplier()));
			break;
    	case 1: 
    		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) (12000.0D*Difficult.getDiffcultHPmultiplier()));
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)(1000.0D*Difficult.getDiffcultAttackmultiplier()));
			break;
    	case 2:	
    		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) (12000.0D*Difficult.getDiffcultHPmultiplier()));
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)(1000.0D*Difficult.getDiffcultAttackmultiplier()));
			break;
    	case 3: 
    		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) (12000.0D*Difficult.getDiffcultHPmultiplier()));
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)(1000.0D*Difficult.getDiffcultAttackmultiplier()));
			break;
    	case 4:
    		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double)(1.0F));
    		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) (39000.0D*Difficult.getDiffcultHPmultiplier()));
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)(1800.0D*Difficult.getDiffcultAttackmultiplier()));
            this.setBox(1.5F, 1F);
			break;
    	case 5:
    		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a((double)(1.0F));
    		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double) (290000.0D*Difficult.getDiffcultHPmultiplier()));
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)(4600.0D*Difficult.getDiffcultAttackmultiplier()));
            this.setBox(1.5F, 3F);
			break;
    	
    	}
        
        // Sets current health to the new maximum. For an unknown type no base value changes, but
        // health is still filled to the maximum.
        this.func_70606_j(this.func_110138_aP());
    }
    
	
	@Override
	public String func_70005_c_() {
		// Builds a translation key such as "MobDunageonEarth.5", so each type has its own display
		// name.
		return MMM.getTranslateText(this.getClass().getSimpleName()+"."+type);
	}

	@Override
	protected boolean func_70650_aV() {
		// Returning true makes the task lists built in the constructor run.
		return true;
	}

	/**
	 * Empty body and canDespawn false together keep the mob loaded until killed.
	 */
	@Override
	protected void func_70623_bb() {
		
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	public boolean isUP=false;
	
	public float xwing=-0.8651597F;
	public float zwing=-2.2310543F;

    /**
     * Shared tick counter for the timed skills; each type resets it at a different value.
     */
    int time=0;
    
	/**
	 * Guards the one-time resize on the first living update, after spawn data or NBT has set the
	 * type.
	 */
	boolean update = false;
	
	@Override
    public void func_70636_d()
    {
		super.func_70636_d();
		if(!update){
			update=true;		
			switch(type){
	    	case 0:this.func_70105_a(1F, 1.5F);break;
	    	case 1:this.func_70105_a(1F, 1.5F);break;	
	    	case 2:this.func_70105_a(1F, 1.5F);break;
	    	case 3:this.func_70105_a(1F, 1.5F);break;	
	    	case 4:this.func_70105_a(1.3F, 3F);break;
	    	case 5:this.func_70105_a(1.6F, 2.5F);break;
	    	}		
		}

		
		   // Types 0 to 3 check every 251 ticks: at time 251 the counter resets and, if health is
		   // under 20% of max (2400 of 12000 at multiplier 1), the mob heals 3500.
		   if(type==0||type==1||type==2||type==3){
			   time++;
			   if(time>250){
				   time=0;
			   if(this.func_110143_aJ()<this.func_110138_aP()*0.2F){
				   this.func_70691_i(3500F);				   
				   }
			   }
		   }
		   // Type 4 stays idle until time 201, then runs a barrage until time 261. While it has a
		   // target it turns toward it every tick and fires on multiples of 3, so 201, 204 … 261
		   // gives up to 21 shots.
		   if(type==4){
			   time++;
			   if(time>200)
			   {				   
				   if(this.func_70638_az()!=null)
				   {
					   see_target();
					   if(time%3==0)
					   {				   
						   

						   EntityLivingBase target = this.func_70638_az();
							// A Light-element ball whose damage is 1500 times the attack
							// multiplier.
							EntityMagicBallNew ball=new EntityMagicBallNew(this.field_70170_p,this, 1500*Difficult.getDiffcultAttackmultiplier(),ManaElements.Light,0,null);
							if (!this.field_70170_p.field_72995_K)
							{
							ball.field_70125_A -= -20.0F;
							// The aim uses the target's position plus its current motion, so the
							// shot leads a moving target, plus a small random jitter of up to ±0.2
							// on each axis.
							double dx = target.field_70165_t + target.field_70159_w - this.field_70165_t+( this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							double dy = target.field_70163_u - this.field_70163_u+( this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							double dz = target.field_70161_v + target.field_70179_y - this.field_70161_v+( this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							MathHelper.func_76133_a(dx * dx + dz * dz);
							// Scaling the offset by 1.5 is applied before func_70186_c, which sets
							// the heading at speed 0.75 with spread 1.0.
							dx*=1.5D;
							dy*=1.5D;
							dz*=1.5D;
							ball.func_70186_c(dx, dy, dz, 0.75F,1.0F);
							this.field_70170_p.func_72838_d(ball);
							}
							this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Earthm),1.0F,
									( this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);			
					   }
				   }
				   // At 261 the cycle closes: the counter resets, the rune effect plays, and under
				   // 20% health the mob heals 10000.
				   if(time>260)
				   {
					   time=0;
					   MMM.spawnRuneFXServerSound(this, ManaElements.Light, 100, 2.0F, true, 5);
					   
					   if(this.func_110143_aJ()<this.func_110138_aP()*0.2F){
						   this.func_70691_i(10000F);		
					   }
				   }
			   }
		   }
		   if(type==5){
			   // Below half health a second timer runs. From tick 1201 to 1279 the method returns
			   // early and skips every other type-5 skill. Tick 1201 plays the effect and buffs
			   // the boss, and tick 1280 resets the timer and applies the stone effect to players
			   // within 5 blocks.
			   if(this.func_110143_aJ()<this.func_110138_aP()*0.5F){
				   railtime++;
				   if(railtime>1200){
					   if(railtime==1201){
						   MMM.spawnRuneFXServerSound(this, ManaElements.Earthm, 60, 4.0F, true, 32);
						   this.func_70690_d(new PotionEffect(2,80,5));
					   }
					   if(railtime>=1280){
					   railtime=0;
					   List<EntityPlayer> list =MMM.findPlayers(this, 5);
					   for(int i=0;i<list.size();i++)
					   PotionEffectM3.addPotion(list.get(i), PotionM3.potionStone, 10, 0);
					   }
					   return;
				   }
			   }
			   time++;
			   // Same barrage as type 4, but over 201 to 300 with a reset at 301, so up to 34
			   // shots per cycle. It checks for a target only on firing ticks and has no heal.
			   if(time>200)
			   {				   

				   if(time%3==0)
				   {		
					   if(this.func_70638_az()!=null){
					   see_target();
					   EntityLivingBase target = this.func_70638_az();
						EntityMagicBallNew ball=new EntityMagicBallNew(this.field_70170_p,this, 1500*Difficult.getDiffcultAttackmultiplier(),ManaElements.Light,0,null);
						if (!this.field_70170_p.field_72995_K)
						{
						ball.field_70125_A -= -20.0F;
						double dx = target.field_70165_t + target.field_70159_w - this.field_70165_t+( this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						double dy = target.field_70163_u - this.field_70163_u+( this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						double dz = target.field_70161_v + target.field_70179_y - this.field_70161_v+( this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
						MathHelper.func_76133_a(dx * dx + dz * dz);
						dx*=1.5D;
						dy*=1.5D;
						dz*=1.5D;
						ball.func_70186_c(dx, dy, dz, 0.75F,1.0F);
						this.field_70170_p.func_72838_d(ball);
						}
						this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Earthm),1.0F,
								( this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					   }
				   }
				   if(time>300)
				   {
					   time=0;
				   }
			   }
			   
			   // Every 400 ticks the boss counts mobs within 32 blocks. If there are fewer than 6,
			   // two type-2 helpers appear at its position, aimed at its current target.
			   timespawn++;
			   if(timespawn>=400){
				   timespawn=0;
				   List<EntityLivingBase>list=MMM.findMobs(this, 32d);
				   if(list.size()<6){
					   for(int i=0;i<2;i++){
						   MobDunageonEarth monster=new MobDunageonEarth(this.field_70170_p, this.Difficult, 2, this.mobuuid);
						   monster.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
						   monster.func_70624_b(this.func_70638_az());
						   if(!field_70170_p.field_72995_K)
						   field_70170_p.func_72838_d(monster);
					   }
				   }
			   }
			   
			   // At tick 1001 every player within 20 blocks is poisoned and the timer restarts.
			   timepower++;
			   if(timepower>1000){
				   List<EntityPlayer> list=MMM.findPlayers(this,20);
				   for(int i=0;i<list.size();i++)
				   PotionEffectM3.addPotion(list.get(i), PotionM3.potionPoison, 30, 0);
				   timepower=0;
			   }				
				// Runs every tick for type 5 unless the early return above has fired.
				fireBallAttackgravity();
		   }
    
    
    }
    
	int timespawn=0;

	int gravityBall=0;
	int timepower=0;
	int railtime=0;
	int hptime=0;

	int attacktime=0;

    /**
     * Counts only while a target exists. From 101 the mob faces the target each tick; 101 plays
     * the dark effect and buffs the mob. On ticks 130, 160 and 190 it plays a sound and spawns
     * five gravity balls that differ only in their last argument (0, ±12, ±24). At 191 the counter
     * returns to 0, so a full cycle is 191 targeted ticks.
     */
    public void fireBallAttackgravity(){
   	 if(this.func_70638_az()!=null)
   	 {		
   		gravityBall++;
   		if(gravityBall>100)
   		{
   			this.see_target();	
   			if(gravityBall==101){
   				MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 60, 4.0F, true, 32);
				   this.func_70690_d(new PotionEffect(2,60,4));
   			}
   		if(gravityBall==130||gravityBall==160||gravityBall==190){
   			this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark),1.0F,
					( this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
   		EntityMagicBallGravity ballA=new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 0, 2.0F, 0);
		EntityMagicBallGravity ballB=new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 0, 2.0F, 12);
		EntityMagicBallGravity ballC=new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 0, 2.0F, 24);
		EntityMagicBallGravity ballD=new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 0, 2.0F, -12);
		EntityMagicBallGravity ballE=new EntityMagicBallGravity(this.field_70170_p, this, 0.3F, 0, 2.0F, -24);
		if (!this.field_70170_p.field_72995_K)
		{
			field_70170_p.func_72838_d(ballA);
			field_70170_p.func_72838_d(ballB);
			field_70170_p.func_72838_d(ballC);
			field_70170_p.func_72838_d(ballD);
			field_70170_p.func_72838_d(ballE);
		   }
   			}		
	
   		if(gravityBall>190){
   		gravityBall=0;
   			}
   		}
   	 }

    }

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Ignores damage caused by any MobDunageonEarth, so helpers and their projectiles cannot
		// hurt one another, and ignores the gravity damage type as well.
		if(source.func_76346_g()!=null&&source.func_76346_g() instanceof MobDunageonEarth)
    		return false;
		if(source==AttackType.GravityDamage){
			return false;
		}
		return super.func_70097_a(source, damage);
	}
	
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Follow range of 32 blocks, set before the constructor body's attribute values.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
	}
		

	@Override
	protected Item func_146068_u() {
        return super.func_146068_u();
    }

	
	@Override
	protected void func_70628_a(boolean kill, int lucky) {

	}

	
	/**
	 * Drops one trophy with metadata id or id+1, each with a 1-in-2 chance.
	 */
	public void drop(int id){
		if(field_70170_p.field_73012_v.nextInt(2)==0)
		this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id), 1.0F);
		else
		this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id+1), 1.0F);
	}
		    

	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Earthm;
	}
	@Override
	public float getDefense() {
		return 0;
	}
	@Override
	public int getLV() {			
		// Level comes from the Earth dungeon's needed level, looked up with a null argument.
		return (int) (InstanceDungeonType.EarthDungeon.getNeedLV(null));
	}
	@Override
	public float getExtraAttack() {
		return 0;
	}
	@Override
	public int getFightPower() {
		return 0;
	}
	@Override
	public int getPenetrationDefense() {
		// Truncated to int: a multiplier of 2 gives 5.5 × 2 = 11.
		return (int) (5.5D*this.Difficult.getDiffcultPenetrationDefense());
	}

	 
	public void func_82196_d(EntityLivingBase player, float dif) {
		// The Earth ball passes the player as its target, unlike the barrage balls, which get
		// null. The sound plays on both sides, but the ball is spawned only on the server.
		EntityMagicBallNew ball=new EntityMagicBallNew(this.field_70170_p,this, 1500*Difficult.getDiffcultAttackmultiplier(),ManaElements.Earthm,0,player);
		this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Earthm),1.0F,
				( this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
		if(!this.field_70170_p.field_72995_K)
		this.field_70170_p.func_72838_d(ball);
		
	}


	
	
	   /**
	    * The field order here must match readSpawnData: type first, then the difficulty ordinal.
	    */
	   public void writeSpawnData(ByteBuf buffer) {
	        buffer.writeInt(type);
	        buffer.writeInt(Difficult.ordinal());
	    }
	
	 public void readSpawnData(ByteBuf additionalData) {
	        type=additionalData.readInt();
	        // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
	        Difficult=IDungeonDifficult.values()[additionalData.readInt()];
	    }
	 
     @Override
	 public void func_70014_b(NBTTagCompound nbt)
		{
		 super.func_70014_b(nbt);
			nbt.func_74768_a("type", type);
			nbt.func_74768_a("Difficult", Difficult.ordinal());
			nbt.func_74772_a("mobuuid", this.mobuuid);
		}
		
		@Override
		public void func_70037_a(NBTTagCompound nbt)
		{
			 super.func_70037_a(nbt);
			 // A missing key falls back to type 0, EASY and mobuuid -1. Melee types replace the
			 // bow task that the no-argument constructor added for type 0.
			 type =NBTHelp.getIntSafe("type", nbt, 0);
			 if(type==1||type==2||type==4||type==5){
				 this.field_70714_bg.func_85156_a(this.bowAttack);
				 this.field_70714_bg.func_75776_a(1, this.swordAttack);
			 }
			 Difficult=IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
			 mobuuid = NBTHelp.getLongSafe("mobuuid", nbt,-1L);
		}
	
	@Override
	public boolean isBoss() {
		// Only type 5 reports as a boss.
		return type==5;
	}
    
	@Override
	public IDungeonDifficult getIDungeonDifficult() {
		return this.Difficult;
	}
	@Override
	public long getMobUUID() {
		return mobuuid;
	}
	
	/**
	 * Points the look helper at the target's eyes and sets yaw from getAngle plus 90. The pitch
	 * argument passed is the raw height difference to the target's eyes.
	 */
	public void see_target() 
    {
				if (this.func_70638_az() != null)
				{
					Entity  targetedEntity  = this.func_70638_az();
					   this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u+targetedEntity.func_70047_e(), targetedEntity.field_70161_v,10F, this.func_70646_bf());
					   this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, getAngle(targetedEntity.field_70165_t, targetedEntity.field_70161_v, this.field_70165_t, this.field_70161_v) + 90F, (float) (targetedEntity.field_70163_u-this.field_70163_u+targetedEntity.func_70047_e()));
					   this.func_70671_ap().func_75649_a();
					   
				}
    }
   /**
    * Returns the direction from the first point to the second in degrees, in the range -180 to
    * 180. For (0,0) to (1,1), acos(0.707) = π/4, and 180 / (π / (π/4)) = 45. A negative y flips
    * the sign, and a point straight behind on the x axis gives 180.
    */
   public float getAngle(double px1, double py1, double px2, double py2) {
        double x = px2 - px1;
        double y = py2 - py1;
        double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        double cos = x / hypotenuse;
        double radian = Math.acos(cos);

        double angle = 180 / (Math.PI / radian);
        if (y < 0) {
            angle = -angle;
        }else if ((y == 0) && (x < 0)) {
            angle = 180;
        }
        return (float) angle;
    }
@Override
public EntityLivingBase getEntity() {
	return this;
}
@Override
public InstanceDungeonType getDungeonType() {
	// Fixed to the Earth dungeon whatever the type or difficulty.
	return InstanceDungeonType.EarthDungeon;
}



}
