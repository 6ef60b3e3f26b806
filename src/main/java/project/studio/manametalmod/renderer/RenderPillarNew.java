/*
 * Links BlockPillarNew's render id to a handler whose world and inventory drawing hooks both leave
 * the block undrawn.
 */
package project.studio.manametalmod.renderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import project.studio.manametalmod.decoration.BlockPillarNew;

/** The renderer of BlockPillarNew (render id 80093); drawing does nothing in this build. */
public class RenderPillarNew implements ISimpleBlockRenderingHandler
{
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		// False tells the caller that nothing was drawn for this block.
		return false;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		// True sends inventory drawing through renderInventoryBlock above.
		return true;
	}

	@Override
	public int getRenderId()
	{
		// Must equal the render type BlockPillarNew reports, or this handler is never used.
		return BlockPillarNew.RENDER_ID;
	}
}
