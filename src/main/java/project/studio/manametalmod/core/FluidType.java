package project.studio.manametalmod.core;

/** The kinds of liquid FluidCore makes: Base, a plain still liquid like water. */
public enum FluidType
{
	/**
	 * The only kind, so every liquid FluidCore makes is of this kind.
	 */
	Base
}
