package project.studio.manametalmod.magicenergy;

/** The mana energy a machine holds (IMagicEnergyUse). */
public class MagicEnergy
{
	/**
	 * Final: a new amount needs a new object.
	 */
	private final int energy;

	public MagicEnergy(int energy)
	{
		this.energy = energy;
	}

	public int getEnergy()
	{
		return this.energy;
	}
}
