// Stand-in for Minecraft 1.7.10 (not its code): draws blocks into the tessellator; sends mod render types to their registered handlers, draws nothing itself.
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks
{
	private static RenderBlocks instance;

	// the world the blocks are read from
	public IBlockAccess field_147845_a;
	// bounds of the part being drawn, 0..1 inside the block: min x, max x, min z, max z
	public double field_147859_h;
	public double field_147861_i = 1.0D;
	public double field_147851_l;
	public double field_147853_m = 1.0D;

	public RenderBlocks()
	{
	}

	public RenderBlocks(IBlockAccess world)
	{
		this.field_147845_a = world;
	}

	/** Forge: a shared instance (with no world until one is set). */
	public static RenderBlocks getInstance()
	{
		if (instance == null)
			instance = new RenderBlocks();
		return instance;
	}

	/**
	 * Draws the block at (x, y, z) as its render type says: a type with a registered handler goes to that
	 * handler; the game's own types count as drawn. Returns whether anything was drawn.
	 */
	public boolean func_147805_b(Block block, int x, int y, int z)
	{
		int type = block.func_149645_b();
		if (type == -1)
			return false;
		ISimpleBlockRenderingHandler handler = RenderingRegistry.getBlockHandler(type);
		if (handler != null)
			return handler.renderWorldBlock(this.field_147845_a, x, y, z, block, type, this);
		// Vanilla types count as drawn even where Minecraft would draw no face and return false.
		return true;
	}

	/** Draws the block as stairs; returns whether anything was drawn. */
	public boolean func_147722_a(Block stairs, int x, int y, int z)
	{
		return true;
	}

	/** Draws two crossed squares (plants) with the icon at (x, y, z), scaled by `height`. */
	public void func_147765_a(IIcon icon, int x, int y, int z, float height)
	{
	}

	/** Draws the top face of the current bounds at (x, y, z) with the icon. */
	public void func_147806_b(Block block, double x, double y, double z, IIcon icon)
	{
	}
}
