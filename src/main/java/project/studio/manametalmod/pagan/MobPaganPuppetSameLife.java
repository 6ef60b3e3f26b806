/*
 * Short-lived puppet mob. On its first update it adds battle AI. From then on a per-call counter
 * applies potionSameLife at 0, fires tracked dark balls while the puppet can see its target, and
 * at 151 sets off a fake explosion and calls func_70106_y. Hits pass through attackPagan before
 * normal damage handling.
 */
package project.studio.manametalmod.pagan;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.IPaganEntity;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.MobHumanity;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class MobPaganPuppetSameLife extends MobHumanity implements IPaganEntity
{
	/**
	 * Guards addBattleAI so that it runs only on the first update call.
	 */
	boolean addAI=false;
    /**
     * Not saved to NBT, so a reloaded puppet restarts its whole timeline.
     */
    public int time = 0;

	public MobPaganPuppetSameLife(World world) {
		super(world);
		this.field_70178_ae = false;
        this.addArmor();
        this.func_70105_a(1.0F, 2.0F);
	}

    @Override
    protected void func_82160_b(boolean isKill, int lucky)
    {

    }

    @Override
	public boolean func_70097_a(DamageSource sorue, float rage)
    {
        if (this.func_85032_ar())
        {
            return false;
        }
        else
        {
            // Unlike the boss, this has no dodge or damage filter; every hit goes on to the
            // superclass.
            attackPagan(this,sorue,rage);
            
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
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(250.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(150.0D);
    }

    /**
     * Per-call timeline, traced from time = 0: a tracked dark ball at 0 and 90 when a target is
     * visible (180 is never reached); potionSameLife for 10000 at 0; and at 151 the explosion and
     * func_70106_y. time is incremented last, so each check sees the value from before this call's
     * increment.
     */
    @Override
	public void func_70071_h_()
    {
    	if(!addAI)
    	{
    		 addAI = true;
    		 this.addBattleAI();
    	}
        super.func_70071_h_();
        if(time % 90 == 0 && this.func_70638_az()!=null && this.func_70685_l(func_70638_az()))
        {
        	  ProjectileHelp.doBallAttackTrack(this, this.func_70638_az(),560,ManaElements.Dark,3);
        }
        
        if(time == 0)
        {PotionEffectM3.addPotion(this, PotionM3.potionSameLife, 10000, 0);}
        if(time>150)
        {
            MMM.fakeExplosion(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,2,100, true);
            this.func_70106_y();
        }
        time++;
    }

    protected void func_82164_bB() {}

  @Override
protected Item func_146068_u()
    {
        return Items.field_151043_k;
    }

    @Override
    public int func_70658_aO()
    {
        return 0;
    }

    @Override
    protected void func_70628_a(boolean isKill, int lucky) { }
    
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
	public EntityLivingBase getEntity() {
		return this;
	}
	

}
