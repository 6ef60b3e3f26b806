/*
 * A Hunter throwing weapon built on ItemBow that spends a stored javelin count,
 * career_resource[0], rather than arrows. func_77659_a throws only for a Hunter with a positive
 * count and a stack whose damage is 0. fire then sets that damage to func_77612_l as a cooldown,
 * and func_77663_a lowers it by one per server call. pick raises the count by one, up to 10.
 */
package project.studio.manametalmod.items;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityJavelinM3;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.SpellType;
import project.studio.manametalmod.utils.ToolCore;

public class ItemToolJavelin extends ItemBow implements IWeapon
{
	public int attack;
	public Item.ToolMaterial toolMaterial;

	/**
	 * Each construction adds one entry to ToolCore.listAllJavelin and marks the item with
	 * setNoRepair.
	 */
	public ItemToolJavelin(Item.ToolMaterial ToolMaterial,String name,int attack)
	{
		super();
		this.func_77625_d(1);
		this.func_77656_e(10);
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77655_b(name);
		this.func_77664_n();
		this.func_111206_d("manametalmod:"+name);
		this.toolMaterial=ToolMaterial;
		this.setNoRepair();
		this.attack=attack;
		ToolCore.listAllJavelin.add(this);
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
	
	/**
	 * Operation 2 scales the attribute's final value by 1 + 0.1, a 10% rise.
	 */
	public Multimap func_111205_h()
    {
		HashMultimap hashmultimap = HashMultimap.create();
        hashmultimap.put(SharedMonsterAttributes.field_111263_d.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon speed", 0.1, 2));
        return hashmultimap;
    }
	@Override
	@SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a(this.func_111208_A());
    }
	/**
	 * Returns the same registered icon for every render pass and use state, so holding the item
	 * never changes its icon.
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining)
    {
		return this.field_77791_bV;
    }
	@Override
	public float getAttack() 
	{
		return (float) attack;
	}
	
	/**
	 * Returns true without dealing any damage, so left-clicking an entity does no hit through this
	 * item.
	 */
	@Override
	public boolean onLeftClickEntity(ItemStack ItemStack, EntityPlayer attacker, Entity targetEntity)
	{
		return true;
	}
	
	@Override
	public int func_77619_b() 
	{   
		return toolMaterial.func_77995_e();
    }
	/**
	 * Affects only a Hunter with NBT. The count syncs through send2 only when it rises: 9 becomes
	 * 10 and syncs, while 10 stays at 10 without a sync.
	 */
	public static final void pick(EntityPlayer player,Item item) 
	{
		ManaMetalModRoot root=MMM.getEntityNBT(player);
		if(root==null)
		{
			return;
		}
		if(CareerCore.getPlayerCarrer(root)!=CareerCore.Hunter)
		{
			return;
		}
		// The potion is applied on every call, even when the count is already full.
		PotionEffectM3.addPotion(root, new PotionEffectM3(PotionM3.potionArchery, 5, 0));
		if(root.carrer.career_resource[0]<10)
		{
			root.carrer.career_resource[0]++;
			root.carrer.send2();
		}
    }
	@Override
	public void func_77663_a(ItemStack item, World world, Entity entity, int index, boolean bool)
	{
		super.func_77663_a(item, world, entity, index, bool);
		// A server-side countdown: a stack whose damage is 10 reaches 0, and can be thrown again,
		// after 10 calls.
		if(!world.field_72995_K&&item.func_77960_j()>0)
		{
			item.func_77964_b(item.func_77960_j()-1);
		}
	}

    public void fire(ItemStack item, World world, EntityPlayer player, int power)
    {
    	// The cooldown starts before any other check, so it holds even if NBT is missing or the
    	// skill hook takes over.
    	item.func_77964_b(this.func_77612_l());
    	ManaMetalModRoot root=MMM.getEntityNBT(player);
    	if(root==null)
		{
			return;
		}
    	// When doSkill_Javelin returns true, the skill has handled the throw and no sound,
    	// projectile or count change follows.
    	if(EventSpell.doSkill_Javelin(CareerCore.getPlayerCarrer(root), root.carrer, player, world, item)) return;
    	// The pitch is 1 / (0.8 to 1.2), roughly 0.83 to 1.25, and this call runs on both sides.
    	world.func_72956_a(player, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
    	if (!world.field_72995_K)
        {
            EntityJavelinM3 entityarrowmana = new EntityJavelinM3(player.field_70170_p, player, 2.0F,new ItemStack(this),ManaElements.Wind);
            // The damage is truncated to an int, so 12.7 becomes 12.
            int attack=(int) EventSpell.getattack(getWeaponType(), root.carrer, 0, player);
            entityarrowmana.func_70239_b(attack);
            EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, item);
            int enchPunch = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, item);
            if(enchPunch>0)
            {
            	entityarrowmana.func_70240_a(enchPunch);
            }
            int enchFlame = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, item);
            // Any Flame level gives the same fixed 100, whatever the level.
            if (enchFlame > 0)
            {
            	entityarrowmana.func_70015_d(100);
            }
            entityarrowmana.func_70243_d(true);
            world.func_72838_d(entityarrowmana);
            boolean bool=true;
            if(bool==true)
            {
            	// With getSpellLV_2()[0] above 0, nextInt(3) > 0 spends a javelin two times in
            	// three, leaving a one-in-three free throw. Otherwise every throw spends one.
            	if(root.carrer.getSpellLV_2()[0]>0)
            	{
            		if(player.field_70170_p.field_73012_v.nextInt(3)>0)
            		{
            			root.carrer.career_resource[0]--;
            		}
            	}
            	else
            	{
            		root.carrer.career_resource[0]--;
            	}
            	
            }
            root.carrer.send2();
        }
    }
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		ManaMetalModRoot root=MMM.getEntityNBT(entityplayer);
		if(root==null)
		{
			return itemstack;
		}
		if(CareerCore.getPlayerCarrer(root)!=CareerCore.Hunter)
		{
			return itemstack;
		}
		// Refuses to throw when the count is zero or below, or while the cooldown still shows as
		// non-zero damage.
		if(root.carrer.career_resource[0]<=0)return itemstack;
		if(itemstack.func_77960_j()!=0) return itemstack;
		fire(itemstack, world, entityplayer, this.attack);
		return itemstack;
    }
	@Override
	public SpellType getSpellType() 
	{
		return SpellType.Puncture;
	}
	@Override
	public project.studio.manametalmod.battle.WeaponType getWeaponType()
	{
		return WeaponType.PhysicalRange;
	}
	@Override
	public WeaponItemType getWeaponItemType(ItemStack currentItem) 
	{
		return WeaponItemType.Javelin;
	}
	@Override
	public boolean canUseFashion(ItemStack weapon, ItemStack Fashion) 
	{
		return true;
	}
}
