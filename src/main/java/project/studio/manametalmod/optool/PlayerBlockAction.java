package project.studio.manametalmod.optool;

/**
 * One entry of OpToolCore.playerActionList, a player's action on a block. Nothing in the mod
 * creates or reads an entry, so what it records could not be worked out; it has no members here.
 */
public class PlayerBlockAction
{
}
