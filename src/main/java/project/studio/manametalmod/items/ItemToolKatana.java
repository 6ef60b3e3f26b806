/*
 * A Samurai sword whose left-click replaces the default hit with career-scaled wind damage. Its
 * right-click toggles between two stances stored in career_resource[1]. In stance 0 each hit also
 * strikes mobs within 2 of the target; in the other stance it stores blood instead. Airborne hits
 * and an empty career_resource[0] multiply damage, and each hit may add sword power. Switching
 * costs the A0_StanceSwitch mana and sets cooldown slot 0, which gates the next switch.
 */
package project.studio.manametalmod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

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
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.Spell;
import project.studio.manametalmod.spell.SpellData;
import project.studio.manametalmod.spell.SpellID;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

public class ItemToolKatana extends ItemSword implements IWeapon
{
	public Item.ToolMaterial ToolMaterial;
	public double attack;

	/**
	 * Each construction adds one entry to ToolCore.listAllKatana.
	 */
	public ItemToolKatana(String Name,double atk,Item.ToolMaterial ToolMaterial)
	{
		super(ToolMaterial);
		this.attack=atk;
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77655_b(Name);
		this.func_111206_d(MMM.getMODID()+":"+Name);
		this.ToolMaterial=ToolMaterial;
		ToolCore.listAllKatana.add(this);
	}
	public int needLV=1;
	@Override
	public int needLV(ItemStack arg0)
	{
		return needLV;
	}
	public Item setNeedLV(int need)
	{
		needLV=need;
		return this;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack ItemStack, EntityPlayer Player, List List, boolean advanced)
	{
	}
	
	/**
	 * Delegates straight to ItemSword; the custom damage is dealt in attack.
	 */
	@Override
    public boolean func_77644_a(ItemStack ItemStack, EntityLivingBase targetEntity, EntityLivingBase attacker)
    {

		return super.func_77644_a(ItemStack,targetEntity, attacker); 
	
    }
	/**
	 * Returns true for any entity, living or not, so the default hit never applies after attack
	 * runs.
	 */
	@Override
    public boolean onLeftClickEntity(ItemStack item, EntityPlayer attacker, Entity targetEntity)
	{
		this.attack(item, targetEntity, attacker);
		return true;
	}
	public void attack(ItemStack item,Entity targetEntity,EntityPlayer attacker)
	{
		// The swing sound plays before the career check, so non-Samurai players hear it even
		// though they deal no damage here.
		if(!attacker.field_70170_p.field_72995_K)
		{
			MMM.playSoundFromServer(attacker.field_70170_p, MMM.getMODID()+":katana_base1", attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v, 1, 1.0F+attacker.field_70170_p.field_73012_v.nextFloat()*0.2F, 2);
		}
		ManaMetalModRoot root=MMM.getEntityNBT(attacker);
		if(root==null)
		{
			return;
		}
		if(CareerCore.getPlayerCarrer(root)!=CareerCore.Samurai)
		{
			return;
		}
		
		float attack=EventSpell.getattack(getWeaponType(), root.carrer, 0, attacker);
		int getpower=3;
		// When field_70122_E is false, damage rises by 1.25 and the sword-power roll becomes 1 in
		// 2 instead of 1 in 3.
		if(attacker.field_70122_E==false)
		{
			attack=(float) ((float)attack*1.25F);
			getpower=2;
		}
		// Stacks with the airborne bonus: a base of 20 in the air with career_resource[0] at 0
		// gives 20 * 1.25 * 3 = 75.
		if(root.carrer.career_resource[0]==0)
		{
			attack=(float) ((float)attack*3F);
		}
		
		DamageSource damageSource=AttackType.getDamage(attacker, ManaElements.Wind, getSpellType(), getWeaponType(), true,true);
		
		targetEntity.func_70097_a(damageSource, attack);
		// stance 0 hits nearby mobs as well, the other stance stores blood
		if(root.carrer.career_resource[1]==0)
		{
			List<EntityLivingBase>list=MMM.findMobs(targetEntity, 2);
			AttackType.attackListEntityMob(list, damageSource, attack);
		}
		else
		{
			// Five percent of func_110138_aP, truncated, so 20 gives 1 and anything under 20 gives
			// 0.
			int blood=(int) (attacker.func_110138_aP()*0.05F);
			root.carrer.addBloodData(blood);
		}
		// nextInt(getpower) returns 0 with a chance of 1/3 on the ground and 1/2 in the air.
		if((int) (attacker.field_70170_p.field_73012_v.nextInt(getpower))==0)
		{
			EventSpell.addSwordPower(root.carrer, attacker);
		}
		
	}
	@Override
	public ItemStack func_77659_a(ItemStack ItemStack, World World, EntityPlayer player)
	{
		// Runs only where field_72995_K is false; otherwise the stack comes back with no effect.
		if(!World.field_72995_K)
		{
			ManaMetalModRoot root=MMM.getEntityNBT(player);
			if(root==null)
			{
				return ItemStack;
			}
			int[]cd=root.carrer.getSpellCD_LV1();
			// A running cooldown blocks the switch before the career or mana is checked.
			if(cd[0]>0) return ItemStack;
			if(CareerCore.getPlayerCarrer(root)==CareerCore.Samurai)
			{
				Spell spell=SpellData.getData(CareerCore.Samurai,SpellID.A0_StanceSwitch);
				boolean bool=MMM.removePlayerMana(root, spell.needMagic);
				if(bool)
				{
					// The cooldown is set and synced before the stance value changes.
					root.carrer.getSpellCD_LV1()[0]=spell.CD;
					root.carrer.send2();
					// Any non-zero stance is treated as stance 1 and reset to 0.
					if(root.carrer.career_resource[1]==0)
					{
						root.carrer.career_resource[1]=1;
						player.func_71038_i();
						MMM.playSoundFromServer(World, ManaElements.getElementsSounds(ManaElements.Light), player, 1, 1, 4);
						MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID()+":katana_base1", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1, 1.0F+player.field_70170_p.field_73012_v.nextFloat()*0.2F, 2);
						MMM.addMessage(player, "MMM.info.ItemToolKatana.type.1");
					}
					else
					{
						root.carrer.career_resource[1]=0;
						MMM.playSoundFromServer(World, ManaElements.getElementsSounds(ManaElements.Dark), player, 1, 1, 4);
						MMM.playSoundFromServer(player.field_70170_p, MMM.getMODID()+":katana_base1", player.field_70165_t, player.field_70163_u, player.field_70161_v, 1, 1.0F+player.field_70170_p.field_73012_v.nextFloat()*0.2F, 2);
						MMM.addMessage(player, "MMM.info.ItemToolKatana.type.0");
					}
				}
			}
		}
		return ItemStack;
	}
	/**
	 * Empty override, so releasing the item does nothing.
	 */
	@Override
	public void func_77615_a(ItemStack ItemStack, World World, EntityPlayer player, int useTime)
	{
	}
	/**
	 * Modifier operation 0 adds attack to the base value, so an attack of 7 adds 7.
	 */
	public Multimap func_111205_h()
	{
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", attack, 0));
		return multimap;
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
	public WeaponItemType getWeaponItemType(ItemStack currentItem) 
	{
		return WeaponItemType.Katana;
	}
	@Override
	public boolean canUseFashion(ItemStack weapon, ItemStack Fashion) 
	{
		return true;
	}
}
