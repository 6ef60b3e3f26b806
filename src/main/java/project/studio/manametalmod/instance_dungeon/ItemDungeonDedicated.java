package project.studio.manametalmod.instance_dungeon;

/**
 * Marker for items made for the instance dungeon alone: the warehouse (ContainerWarehouse,
 * SlotWarehouse) never stores them.
 */
public interface ItemDungeonDedicated
{
}
