/*
 * A dagger item whose stack damage value works as a cooldown counter for a right-click dash, not
 * as wear. Left-clicking a living entity goes to attack, which on the server plays a sweep sound
 * and deals damage computed from the player's career data. It may also cut a non-boss mob to 1
 * health, and a hit that lands has a 20% chance to add the Night Contract effect. Right-click by
 * an Assassin spends mana, sets the cooldown and launches the player. The held-item tick then
 * counts the cooldown down by one per server tick.
 */
package project.studio.manametalmod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtSpecialization;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

public class ItemToolDaggerBase extends ItemSword implements IWeapon
{
	/**
	 * Flat attack value, used as an additive attack-damage modifier, by getAttack and, times 3.5,
	 * by getDotDamage.
	 */
	public double attack;
	public Item.ToolMaterial ToolMaterial;
	/**
	 * Level requirement reported by needLV; defaults to 1 and setNeedLV changes it and returns
	 * this so calls can be chained.
	 */
	public int needLV = 1;
	
	public ItemToolDaggerBase(String Name,double atk, Item.ToolMaterial ToolMaterial)
	{
		super(ToolMaterial);
		attack = atk;
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77655_b(Name);
		this.func_111206_d("manametalmod:"+Name);
		this.ToolMaterial = ToolMaterial;
		this.func_77656_e(10);
		// Every constructed dagger is registered in the shared ToolCore dagger list.
		ToolCore.listAllDagger.add(this);
	}


	@Override
	public int needLV(ItemStack item) {
		return needLV;
	}
	
	
	public Item setNeedLV(int needLV) {
		this.needLV = needLV;
		return this;
	}


