package project.studio.manametalmod.battle;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.spell.SpellType;

/**
 * Damage over time from a player: the attack is dealt once a second, count times, as the
 * player's element damage (ManaEntityData ticks it).
 */
public class DOTDamage
{
	public final EntityPlayer player;
	public final int attack;
	/**
	 * Counts down by one on each hit.
	 */
	public int count;
	public final ManaElements eme;
	public final SpellType type;
	public final WeaponType weapon;

	public DOTDamage(EntityPlayer player, int attack, int count, ManaElements eme, SpellType type, WeaponType weapon)
	{
		this.player = player;
		this.attack = attack;
		this.count = count;
		this.eme = eme;
		this.type = type;
		this.weapon = weapon;
	}

	/** Deals one of the hits to the target; false when none is left after it. */
	public boolean hit(EntityLivingBase target)
	{
		// Once all hits are spent, no damage is dealt and the result is false.
		if (this.count <= 0)
			return false;
		this.count--;
		// The stored attack is used unchanged as the damage amount of every hit.
		target.func_70097_a(AttackType.getDamage(this.player, this.eme, this.type, this.weapon, false, true), this.attack);
		// For example, with count 3 the hits return true, true, false.
		return this.count > 0;
	}
}
