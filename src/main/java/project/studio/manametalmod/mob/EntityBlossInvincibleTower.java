package project.studio.manametalmod.mob;

import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

/**
 * The shield tower of the feather snake library boss. The boss places four around itself when none
 * is left within 64 blocks and takes no damage while any of them stands, so the players (and the
 * tamed white snake, which hunts these towers first) have to break them. The tower stands still,
 * cannot be pushed, takes no potions and cannot be hurt by the hostile side or by gravity damage.
 */
public class EntityBlossInvincibleTower extends EntityStillM3
{
	/** Health of one tower. */
	public static final double MAX_HEALTH = 500.0D;

	/**
	 * 1.25 wide and 3 high, a block taller than the crystals.
	 */
	public EntityBlossInvincibleTower(World world)
	{
		// the boss and its minions (and their gravity balls) cannot break their own towers
		super(world, 1.25F, 3.0F, false, IMob.class, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		// Each of the four towers has its own 500 health, so breaking a full round takes 2000
		// damage.
		return MAX_HEALTH;
	}
}
