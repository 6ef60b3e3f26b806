package project.studio.manametalmod.Lapuda;

/**
 * An Aether machine that only keeps what a generator nearby gives it (the ether chunk loader and
 * the teleport block): it always takes energy while below the cap, the same 200 as the fly magic
 * block, and does nothing more when energy comes in.
 */
public interface IAetherEnergyStore extends IAetherEnergyUse
{
	@Override
	default boolean needEnergy()
	{
		// Strictly below: at exactly 200 it asks for no more.
		return this.getEnergy().getEnergy() < this.getMaxEnergy();
	}

	@Override
	default void onImportEnergy()
	{
	}

	/**
	 * Empty: the generator's store that is passed in is left untouched.
	 */
	@Override
	default void addEnergy(AetherEnergy energy)
	{
	}

	/** The same cap as the fly magic block. */
	@Override
	default int getMaxEnergy()
	{
		return 200;
	}

	@Override
	default boolean canImport()
	{
		return true;
	}
}
