package project.studio.manametalmod.core;

/**
 * The kind of ammunition an ItemToolArrow is; arrow is the one shot by bows.
 */
public enum ArrowType
{
	/**
	 * The only constant, so its ordinal is 0 for as long as it stays first.
	 */
	arrow;
}
