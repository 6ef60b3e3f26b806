package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.world.World;

/** The warden, a great blind guardian of the sculk, one of the empire's monsters (see MobThuliumEmpireMonster). */
public class MobWarden extends MobThuliumEmpireMonster
{
	public MobWarden(World world)
	{
		// 0.9 wide and 2.9 high, wider and taller than a player.
		super(world, 0.9F, 2.9F);
	}
}
