package project.studio.manametalmod.produce.brewing;

import project.studio.manametalmod.potion.PotionM3;

/**
 * An effect a herb gives to an advanced potion. Stored in the potion's NBT by name (toString) and
 * read back with getEffectFromString. A vanilla effect carries the Minecraft potion id, a mod
 * effect the PotionM3 ordinal; the brewing modifiers (time and level up/down) and RandomS have
 * id -1 and apply no potion by themselves.
 */
public enum BrewingEffects
{
	/**
	 * The numbers are the vanilla Potion ids. Ids that are missing here (4, 6, 7, 9, 14, 15) have
	 * no herb effect.
	 */
	Speed(true, 1),
	Slow(true, 2),
	DigSpeed(true, 3),
	Power(true, 5),
	Jump(true, 8),
	HPReply(true, 10),
	Defense(true, 11),
	Fire(true, 12),
	Water(true, 13),
	NightVis(true, 16),
	Hunger(true, 17),
	Weak(true, 18),
	Poisoning(true, 19),
	Withered(true, 20),
	/**
	 * These are PotionM3 ordinals, so reordering PotionM3 changes which potion each effect gives.
	 */
	Ice(false, PotionM3.potionIceCold.ordinal()),
	Money(false, PotionM3.potiotMoney.ordinal()),
	Blood(false, PotionM3.potiotBlood.ordinal()),
	Quick(false, PotionM3.potionQuick.ordinal()),
	Accurate(false, PotionM3.potionAccurate.ordinal()),
	Archery(false, PotionM3.potionArchery.ordinal()),
	MagicGuide(false, PotionM3.potionMagicGuide.ordinal()),
	Magic(false, PotionM3.potionMagic.ordinal()),
	Curse(false, PotionM3.potionCurse.ordinal()),
	Missed(false, PotionM3.potionMissed.ordinal()),
	P1(false, PotionM3.potionbrewing1.ordinal()),
	P2(false, PotionM3.potionbrewing2.ordinal()),
	P3(false, PotionM3.potionbrewing3.ordinal()),
	P4(false, PotionM3.potionbrewing4.ordinal()),
	P5(false, PotionM3.potionbrewing5.ordinal()),
	/** a random effect from all of these, drawn when the potion is drunk */
	RandomS(false, -1),
	/** brewing modifiers: longer / shorter time, higher / lower level */
	TimeUP(false, -1),
	TimeDown(false, -1),
	LVUP(false, -1),
	LVDown(false, -1),
	/**
	 * Effects are saved by constant name, so renaming a constant breaks potions already made.
	 * Reordering the constants does not.
	 */
	;

	private final boolean minecraft;
	private final int effectID;

	private BrewingEffects(boolean minecraft, int effectID)
	{
		this.minecraft = minecraft;
		this.effectID = effectID;
	}

	/** true: a vanilla potion id; false: a PotionM3 ordinal */
	public boolean isMinecraft()
	{
		return minecraft;
	}

	/** the potion id, or -1 when this effect applies no potion itself */
	public int getEffectID()
	{
		return effectID;
	}

	/** the effect with this name (as saved in the potion's NBT), or null if there is none */
	public static BrewingEffects getEffectFromString(String name)
	{
		if (name == null)
			return null;
		for (BrewingEffects effect : values())
		{
			// The match is exact and case-sensitive.
			if (effect.toString().equals(name))
				return effect;
		}
		return null;
	}
}
