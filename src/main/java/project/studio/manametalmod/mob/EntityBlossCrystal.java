package project.studio.manametalmod.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

/**
 * The healing altar crystal of the instance dungeon bosses. A boss places one on itself every 425
 * ticks and keeps restoring health while any such crystal is within 70 blocks, so the players have
 * to break it. It stands still, cannot be pushed, takes no potions and cannot be hurt by the
 * hostile side it belongs to.
 */
public class EntityBlossCrystal extends EntityStillM3 implements IEntityAdditionalSpawnData
{
	/** Health of one crystal. */
	public static final double MAX_HEALTH = 200.0D;

	public EntityBlossCrystal(World world)
	{
		// the boss and its minions cannot break their own altar (gravity damage still can)
		super(world, 1.25F, 2.0F, false, IMob.class, false);
	}

	@Override
	protected double getStillMaxHealth()
	{
		// 200 health, a hundredth of the 20000 the fight crystals have.
		return MAX_HEALTH;
	}

	/** The crystal sends no extra spawn data. */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
	}

	/**
	 * Reads nothing, to match writeSpawnData; both must change together.
	 */
	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
	}
}
