package project.studio.manametalmod.spell;

/**
 * The kind of attack or spell behind a hit. AttackType.getDamage uses toString() of the value as
 * the damage name, and the value travels with EntityDamageSourceElement.
 */
public enum SpellType
{
	/**
	 * Each value's toString() is its damage name, so renaming a value changes that name.
	 */
	Base,
	Hacking,
	Puncture,
	Heavyblow,
	Explosion,
	Energy,
	Shock,
	Pure,
	Holy,
	Cruse,
	Poison,
	Animal,
	Time,
	Destroy,
	FireDamage,
	IceDamage,
	ThunderDamage;
}
