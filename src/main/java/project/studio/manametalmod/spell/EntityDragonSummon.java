package project.studio.manametalmod.spell;

import net.minecraft.world.World;

/** The Summoner's dragon (see EntitySpecialSummon). */
public class EntityDragonSummon extends EntitySpecialSummon
{
	public EntityDragonSummon(World world)
	{
		// This only passes the world on; all behaviour comes from EntitySpecialSummon.
		super(world);
	}
}
