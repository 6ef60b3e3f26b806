/*
 * A boss mob that runs three timed ranged attacks from its per-call update, moves into a second
 * stage once func_110143_aJ() falls below 100000, and on death closes a pagan door stored at
 * posdoors. func_70071_h_ advances the time, superBalls, gravityBall and blacktime counters on
 * each call. Each attack method does its own counting and firing, and stage decides whether the
 * black-hole volley runs. func_70097_a filters incoming hits: it can dodge by teleporting through
 * teleportRandomly and teleportTo, and it drops gravity damage. The stage, the three attack
 * counters and the door position are written to NBT, so a reloaded boss resumes those cycles.
 */
package project.studio.manametalmod.pagan;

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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallGravity;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMobAntiMagic;

public class MobPaganPuppetBoss extends EntityMobAntiMagic implements IPaganEntity, IBossDisplayData
{
	boolean addAI = false;
    /**
     * Counts update calls between tracked dark-ball shots; it is not written to NBT, so it
     * restarts at 0 after a load.
     */
    public int time = 0;
    /**
     * Counts calls of func_70609_aI; it paces the explosion and lightning effects and holds off
     * the superclass handling until it passes 100.
     */
    public int field_70729_aU = 0;
    /**
     * Counter for the dark-ball burst; it runs up to 501 and is then set to -1000, and that
     * negative stretch is the pause between bursts.
     */
    public int superBalls = 0;
    /**
     * Counter for the gravity-ball fan; it only advances while there is a target.
     */
    public int gravityBall = 0;
    /**
     * Starts at 1 and becomes 2 at the health threshold in func_70097_a; values above 1 turn on
     * FireBlackHole.
     */
    public int stage = 1;
    public int blacktime = 0;
    /**
     * Position of the door block that is closed on death; the one-argument constructor leaves it
     * as a default Pos.
     */
    public Pos posdoors = new Pos();

    /**
     * Builds the boss without a door link; its AI setup duplicates the two-argument constructor,
     * so a change to one must be copied to the other.
     */
    public MobPaganPuppetBoss(World world)
    {
        super(world);
        this.addArmor();
        this.func_70105_a(1.6F, 3.0F);
        // Movement tasks in field_70714_bg run by priority, lower numbers first; target selection
        // goes in field_70715_bh, where hitting back at priority 1 wins over picking the nearest
        // player.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this,EntityPlayer.class, 0, true));
		this.field_70178_ae = true;
    }
    
    /**
     * Used when the boss is tied to a door; pos is stored so that func_70645_a can close that door
     * on death.
     */
    public MobPaganPuppetBoss(World world,Pos pos)
    {
        super(world);
        this.addArmor();
        this.func_70105_a(1.6F, 3.0F);
        // The caller's Pos object is kept by reference, not copied.
        posdoors = pos;
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		this.field_70178_ae = true;
    }
    
