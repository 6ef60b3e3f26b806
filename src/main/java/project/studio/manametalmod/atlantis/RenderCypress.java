/*
 * Draws the cypress block in the world as three stacked layers. The icons for the block's own cell
 * and the two cells above come from BlockCypress, and nothing is drawn for the inventory.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.IBlockAccess;

public class RenderCypress implements ISimpleBlockRenderingHandler {

    public void renderInventoryBlock(Block block, int metadata, int modid, RenderBlocks renderer) {

    }

    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modid, RenderBlocks renderer) {

        BlockCypress plant = (BlockCypress) block;
        Tessellator tessellator = Tessellator.field_78398_a;
        // A fixed brightness of 220 lights all three layers instead of the world light at each
        // height.
        tessellator.func_78380_c(220);
        renderer.func_147765_a(plant.getblockIcon(), x, y, z, 1);
        // The upper layers are drawn at y + 1 and y + 2 from this single block position, so the
        // plant reaches three blocks tall.
        renderer.func_147765_a(plant.blockIcon2, x, y + 1, z, 1);
        renderer.func_147765_a(plant.blockIcon3, x, y + 2, z, 1);
        return true;
    }

    public boolean shouldRender3DInInventory(int modid) {
        return false;
    }

    public int getRenderId() {
        // Fixed id 80127, distinct from the 80126 used by RenderStairsWater.
        return 80127;
    }
}
