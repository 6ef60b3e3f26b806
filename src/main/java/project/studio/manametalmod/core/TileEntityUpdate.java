package project.studio.manametalmod.core;

/**
 * Base of the mod's working tile entities (the casting table...): what they save is also sent to
 * the clients that see the block, so screens and renderers show the current state.
 */
public abstract class TileEntityUpdate extends TileEntitySyncedM3
{
}
