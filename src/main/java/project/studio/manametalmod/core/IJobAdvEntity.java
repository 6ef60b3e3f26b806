package project.studio.manametalmod.core;

import net.minecraft.entity.player.EntityPlayer;

/** Marks a boss that counts for a career's job advancement. */
public interface IJobAdvEntity
{
	/** Whether the player may hurt this boss; is2Job tells whether the player has taken the second job. */
	public boolean canPlayerAttackThis(EntityPlayer player, boolean is2Job);

	/** The boss's shield values (fractions). */
	public float[] getShield();
}
