package project.studio.manametalmod.core;

/**
 * The monster strength of one world, as EventEnemyFair lists it for the vanilla worlds
 * (vanillaWorldData_main, _hell, _ender). Plain data holder: the fields keep the values exactly
 * as passed. Nothing reads them yet (EventEnemyFair.setWorldEnemyData is empty); the field names
 * are chosen from the values given: the overworld, nether and end sky rise in level, toughness and
 * treasure drop.
 */
public class WorldEnemyData
{
	public final String name;
	/** The entry's number (the listed worlds give 0, 1 and -1). */
	public final int id;
	/** The monsters' base level. */
	public final int LV;
	public final int HP;
	public final int attack;
	/** Toughness, a fraction of the damage taken off (ManaEntityData.Defense). */
	public final float defense;
	public final float penetration;
	/** Treasure drop rate (ManaEntityData.drop). */
	public final int drop;

	/**
	 * No range checks are made; each value is stored exactly as passed.
	 */
	public WorldEnemyData(String name, int id, int LV, int HP, int attack, float defense, float penetration, int drop)
	{
		this.name = name;
		this.id = id;
		this.LV = LV;
		this.HP = HP;
		this.attack = attack;
		this.defense = defense;
		this.penetration = penetration;
		this.drop = drop;
	}
}
