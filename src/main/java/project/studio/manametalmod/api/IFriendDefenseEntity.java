package project.studio.manametalmod.api;

/**
 * A friendly entity that players escort and defend in a dungeon (e.g. the white snake in the
 * feather snake temples): the dungeon's mobs go after it as they go after players, and when the
 * dungeon's boss dies it is cleared.
 */
public interface IFriendDefenseEntity
{
	/** Called when the dungeon's boss dies: the entity removes itself unless another living boss of its dungeon is near. */
	public void clear();
}
