package project.studio.manametalmod.instance_dungeon;

/**
 * Difficulty of an instance dungeon and of its mobs and bosses. Mobs save and send the
 * difficulty as its ordinal, and dungeon keys use it as metadata (EASY 0, NORMAL 1, HARD 2,
 * HELL 3), so the order of the constants must not change.
 */
public enum IDungeonDifficult
{
	/**
	 * Columns: health multiplier, attack multiplier, penetration step, boss experience multiplier.
	 * DungeonRareLoot's bound of 4 - ordinal needs at most four constants.
	 */
	EASY(1.0F, 1.0F, 1, 0.8F),
	NORMAL(2.0F, 1.5F, 2, 1.2F),
	HARD(3.5F, 2.0F, 3, 1.5F),
	HELL(6.0F, 3.0F, 5, 3.0F);

	/** Multiplier on a mob's base max health. */
	private final float hp;
	/** Multiplier on a mob's base attack and spell damage. */
	private final float attack;
	/** Penetration defense step; mobs multiply it by their own factor. */
	private final int penetrationDefense;
	/** Multiplier on the experience a dungeon boss gives. */
	private final float xp;

	IDungeonDifficult(float hp, float attack, int penetrationDefense, float xp)
	{
		this.hp = hp;
		this.attack = attack;
		this.penetrationDefense = penetrationDefense;
		this.xp = xp;
	}

	public float getDiffcultHPmultiplier()
	{
		return this.hp;
	}

	public float getDiffcultAttackmultiplier()
	{
		return this.attack;
	}

	public int getDiffcultPenetrationDefense()
	{
		return this.penetrationDefense;
	}

	public float getXP()
	{
		return this.xp;
	}
}