	@Override
	public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity)
	{
		// Non-living targets return false and get the normal hit; for living ones, returning true
		// leaves attack as the only damage dealt.
		if (!(entity instanceof EntityLivingBase))
			return false;
		attack(item,entity,player);
		return true;
	}
	
	public void attack(ItemStack item,Entity target,EntityPlayer player){
		// Only the server deals damage and applies effects.
		if (!player.field_70170_p.field_72995_K)
		{
			MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID()+":sweep", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1.0D, 1.0F + player.field_70170_p.field_73012_v.nextFloat() * 0.2F,
					2.0D);
			if(target instanceof EntityLivingBase){
				ManaMetalModRoot root = MMM.getEntityNBT(player);
				if(root != null)
				{
					// The passive level only gates the health cut below; any level above 0 allows
					// the 4% roll (nextInt(100) values 0 to 3).
					int LV2=EventSpell.getPassiveSpillLV2(root);
					float damage = EventSpell.getattack(this.getWeaponType(),root.carrer, 0, player);
					DamageSource	source = AttackType.getDamage(player, ManaElements.Earthm, getSpellType(), getWeaponType(), true, true);
						
					if(!target.field_70128_L && LV2 > 0 && player.field_70170_p.field_73012_v.nextInt(100)<4 && !MMM.isEntityBoss(target) && !(target instanceof EntityPlayer) && !(target instanceof IFriendly)){
						((EntityLivingBase) target).func_70606_j(1);
					}
					// The Night Contract roll happens only when the damage call reports the hit
					// was taken.
					if(target.func_70097_a(source , damage)){
							int LV1=  EventSpell.getPassiveSpillLV1(root);
							if(player.field_70170_p.field_73012_v.nextInt(100)<20){
								Spell spell = SpellData.getData(CareerCore.Assassin,SpellID.S1_NightContract);
								 // Amplifier is 0, or 1 when the upper-right main specialization
								 // is active.
								 int LV = 0;
								if(root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.upperRight)){
									LV++;
							 	}
								// Duration grows with passive level one: for example, time 100,
								// per-level time 20 and LV1 3 give 160 ticks.
								PotionEffectM3.addPotion((EntityLivingBase)target, PotionM3.potionNightContract, spell.time + LV1*spell.getPer_level_time(), LV);
							}
					}

				}
				
			}
		}
	}

    /**
     * Normalises the yaw difference into 0 to 360, then measures its distance from 180. Above 130
     * means the two yaws are within 50 degrees of each other, so both face the same way. For
     * example, yaws 10 and 30 give 20, then 160, which is true; yaws 10 and 190 give 180, then 0,
     * which is false.
     */
    public static final boolean isBackAttack(EntityLivingBase target, EntityLivingBase entity){
       double angle = entity.field_70177_z - target.field_70177_z;
        while (angle > 360D) {
            angle -= 360D;
        }
        while (angle < 0D) {
            angle += 360D;
        }
        angle = Math.abs(angle - 180D);
        if(angle>130D){
         return true;
        }
        return false;
    }
    
    


	
	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean isHeld)
	{
		super.func_77663_a(item, world, entity, slot, isHeld);
		// The server takes one off the cooldown each tick while the dagger is in the inventory, so
		// a spell CD of 5 (100 ticks) clears in about five seconds.
		if (!world.field_72995_K && item.func_77960_j() > 0)
		{
			item.func_77964_b(item.func_77960_j() - 1);
		}
	}
	/** The damage value is the thrust's cooldown, not wear: breaking a block leaves it. */
	@Override
	public boolean func_150894_a(ItemStack item, World world, Block block, int x, int y, int z, EntityLivingBase breaker)
	{
		return true;
	}

	/**@加速度*/
	public float thrustSpeed(ItemStack item)
	{
		// Multiplier applied to every thrust velocity component; subclasses can override it.
		return 1.1F;
	}
	
	/**推力的赋值*/
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if(root != null){
			// Non-Assassins get the stack back unchanged without the sword's normal right-click. A
			// null root skips straight to the sword behaviour.
			if(CareerCore.getPlayerCarrer(root) == CareerCore.Assassin){
				// A nonzero damage value means the thrust is still cooling down.
				if(item.func_77960_j() != 0) return item;
				Spell spell = SpellData.getData(CareerCore.Assassin,SpellID.A0_Thrust);
				int time = spell.time + root.carrer.getSpellLV_1()[0]*spell.getPer_level_time();
				float speed = thrustSpeed(item);
				// Ground dash: not swinging, enough mana, on the ground and not sneaking.
				if(!player.field_82175_bq && 
						root.mana.getMana()>=spell.needMagic && player.field_70122_E && !player.func_70093_af()){
					 item.func_77964_b(spell.CD*20);
					 root.mana.addPower(-spell.needMagic);
					 PotionEffectM3.addPotion(player, PotionM3.potionDagger,time, 0);
		            world.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Wind), 1.0F, (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					// Head yaw in radians gives the forward vector (-sin, cos), scaled by forward
					// input. The yaw minus 90 degrees gives the strafe vector, scaled by strafe
					// input. For example, yaw 0 with forward input 1 adds 1 to Z motion, and then
					// every axis is multiplied by 1.1, so the vertical 0.2 becomes 0.22.
					float rot = player.field_70759_as * 3.1416F / 180.0F;
					double mx = -(Math.sin(rot));
					double mz = Math.cos(rot);
					player.field_70159_w += (mx * player.field_70701_bs);
					player.field_70179_y += (mz * player.field_70701_bs);
					rot = (float)(rot - 1.57D);
					mx = -(Math.sin(rot));
					mz = Math.cos(rot);
					player.field_70159_w += (mx * player.field_70702_br);
					player.field_70179_y += (mz * player.field_70702_br);
					player.field_70181_x = 0.2D;
					player.field_70159_w*=speed;
					player.field_70181_x*=speed;
					player.field_70179_y*=speed;
				}else if(player.func_70093_af() && !player.field_82175_bq && root.mana.getMana()>=spell.needMagic){
					 item.func_77964_b(spell.CD*20);
					  player.field_70181_x = 0.9D;
					  player.field_70181_x*=speed;
					  player.field_70143_R=0;
					  root.mana.addPower(-spell.needMagic);
					  world.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Wind), 1.0F, (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F + 1.0F);
					  PotionEffectM3.addPotion(player, PotionM3.potionDagger,time, 0);	
				}
			}else{
				return item;
			}
		}

		// Reached after the Assassin branch, whether or not a thrust fired, and when no root
		// exists.
		return super.func_77659_a(item, world, player);
	}


	@Override
	public int func_77619_b()
	{
		return super.func_77619_b();
	}
	
	/**
	 * Attack damage gets the flat attack value (operation 0). Movement speed gets 0.1 with
	 * operation 1, which adds 10% of the base speed.
	 */
	public Multimap func_111205_h()
    {
        Multimap multimap = HashMultimap.create();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", (double)this.attack, 0));
        multimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon attack", 0.1, 1));
        return multimap;
    }
	
	/**单位时间内的攻击倍率*/
	public float getDotDamage(ItemStack item,EntityPlayer player,ManaMetalModRoot root){
		// For example, attack 8 gives 28.
		return (float) (attack*3.5);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean b)
	{
		super.func_77624_a(item, player, list, b);
	}

	@Override
	public float getAttack()
	{
		return (float) attack;
	}

	@Override
	public SpellType getSpellType()
	{
		return SpellType.Hacking;
	}


	@Override
	public WeaponType getWeaponType()
	{
		return WeaponType.PhysicalMelee;
	}


	@Override
	public WeaponItemType getWeaponItemType(ItemStack item) {
		return WeaponItemType.Dagger;
	}


	@Override
	public boolean canUseFashion(ItemStack weapon,ItemStack item) {
		return true;
	}
}
