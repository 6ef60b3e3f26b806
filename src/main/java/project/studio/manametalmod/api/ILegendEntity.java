package project.studio.manametalmod.api;

/** Marks a legendary boss: effects that scale with the boss (e.g. gravity balls) hit it three times as hard. */
public interface ILegendEntity
{
	/** The boss's shield values (fractions). */
	public float[] getShield();
}
