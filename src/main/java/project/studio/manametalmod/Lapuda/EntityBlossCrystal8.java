package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntityMobAntiMagic;
import project.studio.manametalmod.mob.EntityStillM3;

/**
 * The shield crystal of the Lapuda bosses (Phoenix, Masadabah, Star Dragon, Time, Mirror). A boss
 * places one at its spawn point when none is within 64 blocks (every 2400 ticks); while one stands
 * within 64 blocks the boss takes only a tenth of its damage. The crystal has 20000 health, cannot
 * move, jump or be pushed, takes no potions, and ignores damage from the bosses and gravity damage.
 */
public class EntityBlossCrystal8 extends EntityStillM3 implements IEntityAdditionalSpawnData
{
	public EntityBlossCrystal8(World world)
	{
		// the bosses this crystal belongs to cannot damage it, nor can gravity damage
		super(world, 1.25F, 2.0F, false, EntityMobAntiMagic.class, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		// 20000, four times the field crystal's 5000; the boss's damage cut lasts until it breaks.
		return 20000.0D;
	}

	/** The crystal sends no extra spawn data. */
	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
	}

	/**
	 * Nothing to read, matching the empty writeSpawnData; the two must change together.
	 */
	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
	}
}
