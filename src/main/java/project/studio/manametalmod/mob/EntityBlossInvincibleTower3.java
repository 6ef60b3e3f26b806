package project.studio.manametalmod.mob;

import net.minecraft.world.World;

/**
 * The big tower of the evil dragon (BossDragonEvil): in its last stage the boss drops one onto a
 * player within 40 blocks every 4000 ticks (the first 1500 ticks into the stage). towerType is its
 * look (the boss gives 3).
 */
public class EntityBlossInvincibleTower3 extends EntityBlossTowerBase
{
	/** Health of one big tower (chosen: four of EntityBlossInvincibleTower's 500). */
	public static final double MAX_HEALTH = 2000.0D;

	public EntityBlossInvincibleTower3(World world)
	{
		// A tower built with only the world gets look 3, the one the boss gives.
		this(world, 3);
	}

	public EntityBlossInvincibleTower3(World world, int towerType)
	{
		super(world, towerType);
	}

	@Override
	protected double getStillMaxHealth()
	{
		// At one tower every 4000 ticks (200 seconds), players must deal 2000 damage per drop.
		return MAX_HEALTH;
	}
}
