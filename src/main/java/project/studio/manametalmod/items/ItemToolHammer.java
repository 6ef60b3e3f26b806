/*
 * A hammer weapon. Left-clicking a living entity deals career-scaled earth damage and can splash
 * nearby mobs. A Knight holding right-click channels a mana-costing self-heal and gets a defence
 * effect on release. func_77659_a starts a 72000-tick use; onUsingTick and func_77615_a both
 * ignore its first 20 ticks, when the remaining count is 71980 or more. Heal and effect numbers
 * come from the Knight's A0_SlfRecovery spell data and scale with the player's career spell level.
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
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.Particle;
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

public class ItemToolHammer extends ItemSword implements IWeapon
{
	/**
	 * Flat attack value that feeds the attribute modifier, getAttack and getDefense.
	 */
	public double attack=0;
	public Item.ToolMaterial ToolMaterial;
	/**
	 * Each construction adds one entry to ToolCore.listAllHammer, and func_77656_e receives three
	 * times the material's func_77997_a value.
	 */
	public ItemToolHammer(String Name,double atk,Item.ToolMaterial ToolMaterial) 
	{
		super(ToolMaterial);
		this.attack=atk;
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77655_b(Name);
		this.func_111206_d("manametalmod:"+Name);
		this.ToolMaterial=ToolMaterial;
		this.func_77656_e(ToolMaterial.func_77997_a()*3);
		ToolCore.listAllHammer.add(this);
	}
	/**
	 * Defaults to 1 until setNeedLV is called; needLV ignores the stack, so every stack of this
	 * item shares it.
	 */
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
	 * Builds a new multimap on every call. Modifier operation 0 adds the amount, so an attack of 8
	 * adds 8 to the base value.
	 */
	@Override
	public Multimap func_111205_h()
	{
		Multimap multimap = HashMultimap.create();
		multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon attack", this.attack, 0));
		return multimap;
	}
	@Override
	public int func_77619_b()
    {
        return super.func_77619_b();
    }
	/**
	 * Only a Knight starts holding the item; anyone else gets the stack back with no use begun, so
	 * the heal never runs.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack ItemStack, World World, EntityPlayer player)
	{
		if(CareerCore.getPlayerCarrer(player)!=CareerCore.Knight)
		{
			return ItemStack;
		}
        player.func_71008_a(ItemStack, this.func_77626_a(ItemStack));
        return ItemStack;
	}
	@Override
	public void onUsingTick(ItemStack ItemStack, EntityPlayer player, int count)
	{
		super.onUsingTick(ItemStack, player, count);
		// count is the remaining use time; healing starts after 20 ticks of holding
		if(count>=71980)
		{
			return;
		}
		// The heal fires every spell.speed ticks of the falling count, for example at 71960, 71940
		// and so on when speed is 20; speed must be non-zero for the modulo.
		Spell spell=SpellData.getData(CareerCore.Knight,SpellID.A0_SlfRecovery);
		if(count%spell.speed==0)
		{
			ManaMetalModRoot root=MMM.getEntityNBT(player);
			if(root!=null)
			{
				if(root.carrer.isDead()&&player.field_70128_L)
				{
					return;
				}
				// Mana is taken first; if removePlayerMana fails, this interval gives no heal,
				// sound or particles.
				boolean bool=MMM.removePlayerMana(root, spell.needMagic);
				if(bool)
				{
					// Example: healPower 4, spell level 2 and pre_heal_power 3 give 4 + 2*3 = 10,
					// which the passive raises to 15; odd totals truncate, so 7 becomes 10.
					int heal=spell.healPower+root.carrer.getSpellLV_1()[1]*spell.pre_heal_power;
					if(EventSpell.getPassiveSpillLV2(root)>0)
					{
						heal=(int) ((float)heal*1.5F);
					}
					player.func_70691_i(heal);
					player.func_85030_a(ManaElements.getElementsSounds(spell.elements), 1.0F, 1.0F);
					spwnHeart(player.field_70170_p,player.field_70165_t, player.field_70163_u, player.field_70161_v);
				}
			}
		}
	}
	public void spwnHeart(World world,double x,double y,double z)
	{
		// Acts only where field_72995_K is true, the opposite of the branch that attack uses to
		// play sound from the server.
		if(world.field_72995_K)
		{
	        for(int s = 0; s < 15; s++)
	        {
	        	// The x and z offsets fall in (-0.5, 0.5); the y offset, in [0, 1) minus one,
	        	// places hearts from one block below y up to y.
	        	float mx = (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) / (float)2;
    			float my = world.field_73012_v.nextFloat();
    			float mz = (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) / (float)2;
    			FXHelp.spawnParticle(world, Particle.heart, x+ mx, y + my-1, z + mz);
	        }
		}
	}
	@Override
	public void func_77615_a(ItemStack ItemStack, World World, EntityPlayer player, int useTime)
	{
		// useTime is the remaining count, so a release within 20 ticks grants nothing. Otherwise
		// the effect lasts spell.time + level*getPer_level_time, for example 100 + 2*20 = 140.
		if(useTime>=71980)
		{
			return;
		}
		Spell spell=SpellData.getData(CareerCore.Knight,SpellID.A0_SlfRecovery);
		ManaMetalModRoot root=MMM.getEntityNBT(player);
		if(root!=null)
		{
			int time=spell.time+root.carrer.getSpellLV_1()[1]*spell.getPer_level_time();
			PotionEffectM3.addPotionUpLV(player, PotionM3.pointAbsoluteDefense, time, 4);
		}
	}
	@Override
	public ItemStack func_77654_b(ItemStack ItemStack, World World, EntityPlayer player)
	{
		return ItemStack;
	}
	/**
	 * The 71980 thresholds rely on this value; changing it moves the 20-tick warm-up.
	 */
	@Override
	public int func_77626_a(ItemStack ItemStack)
	{
		return 72000;
	}
	/**
	 * Living targets go through attack, and returning true keeps the default hit from also
	 * applying; other entities return false.
	 */
	@Override
    public boolean onLeftClickEntity(ItemStack item, EntityPlayer attacker, Entity targetEntity)
	{
		if (!(targetEntity instanceof EntityLivingBase))
			return false;
		this.attack(item, targetEntity, attacker);
		return true;
	}
	public void attack(ItemStack item,Entity targetEntity,EntityPlayer attacker)
	{
		// Non-living targets are ignored; onLeftClickEntity leaves them to the vanilla hit.
		if(targetEntity instanceof EntityLivingBase== false) return;
		ManaMetalModRoot root=MMM.getEntityNBT(attacker);
		if(root!=null)
		{
			EventSpell.getPassiveSpillLV2(root);
			float damage=EventSpell.getattack(getWeaponType(), root.carrer, 0, attacker);
			DamageSource damageSource=AttackType.getDamage(attacker, ManaElements.Earthm, getSpellType(), getWeaponType(), true,true);
			// With the bottomRight specialization and a hostile target, a non-boss raises damage
			// by 1.3 (20 becomes 26). Mobs within 2 of the target then take that damage before the
			// target itself is hit.
			if((targetEntity instanceof EntityMob||targetEntity instanceof IMob)&&root.specialization.getMainEffect(NbtSpecialization.MainSpecialization.bottomRight))
			{
				if(!MMM.isEntityBoss(targetEntity))
				{
					damage*=1.3F;
				}
				List<EntityLivingBase>list=MMM.findMobs(targetEntity, 2);
				AttackType.attackListEntityMob(list, damageSource, damage);
			}
			// The sound needs a landed hit and the server side, and its pitch is 1 plus a value in
			// (-0.5, 0.5).
			if(targetEntity.func_70097_a(damageSource, damage))
			{
				if(!attacker.field_70170_p.field_72995_K)
				{
					float ft=(attacker.field_70170_p.field_73012_v.nextFloat()-attacker.field_70170_p.field_73012_v.nextFloat())/2F;
					MMM.playSoundFromServer(attacker.field_70170_p, MMM.getMODID()+":hammer", attacker.field_70165_t, attacker.field_70163_u, attacker.field_70161_v, 1, 1.0F+ft, 1);
				}
					
	        }
		}
	}
	/**
	 * Truncates 30% of attack, so 10 gives 3 and 5 gives 1.
	 */
	public int getDefense(ItemStack item)
    {
        return (int)(attack*0.3);
    }
	@Override
	public float getAttack() 
	{
		return (float) attack;
	}
	@Override
	public SpellType getSpellType() 
	{
		return SpellType.Heavyblow;
	}
	@Override
	public WeaponType getWeaponType() 
	{
		return WeaponType.PhysicalMelee;
	}
	@Override
	public WeaponItemType getWeaponItemType(ItemStack currentItem) 
	{
		return WeaponItemType.Hammer;
	}
	@Override
	public boolean canUseFashion(ItemStack weapon, ItemStack Fashion) 
	{
		return true;
	}
}
