package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.world.World;

/** A sculk monster, one of the empire's monsters (see MobThuliumEmpireMonster). */
public class MobSculkMonster extends MobThuliumEmpireMonster
{
	public MobSculkMonster(World world)
	{
		// 0.6 wide and 1.8 high, a player's size.
		super(world, 0.6F, 1.8F);
	}
}
