package project.studio.manametalmod.core;

/**
 * A player stat that items and reforms change through CareerCore.setModPointUseRanUUID. HP is the
 * player's maximum health.
 */
public enum ItemEffect
{
	/**
	 * The only stat setModPointUseRanUUID acts on.
	 */
	HP;
}
