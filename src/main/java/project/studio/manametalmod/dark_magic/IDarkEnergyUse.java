package project.studio.manametalmod.dark_magic;

/**
 * A block that runs on dark energy and can be fed with it.
 */
public interface IDarkEnergyUse
{
	/** Whether the block wants more energy now. */
	boolean needEnergy();

	/** Called after energy was brought in. */
	void onImportEnergy();

	/** Takes in the given energy. */
	void addEnergy(DarkEnergy energy);

	/** The most energy the block holds. */
	int getMaxEnergy();

	/** The block's own store of energy. */
	DarkEnergy getEnergy();

	/** Whether energy may be brought in at all. */
	boolean canImport();
}
