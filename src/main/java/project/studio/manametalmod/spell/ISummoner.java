package project.studio.manametalmod.spell;

import net.minecraft.entity.EntityLivingBase;

/**
 * A player's summon (the snow wolf and the like): it tells who summoned it and carries the
 * owner's numbers it fights with. Player projectiles that spare summons test for it.
 */
public interface ISummoner
{
	/** The transfer value the summon keeps (saved with it as PlayerTransfer). */
	public int getPlayerTransfer();

	/** Physical penetration the summon attacks with (the owner's at summoning). */
	public int getPenetration();

	/** The summon itself. */
	public EntityLivingBase getEntity();

	/** The player who summoned it, or null. */
	public EntityLivingBase getOwnerPlayer();
}
