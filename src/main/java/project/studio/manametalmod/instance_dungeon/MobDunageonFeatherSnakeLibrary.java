/*
 * A dungeon mob whose behaviour depends on the integer type. Types 0 and 1 get a ranged-attack
 * task and types 2 to 5 a melee task, and each type has its own base health and attack, scaled by
 * the difficulty multipliers. Per-tick logic in func_70636_d runs timed dark-ball volleys for type
 * 4 and for the boss, type 5. The boss also alternates with a phase of gravity-ball bursts, tower
 * spawning and self-healing. type and Difficult reach clients through the spawn-data buffer and
 * are saved to NBT, along with mobuuid and the four tower positions.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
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
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossInvincibleTower;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.boss.BossSnakeWhite;

public class MobDunageonFeatherSnakeLibrary extends BaseDungeonMob implements IEntityData, IRangedAttackMob, IEntityAdditionalSpawnData,IDungeonBoss
{
	/**
	 * Difficulty tier. It scales health and attack in setAttributes and penetration defense in
	 * getPenetrationDefense, and it selects the factor returned by getXP.
	 */
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	/**
	 * Variant selector, expected to be 0 to 5. It picks the attack task, the stats, the per-tick
	 * behaviour and the name key, and only 5 counts as the boss. Any other value gets neither an
	 * attack task nor stats from the switches.
	 */
	public int type = 0;
	/**
	 * Both attack tasks are kept as fields so that func_70037_a can remove them and re-add the one
	 * matching a type loaded from NBT.
	 */
	public EntityAIArrowAttack bowAttack;
	public EntityAIAttackOnCollide swordAttack;
	/**
	 * -1 when no id is given, as the one-argument constructor passes; saved and restored through
	 * NBT.
	 */
	public long mobuuid = -1;
	/**
	 * Set to true by func_70645_a once the mob has died.
	 */
	public boolean field_70729_aU = false;
	public int getType()
	{
		return type;
	}
	public void setType(int type)
	{
		this.type = type;
	}	
	public MobDunageonFeatherSnakeLibrary(World world)
	{
		// Delegates with EASY difficulty, type 0 and mobuuid -1; NBT or spawn data may replace
		// type and Difficult afterwards.
		this(world, IDungeonDifficult.EASY,0,-1);
	}
	public void setIDungeonDifficult(IDungeonDifficult diff)
	{
		this.Difficult = diff;
	}
	/**
	 * type and diff must be assigned before the attack-task switch and setAttributes, because both
	 * read them.
	 */
	public MobDunageonFeatherSnakeLibrary(World world, IDungeonDifficult diff,int type,long mobuuid)
	{
		super(world);
		this.field_70178_ae = true;
		this.bowAttack = new EntityAIArrowAttack(this, 1.0D, 20, 60, 15.0F);
		this.swordAttack = new EntityAIAttackOnCollide(this,EntityPlayer.class, 1.0D, false);
		this.Difficult = diff;
		this.type = type;
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		// BossSnakeWhite is a watch and target class alongside players, so this mob also engages
		// that entity.
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, BossSnakeWhite.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, BossSnakeWhite.class, 0, true));
		
		this.mobuuid = mobuuid;
		// The attack task sits at priority 1, ahead of wandering at 2. A type outside 0 to 5 falls
		// through with no attack task.
		switch (this.type)
		{
		case 0:
		case 1:
			this.field_70714_bg.func_75776_a(1, this.bowAttack);
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			this.field_70714_bg.func_75776_a(1, this.swordAttack);
			break;
		}
		func_70105_a(1.5F, 2.0F);
		func_110163_bv();
		// Runs last because it reads type and Difficult, and it ends by filling health to the new
		// maximum.
		setAttributes();
	}
	/**
	 * Moves the box's max corners to min plus x on both horizontal axes and min plus y vertically,
	 * leaving the min corner in place.
	 */
	public void setBox(float x,float y)
	{
        this.field_70121_D.field_72336_d = this.field_70121_D.field_72340_a + x;
        this.field_70121_D.field_72334_f = this.field_70121_D.field_72339_c + x;
        this.field_70121_D.field_72337_e = this.field_70121_D.field_72338_b + y;
	}
	/**
	 * Picks one random tier, 0 to 2, shared by all slots. Walking slots 3 down to 0, it fills only
	 * empty ones with func_82161_a(slot + 1, tier); a null item leaves the slot empty.
	 */
	protected void func_82164_bB()
    {
        int armortype = this.field_70146_Z.nextInt(3);
        for (int armorslot = 3; armorslot >= 0; --armorslot)
        {
            ItemStack itemstack = this.func_130225_q(armorslot);
            if (itemstack == null)
            {
                Item item = func_82161_a(armorslot + 1, armortype);
                if (item != null) func_70062_b(armorslot + 1, new ItemStack(item));
            }
        }
    }
	/**
	 * EASY 0.8, NORMAL 1.2, HARD 1.5, HELL 3.0; any other tier falls through to 1.
	 */
	public float getXP()
	{
		switch (getIDungeonDifficult())
		{
		case EASY:return 0.8F;
		case NORMAL:return 1.2F;
		case HARD:return 1.5F;
		case HELL:return 3.0F;
		}
		return 1;
	}
	/**
	 * Types 0 to 3 share 8000 health and 2300 attack. Type 4 gets 48000 and 2600, type 5 gets
	 * 700000 and 5700, and both also set field_111266_c to 10. With a health multiplier of 2, for
	 * example, type 4 would get 96000.
	 */
	public void setAttributes()
	{
		switch (this.type)
		{
			case 0:
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8000D * Difficult.getDiffcultHPmultiplier());
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2300D * Difficult.getDiffcultAttackmultiplier());
			break;
			case 1:
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8000D * Difficult.getDiffcultHPmultiplier());
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2300D * Difficult.getDiffcultAttackmultiplier());
			break;
			case 2:
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8000D * Difficult.getDiffcultHPmultiplier());
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2300D * Difficult.getDiffcultAttackmultiplier());
			break;
			case 3:
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8000D * Difficult.getDiffcultHPmultiplier());
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2300D * Difficult.getDiffcultAttackmultiplier());
			break;
			case 4:
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10D);
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(48000D * Difficult.getDiffcultHPmultiplier());
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2600D * Difficult.getDiffcultAttackmultiplier());
			break;
			case 5:
				this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10D);
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(700000D * Difficult.getDiffcultHPmultiplier());
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5700D * Difficult.getDiffcultAttackmultiplier());
			break;
		}
		func_70606_j(func_110138_aP());
	}
	public String func_70005_c_()
    {
       // The key is the prefix plus the type number, so type 5 reads
       // "MobDunageonFeatherSnakeLibrary.5".
       return MMM.getTranslateText("MobDunageonFeatherSnakeLibrary."+this.type);
    }
	protected void func_145780_a(int x, int y, int z, Block block)
	{
	}
	protected boolean func_70650_aV()
	{
		return true;
	}
	protected void func_70623_bb()
	{
	}
	protected boolean func_70692_ba()
	{
		return false;
	}
	
	
	/**
	 * time drives the type 4 and type 5 cycles, gravityBall drives fireBallAttackgravity, and
	 * update makes the size step below run once per instance.
	 */
	int time = 0;
	int gravityBall = 0;
	boolean update = false;
	public void func_70636_d()
	{
		super.func_70636_d();
		// On the first tick func_70105_a is reapplied with a type-specific size. type may have
		// changed through NBT or spawn data after the constructor applied 1.5 by 2.0.
		if (!update)
		{
			update = true;
			switch (this.type)
			{
			case 0:
			case 1:
			case 2:
			case 3:func_70105_a(1, 1.5F);break;
			case 4:func_70105_a(1.1F, 2.0F);break;
			case 5:func_70105_a(1.0F, 2.2F);break;
			}	
		}
		
		
		// Type 4 cycle: ticks 1 to 200 are quiet. From 201, with a target, it fires one dark ball
		// on every tick divisible by 3, which is 21 balls from 201 to 261. Past 260 the counter
		// resets and a rune effect plays, and the mob heals through MMM.healEntity(this, 0.1F) if
		// health is below a fifth of max.
		if(type==4)
		{
		    time++;
		    if(time>200)
		    {
			    if(this.func_70638_az()!=null)
			    {
			    	see_target();
			    	if(time%3==0)
					{
						 EntityLivingBase target=this.func_70638_az();
						 EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 2300*Difficult.getDiffcultAttackmultiplier(), ManaElements.Dark,0, null);
						 if(!this.field_70170_p.field_72995_K)
					     {
							       ball.field_70125_A -= -20.0F;
							       // The aim vector is target position plus its field_70159_w or
							       // field_70179_y value, minus own position, with jitter between
							       // -0.2 and 0.2 per axis; the components are scaled by 1.5
							       // before func_70186_c.
							       double d0 = target.field_70165_t +target.field_70159_w - this.field_70165_t+ (field_70170_p.field_73012_v.nextFloat()- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							       double d1 = target.field_70163_u - this.field_70163_u+ (field_70170_p.field_73012_v.nextFloat()- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							       double d2 = target.field_70161_v +target.field_70179_y - this.field_70161_v+ (field_70170_p.field_73012_v.nextFloat()- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							       MathHelper.func_76133_a(d0 * d0 + d2 * d2) ;
							       d0=d0*1.5D;
							       d1=d1*1.5D;
							       d2=d2*1.5D+0;
							       ball.func_70186_c(d0, d1, d2, 0.75F, 1.0F);
							       this.field_70170_p.func_72838_d(ball);
					      }
							
	    			     // The sound plays on both sides every volley tick, while the ball spawns
	    			     // only on the server.
	    			     this.field_70170_p.func_72956_a(this,ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat()-this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					}
			}
				if(this.time>260)
				{
					time=0;
					MMM.spawnRuneFXServerSound(this, ManaElements.Light, 100, 2.0F, true,5);	
					if( this.func_110143_aJ() < this.func_110138_aP() * 0.2F)
					MMM.healEntity(this, 0.1F);
				}
		    }
		}
		// Boss cycle: while time is 300 or less it runs the else branch (gravity bursts, towers
		// and the curse timer); from 301 to 400 it fires dark volleys. At 401 time resets to 0
		// within the same tick, and since 0 % 3 is 0 one more ball fires if there is a target.
		// hptime and timeCruse advance every tick in both phases.
		if(type==5)
		{
		    time++;
		    hptime++;
		    timeCruse--;
		    
		    
		    if(time>300)
		    {
		    	if(time>400)
		    	{
		    		time = 0;
		    	}
		    	if(time==301)
		    	{
		    		MMM.spawnRuneFXServerSound(this, ManaElements.Light, 100, 2.0F, true,5);	
		    		// Applies potion id 2 for 100 ticks at amplifier 7 once per volley phase, at
		    		// tick 301.
		    		this.func_70690_d(new PotionEffect(2, 100, 7));
		    	}
		    	if(this.func_70638_az()!=null)
			    {
			    	see_target();
			    	if(time%3==0)
					{
						 EntityLivingBase target=this.func_70638_az();
						 EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 2300*Difficult.getDiffcultAttackmultiplier(), ManaElements.Dark,0, null);
						 if(!this.field_70170_p.field_72995_K)
					     {
							       ball.field_70125_A -= -20.0F;
							       double d0 = target.field_70165_t +target.field_70159_w - this.field_70165_t+ (field_70170_p.field_73012_v.nextFloat()- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							       double d1 = target.field_70163_u - this.field_70163_u+ (field_70170_p.field_73012_v.nextFloat()- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							       double d2 = target.field_70161_v +target.field_70179_y - this.field_70161_v+ (field_70170_p.field_73012_v.nextFloat()- this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
							       MathHelper.func_76133_a(d0 * d0 + d2 * d2) ;
							       d0=d0*1.5D;
							       d1=d1*1.5D;
							       d2=d2*1.5D+0;
							       ball.func_70186_c(d0, d1, d2, 0.75F, 1.0F);
							       this.field_70170_p.func_72838_d(ball);
					      }
							
	    			     this.field_70170_p.func_72956_a(this,ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat()-this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					}
			    }
		    }
		    else
		    {
		        fireBallAttackgravity();
		        // The four tower points are fixed once, 5 blocks along plus and minus x and z from
		        // where the boss stands, so later spawns reuse them wherever it moves. The tick
		        // that sets them skips the hptime check.
		        if(pos_spawn==null)
		        {
		        	pos_spawn = new Pos[4];
		        	for(int s=0;s<4;s++)
		        	{
		        		pos_spawn[s] = new Pos(this.field_70165_t+dx[s],  this.field_70163_u,  this.field_70161_v+dz[s]);
		        	}
		        }
		        else
		        if(hptime>=900)
		        {
		        	
		        	hptime=0;
		        	// With no tower found, four spawn at the stored points. While any tower
		        	// remains, the boss heals 3000 instead.
		        	if(!hasCrystal())
		        	{
		        		try
		        		{
		        			for(int s=0;s<4;s++)
		        			{
			        			 EntityBlossInvincibleTower star=new EntityBlossInvincibleTower(this.field_70170_p);
			        			 star.func_70080_a(pos_spawn[s].X,pos_spawn[s].Y,pos_spawn[s].Z, 0, 0);
								 if(!this.field_70170_p.field_72995_K)
								 {
							     this.field_70170_p.func_72838_d(star);
								 }
		        			}
		        		}
		        		catch(Exception e)
		        		{
		        			e.printStackTrace();
		        		}
		        	}
			        else
			        {
			        	if(!this.field_70170_p.field_72995_K)
			        	this.func_70691_i(3000F);
			        }
		        }
		        
		        // timeCruse starts at 500 and drops by one each tick. The effect at exactly -1 and
		        // the reset to 2000 below -100 run only in this branch, so a -1 that falls during
		        // a volley phase skips that effect.
		        if(timeCruse<0)
		        {
		        	if(timeCruse == -1)
		        	{
		        		this.func_70690_d(new PotionEffect(2, 100, 5));
		        		MMM.spawnRuneFX(new Pos(this), ManaElements.Dark, 100, 1.5F, true, this.field_70170_p);
		        	}
		        	if(timeCruse<-100)
				    {
				    	if(!this.field_70170_p.field_72995_K)
				    	{
				    	}
				    	this.timeCruse = 2000;
				    }
		        }
		    }
		}
	}
	/**
	 * Reports whether any entity returned by MMM.findEntity(this, 64) is an
	 * EntityBlossInvincibleTower. It blocks boss damage and decides between spawning towers and
	 * healing.
	 */
	public boolean hasCrystal()
	{
		List<Entity> list = MMM.findEntity(this, 64);
		if(!list.isEmpty())
		{
			for(int s=0;s<list.size();s++)
			{
				if(list.get(s) instanceof EntityBlossInvincibleTower)return true;
			}
		}
		return false;
	}
	/**
	 * Paired by index, the offsets give (5,0), (0,5), (-5,0) and (0,-5).
	 */
	public int dx[] = new int[]{5,0,-5,0};;
	public int dz[] = new int[]{0,5,0,-5};
	Pos[] pos_spawn;
	int hptime = 800;
	int timeCruse = 500;
	/**
	 * Advances only while there is a target. From 101 it faces the target every tick, with a rune
	 * effect and potion at 101 and five gravity balls, differing only in their last argument, at
	 * 130, 160 and 190. After 190 the counter drops to -60, so the next 101 comes 161 counted
	 * ticks later.
	 */
	public void fireBallAttackgravity()
	{
		if(this.func_70638_az()!=null)
		{
			gravityBall ++;
			if(gravityBall>100)
			{
				see_target();
				if(gravityBall==101)
				{
				   MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 60, 4.0F, true, 32);
				   this.func_70690_d(new PotionEffect(2, 60, 6));
				}
				if(gravityBall==130 || gravityBall==160 || gravityBall==190)
				{
					this.field_70170_p.func_72956_a(this,ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat()-this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					EntityMagicBallGravity ball0= new EntityMagicBallGravity(this.field_70170_p, this, 0.2F,  5 ,2.0F,  0); 
				    EntityMagicBallGravity ball1= new EntityMagicBallGravity(this.field_70170_p, this, 0.2F,  5 ,2.0F,  12); 
				    EntityMagicBallGravity ball2= new EntityMagicBallGravity(this.field_70170_p, this, 0.2F,  5 ,2.0F,  24); 
				    EntityMagicBallGravity ball4= new EntityMagicBallGravity(this.field_70170_p, this, 0.2F,  5 ,2.0F,  -12); 
				    EntityMagicBallGravity ball5= new EntityMagicBallGravity(this.field_70170_p, this, 0.2F,  5 ,2.0F,  -24); 
				    if(!this.field_70170_p.field_72995_K)
				    {	    
					 this.field_70170_p.func_72838_d(ball0);
					 this.field_70170_p.func_72838_d(ball1);
					 this.field_70170_p.func_72838_d(ball2);
					 this.field_70170_p.func_72838_d(ball4);
					 this.field_70170_p.func_72838_d(ball5);
				    }
				}
				if(gravityBall>190)
				{
					gravityBall=-60;
				}
			}
		}
	}
	/**
	 * Rejects damage whose func_76346_g is another mob of this class, gravity damage matched by
	 * identity or by field_76373_n, and any damage to the boss while a tower exists; everything
	 * else goes to super.
	 */
	public boolean func_70097_a(DamageSource source, float damage)
    {
    	if(source.func_76346_g()!=null && source.func_76346_g() instanceof MobDunageonFeatherSnakeLibrary)return false;
    	if(source==AttackType.GravityDamage || source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))return false;
    	if(this.isBoss() && this.hasCrystal())return false;
    	return super.func_70097_a(source, damage);
    }
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Set after super registers the attributes, so the base value applies.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
    }
    protected Item func_146068_u()
    {
        return super.func_146068_u();
    }
    /**
     * Left empty, so this hook adds nothing; drop(id) is a separate path.
     */
    protected void func_70628_a(boolean kill, int lucky)
    {
    	
    }
    /**
     * A coin flip chooses trophy metadata id or id + 1, so id 4 yields 4 or 5.
     */
    public void drop(int id)
    {
    	if(field_70170_p.field_73012_v.nextInt(2)==0)this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys,1,id), 1);
    	else
    	this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys,1,id+1), 1);
    }
	public ManaElements getEntityElements()
	{
		return ManaElements.Dark;
	}
	public float getDefense()
	{
		return 0;
	}
