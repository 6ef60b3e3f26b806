package project.studio.manametalmod.battle;

/**
 * How a weapon deals its damage. AttackType.getDamage flags Magic damage as magic and
 * PhysicalRange damage as a projectile; WeaponCore.getWeapon picks a random weapon of the type.
 */
public enum WeaponType
{
	Magic,
	/**
	 * Gets neither the magic flag nor the projectile flag.
	 */
	PhysicalMelee,
	PhysicalRange;
}
