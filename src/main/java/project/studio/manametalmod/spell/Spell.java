package project.studio.manametalmod.spell;

import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.SpellItemType;
import project.studio.manametalmod.magic.ManaElements;

/**
 * The numbers of one career spell, read by the skill code. Times are seconds (mod effects count
 * seconds, vanilla effects get time * 20), CD is seconds on NbtCareer's cooldown arrays.
 * A value at a level is base + level * per-level: time + LV * getPer_level_time(),
 * healPower + LV * pre_heal_power, attack + LV * per_level_attack (attack is a multiplier of
 * EventSpell.getattack). SpellData builds one per spell with the setters below.
 */
public class Spell
{
	/**
	 * career and id are fixed at construction and are the keys SpellData files the spell under.
	 */
	public final CareerCore career;
	public final SpellID id;

	/** Mana taken per cast. */
	public int needMagic = 0;
	/** Spell reagent taken per cast besides mana (MMM.removePlayerManaAndItems); null for none. */
	public SpellItemType needItem = null;
	/** Cooldown in seconds. */
	public int CD = 0;
	/** Damage multiplier of the caster's attack, and what each level adds to it. */
	public float attack = 1.0F;
	public float per_level_attack = 0;
	/** Effect time in seconds, and what each level adds (getPer_level_time). */
	public int time = 0;
	/**
	 * This is private with a getter, so only time() sets it.
	 */
	private int per_level_time = 0;
	/** Reach of the spell (players helped, targets searched), in blocks. */
	public int range = 0;
	/** Radius of the area the spell hits, in blocks. */
	public int aoe_range = 0;
	/** Heal, and what each level adds to it. */
	public int healPower = 0;
	public int pre_heal_power = 0;
	/** Ticks between repeats (pulses, heals while held); never 0, callers take it modulo. */
	public int speed = 20;
	/** How many times the effect repeats (shots, pulses). */
	public int count = 1;
	/** Taunt length in seconds. */
	public int ridicule_time = 0;
	/** Damage over time: the part of the hit dealt per tick of the dot, and how many ticks. */
	public float dotDamage = 0;
	public int dotTime = 0;
	/** Kind of the hit and of its damage over time. */
	public ManaElements elements = ManaElements.Magic;
	public SpellType spelltype = SpellType.Base;
	public WeaponType weapon = WeaponType.Magic;
	public ManaElements dot_elements = ManaElements.Magic;
	public SpellType dot_spelltype = SpellType.Base;
	public WeaponType dot_weapon = WeaponType.Magic;

	public Spell(CareerCore career, SpellID id, WeaponType weapon)
	{
		this.career = career;
		this.id = id;
		this.weapon = weapon;
		// The damage over time starts with the spell's weapon, and no setter changes it
		// afterwards.
		this.dot_weapon = weapon;
	}

	public int getPer_level_time()
	{
		return this.per_level_time;
	}

	/**
	 * Every setter returns this, so SpellData can chain them. CD is in seconds.
	 */
	public Spell magic(int needMagic, int CD)
	{
		this.needMagic = needMagic;
		this.CD = CD;
		return this;
	}

	public Spell item(SpellItemType needItem)
	{
		this.needItem = needItem;
		return this;
	}

	public Spell attack(float attack, float per_level_attack)
	{
		this.attack = attack;
		this.per_level_attack = per_level_attack;
		return this;
	}

	public Spell time(int time, int per_level_time)
	{
		this.time = time;
		this.per_level_time = per_level_time;
		return this;
	}

	public Spell heal(int healPower, int pre_heal_power)
	{
		this.healPower = healPower;
		this.pre_heal_power = pre_heal_power;
		return this;
	}

	public Spell range(int range, int aoe_range)
	{
		this.range = range;
		this.aoe_range = aoe_range;
		return this;
	}

	public Spell repeat(int speed, int count)
	{
		// speed is at least 1, so callers taking it modulo never divide by zero. count is not
		// checked.
		this.speed = Math.max(1, speed);
		this.count = count;
		return this;
	}

	public Spell ridicule(int seconds)
	{
		this.ridicule_time = seconds;
		return this;
	}

	/** Element and kind of the hit; the damage over time takes the same unless dot() says else. */
	public Spell type(ManaElements elements, SpellType spelltype)
	{
		// This overwrites the damage over time's element and kind, so a later type() undoes an
		// earlier dot(). SpellData always calls dot() last.
		this.elements = elements;
		this.spelltype = spelltype;
		this.dot_elements = elements;
		this.dot_spelltype = spelltype;
		return this;
	}

	public Spell dot(float dotDamage, int dotTime, ManaElements elements, SpellType spelltype)
	{
		// For example, 0.3 with 5 deals 0.3 of the hit on each of 5 ticks.
		this.dotDamage = dotDamage;
		this.dotTime = dotTime;
		this.dot_elements = elements;
		this.dot_spelltype = spelltype;
		return this;
	}
}
