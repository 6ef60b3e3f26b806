// Stand-in for Minecraft 1.7.10 (not its code): a mushroom, a plant that grows on solid ground.
package net.minecraft.block;

/**
 * Light and mycelium play no part here, unlike the game.
 */
public class BlockMushroom extends BlockBush
{
	protected BlockMushroom()
	{
		float f = 0.2F;
		this.func_149676_a(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, f * 2.0F, 0.5F + f);
	}
}
