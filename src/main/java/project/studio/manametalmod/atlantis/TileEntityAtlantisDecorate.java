/*
 * Tile entity with no extra state that keeps the base class update setting.
 */
package project.studio.manametalmod.atlantis;

import net.minecraft.tileentity.TileEntity;

public class TileEntityAtlantisDecorate extends TileEntity {
    @Override
    public boolean canUpdate() {
        return super.canUpdate();
    }


}
