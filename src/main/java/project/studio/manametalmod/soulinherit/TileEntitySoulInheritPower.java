package project.studio.manametalmod.soulinherit;

import project.studio.manametalmod.world.thuliumempire.TileEntityAncientEmpireObject;

/**
 * Tile of the soul inherit power machine (BlockTileEntitySoulInheritPower, an ancient empire
 * product). Its screen opens under the same two checks as the ancient empire's evil magic formula,
 * so it follows the same rules: it stands complete when the other seven cells of its 2x2x2 cube
 * are container placeholders linked to it (isMultipleBlock), and it draws on the soul energy of
 * the nearest soul energy generator (getSoulEnergy).
 */
public class TileEntitySoulInheritPower extends TileEntityAncientEmpireObject
{
}
