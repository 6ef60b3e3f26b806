package project.studio.manametalmod.produce.mine;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockTileEntityMetalFurnace;

/**
 * The white gold furnace: the metal furnace that the fashion change puts in place of the plain
 * furnace (FasgionBlockType.furnace); MineCore makes it with the plain furnace's cook time, 200.
 */
public class BlockTileEntityMetalFurnaceWhiteGold extends BlockTileEntityMetalFurnace
{
	public BlockTileEntityMetalFurnaceWhiteGold(Material material, String name, int cookTime)
	{
		// It behaves as the parent furnace; only the name and cook time passed in set it apart.
		super(material, name, cookTime);
	}
}
