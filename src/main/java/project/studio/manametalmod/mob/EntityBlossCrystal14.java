package project.studio.manametalmod.mob;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import project.studio.manametalmod.core.NBTHelp;

/**
 * The burning crystal of the hard Masadabah fight (BossMasadabahHard raises one on each glass
 * marker during its ultimate). While one stands within 64 blocks the boss takes only half of its
 * damage; the boss clears them when the fight ends. It has 20000 health, stands still, cannot be
 * pushed, takes no potions and ignores damage from the bosses (and their dragons) and gravity damage.
 */
public class EntityBlossCrystal14 extends EntityStillM3 implements IBlossCrystal
{
	/** Set by the boss for the crystals of its ultimate (burning crystals). */
	public boolean isfire;

	public EntityBlossCrystal14(World world)
	{
		// the bosses this crystal belongs to cannot damage it, nor can gravity damage
		super(world, 1.25F, 2.0F, false, EntityMobAntiMagic.class, true);
	}

	@Override
	protected double getStillMaxHealth()
	{
		return 20000.0D;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// isfire is saved so a burning crystal keeps its kind after a reload.
		nbt.func_74757_a("isfire", this.isfire);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A tag without isfire loads as false.
		this.isfire = NBTHelp.getBooleanSafe("isfire", nbt, false);
	}
}
