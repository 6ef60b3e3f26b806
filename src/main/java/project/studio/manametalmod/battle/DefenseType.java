package project.studio.manametalmod.battle;

/**
 * The kind of defense a piece of armor gives (IExtraArmor.getType). No kind is named by the code
 * so far; armor without a particular kind reports null.
 */
public enum DefenseType
{
}
