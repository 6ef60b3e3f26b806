package project.studio.manametalmod.produce.mine;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;

/**
 * 宝藏矿: the treasure ores, 16 kinds (metadata 0 to 15), found deep in the overworld. Each drops
 * itself with its metadata and smelts into the treasure item (ItemTreasuresOre) of the same
 * metadata.
 */
public class BlockOreTreasure extends BlockBaseSub
{
	public BlockOreTreasure()
	{
		// 16 subtypes fill the whole metadata range of 0 to 15, and a block holds no more.
		super(Material.field_151576_e, 16, "BlockOreTreasures");
		this.func_149647_a(ManaMetalMod.tab_Gem);
		// Chosen: as hard as the mod's other special ores, mined with a diamond pickaxe or better.
		this.func_149711_c(5F);
		this.setHarvestLevel("pickaxe", 3);
	}
}
