/*
 * A healing crystal for boss fights. It strikes a lightning bolt on its first update, then every
 * 50 ticks launches one slow light magic ball at the first BossBloodDragon, BossTime,
 * BossDoomsDragon or BossTimeHard found by MMM.findEntity, and it removes itself once its tick
 * counter passes 1200. It cannot move or be pushed, has 1000000 health, and ignores damage from
 * BossBloodDragon and from gravity. When the last such crystal nearby dies, it removes short
 * slowness and invincibility effects from those bosses.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.IBlossCrystal;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class EntityBlossCrystal9_Heal extends EntityCreature implements IEntityAdditionalSpawnData, IBlossCrystal
{
	/**
	 * Set on the first update, so the lightning strikes only once per instance.
	 */
	public boolean isfire;
	/**
	 * Updates lived, raised each onLivingUpdate; this class does not write it to NBT.
	 */
	int time;
	public EntityBlossCrystal9_Heal(World world)
	{
		super(world);
		this.func_70105_a(1.25F, 2.0F);
		this.field_70178_ae = false;
		this.field_70138_W = 0;
		this.field_70145_X = false;
	}

	@Override
	public void func_70645_a(DamageSource source)
    {
		super.func_70645_a(source);
		// 128 is passed here, while targeting in func_70636_d passes 64.
		List<Entity> list=MMM.findEntity(this, 128);
        if(!list.isEmpty()){
        	Entity target=null;
        	// only the last crystal alive lifts the effects from the bosses
    		for(int s=0;s<list.size();s++){
    			target=list.get(s);
    			// Any other live crystal of this class in the list ends the method, which leaves
    			// the bosses' effects as they are.
    			if(target instanceof EntityBlossCrystal9_Heal&&target!=this&&!target.field_70128_L){
    				return;
    			}
    		}
    		
    		for(int s=0;s<list.size();s++){
    			target=list.get(s);
    			if(target instanceof BossBloodDragon||target instanceof BossTime||target instanceof BossDoomsDragon||target instanceof BossTimeHard){
    				EntityLivingBase boss=(EntityLivingBase)target;
    				// Potion id 2 is slowness, and it is removed only when fewer than 1200 ticks
    				// remain: 1199 ticks left is removed, 1200 stays.
    				if(boss.func_82165_m(2)){
    					PotionEffect pt=boss.func_70660_b(Potion.field_76421_d);
    					if(pt!=null&&pt.func_76459_b()<1200){
    		                boss.func_82170_o(2);
    					}
    				}
    				
    				// Invincibility counts only when its TIME is below 60, and removePotionList is
    				// then called with the whole found list.
    				if(PotionEffectM3.isPotion(boss, PotionM3.potionInvincible)) {
    				PotionEffectM3 pt=PotionEffectM3.getPotionEffectM3(boss, PotionM3.potionInvincible);
					if(pt!=null&&pt.TIME<60){
		                PotionEffectM3.removePotionList(list, PotionM3.potionInvincible);
					}
    				}
    			}
    		}
        }
    }

	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		if(source.func_76346_g()!=null&&(source.func_76346_g() instanceof BossBloodDragon))
        {
            return false;
        }
		// Matching by identity or by damage type string also refuses other DamageSource objects of
		// the gravity type.
		if (source==AttackType.GravityDamage||source.field_76373_n.equals(AttackType.GravityDamage.field_76373_n)){
        	return false;
        }
                return super.func_70097_a(source, damage);
		}

	@Override
	public void func_70636_d()
	{
    	super.func_70636_d();
    	if(!isfire){
    		isfire=true;
    		// The bolt is added as a weather effect at the crystal's position.
    		this.field_70170_p.func_72942_c(new EntityLightningBolt(field_70170_p, field_70165_t, field_70163_u, field_70161_v));
    	}
    	time++;
    	// time is raised before this test, so shots fall on ticks 50, 100, up to 1200, which is 24
    	// attempts before despawn.
    	if(time%50==0){
    		List<Entity> list=MMM.findEntity(this, 64);
			if(!list.isEmpty()){
            	for(int s=0;s<list.size();s++){
    				Entity target=list.get(s);
    				if(target instanceof BossBloodDragon||target instanceof BossTime||target instanceof BossDoomsDragon||target instanceof BossTimeHard){
                        EntityMagicBallNew ball = new EntityMagicBallNew(field_70170_p,this,1,ManaElements.Light,20,target);         
                        ball.setTracktype(EntityMagicBallNew.MoveTrackType.Slow);
                        ball.setSpaceTextureID(18);
                        // Every side builds the ball, but only the server spawns it into the
                        // world.
                        if(!field_70170_p.field_72995_K)
                        field_70170_p.func_72838_d(ball);
                        // break limits each volley to one ball, aimed at the first matching boss
                        // in list order.
                        break;
    				}
            	}
			}
    	}
    	
    	// This first holds at time 1201, so unless killed the crystal lasts 1201 updates.
    	if(time>1200){
    		this.func_70106_y();
    	}
	}

	protected void func_70670_a(PotionEffect effect)
	{
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// 1000000 health, zero speed and full knockback resistance.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000000D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);
	}

	protected void func_70664_aZ(){}

	@Override
	public void func_70612_e(float strafe, float forward)
	{
	}
	
	@Override
	public boolean func_70104_M()
	{
		return false;
	}
	

	 public void func_70100_b_(EntityPlayer player)
	    {
	    }
	 
		public void writeSpawnData(ByteBuf buffer) {
		}

		public void readSpawnData(ByteBuf additionalData) {
		}

}
