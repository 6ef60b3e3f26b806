/*
 * A placeable gun turret that a player loads with ammunition and that, on the server, shoots at
 * entities found by MMM.findMobs. Right-clicking with the ammo item adds the held stack's size to
 * ammo, and sneaking with anything else removes the turret and returns an item whose damage value
 * is type. While it has no target it scans a 16-block range once every 10 calls. Once locked, it
 * aims on every call and fires when AttackTime passes speed() and ammo remains, spending one round
 * per shot. type and ammo persist in NBT, and type alone also travels to the client as spawn data.
 */
package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.core.ProjectileHelp;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.zombiedoomsday.ZombiedoomsdayCore;

public class EntityCeilingTurretGreen extends EntityCreature implements IFriendly, IEntityAdditionalSpawnData {
	
	/**
	 * Keeps rising while ammo is 0, so a freshly loaded turret whose counter already passed
	 * speed() fires on its very next sighted call.
	 */
	int AttackTime=0;
	/**
	 * Scan throttle: counts calls without a target; it is reset to 0 when a scan runs.
	 */
	int time=0;
	/**
	 * Chooses the firing threshold in speed() and becomes the damage value of the item returned on
	 * pickup.
	 */
	public int type=0;
	/**
	 * Decremented once per shot, and a shot needs ammo > 0, so firing never drives it below 0.
	 */
	public int ammo = 0;
	
	public EntityCeilingTurretGreen(World world) {
		this(world, 0);
	}
	
	public EntityCeilingTurretGreen(World world,int type) {
		super(world);
		this.func_70105_a(1.0F, 2.0F);
		AttackTime=0;
		this.field_70178_ae=true;//免疫火yo
		time=0;
		this.type=type;
	}
	
	public boolean func_70085_c(EntityPlayer player) {
		// The ammo check comes first, so a sneaking player holding ammo loads it instead of
		// picking the turret up. Example: ammo 5 plus a held stack of 32 gives 37.
		if(player.func_71045_bC()!=null && player.func_71045_bC().func_77973_b()==ZombiedoomsdayCore.ZBTowerAmmo) {
			ammo+=player.func_71045_bC().field_77994_a;
			MMM.removePlayerCurrentItem(player);
			return true;
		}
		if(player.func_70093_af()) {
			// Removes the turret, then gives back a single item whose damage value carries type.
			this.func_70106_y();
			MMM.addItemToPlayer(new ItemStack(ZombiedoomsdayCore.ItemGunTower,1,type), player);
			return true;
		}	
		return false;
	}
	
	@Override
	public void func_70106_y() {
		super.func_70106_y();
	}
	
	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		// Key names must match func_70037_a; a missing key reads back as 0, meaning type 0 and no
		// ammo.
		nbt.func_74768_a("type", type);
		nbt.func_74768_a("ammo", ammo);
    }

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		type=nbt.func_74762_e("type");
		ammo=nbt.func_74762_e("ammo");
    }
	
	protected boolean func_70650_aV() {
		return true;
	}
	
	
	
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
        return null;
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
	protected String func_70673_aS()
    {
        return null;
    }
	
	@Override
    @SuppressWarnings("unchecked")
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0D);
    }
    @Override
	protected Item func_146068_u()
    {
        return Items.field_151007_F;
    }
	
	@Override
	public int func_70658_aO()
    {
        return 10;
    }

	@Override
    protected void func_110159_bB()
    {
		super.func_110159_bB();
    }

	@Override
	public void func_70636_d() {

	}

	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
	}
	
	public EntityLivingBase target=null;

	@Override
    public void func_70071_h_(){
		if(!this.field_70170_p.field_72995_K) {
			if(target==null) {
				// time runs 1 to 10 and the scan happens only at 10, after which time resets, so
				// an idle turret scans once every 10 calls.
				time++;
				if(time>9){
					time=0;
				//寻找目标
				List<EntityLivingBase> lists=MMM.findMobs(this, 16D);
					for(int s=0;s<lists.size();s++){
						EntityLivingBase targets=(EntityLivingBase) lists.get(s);
						if(!targets.field_70128_L){
							if(func_70685_l(targets)){
								target=targets;
								MMM.sendBossMessage(this, target.func_145782_y(), 0, 0, 32);
								super.func_70071_h_();
								return;
							}
						}
				}
				}
				// Reached both after a scan that found nothing and on the nine calls that skip
				// scanning.
				super.func_70071_h_();
				return;
			}else{
				//锁定
				if(target.field_70128_L){
					target=null;
					MMM.sendBossMessage(this, -1, 0, 0, 32);
					super.func_70071_h_();
					return;
				}
				if(!func_70685_l(target)){
					target=null;
					MMM.sendBossMessage(this, -1, 0, 0, 32);
					super.func_70071_h_();
					return;
				}else{
					if(func_70685_l(target))
					{
			            this.func_70671_ap().func_75650_a(target.field_70165_t, target.field_70163_u + (double)target.func_70047_e(), target.field_70161_v, 10.0F, (float)this.func_70646_bf());
			            //获得瞄准的角度
			            this.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
			            		this.getAngle(target.field_70165_t, target.field_70161_v, this.field_70165_t, this.field_70161_v)+90F,
			            		(float) (target.field_70163_u - this.field_70163_u+target.func_70047_e()));
			            this.func_70671_ap().func_75649_a();
			            this.func_70784_b(target);
			            AttackTime++;
			            // Fires once AttackTime exceeds speed(): type 0 fires on the 21st sighted
			            // call, type 1 on the 11th and type 2 on the 3rd. The counter is reset
			            // only when a shot actually fires.
			            if(AttackTime>speed() && ammo>0){
			            	ammo--;
			              //开枪
			            	this.func_85030_a(MMM.getMODID()+":"+"machinegun", 10F, 1F);
			              ProjectileHelp.doBallAttackGun(this, target, 40, ManaElements.Fire, 3F,2F);
			              AttackTime=0;
			            }
					}

				}
				
			}
		}
		
        super.func_70071_h_();
    }
	
	
	public void dropItem() {
		
	}
	
	/**
	 * Firing threshold per type; any type other than 0, 1 or 2 falls back to 20, the same as type
	 * 0.
	 */
	public int speed() {
		if(type==0)return 20;
		else if(type==1)return 10;
		else if(type==2)return 2;
		return 20;
	}
	
	
	/**
	 * Same degree conversion as the other turret: the direction from the first point to the
	 * second, in -180 to 180, or NaN when the two points coincide.
	 */
	public float getAngle(double px1, double py1, double px2, double py2) {
		double x = px2 - px1;
		double y = py2 - py1;
		double hypotenuse = Math.sqrt(Math.pow(x, 2)+Math.pow(y, 2));
		double cos = x / hypotenuse;
		double radian = Math.acos(cos);
		double angle = 180/(Math.PI/radian);
		if (y < 0) {
			angle = -angle;
		} else if ((y == 0) && (x < 0)) {
			angle = 180;
		}
		return (float)angle;

	}
	
	 /**
     * Drop 0-2 items of this living's type
     * @param playerHit - Whether this entity has recently been hit by a player.
     * @param looting - Level of Looting used to kill this mob.
     */
    @Override
	protected void func_70628_a(boolean playerHit, int looting)
    {
    	super.func_70628_a(playerHit, looting);
    }



	@Override
	public void writeSpawnData(ByteBuf buffer) {
		// readSpawnData must read this single int back in the same order.
		buffer.writeInt(type);
	}



	@Override
	public void readSpawnData(ByteBuf additionalData) {
		// Replaces the 0 that the one-argument constructor sets on the client.
		type=additionalData.readInt();
	}

	
}
