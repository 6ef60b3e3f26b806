package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.world.World;

/** A shadow knight of the Thulium Empire, one of the empire's monsters (see MobThuliumEmpireMonster). */
public class MobShadowKnight extends MobThuliumEmpireMonster
{
	public MobShadowKnight(World world)
	{
		// 0.6 wide and 1.8 high, a player's size.
		super(world, 0.6F, 1.8F);
	}
}
