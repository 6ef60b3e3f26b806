package project.studio.manametalmod.magicenergy;

/**
 * A tile entity that holds mana energy; a magic wand (ItemWandMagic) clicked on it tells the
 * player how much it holds of its most.
 */
public interface IMagicEnergyUse
{
	/**
	 * The energy held now.
	 */
	public MagicEnergy getEnergy();

	/**
	 * The most the machine holds.
	 */
	public int getMaxEnergy();
}
