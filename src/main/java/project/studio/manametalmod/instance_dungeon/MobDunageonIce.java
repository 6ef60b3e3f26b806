/*
 * Defines an ice dungeon mob whose type number, 0 to 5, picks its attack task, stats, hitbox and
 * per-tick skills; type 5 is the boss. The type, difficulty and mobuuid come in through the
 * constructor and are restored on load by func_70037_a and on the client by readSpawnData. Stats
 * are scaled by the difficulty's multipliers. Type 4 and type 5 run tick counters in func_70636_d
 * while they can see their target. Type 5 also places crystals that heal it and spawns type 0
 * minions that share its difficulty and mobuuid.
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
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEntityData;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityBlossCrystal;
import project.studio.manametalmod.mob.EntityMagicBallNew;

public class MobDunageonIce extends BaseDungeonMob
implements IEntityData,IRangedAttackMob,IEntityAdditionalSpawnData,IDungeonBoss
{
	public IDungeonDifficult Difficult = IDungeonDifficult.EASY;
	public int type = 0;
	/**
	 * Both attack tasks are kept as fields so func_70037_a can remove whichever one the
	 * constructor added and add the one that matches the loaded type. The bow task calls
	 * func_82196_d to fire.
	 */
	public EntityAIArrowAttack bowAttack=new EntityAIArrowAttack(this,1.0D,20,60,15.0F);
	public EntityAIAttackOnCollide swordAttack=new EntityAIAttackOnCollide(this,EntityPlayer.class,1.0D,false);
	/**
	 * Stays -1 unless a value is passed in or loaded; minions spawned by type 5 copy it from their
	 * parent.
	 */
	public long mobuuid = -1;
	
	public MobDunageonIce(World world) 
	{
        // The world-only constructor builds a type 0 mob on EASY, so a mob loaded from saved data
        // first gets the bow task and type 0 stats before func_70037_a replaces the type.
        this(world,IDungeonDifficult.EASY,0,-1);
	}
	
	@Override
	public void setIDungeonDifficult(IDungeonDifficult diff)
	{
		this.Difficult = diff;
	}
	
	@Override
	public int getType() 
	{
		return type;
	}

	@Override
	public void setType(int type) 
	{
		this.type = type;
	}
	
    public MobDunageonIce(World world,IDungeonDifficult diff,int type,long mobuuid)
    {
        super(world);
        this.field_70178_ae = true;
        this.Difficult = diff;
        this.type = type;
        
		this.func_70661_as().func_75491_a(true);
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
		
        this.mobuuid = mobuuid;
        
        // The attack task is chosen from the type passed here. Changing type later through setType
        // does not swap it, but loaded data does. Types outside 0 to 5 get no attack task.
        switch(this.type)
        {
        case 0:
        case 1:
    		this.field_70714_bg.func_75776_a(1, bowAttack);
       		break;
        case 2:
        case 3:
        case 4:
        case 5:
    		this.field_70714_bg.func_75776_a(1, swordAttack);
        	break;
        }
        
        func_70105_a(1.5F, 2.0F);
        
        func_110163_bv();
        
        setAttributes();
    }
    
	/**
	 * Keeps the box's minimum corner and moves the maximum corner: f sets the x and z extent and
	 * f1 the height, so setBox(1.5F, 2.0F) on a box starting at (10, 64, 10) ends at (11.5, 66,
	 * 11.5).
	 */
	public void setBox(float f,float f1){
    	field_70121_D.field_72336_d=field_70121_D.field_72340_a+(double) (f);
        field_70121_D.field_72334_f=field_70121_D.field_72339_c+ (double)(f);
        field_70121_D.field_72337_e=field_70121_D.field_72338_b+ (double)(f1);
	}
    
    public void setAttributes()
    {
    	// Types 0 to 3 share one stat set, and types 4 and 5 are stronger. For example, type 4
    	// with an HP multiplier of 2 gets 3000 × 2 = 6000. Any other type keeps the base
    	// attributes. This runs only from the constructor, so setType does not restat the mob.
    	switch(this.type)
    	{
    	case 0:
    		 this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(800.0D*Difficult.getDiffcultHPmultiplier());
    	     this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    	     this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(65D*Difficult.getDiffcultAttackmultiplier());
    	     break;
    	case 1:
      		 this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(800.0D*Difficult.getDiffcultHPmultiplier());
      	     this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
      	     this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(65D*Difficult.getDiffcultAttackmultiplier());
      	     break;
    	case 2:
       		 this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(800.0D*Difficult.getDiffcultHPmultiplier());
       	     this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
       	     this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(65D*Difficult.getDiffcultAttackmultiplier());
       	     break;
    	case 3:
      		 this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(800.0D*Difficult.getDiffcultHPmultiplier());
      	     this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
      	     this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(65D*Difficult.getDiffcultAttackmultiplier());
      	     break;
    	case 4:
    		 this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
      		 this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3000.0D*Difficult.getDiffcultHPmultiplier());
      	     this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
      	     this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(100D*Difficult.getDiffcultAttackmultiplier());
      	     break;  
    	case 5:
    		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
     		 this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4200D*Difficult.getDiffcultHPmultiplier());
     	     this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
     	     this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(150D*Difficult.getDiffcultAttackmultiplier());
     	     break;  
    	}
    	// Health is filled to the new maximum; otherwise the mob would start at whatever health it
    	// had under the base attributes.
    	this.func_70606_j(func_110138_aP());
    }
    
    @Override
	public String func_70005_c_()
    {
        // The display name is looked up per type, so each type from 0 to 5 needs its own
        // translation key.
        return MMM.getTranslateText("MobDunageonIce."+type);
    }
    
    @Override
	protected boolean func_70650_aV()
    {
        return true;
    }
    
    @Override
	protected void func_70623_bb()
    {
    }
    
    @Override
	protected boolean func_70692_ba(){
    	return false;
    }
	
	
	public boolean isUP = false;
	public float xwing = -0.8651597F;
	public float zwing = -2.2310543F;
	
    int time = 0;
    int timespawn=0;
    int timepower=0;
    int hptime=0;
    int attacktime=0;
    int railtime=0;
    boolean update=false;
	@Override
    public void func_70636_d()
    {
    	super.func_70636_d();
        // The hitbox is set once, on the first update, rather than in the constructor. By then a
        // type read from saved data or spawn data is in place, so the size matches it and not the
        // type 0 that the world-only constructor starts with.
        if(!update){
        	update=true;
        	switch(this.type)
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
            	this.func_70105_a(1.5F, 2.5F);
            	break;
            }
        }
    	// Type 4 fires a targeted ice ball every 50 updates while it can see its target. Its
    	// damage is 5 times the attack multiplier. The counter only advances while the target is
    	// seen.
    	if(this.type==4){
    		if(func_70638_az()!=null&&this.func_70685_l(func_70638_az())){
	    		time++;
	    		if(this.time>=50){
	    			time=0;
	    			
	    	    	EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this,5*Difficult.getDiffcultAttackmultiplier(), ManaElements.Ice, 0, this.func_70638_az());
	    	        // The sound plays on both sides with a pitch between 0.8 and 1.2. The ball is
	    	        // added to the world only on the server.
	    	        this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Ice),
	    	        		1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	    	        if(!this.field_70170_p.field_72995_K) {
	    	        	this.field_70170_p.func_72838_d(ball);
	    	        }
	    		}
    		}
    	}
    	// All of type 5's counters advance together on each update in which it sees its target,
    	// and they pause otherwise.
    	if(this.type==5){
    		if(func_70638_az()!=null&&this.func_70685_l(func_70638_az())){
    		this.timespawn++;
    		time++;
    		timepower++;
    		hptime++;
    		attacktime++;
    		railtime++;
    		
    		// Every 20 updates, type 5 heals 300 if at least one crystal is within 70 blocks. The
    		// break stops several crystals from adding up.
    		if(this.time%20==0){
	    		 List<Entity> list=MMM.findEntity(this, 70);
	    		 if(!list.isEmpty()){
	    			 for(int s=0;s<list.size();s++){
	    				 if(list.get(s) instanceof EntityBlossCrystal){
	    					 this.func_70691_i(300);
	    					 break;
	    				 }
	    			 }
	    		 }
    		}
    		
    		// Spin phase: from a timepower of 621 to 901, the boss turns 3 degrees per update and
    		// fires an untargeted kind 2 ball every third update. The early return skips every
    		// attack below, but the counters above keep climbing, so overdue attacks fire as soon
    		// as the phase ends. Resetting to -200 makes the cycle about 1100 updates long.
    		if(timepower>620){
    			if(timepower>900){
    				timepower=-200;
    			}
    			field_70177_z+=3F;
    			if(time%3==0){
	    			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this,70*Difficult.getDiffcultAttackmultiplier(), ManaElements.Ice, 2, null);
	    	        ball.field_70163_u-=0.5;
	    			this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Ice),
	    	        		1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	    	        if(!this.field_70170_p.field_72995_K) {
	    	        	this.field_70170_p.func_72838_d(ball);
	    	        }
    			}
    			return;
    		}
    		

    		
    		// About every 323 updates, the boss fires a kind 8 ball. Its damage of 70 is not
    		// scaled by difficulty.
    		if(attacktime>322){
    			attacktime=0;
    			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 70, ManaElements.Ice, 8, null);
    	        this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Ice),
    	        		1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
    	        if(!this.field_70170_p.field_72995_K) {
    	        	this.field_70170_p.func_72838_d(ball);
    	        }
    		}
    		
    		// While railtime is between 712 and 888, a kind 1 ball appears every 10 updates, 6
    		// blocks above the boss. It is offset 5 to 10 blocks on x and z, so it always falls on
    		// the positive side of both axes.
    		if(railtime>711){
    		if(time%10==0){
    			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this, 70, ManaElements.Ice, 1, null);
    	        this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Ice),
    	        		1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
    	        ball.func_70107_b(field_70165_t+5+this.field_70170_p.field_73012_v.nextInt(6), field_70163_u+6, field_70161_v+5+this.field_70170_p.field_73012_v.nextInt(6));
    	        if(!this.field_70170_p.field_72995_K) {
    	        	this.field_70170_p.func_72838_d(ball);
    	        }
	    	}
    		if(railtime>888){
    			railtime=0;
    		}
    	}
    		
    		// Every 425 updates, a crystal is placed half a block above the boss. This crystal is
    		// what the heal check above looks for.
    		if(this.hptime>=425){
    			hptime=0;
    			
    			EntityBlossCrystal crystal = new EntityBlossCrystal(this.field_70170_p);
    			crystal.func_70012_b(field_70165_t, field_70163_u+0.5, field_70161_v, 0, 0);
    			if(!this.field_70170_p.field_72995_K) {
    	        	this.field_70170_p.func_72838_d(crystal);
    	        }
    		}
    		
	    	// Once time reaches 250, a targeted ball fires at 250, 260, 270 and 280. At 280, time
	    	// goes back to 0, so there is a burst of four shots each cycle. If the spin phase
	    	// pushes time past 280, the reset waits for the next multiple of 10.
	    	if(this.time>=250){
	    		if(this.time%10==0){
	    			if(this.time>=280){
	    			time=0;
	    			}
	    			
	    			EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this,70*Difficult.getDiffcultAttackmultiplier(), ManaElements.Ice, 0, this.func_70638_az());
	    	        this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Ice),
	    	        		1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
	    	        if(!this.field_70170_p.field_72995_K) {
	    	        	this.field_70170_p.func_72838_d(ball);
	    	        }
		    	}
	    	}
	    	
	    	// Every 400 updates, two type 0 minions appear at the boss's position and aim at its
	    	// target, but only if fewer than 6 mobs are within 32 blocks.
	    	if(timespawn>=400){
	    		timespawn=0;
	    		List<EntityLivingBase> list = MMM.findMobs(this, 32.0D);
	    		if(list.size()<6){
		    		for(int s=0;s<2;s++){
		    		MobDunageonIce wolf=new MobDunageonIce(field_70170_p,this.Difficult,0,mobuuid);
					wolf.func_70080_a(field_70165_t, field_70163_u, field_70161_v, 0F, 0F);
					wolf.func_70624_b(func_70638_az());
		    		field_70170_p.func_72838_d(wolf);	
		    		}
	    		}
	    	}
	    	
    	}
    	}
    }

	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		// Damage whose source entity is any MobDunageonIce is refused, so the boss and its minions
		// cannot hurt each other. Only then is the damage passed to the normal handling.
		if(source.func_76346_g()!=null&&source.func_76346_g() instanceof MobDunageonIce){
			return false;
		}
		return super.func_70097_a(source, damage);
	}
 
    /**
     * Writes subclass entity data to NBT.
     */
    @Override
	public void func_70014_b(NBTTagCompound nbt) {
    	super.func_70014_b(nbt);
    	// The saved keys must match those read in func_70037_a, and the difficulty is stored by
    	// its ordinal.
    	nbt.func_74768_a("type", this.type);
    	nbt.func_74768_a("Difficult", this.Difficult.ordinal());
    	nbt.func_74772_a("mobuuid", this.mobuuid);
    }

    /**
     * Reads subclass entity data from NBT.
     */
    @Override
	public void func_70037_a(NBTTagCompound nbt){
    	super.func_70037_a(nbt);
    	this.type=NBTHelp.getIntSafe("type", nbt, 0);
    	// Both tasks are removed before one is re-added. Without this, a loaded sword type would
    	// keep the bow task that the world-only constructor added for type 0.
    	this.field_70714_bg.func_85156_a(bowAttack);
    	this.field_70714_bg.func_85156_a(swordAttack);
    	if(this.type==0||this.type==1){
    		this.field_70714_bg.func_75776_a(1, bowAttack);
    	}
    	else if(this.type>=2&&this.type<=5){
    		this.field_70714_bg.func_75776_a(1, swordAttack);
    	}
    	// The difficulty comes back as an index into the enum's values, so reordering
    	// IDungeonDifficult changes which difficulty saved mobs load with.
    	this.Difficult = IDungeonDifficult.values()[NBTHelp.getIntSafe("Difficult", nbt, 0)];
    	this.mobuuid=NBTHelp.getLongSafe("mobuuid", nbt, -1);
    }
    
    @Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        // The mob can target from 32 blocks away.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
    }
    
    @Override
    protected Item func_146068_u()
    {
        return super.func_146068_u();
    }
    
    @Override
    protected void func_70628_a(boolean kill, int lucky)
    {
    }
    
    public void drop(int id){
    	// On an even coin flip, one trophy with metadata id or id+1 drops, so callers reserve two
    	// consecutive ids.
    	if(this.field_70170_p.field_73012_v.nextInt(2)==0){
    		this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys, 1, id), 1.0F);
    	}
    	else{
            this.func_70099_a(new ItemStack(ItemCraft10.ItemTrophys,1,id+1), 1.0F); 
    	} 
    }

	@Override
	public ManaElements getEntityElements() {
		return ManaElements.Ice;
	}

	@Override
	public float getDefense() 
	{
		return 0;
	}

	@Override
	public int getLV() 
	{
		return 20;
	}

	@Override
	public float getExtraAttack() 
	{
		return 0;
	}
	
	@Override
	public int getPenetrationDefense()
    {
        // The result is truncated to an int: for example, a multiplier of 3 gives (int) 4.5 = 4.
        return (int)(1.5D*Difficult.getDiffcultPenetrationDefense());
    }

	@Override
	public int  getFightPower() 
	{
		return 0;
	}
	
	@Override
	public void func_82196_d(EntityLivingBase target, float dif) 
	{
    	// The ranged attack used by the bow task fires one ice ball of kind 0 at the given target
    	// with 70 times the attack multiplier. The distance factor dif is ignored.
    	EntityMagicBallNew ball = new EntityMagicBallNew(this.field_70170_p, this,70*Difficult.getDiffcultAttackmultiplier(), ManaElements.Ice, 0, target);
        this.field_70170_p.func_72956_a(this, ManaElements.getElementsSounds(ManaElements.Ice),
        		1.0F, (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
        if(!this.field_70170_p.field_72995_K) {
        	this.field_70170_p.func_72838_d(ball);
        }
	}
	
	@Override
    public void writeSpawnData(ByteBuf buffer) 
	{
		// readSpawnData must read these two ints in this same order. The mobuuid is not sent, so a
		// client copy keeps the -1 from the world-only constructor.
		buffer.writeInt(this.type);
		buffer.writeInt(this.Difficult.ordinal());
	}
	@Override
    public void readSpawnData(ByteBuf additionalData) 
	{
		this.type=additionalData.readInt();
		// Because the client's type is set after construction, its hitbox is corrected on the
		// first update rather than in the constructor.
		this.Difficult = IDungeonDifficult.values()[additionalData.readInt()];
	}

	@Override
	public boolean isBoss()
	{
		// Only type 5 counts as a boss. Its minions are type 0, so they never do.
		return type == 5;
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
	public EntityLivingBase getEntity()
	{
		return this;
	}

	@Override
	public InstanceDungeonType getDungeonType()
	{
		return InstanceDungeonType.IceDungeon;
	}
}
