package project.studio.manametalmod.spell;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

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

	/**
	 * A summon belongs to one career: when its owner is a player who is no longer of that career
	 * (changed career), the summon is removed. Summons call it in their regular owner check.
	 */
	public default void legal_check(CareerCore career)
	{
		EntityLivingBase owner = getOwnerPlayer();
		// A null or non-player owner fails instanceof, so the summon is kept.
		if (owner instanceof EntityPlayer)
		{
			ManaMetalModRoot root = MMM.getEntityNBT(owner);
			// Without the owner's data, the summon is kept.
			if (root != null && CareerCore.getPlayerCarrer(root) != career)
				getEntity().func_70106_y();
		}
	}
}