    /**
     * Saves the stage, the three attack counters and posdoors through its saveToNBT; time and
     * field_70729_aU are not written, so they restart from 0.
     */
    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
		nbt.func_74768_a("stage", stage);
		nbt.func_74768_a("gravityBall", gravityBall);
		nbt.func_74768_a("superBalls", superBalls);
		nbt.func_74768_a("blacktime", blacktime);
		posdoors.saveToNBT(nbt);
	}

    /**
     * Reads the same keys back, and each missing key falls back to 0.
     */
    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
		stage = NBTHelp.getIntSafe("stage", nbt, 0);
		gravityBall = NBTHelp.getIntSafe("gravityBall", nbt, 0);
		superBalls = NBTHelp.getIntSafe("superBalls", nbt, 0);
		blacktime = NBTHelp.getIntSafe("blacktime", nbt, 0);
		posdoors.readFromNBT(nbt);
	}

    @Override
    protected void func_82160_b(boolean isKill, int lucky)
    {

    }

    /**
     * Damage entry point. The stage change and attackPagan run before the teleport dodge and the
     * gravity check, so they take effect even for hits that are then dropped. Returns false
     * whenever a hit is dropped.
     */
    @Override
	public boolean func_70097_a(DamageSource sorue, float rage)
    {
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        {
            // The check uses the value from before this hit is applied. The hit that carries
            // func_110143_aJ() below 100000 does not start stage 2; the next hit while stage is
            // still 1 does.
            if(this.func_110143_aJ() < 100000F && stage ==1)
            {
            	stage = 2;
    			MMM.sendBossMessage(this, 1, 0, 0, 64);
    			MMM.arcLightning_vanilla(field_70170_p,this.field_70165_t, this.field_70163_u, this.field_70161_v, 100, 50 ,50,255);
            }
            attackPagan(this,sorue,rage);
            // Runs only on the server, with a 1 in 10 chance, and only when the hit's source
            // entity is living. Up to 16 random teleports are tried, and the first one that lands
            // cancels the whole hit. If all 16 fail, the hit carries on as normal.
            if (!field_70170_p.field_72995_K && this.field_70170_p.field_73012_v.nextInt(10)==0 && sorue instanceof EntityDamageSource && sorue.func_76346_g()!=null && sorue.func_76346_g() instanceof EntityLivingBase)
            {
                for (int attempt = 0; attempt < 16; ++attempt)
                {
                    if (this.teleportRandomly())
                    {
                        return false;
                    }
                }
            }
            
            // Gravity damage is matched either as the same object or by the same damage type name,
            // so other sources with that name are dropped too.
            if(sorue == AttackType.GravityDamage || sorue.field_76373_n.equals(AttackType.GravityDamage.field_76373_n))
            {
            	return false;
            }
            
            return super.func_70097_a(sorue, rage);
        }
    }

    public void addArmor()
    {
        this.func_70062_b(0, new ItemStack(Items.field_151040_l));
    }

    @Override
	protected void func_110147_ax()
    {
        // Runs after the superclass registers its attributes, so these base values are the ones
        // left in place.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0E5D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(300.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(100.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50D);
    }

    /**
     * Per-call driver: after the superclass update, and only while field_70128_L is false, it
     * advances the four attack timers and regenerates.
     */
    @Override
	public void func_70071_h_()
    {
  		if(!addAI)
    	{
    		 addAI = true;
    	}
  		
        super.func_70071_h_();
        if(field_70128_L)
        {
        	return;
        }
		// Tracked dark ball: time is reset before it is incremented. The first shot comes on the
		// 42nd call and one follows every 41 calls after that. A shot only fires if a target
		// exists and func_70685_l sees it; otherwise that cycle's shot is skipped.
		if (time > 40) {
			this.time = 0;
			if(this.func_70638_az()!=null && this.func_70685_l(func_70638_az())){
			ProjectileHelp.doBallAttackTrack(this, this.func_70638_az(),560,ManaElements.Dark,3);
			}
		}
		time++;
		// These three methods keep their own counters, so their cycles run independently of time
		// and of each other.
		fireBallAttackgravity();
		doSuperBalls();
		FireBlackHole();
        // Adds 5 per call through func_70691_i while func_110143_aJ() is under 49995.
        if (this.func_110143_aJ()<49995)
        {
            this.func_70691_i(5);
        }
    }

    /**
     * After the superclass runs, the server side looks up the block at posdoors. It closes that
     * tile only when the block is BadGuyCore.BlockPaganDoors, so nothing happens if any other
     * block is there.
     */
    @Override
	public void func_70645_a(DamageSource source)
    {
	    super.func_70645_a(source);
	    
	    if(field_70170_p != null && !field_70170_p.field_72995_K)
	    {
	    	if(posdoors.getPosBlock(field_70170_p) == BadGuyCore.BlockPaganDoors)
	    	{
	    		TileEntityPaganDoor tile = (TileEntityPaganDoor)posdoors.getPosTileEntity(field_70170_p);
	    		tile.close();
	    	}
	    }
    }
    
    /**
     * Dark-ball burst: superBalls counts every call. From 401 to 501 the boss aims at the target
     * on each call and fires on each value divisible by 3, which gives 34 shots (402 to 501). At
     * 501 the counter jumps to -1000, so the next burst starts 1400 calls later. The reset sits
     * outside the target check, so the cycle keeps running even without a target.
     */
    public void doSuperBalls()
    {	
    	superBalls++;
    	if(superBalls > 400)
    	{
		if(this.func_70638_az() != null)
		{
			see_target();
			// This is reapplied on every call of the burst with duration 100 and amplifier 5, so
			// it stays active for the whole burst.
			this.func_70690_d(new PotionEffect(2, 100, 5));
			if(superBalls % 3 ==0){
			EntityLivingBase target = this.func_70638_az();
			// The ball is built on both sides but only added to the world on the server; the sound
			// below plays on both sides.
			EntityMagicBallNew entityarrow = new EntityMagicBallNew(this.field_70170_p, this, 500 ,ManaElements.Dark,0,null);	
	        if (!this.field_70170_p.field_72995_K)
	        {	        	
	        	// Raises the ball's field_70125_A by 20 before it is aimed.
	        	entityarrow.field_70125_A -= -20.0F;
	            // Aim vector: on x and z it takes the target's position plus its field_70159_w and
	            // field_70179_y as lead, and on y it aims 2 below the target's field_70163_u. Each
	            // part gets up to 0.2 of random spread, and all three are scaled by the same 1.5,
	            // which keeps the direction.
	            double d0 = target.field_70165_t + target.field_70159_w - this.field_70165_t + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
	            double d1 = target.field_70163_u - 2 - this.field_70163_u + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
	            double d2 = target.field_70161_v + target.field_70179_y - this.field_70161_v + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F;
	            float f2 = MathHelper.func_76133_a(d0 * d0 + d2 * d2);
	            d0 *= 1.5D;
	            d1 *= 1.5D;
	            d2 *= 1.5D;
	            entityarrow.func_70186_c(d0, d1, d2, 0.75F, 1.0F);
	            this.field_70170_p.func_72838_d(entityarrow);
	        }
	        this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
			}
		}
    	if(superBalls > 500){superBalls = -1000;}
    	}
    }

	/**
	 * Empty override, so nothing runs when func_82164_bB is called on this boss.
	 */
	protected void func_82164_bB() {}

    /**
     * Returns the sound this mob makes while it's alive.
     */
    @Override
	protected String func_70639_aQ()
    {
        return null;
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
	protected String func_70621_aR()
    {
        return "game.player.hurt";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
	protected String func_70673_aS()
    {
        return "game.player.die";
    }

   @Override
	protected Item func_146068_u()
    {
        return Items.field_151043_k;
    }
    
    @Override
	public int func_70658_aO()
    {
        int i = 0;
        return i;
    }

    /**
     * Death sequence: each call raises field_70729_aU. Every 4th call sets off a fake explosion
     * within 2 blocks on each axis, since nextInt(3) - nextInt(3) gives -2 to 2. Every 7th call
     * adds an arc of lightning, and calls 28, 56 and 84 get both. The superclass handling only
     * runs from the 101st call on.
     */
    @Override
	protected void func_70609_aI()
    {
        this.field_70729_aU++;
        if(this.field_70729_aU%4 == 0)
        {
            MMM.fakeExplosion(field_70170_p, (int)this.field_70165_t + field_70170_p.field_73012_v.nextInt(3) - field_70170_p.field_73012_v.nextInt(3), (int)this.field_70163_u + field_70170_p.field_73012_v.nextInt(3) - field_70170_p.field_73012_v.nextInt(3), (int)this.field_70161_v + field_70170_p.field_73012_v.nextInt(3) - field_70170_p.field_73012_v.nextInt(3),1,1,false);
        }
        if (this.field_70729_aU % 7 == 0){
            MMM.arcLightning_vanilla(field_70170_p,this.field_70165_t, this.field_70163_u, this.field_70161_v, 50, 255 ,0,0);
		}
		if (this.field_70729_aU > 100)
        {
			super.func_70609_aI();
        }
    }
    
    /**
     * Turns toward the target; it does nothing without one. The look helper gets the target's eye
     * position. Then the body is set in place with getAngle(...) + 90 and the raw height gap
     * (target eye minus own field_70163_u) in the two slots that teleportToEntity fills with
     * field_70177_z and field_70125_A.
     */
    public void see_target()
	{
		if(this.func_70638_az() != null)
		{
			Entity targetedEntity = this.func_70638_az();
			this.func_70671_ap().func_75650_a(targetedEntity.field_70165_t, targetedEntity.field_70163_u + targetedEntity.func_70047_e(),targetedEntity.field_70161_v, 10, 
					this.func_70646_bf());
			
			this.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 
					getAngle(targetedEntity.field_70165_t,targetedEntity.field_70161_v,field_70165_t,field_70161_v) + 90, 
					(float)(targetedEntity.field_70163_u - field_70163_u + targetedEntity.func_70047_e()));
			this.func_70671_ap().func_75649_a();
		}
	}
    
    /**
     * Returns the angle in degrees of the vector from (px1, py1) to (px2, py2), measured from the
     * positive x axis, from -180 to 180. acos gives 0 to 180 and the sign comes from y. Example:
     * (0,0) to (-3,-4) gives x=-3, h=5 and acos(-0.6) of about 126.9, which is negated to -126.9
     * because y<0. When the two points coincide the division is 0/0 and the result is NaN.
     */
    public float getAngle(double px1, double py1, double px2, double py2) {
        double x = px2 - px1;
        double y = py2 - py1;
        double hypotenuse = Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
        double cos = x / hypotenuse;
        double radian = Math.acos(cos);
        // 180 / (PI / radian) equals radian * 180 / PI, which converts radians to degrees.
        double angle = 180 / (Math.PI / radian);
        if (y < 0) {
          angle = -angle;
        } else if ((y == 0) && (x < 0)) {
          angle = 180;
        }
        return (float) angle;
      }
  
  	/**
  	 * Plays the portal sound at the current spot, then moves straight onto the target's position
  	 * and rotation. Unlike teleportTo, it posts no event and makes no space check.
  	 */
  	public void teleportToEntity(EntityLivingBase target)
  	   {
  	       this.field_70170_p.func_72908_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, "mob.endermen.portal", 1.0F, 1.0F);
  	       this.func_70080_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, target.field_70177_z, target.field_70125_A);
  	   }

  	   /**
  	    * Tries to move to (x, y, z). Returns true only if the landing spot is usable; otherwise it
  	    * puts the boss back where it was.
  	    */
  	   @Override
  	   protected boolean teleportTo(double x, double y, double z)
  	   {
  	       // The Forge event is posted first, and a cancelled event stops the move. Listeners may
  	       // change targetX/Y/Z, and those are the coordinates actually used.
  	       EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
  	       if (MinecraftForge.EVENT_BUS.post(event)) return false;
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

  	       // Only when func_72899_e holds for that block: the position drops one block at a time
  	       // until the block beneath has a material whose func_76230_c is true, stopping at j = 0.
  	       // For example, a target 3 above solid ground ends 3 lower.
  	       if (this.field_70170_p.func_72899_e(i, j, k))
  	       {
  	           boolean flag1 = false;

  	           while (!flag1 && j > 0)
  	           {
  	               Block block = this.field_70170_p.func_147439_a(i, j - 1, k);

  	               if (block.func_149688_o().func_76230_c())
  	               {
  	                   flag1 = true;
  	               }
  	               else
  	               {
  	                   --this.field_70163_u;
  	                   --j;
  	               }
  	           }

  	           if (flag1)
  	           {
  	                   this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

  	                   // Success needs an empty collision list for the bounding box and
  	                   // func_72953_d false for it.
  	                   if (this.field_70170_p.func_72945_a(this, this.field_70121_D).isEmpty() && !this.field_70170_p.func_72953_d(this.field_70121_D))
  	                   {
  	                       flag = true;
  	                   }
  	           }
  	       }

  	       // On failure the old position saved in d3 to d5 is restored before returning.
  	       if (!flag)
  	       {
  	           this.func_70107_b(d3, d4, d5);
  	           return false;
  	       }
  	       else
  	       {
  	           // Draws 128 portal particles along the line from the old position to the new one;
  	           // d6 runs from 0 to 1 in steps of 1/127. Each particle is spread randomly by up to
  	           // the body width sideways and up to the body height upward.
  	           short short1 = 128;

  	           for (int l = 0; l < short1; ++l)
  	           {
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
  	
  	/**
  	 * Picks a random spot near the current one: x and z move by -5 to 4 and y by -3 to 2, because
  	 * nextInt(n) - n/2 is lopsided by one.
  	 */
  	@Override
  	protected boolean teleportRandomly()
  	   {
  	       double d0 = this.field_70165_t + (this.field_70146_Z.nextInt(10) - 5);
  	       double d1 = this.field_70163_u + (this.field_70146_Z.nextInt(6) - 3);
  	       double d2 = this.field_70161_v + (this.field_70146_Z.nextInt(10) - 5);
  	       return this.teleportTo(d0, d1, d2);
  	   }
  	
  	/**
  	 * Picks a spot beside the entity: x and z are offset by -1 to 2, and y equals the entity's.
  	 */
  	protected boolean teleportRandomlyEntity(Entity entity)
  	   {
  	       double d0 = entity.field_70165_t + (this.field_70146_Z.nextInt(4) - 1);
  	       double d1 = entity.field_70163_u;
  	       double d2 = entity.field_70161_v + (this.field_70146_Z.nextInt(4) - 1);
  	       return this.teleportTo(d0, d1, d2);
  	   }
  	
  	/**
  	 * Gravity fan: while a target exists, gravityBall counts up. From 101 on the boss faces the
  	 * target on each call. At 101 it shows runes and applies a 60-long effect. At 161 it resets to
  	 * 0 and fires five gravity balls. One cycle takes 161 calls with a target; without a target
  	 * the counter holds its value.
  	 */
  	public void fireBallAttackgravity()
  	{
  		if(this.func_70638_az() != null)
  		{
	  		gravityBall++;
	  		if(gravityBall>100){
	        	see_target();
	            if (gravityBall == 101)
	    		{
					MMM.spawnRuneFXServerSound(this, ManaElements.Dark, 60, 4, true, 32);
					this.func_70690_d(new PotionEffect(2, 60, 5));
	    		}
				if (gravityBall > 160)
				{
					gravityBall = 0;
					int power = 1200;
					this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Dark), 1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					// The five balls differ only in the last argument: 0, ±12 and ±24. They are
					// built on both sides but spawned only on the server.
					EntityMagicBallGravity entityarrow0 = new EntityMagicBallGravity(
							this.field_70170_p, this, power, 2, 2, 0);
					EntityMagicBallGravity entityarrow1 = new EntityMagicBallGravity(
							this.field_70170_p, this, power, 2, 2, 12);
					EntityMagicBallGravity entityarrow2 = new EntityMagicBallGravity(
							this.field_70170_p, this, power, 2, 2, 24);
					EntityMagicBallGravity entityarrow4 = new EntityMagicBallGravity(
							this.field_70170_p, this, power, 2, 2, -12);
					EntityMagicBallGravity entityarrow5 = new EntityMagicBallGravity(
							this.field_70170_p, this, power, 2, 2, -24);
					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(entityarrow0);
						this.field_70170_p.func_72838_d(entityarrow1);
						this.field_70170_p.func_72838_d(entityarrow2);
						this.field_70170_p.func_72838_d(entityarrow4);
						this.field_70170_p.func_72838_d(entityarrow5);
					}
				}
			}
		}
  	}
  	
  	/**
  	 * Black-hole ring, only in stage 2 and up, and it needs no target. blacktime counts each call.
  	 * At 151 it shows thunder runes and applies a 30-long effect, and at 180 it resets and
  	 * releases eight gravity balls, so one cycle is 180 calls.
  	 */
  	public void FireBlackHole()
  	{
  		if(stage >1)
  		{
	  		blacktime++;
	  		if(blacktime>150){
	            if (blacktime == 151)
	    		{
					MMM.spawnRuneFXServerSound(this, ManaElements.Thunder, 30, 4, true, 32);
					this.func_70690_d(new PotionEffect(2, 30, 5));
	    		}
				
				if (blacktime > 179){
					blacktime = 0;
					double power = 0.2F;
					// Each ball starts one block out in one of the eight compass directions, 0.8
					// above field_70163_u. Its last two arguments are 0.2 on x and z, with the
					// same signs as its offset.
					EntityMagicBallGravity entityarrow1 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t + 1 ,field_70163_u + 0.8, field_70161_v , power ,0);
					EntityMagicBallGravity entityarrow2 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t ,field_70163_u + 0.8, field_70161_v +1  ,0,power);
					EntityMagicBallGravity entityarrow3 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t - 1 ,field_70163_u + 0.8, field_70161_v , -power,0);
					EntityMagicBallGravity entityarrow4 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t ,field_70163_u + 0.8, field_70161_v - 1,0,-power);
					EntityMagicBallGravity entityarrow5 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t + 1,field_70163_u + 0.8, field_70161_v + 1,power,power);
					EntityMagicBallGravity entityarrow6 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t -1 ,field_70163_u + 0.8, field_70161_v -1,-power,-power);
					EntityMagicBallGravity entityarrow7 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t - 1,field_70163_u + 0.8, field_70161_v +1,-power,power);
					EntityMagicBallGravity entityarrow8 = new EntityMagicBallGravity(this.field_70170_p, field_70165_t + 1 ,field_70163_u + 0.8, field_70161_v - 1,power,-power);
					if (!this.field_70170_p.field_72995_K) {
						this.field_70170_p.func_72838_d(entityarrow1);
						this.field_70170_p.func_72838_d(entityarrow2);
						this.field_70170_p.func_72838_d(entityarrow3);
						this.field_70170_p.func_72838_d(entityarrow4);
						this.field_70170_p.func_72838_d(entityarrow5);
						this.field_70170_p.func_72838_d(entityarrow6);
						this.field_70170_p.func_72838_d(entityarrow7);
						this.field_70170_p.func_72838_d(entityarrow8);
					}
				}
	  		}
  		}
  	}

	@Override
	public EntityLivingBase getEntity() {
		return this;
	}
	
	   @Override
	protected void func_70628_a(boolean playerHIT, int luck)
	{
		super.func_70628_a(playerHIT, luck);		
	}
}
