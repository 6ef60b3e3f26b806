package project.studio.manametalmod.mob;

import net.minecraft.world.World;

/**
 * The healing tower of the evil dragon (BossDragonEvil). From its second stage the boss raises one
 * per stage level around itself and heals 50 every 10 ticks while any stands within 80 blocks, so
 * the players have to break them. towerType (0 to 2, picked at random by the boss) is its look.
 */
public class EntityBlossInvincibleTower2 extends EntityBlossTowerBase
{
	/** Health of one tower (chosen as EntityBlossInvincibleTower's). */
	public static final double MAX_HEALTH = 500.0D;

	public EntityBlossInvincibleTower2(World world)
	{
		// A tower built with only the world gets look 0.
		this(world, 0);
	}

	public EntityBlossInvincibleTower2(World world, int towerType)
	{
		super(world, towerType);
	}

	@Override
	protected double getStillMaxHealth()
	{
		// While one stands the boss heals 50 every 10 ticks, which is 100 a second.
		return MAX_HEALTH;
	}
}
