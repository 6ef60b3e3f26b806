/*
 * Stairs placed in the Atlantis creative tab that render through custom render type 80126 in the
 * opaque pass.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockStairsBase;

public class BlockStairsWater extends BlockStairsBase
{
    public BlockStairsWater(Block block, int id, String name)
    {
        // The base block and metadata passed in give the stairs their look and properties.
        super(block, id, name);
        this.func_149647_a(ManaMetalMod.tab_Atlantis);
    }

    @Override
    public int func_149645_b()
    {
        return 80126;
    }
	
    @SideOnly(Side.CLIENT)
    public int func_149701_w()
    {
		// Pass 0 is the opaque render pass.
		return 0;
    }
}
