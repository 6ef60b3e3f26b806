package project.studio.manametalmod.core;

/**
 * How big an explosion effect sent by MessageExplodeFX looks. Sent by ordinal, so new sizes go at
 * the end.
 */
public enum ExplodeSize
{
	Small,
	Middle,
	/**
	 * New sizes go after Big; the receiver turns the ordinal back into a size.
	 */
	Big;
}
