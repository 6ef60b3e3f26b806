package project.studio.manametalmod.api;

/**
 * Marks an entity that is on the players' side (summons, turrets, friendly bosses): healing
 * spells include it, and area attacks from players and their summons leave it alone.
 */
public interface IFriendly
{
}
