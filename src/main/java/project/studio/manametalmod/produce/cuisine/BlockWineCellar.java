/*
 * Wooden building block for the wine cellar on the shared sub-block base, tagged with the
 * wine-cellar interface, with its own step sound and a strength value of 5.
 */
package project.studio.manametalmod.produce.cuisine;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockBaseSub;

public class BlockWineCellar extends BlockBaseSub implements IWineCellarBlock
{
	public BlockWineCellar()
	{
		super(Material.field_151575_d, 4, "BlockWineCcellar");
		this.func_149672_a(field_149766_f);
		this.func_149752_b(5F);
	}
}
