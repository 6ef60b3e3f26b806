package project.studio.manametalmod.instance_dungeon;

/**
 * Marks a dungeon door block. Summons may not be ridden right next to one (so a rider can not
 * be carried through the door).
 */
public interface IDungeonDoor
{
}
