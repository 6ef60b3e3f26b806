package project.studio.manametalmod.items;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.ArrowType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.mob.EntityArrowBase;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.SpellType;

/**
 * The Ranger's bow of a metal set (ToolCore.add). Held use draws it; letting go shoots one of the
 * mod's arrows (ItemToolArrow of ArrowType.arrow, not the blowing darts) from the inventory. The
 * hit comes from the career's physical attack, like the javelin's throw.
 */
public class ItemToolBowNew extends ItemBow implements IWeapon
{
	public float attack;
	/**
	 * Kept only for the enchantability below.
	 */
	public Item.ToolMaterial toolMaterial;
	public int needLV = 1;

	public ItemToolBowNew(Item.ToolMaterial ToolMaterial, String name, float attack)
	{
		super();
		this.func_77625_d(1);
		this.func_77656_e(ToolMaterial.func_77997_a());
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77655_b(name);
		// Held full 3D in the hand, like a tool.
		this.func_77664_n();
		this.func_111206_d("manametalmod:" + name);
		this.toolMaterial = ToolMaterial;
		this.attack = attack;
	}

	@Override
	public int needLV(ItemStack item)
	{
		return needLV;
	}

	public Item setNeedLV(int need)
	{
		needLV = need;
		return this;
	}

	@Override
	public float getAttack()
	{
		return attack;
	}

	@Override
	public int func_77619_b()
	{
		// Enchantability follows the metal set's material.
		return toolMaterial.func_77995_e();
	}

	@Override
	public boolean onLeftClickEntity(ItemStack item, EntityPlayer player, Entity entity)
	{
		// Returning true cancels the melee hit: the bow only hurts with its arrows.
		return true;
	}

	/** Whether the stack is ammunition for a bow: the mod's arrows, without the blowing darts. */
	public static boolean isArrow(ItemStack stack)
	{
		// Darts are excluded by item whatever their type, so the bow never takes the blowpipe's
		// ammunition.
		return stack != null && stack.func_77973_b() instanceof ItemToolArrow && ((ItemToolArrow) stack.func_77973_b()).type == ArrowType.arrow && stack.func_77973_b() != ItemCraft10.ItemBlowingDartsBase;
	}

	/** The first inventory slot holding a bow arrow, or -1. */
	public static int findArrow(EntityPlayer player)
	{
		// Main inventory only; the first arrow found is the one shot.
		ItemStack[] inv = player.field_71071_by.field_70462_a;
		for (int i = 0; i < inv.length; i++)
		{
			if (isArrow(inv[i]))
			{
				return i;
			}
		}
		return -1;
	}

	/** Starts drawing when there is an arrow to shoot (or the player is in creative). */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Without an arrow the draw never starts.
		if (player.field_71075_bZ.field_75098_d || findArrow(player) >= 0)
		{
			player.func_71008_a(item, this.func_77626_a(item));
		}
		return item;
	}

	/** Let go: shoots with the power of the draw (full after 20 ticks). */
	@Override
	public void func_77615_a(ItemStack item, World world, EntityPlayer player, int count)
	{
		// Worked numbers: 20 ticks gives charge/20 = 1.0 and power (1 + 2) / 3 = 1.0; 10 ticks
		// gives 0.5 and (0.25 + 1) / 3 = 0.42.
		int charge = this.func_77626_a(item) - count;
		float power = charge / 20.0F;
		power = (power * power + power * 2.0F) / 3.0F;
		// A very short draw shoots nothing.
		if (power < 0.1F)
		{
			// 2 ticks give (0.01 + 0.2) / 3 = 0.07, so nothing flies; 3 ticks give 0.11, the
			// shortest draw that shoots.
			return;
		}
		if (power > 1.0F)
		{
			// Draws past 20 ticks would go over 1; capped so speed stays at most 2.0.
			power = 1.0F;
		}
		boolean creative = player.field_71075_bZ.field_75098_d;
		int slot = findArrow(player);
		if (slot < 0 && !creative)
		{
			// No arrow left when letting go (not in creative): nothing is shot and no sound plays.
			return;
		}
		// In creative without arrows an ExcellentArrow is the projectile's item; none is taken.
		ItemStack arrow = slot >= 0 ? player.field_71071_by.field_70462_a[slot] : new ItemStack(ItemCraft10.ExcellentArrow);
		// Pitch rises with power: 1/(1.2 to 1.6) plus up to 0.5 on a full draw.
		world.func_72956_a(player, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
		// From here on only the server acts: spawning, wear and taking the arrow.
		if (world.field_72995_K)
		{
			return;
		}
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root == null)
		{
			return;
		}
		// Speed is power * 2.0, at most 2.0; the projectile carries one item with the arrow's
		// damage value.
		EntityArrowBase entityarrow = new EntityArrowBase(world, player, power * 2.0F, new ItemStack(arrow.func_77973_b(), 1, arrow.func_77960_j()));
		// The hit is the career's physical attack; a weaker draw flies slower and hits less. As with
		// the javelin, Punch and Flame count but Power adds nothing.
		entityarrow.func_70239_b(EventSpell.getattack(getWeaponType(), root.carrer, 0, player));
		// Only a full draw, 20 ticks or more, makes a critical arrow.
		if (power >= 1.0F)
		{
			entityarrow.func_70243_d(true);
		}
		// Knockback equals the Punch level.
		int enchPunch = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, item);
		if (enchPunch > 0)
		{
			entityarrow.func_70240_a(enchPunch);
		}
		if (EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, item) > 0)
		{
			// Flame sets the arrow burning for 100 ticks.
			entityarrow.func_70015_d(100);
		}
		// Worn by 1 per shot.
		item.func_77972_a(1, player);
		if (!creative)
		{
			player.field_71071_by.func_70298_a(slot, 1);
		}
		// Spawned last, once every setting above is on it.
		world.func_72838_d(entityarrow);
	}

	@Override
	public SpellType getSpellType()
	{
		return SpellType.Puncture;
	}

	@Override
	public WeaponType getWeaponType()
	{
		return WeaponType.PhysicalRange;
	}

	@Override
	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.Bow;
	}

	@Override
	public boolean canUseFashion(ItemStack weapon, ItemStack item)
	{
		return true;
	}
}
