package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.world.World;

/** A lizard monster of the Thulium Empire (the empire's lizard people), one of the empire's monsters (see MobThuliumEmpireMonster). */
public class MobLizardMonster extends MobThuliumEmpireMonster
{
	public MobLizardMonster(World world)
	{
		// 0.6 wide and 1.8 high, a player's size.
		super(world, 0.6F, 1.8F);
	}
}
