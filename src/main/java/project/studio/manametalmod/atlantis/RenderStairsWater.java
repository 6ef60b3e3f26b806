/*
 * Draws a water-filled stair block. The normal stair shape is drawn first, then, for metadata
 * below 4, a top face using the first-side icon of Blocks.field_150355_j. Nothing is drawn in the
 * inventory.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderStairsWater implements ISimpleBlockRenderingHandler {

    public void renderInventoryBlock(Block block, int metadata, int modid, RenderBlocks renderer) {

    }

    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modid, RenderBlocks renderer) {
        renderer.func_147722_a((BlockStairsWater) block, x, y, z);
        Tessellator tessellator = Tessellator.field_78398_a;
        // Brightness comes from the block at this position, so the extra face is lit like the
        // stair itself.
        tessellator.func_78380_c(block.func_149677_c(world, x, y, z));
        IIcon iicon = Blocks.field_150355_j.func_149691_a(0, 0);
        // Metadata 0 to 3 get the water face; 4 and above draw the stair only.
        if (world.func_72805_g(x, y, z) < 4) {
            // X and Z bounds are reset to the full 0 to 1 range so the face covers the whole cell,
            // not just the stair part left from the call above.
            renderer.field_147859_h = 0.0D;
            renderer.field_147861_i = 1.0D;
            renderer.field_147851_l = 0.0D;
            renderer.field_147853_m = 1.0D;
            // The face is drawn 0.15 lower than its unshifted position so it sits below the
            // stair's upper surface.
            renderer.func_147806_b(block, (double) x, (double) ((float) y - 0.15F), (double) z, iicon);
        }
        return true;
    }

    public boolean shouldRender3DInInventory(int modid) {
        return false;
    }

    public int getRenderId() {
        return 80126;
    }

}
