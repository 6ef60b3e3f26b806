package project.studio.manametalmod.api;

/**
 * Marker for items that may legitimately be carried into and used inside an instance dungeon
 * (dungeon chest keys, unlock items).
 */
public interface ItemDungeonLegitimate
{
}
