package project.studio.manametalmod.world.thuliumempire;

import project.studio.manametalmod.core.TileEntitySyncedM3;

/**
 * Tile of the blood sacrifice ceremony (血祭仪式), an ancient machine made from a blueprint in the
 * ancient empire core. What the ceremony does is not known from the callers, so it is a plain
 * synced tile of the mod.
 */
public class TileEntitySacrificialCeremony extends TileEntitySyncedM3
{
}
