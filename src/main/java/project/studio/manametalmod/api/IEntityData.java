package project.studio.manametalmod.api;

import project.studio.manametalmod.magic.ManaElements;

/**
 * A mob (boss, dungeon mob, summon) that gives its own combat stats instead of the world's
 * scaling: EventEnemyFair copies them into the entity's ManaEntityData when it joins the world.
 */
public interface IEntityData
{
	/** The element of the entity. */
	public abstract ManaElements getEntityElements();

	/** Damage reduction (toughness), a fraction: 0.2 takes a fifth off. */
	public abstract float getDefense();

	/** The entity's level. */
	public abstract int getLV();

	/** Attack added on top of the entity's own. */
	public abstract float getExtraAttack();

	/** The fighting power shown for the entity. */
	public abstract int getFightPower();

	/** Penetration defense: how much of an attacker's penetration is cancelled. */
	public abstract int getPenetrationDefense();
}
