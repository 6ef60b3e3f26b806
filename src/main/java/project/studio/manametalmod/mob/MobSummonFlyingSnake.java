package project.studio.manametalmod.mob;

import net.minecraft.world.World;

import project.studio.manametalmod.mob.ancient.MobFlyingSnake;

/**
 * A flying snake that is called in rather than born in the ancient world. Only its wings are known
 * from the callers (ModelFlyingsnake), so it is the ancient flying snake that stays until killed
 * (it never despawns).
 */
public class MobSummonFlyingSnake extends MobFlyingSnake
{
	public MobSummonFlyingSnake(World world)
	{
		super(world);
		// Kept even far from players, so it stays until killed.
		this.func_110163_bv();
	}
}
