package project.studio.manametalmod.battle;

/**
 * The kind of defense a piece of armor gives (IExtraArmor.getType). It names no kinds; armor
 * without a particular kind reports null.
 */
public enum DefenseType
{
}
