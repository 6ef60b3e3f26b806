/*
 * Glass block built on the shared glass base and tagged with the empty wine-cellar interface, so
 * it can be recognised by that type.
 */
package project.studio.manametalmod.produce.cuisine;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockGlassM3;

public class BlockGlassWineCellar extends BlockGlassM3 implements IWineCellarBlock
{
	public BlockGlassWineCellar()
	{
		super(Material.field_151592_s,true, "BlockGlassWineCellar");
	}
}
