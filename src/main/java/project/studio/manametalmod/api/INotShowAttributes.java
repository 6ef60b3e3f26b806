package project.studio.manametalmod.api;

/**
 * Marker for items whose tooltip does not list the mod's item attributes (dungeon keys, soul
 * memories): they carry their own information lines instead.
 */
public interface INotShowAttributes
{
}
