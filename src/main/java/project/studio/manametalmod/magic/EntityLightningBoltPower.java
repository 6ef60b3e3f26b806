/*
 * Coloured lightning entity that flickers like vanilla lightning and, while visible on the server,
 * damages entities in a box around it every eighth tick. Without an owner, it hits only players
 * with plain Thunder damage and then applies type-specific effects through attackEvent. With an
 * owner, it hits non-player living entities hit_count times, using damage built from the owner and
 * the elements, spell type and weapon fields. Nothing is written to or read from NBT.
 */
package project.studio.manametalmod.magic;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityWeatherEffect;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.EntityFinalHourglass;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

public class EntityLightningBoltPower extends EntityWeatherEffect {
	/**
	 * Counts down each tick; while it is 0 or more the bolt is visible and can hit.
	 */
	private int lightningState;
	public long boltVertex;
	private int boltLivingTime;
	public float damage = 10;
	public float r,g,b;
	EntityLivingBase player = null;
	int time = 0;
	public ManaElements elements = ManaElements.Thunder;
	public WeaponType weapon=WeaponType.Magic;
	public SpellType spelltype=SpellType.Energy;
	public int type=0;
	public int hit_count;

	public EntityLightningBoltPower(World world, double posX, double posY, double posZ, float damage, float r,float g,float b) {
		super(world);
		this.func_70012_b(posX, posY, posZ, 0.0F, 0.0F);
		this.lightningState = 2;
		this.boltVertex = this.field_70146_Z.nextLong();
		// Gives 1 to 3 further flashes after the first.
		this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
		this.damage = damage;
		// Channel inputs of 0 to 255 are scaled to 0 to 1, e.g. 255 becomes 1.0 and 51 becomes
		// 0.2.
		this.r=r/255.0F;
		this.g=g/255.0F;
		this.b=b/255.0F;
	}

	public EntityLightningBoltPower(World world, double posX, double posY, double posZ, float damage,float r, float g,float b,EntityLivingBase player) {
		super(world);
		this.func_70012_b(posX, posY, posZ, 0.0F, 0.0F);
		this.lightningState = 2;
		this.boltVertex = this.field_70146_Z.nextLong();
		this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
		this.damage = damage;
		this.r=r/255.0F;
		this.g=g/255.0F;
		this.b=b/255.0F;
		this.player = player;
	}
	


	/**
	 * Type 1 heals each EntityFinalHourglass among the living entities MMM.findLivingBase returns
	 * for the struck player and 64, by 30 each. Type 2 gives the player the thunder potion effect.
	 * Other types do nothing.
	 */
	public void attackEvent(EntityPlayer player, List<Entity> list){
		if(type==1){
			List<EntityLivingBase>hitentity=MMM.findLivingBase(player, 64);
			for(int s=0;s<hitentity.size();s++){
				Entity entity=hitentity.get(s);
				if(hitentity.get(s) instanceof EntityFinalHourglass){
					EntityFinalHourglass glass=(EntityFinalHourglass)entity;
					glass.func_70691_i(30);
				}
			}
		}
		
		
		
		if(type==2){
			PotionEffectM3.addPotion(player, PotionM3.potionThunder, 5, 0);
		}
	}
	
	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Flicker cycle: once the state is negative and no flashes remain, the entity is removed.
		// Otherwise, after a random extra wait of up to 9 ticks, one flash is spent, the state
		// resets to 1 and a fresh vertex seed reshapes the bolt.
		this.lightningState--;
		if (this.lightningState < 0) {
			if (this.boltLivingTime == 0) {
				this.func_70106_y();
			} else if (this.lightningState < -this.field_70146_Z.nextInt(10)) {
				--this.boltLivingTime;
				this.lightningState = 1;
				this.boltVertex = this.field_70146_Z.nextLong();
			}
		}

		if (this.lightningState >= 0) {
			// On the client, the only effect is setting the world's lightning flash counter to 2,
			// so damage happens only on the server.
			if (field_70170_p.field_72995_K) {
				field_70170_p.field_73016_r = 2;
			} else if(time%8==0){
                double d0 = 3.0D;
                // The box reaches 3 blocks out horizontally and spans from 3 below to 9 above the
                // bolt's position.
                List<Entity> list = this.field_70170_p.func_72839_b(this, AxisAlignedBB.func_72330_a(this.field_70165_t - d0, this.field_70163_u - d0,
                		this.field_70161_v - d0, this.field_70165_t + d0, this.field_70163_u + 6.0D + d0, this.field_70161_v + d0));
                if(player==null){
                	for (int s = 0; s < list.size(); ++s) {
                        Entity entity = (Entity)list.get(s);
                        if (list.get(s) instanceof EntityPlayer)
                        {
                        	EntityPlayer life = (EntityPlayer)entity;
                        	// attackEvent runs only when the damage call reports that the hit
                        	// landed.
                        	if (life.func_70097_a(ManaElements.getDamageSource(ManaElements.Thunder), this.damage))
                        	{
                        		attackEvent(life, list);
                           }  
                        }
                	}
                }else{
                    for (int s = 0; s < list.size(); ++s) {
                        Entity entity = (Entity)list.get(s);
                        if (entity instanceof EntityLivingBase && !(entity instanceof EntityPlayer))
                        {
                        	EntityLivingBase life = (EntityLivingBase)entity;
                            // hit_count defaults to 0, so this branch deals no damage until a
                            // caller sets it.
                            for(int a=0;a<hit_count;a++){
                            	life.func_70097_a(AttackType.getDamage(player, elements, spelltype, weapon, true, true), this.damage);
                            }
                        }
                	}
                }
			}
		}
		// time advances on every update, on both client and server.
		time++;
	}

	/**
	 * Registers no data watcher entries.
	 */
	protected void func_70088_a(){
		
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound nbt) {
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	protected void func_70014_b(NBTTagCompound nbt) {
	}
}
