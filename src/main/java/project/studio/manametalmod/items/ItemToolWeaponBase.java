package project.studio.manametalmod.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.WeaponItemType;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.spell.SpellType;

/**
 * A weapon made without a tool material (the nether's harps, horns, magic swords, crossbows and
 * magic potions, see NetherCore): one per stack, in the weapon tab, with its attack, the level
 * needed to use it and the kind of weapon it is. The name is its unlocalized name and texture.
 */
public abstract class ItemToolWeaponBase extends Item implements IWeapon
{
	/**
	 * Returned by getAttack; the same for every stack.
	 */
	public float attack;
	public int needLV = 1;
	/**
	 * These three are fixed for the item when it is built.
	 */
	private final WeaponType weaponType;
	private final WeaponItemType weaponItemType;
	private final SpellType spellType;

	public ItemToolWeaponBase(String name, float attack, WeaponType weaponType, WeaponItemType weaponItemType, SpellType spellType)
	{
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_Weapon);
		this.func_77655_b(name);
		this.func_111206_d("manametalmod:" + name);
		// Held full 3D in the hand, like a tool.
		this.func_77664_n();
		this.attack = attack;
		this.weaponType = weaponType;
		this.weaponItemType = weaponItemType;
		this.spellType = spellType;
	}

	/** Sets the level needed to use the weapon; returns the weapon. */
	public Item setNeedLV(int level)
	{
		// Returns this so the call can be chained where the weapon is built.
		this.needLV = level;
		return this;
	}

	@Override
	public float getAttack()
	{
		return this.attack;
	}

	@Override
	public int needLV(ItemStack item)
	{
		// The stack is not read: every stack needs the same level.
		return this.needLV;
	}

	@Override
	public WeaponType getWeaponType()
	{
		return this.weaponType;
	}

	@Override
	public WeaponItemType getWeaponItemType(ItemStack item)
	{
		return this.weaponItemType;
	}

	@Override
	public SpellType getSpellType()
	{
		return this.spellType;
	}
}
