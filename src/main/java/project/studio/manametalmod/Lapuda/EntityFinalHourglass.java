package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import project.studio.manametalmod.mob.EntityStillM3;

/**
 * The final hourglass the players guard in the last Lapuda fight. Ordinary attacks do not touch it:
 * it only loses health through the boss skills (removeHealth: gravity balls take 10, doom meteorites
 * take 200 and also wear its maximum down by 60 with removeMaxHealthUpdate) and is healed by the
 * players' lightning (func_70691_i). It stands still and cannot be pushed; when its health runs out
 * it dies. Its maximum health is kept in the save and sent to the client.
 */
public class EntityFinalHourglass extends EntityStillM3 implements IEntityAdditionalSpawnData
{
	/** Maximum health of a new hourglass. */
	public static final double MAX_HEALTH = 1000.0D;

	public EntityFinalHourglass(World world)
	{
		// Passes null and false where the crystals pass EntityMobAntiMagic.class and true;
		// ignoresDamage below decides what reaches it.
		super(world, 1.0F, 2.0F, true, null, false);
	}

	@Override
	protected double getStillMaxHealth()
	{
		return MAX_HEALTH;
	}

	/** Takes amount off its health, ignoring armour and hurt time; it dies at 0. */
	public void removeHealth(float amount)
	{
		// A dead hourglass is left alone, so it never dies twice.
		if (this.field_70128_L || this.func_110143_aJ() <= 0.0F)
		{
			return;
		}
		// Example: 1000 health minus a meteorite's 200 leaves 800, and five meteorites break a
		// fresh hourglass.
		float left = this.func_110143_aJ() - amount;
		this.func_70606_j(left);
		if (left <= 0.0F)
		{
			// The death is called here because the health was set directly rather than through
			// damage.
			this.func_70645_a(DamageSource.field_76377_j);
		}
	}

	/** Lowers its maximum health by amount (never below 1) and cuts the health down to the new maximum. */
	public void removeMaxHealthUpdate(float amount)
	{
		this.setMaxHealth(this.func_110138_aP() - amount);
	}

	private void setMaxHealth(double max)
	{
		// Example: a maximum of 40 minus 60 stays at 1, and the health drops to 1 with it.
		max = Math.max(1.0D, max);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(max);
		// Health that is already under the new maximum is kept as it is.
		if (this.func_110143_aJ() > max)
		{
			this.func_70606_j((float) max);
		}
	}

	/** Only damage that also harms creative players (falling out of the world, /kill) reaches it. */
	@Override
	protected boolean ignoresDamage(DamageSource source)
	{
		return !source.func_76357_e();
	}

	/** It belongs to the fight and never despawns. */
	@Override
	protected boolean func_70692_ba()
	{
		return false;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74776_a("hourglassMaxHealth", this.func_110138_aP());
		nbt.func_74776_a("hourglassHealth", this.func_110143_aJ());
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// Only saves that hold the hourglass keys restore them; others keep the new hourglass's
		// 1000.
		if (nbt.func_150297_b("hourglassMaxHealth", 5))
		{
			// The maximum goes first, so the health read next is not cut to an older maximum.
			this.setMaxHealth(nbt.func_74760_g("hourglassMaxHealth"));
			this.func_70606_j(nbt.func_74760_g("hourglassHealth"));
		}
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// Must match readSpawnData: maximum health, then health.
		buffer.writeFloat(this.func_110138_aP());
		buffer.writeFloat(this.func_110143_aJ());
	}

	@Override
	public void readSpawnData(ByteBuf additionalData)
	{
		// Same order as writeSpawnData and the save: maximum first, so the health that follows
		// fits under it.
		this.setMaxHealth(additionalData.readFloat());
		this.func_70606_j(additionalData.readFloat());
	}
}