@Override
public int getLV()
{
	return InstanceDungeonType.SnakeLibrary.getNeedLV(null);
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
/**
 * Six times the difficulty factor, truncated, so a factor of 1.5 gives 9.
 */
public int getPenetrationDefense()
{
	return (int) (6D * Difficult.getDiffcultPenetrationDefense());
}
/**
 * The element is Fire unless type is 1, which uses Ice. Damage is 2300 times the attack multiplier
 * whatever the type, and this ball, unlike the volley balls, is given the target.
 */
public void func_82196_d(EntityLivingBase target, float dif)
    {
		ManaElements ManaElement = ManaElements.Fire;
		if (this.type == 1)
		{
			ManaElement = ManaElements.Ice;
		}
        EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 2300*Difficult.getDiffcultAttackmultiplier(),ManaElement,0, target);
        this.field_70170_p.func_72956_a(this,ManaElements.getElementsSounds(ManaElement), 1.0F, (this.field_70170_p.field_73012_v.nextFloat()-this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
        if(!this.field_70170_p.field_72995_K)
        {
        this.field_70170_p.func_72838_d(ball);
        }
    }
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Written as type then difficulty ordinal; readSpawnData must read them in this order.
		// mobuuid and the tower points are not sent.
		buffer.writeInt(type);
		buffer.writeInt(Difficult.ordinal());
	}
	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		type = additionalData.readInt();
		// The ordinal indexes IDungeonDifficult.values(), so both sides need the same enum order.
		Difficult = IDungeonDifficult.values()[additionalData.readInt()];
	}
	
	/**
	 * Saves type, difficulty ordinal, mobuuid and, when set, the four tower points by index. The
	 * counters time, hptime, timeCruse and gravityBall are not saved and restart from their
	 * initial values.
	 */
	public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74768_a("type", type);
        nbt.func_74768_a("Difficult", Difficult.ordinal());
        nbt.func_74772_a("mobuuid", mobuuid);
        
        if(pos_spawn!=null)
        {
	    	for(int s=0;s<4;s++)
			{
	    		pos_spawn[s].saveToNBT(nbt, s);
			}
        }
    }
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.type = NBTHelp.getIntSafe("type", nbt, 0);
        // The constructor ran with type 0 before loading and installed bowAttack. Both tasks are
        // removed and the matching one re-added, or a loaded melee type would keep the ranged
        // task.
        this.field_70714_bg.func_85156_a(this.bowAttack);
        this.field_70714_bg.func_85156_a(this.swordAttack);
        if (this.type == 0 || this.type == 1) this.field_70714_bg.func_75776_a(1, this.bowAttack);
        else if (this.type >= 2 && this.type <= 5) this.field_70714_bg.func_75776_a(1, this.swordAttack);
        // A missing key falls back to ordinal 0 for difficulty and -1 for mobuuid.
        this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
        this.mobuuid = NBTHelp.getLongSafe("mobuuid", nbt, -1);
        

        // Points load only when the int tag "posespeciallyX0" exists; otherwise pos_spawn stays
        // null and the boss recomputes it at its current spot.
        if(nbt.func_150297_b("posespeciallyX0", 3))
        {
        	pos_spawn = new Pos[4];
        	for(int s=0;s<4;s++)
        	{
        		Pos temp = new Pos();
        		temp.readFromNBT(nbt, s);
        		pos_spawn[s] = temp;
        	}
        }
       
    }
	@Override
	public boolean isBoss()
	{
		// Only type 5 is the boss, which gates tower invulnerability and the death cleanup.
		return this.type==5;
	}
		@Override
	public IDungeonDifficult getIDungeonDifficult()
	{
		return this.Difficult;
	}
	@Override
	public long getMobUUID()
	{
		return mobuuid;
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return EnumCreatureAttribute.UNDEAD;
	}
	/**
	 * Points the look helper at the target's eye height, then calls func_70080_a with its own
	 * unchanged position, getAngle(target to self) plus 90, and the raw height difference to the
	 * eye.
	 */
	public void see_target()
	{
		if(this.func_70638_az()!=null)
		{
	    Entity targetedEntity =  this.func_70638_az();
        this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u+targetedEntity.func_70047_e(), targetedEntity.field_70161_v, 10.0F, this.func_70646_bf());
        this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,getAngle(targetedEntity.field_70165_t,targetedEntity.field_70161_v,this.field_70165_t,this.field_70161_v)+90, (float)(targetedEntity.field_70163_u-this.field_70163_u+targetedEntity.func_70047_e()));
        this.func_70671_ap().func_75649_a();
		}
	}
	/**
	 * Returns the direction in degrees of the vector from the first point to the second; 180 / (PI
	 * / radian) equals radian * 180 / PI. From (0,0) to (0,1) gives 90, and to (0,-1) gives -90.
	 */
	public float getAngle(double px1, double py1, double px2, double py2) 
	{
        double x = px2 - px1;
        double y = py2 - py1;
        double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        double cos = x / hypotenuse;
        double radian = Math.acos(cos);
        double angle = 180 / (Math.PI / radian);
   
        // acos only yields 0 to 180, so a negative y flips the sign to cover the lower half.
        if (y < 0) 
        {
            angle = -angle;
        } 
        else if ((y == 0) && (x < 0)) 
        {
            angle = 180;
        }
        return (float) angle;
    }
	/**
	 * After the default death handling, the boss calls clear() on each nearby BossSnakeWhite and
	 * removes each nearby tower with func_70106_y.
	 */
	@Override
	public void func_70645_a(DamageSource dead)
	{
		super.func_70645_a(dead);
		field_70729_aU = true;
		if(this.isBoss())
		{
			List<Entity> list = MMM.findEntity(this, 64);
			if(!list.isEmpty())
			{
				for(int s=0;s<list.size();s++)
				{
					if(list.get(s) instanceof BossSnakeWhite)
					{
						((BossSnakeWhite)list.get(s)).clear();
					}
					if(list.get(s) instanceof EntityBlossInvincibleTower)
					{
						list.get(s).func_70106_y();
					}
				}
			}
		}
	}
	@Override
	public EntityLivingBase getEntity()
	{
		return this;
	}
	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.SnakeLibrary;
	}
}
