package project.studio.manametalmod.Lapuda;

/**
 * A tile entity that takes Aether energy from an Aether generator
 * (TileEntityAetherEnergyGenerator) nearby. The generator fills getEnergy() up to getMaxEnergy()
 * while canImport() and needEnergy() are true, then calls addEnergy with its own store and
 * onImportEnergy.
 */
public interface IAetherEnergyUse
{
	/** Whether the tile wants more energy now. */
	public boolean needEnergy();

	/** Called after energy has been put in. */
	public void onImportEnergy();

	/** Called with the store of the generator that just gave energy. */
	public void addEnergy(AetherEnergy energy);

	/**
	 * The cap the generator fills getEnergy() up to.
	 */
	public int getMaxEnergy();

	/**
	 * The store the generator fills; IAetherEnergyStore's needEnergy calls it directly, so it must
	 * not return null.
	 */
	public AetherEnergy getEnergy();

	/** Whether a generator may put energy in at all. */
	public boolean canImport();
}
