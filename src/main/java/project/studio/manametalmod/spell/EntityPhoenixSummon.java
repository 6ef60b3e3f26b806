package project.studio.manametalmod.spell;

import net.minecraft.world.World;

/** The Summoner's phoenix (see EntitySpecialSummon). */
public class EntityPhoenixSummon extends EntitySpecialSummon
{
	public EntityPhoenixSummon(World world)
	{
		// This only passes the world on; all behaviour comes from EntitySpecialSummon.
		super(world);
	}
}
