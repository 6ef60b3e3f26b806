package project.studio.manametalmod.spell;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

/**
 * A Summoner's special summon besides the sickle's creatures (EntitySummoner): a creature tamed
 * by its owner, which the sickle's recall brings to the owner and calms. What the callers use of
 * it is only that: its owner and its target. Summons do not breed.
 */
public abstract class EntitySpecialSummon extends EntityTameable
{
	public EntitySpecialSummon(World world)
	{
		super(world);
	}

	/**
	 * No child is made, so summons never breed.
	 */
	@Override
	public EntityAgeable func_90011_a(EntityAgeable partner)
	{
		return null;
	}
}
