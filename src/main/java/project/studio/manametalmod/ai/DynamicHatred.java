package project.studio.manametalmod.ai;

import net.minecraft.entity.EntityLivingBase;

/** A mob whose target can be taken over by a taunt. */
public interface DynamicHatred
{
	/** Taunts the mob: it locks onto the entity for the given number of ticks. */
	public void onRidicule(EntityLivingBase entity, int time);
}
