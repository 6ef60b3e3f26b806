package project.studio.manametalmod.items;

import java.util.HashSet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.mob.EntityArrowBase;
import project.studio.manametalmod.spell.EventSpell;
import project.studio.manametalmod.spell.SpellType;

/**
 * The BlowingArrows career's blowpipe of a metal set (ToolCore.add). While use is held it blows
 * one dart (ItemCraft10.ItemBlowingDartsBase) from the inventory every FIRE_INTERVAL ticks, as the
 * fan fires its charms; the hit is the career's physical attack.
 */
public class ItemToolBlowingArrows extends ItemTool implements IWeapon
{
	/** Ticks between two darts: the mod's global attack interval (WeaponCore.global_attack_speed). */
	public static final int FIRE_INTERVAL = 15;

	/**
	 * Returned by getAttack; the dart's damage is set from EventSpell.getattack instead.
	 */
	public float attack = 0.0F;
	public int needLV = 1;

	public ItemToolBlowingArrows(Item.ToolMaterial ToolMaterial1, float attack, String name)
	{
		// A weapon, not a digging tool: it digs no block kind faster.
		super(ToolMaterial1.func_78000_c(), ToolMaterial1, new HashSet());
		// One per stack, with the material's durability, worn by 1 per dart.
		this.func_77625_d(1);
		this.func_77656_e(ToolMaterial1.func_77997_a());
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_111206_d("manametalmod:" + name);
		this.attack = attack;
		this.func_77655_b(name);
	}

	@Override
	public int needLV(ItemStack item)
	{
		return needLV;
	}

	public Item setNeedLV(int needLV)
	{
		this.needLV = needLV;
		return this;
	}

	/** The first inventory slot holding darts, or -1. */
	public static int findDart(EntityPlayer player)
	{
		// Main inventory only, searched from slot 0 up; the first darts found are used.
		ItemStack[] inv = player.field_71071_by.field_70462_a;
		for (int i = 0; i < inv.length; i++)
		{
			if (inv[i] != null && inv[i].func_77973_b() == ItemCraft10.ItemBlowingDartsBase)
			{
				return i;
			}
		}
		return -1;
	}

	/** Blows one dart; without darts (and not in creative) the use stops. */
	public void fire(ItemStack item, World world, EntityPlayer player)
	{
		if (world.field_72995_K)
		{
			return;
		}
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Without the mod's player data there is no career to take the damage from, so nothing is
		// blown.
		if (root == null)
		{
			return;
		}
		boolean creative = player.field_71075_bZ.field_75098_d;
		int slot = findDart(player);
		// Out of darts mid-use: the use is ended so no more ticks try to fire.
		if (slot < 0 && !creative)
		{
			player.func_71034_by();
			return;
		}
		// Speed 2.0; in creative without darts a new dart stack is the projectile's item and
		// nothing is taken.
		EntityArrowBase dart = new EntityArrowBase(world, player, 2.0F, new ItemStack(ItemCraft10.ItemBlowingDartsBase));
		// Damage comes from the career's physical ranged attack via EventSpell.getattack.
		dart.func_70239_b(EventSpell.getattack(getWeaponType(), root.carrer, 0, player));
		world.func_72838_d(dart);
		// Pitch is random between 1.6 and 1.8.
		world.func_72956_a(player, "random.bow", 0.6F, 1.6F + world.field_73012_v.nextFloat() * 0.2F);
		item.func_77972_a(1, player);
		if (!creative)
		{
			// slot is 0 or more here: a negative slot gets past the check above only in creative.
			player.field_71071_by.func_70298_a(slot, 1);
		}
	}

	/** Starts blowing when there are darts (or the player is in creative). */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// Without darts the use never starts, so onUsingTick never runs.
		if (player.field_71075_bZ.field_75098_d || findDart(player) >= 0)
		{
			player.func_71008_a(item, this.func_77626_a(item));
		}
		return item;
	}

	@Override
	public void onUsingTick(ItemStack stack, EntityPlayer player, int count)
	{
		if (!player.field_70170_p.field_72995_K)
		{
			// As the fan: nothing in the first 10 ticks, then a dart on every count divisible by
			// the interval.
			if (count > 71990)
			{
				return;
			}
			// count falls from 72000 by one a tick: 72000 itself is cut off by the guard, so the
			// first dart comes at 71985, 15 ticks in, the next at 71970.
			if (count % FIRE_INTERVAL == 0)
			{
				this.fire(stack, player.field_70170_p, player);
			}
		}
	}

	@Override
	public int func_77626_a(ItemStack item)
	{
		// Lasts until the player lets go.
		return 72000;
	}

	@Override
	public EnumAction func_77661_b(ItemStack item)
	{
		// Shows the drawing pose while held.
		return EnumAction.bow;
	}

	@Override
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
	{
		// Returning true cancels the melee hit: the blowpipe only hurts with its darts.
		return true;
	}

	@Override
	public float getAttack()
	{
		return attack;
	}

	@Override
	public SpellType getSpellType()
	{
		return SpellType.Poison;
	}

	@Override
	public WeaponType getWeaponType()
	{
		return WeaponType.PhysicalRange;
	}

	@Override
	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return WeaponItemType.BlowingArrows;
	}

	@Override
	public boolean canUseFashion(ItemStack weapon, ItemStack item)
	{
		return true;
	}
}
