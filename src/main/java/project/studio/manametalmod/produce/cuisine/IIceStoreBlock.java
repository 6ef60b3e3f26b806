package project.studio.manametalmod.produce.cuisine;

/**
 * Marks the blocks of the ice store (its core, BlockIceStoreCore, and the blocks the store is built
 * of), as IWineCellarBlock does for the wine cellar.
 */
public interface IIceStoreBlock
{

}
