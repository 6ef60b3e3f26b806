// Stand-in for FML (not its code): a mod's renderer for blocks of its own render type.
package cpw.mods.fml.client.registry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public interface ISimpleBlockRenderingHandler
{
	/** Draws the block as an item in an inventory. */
	void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer);

	/** Draws the block in the world; true when something was drawn. */
	boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer);

	/** Whether the inventory picture is drawn in 3D. */
	boolean shouldRender3DInInventory(int modelId);

	/** The render type this handler draws. */
	int getRenderId();
}
