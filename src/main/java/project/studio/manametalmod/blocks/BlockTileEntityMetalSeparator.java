package project.studio.manametalmod.blocks;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A metal separator (MineCore, LapudaCore). workTime is the ticks one item takes, as
 * BlockTileEntityMetalFurnace's cookTime (the Lapuda ones use 10, MineCore's gold crusher 20). Its machine (tile entity and recipes) cannot be worked out from the files present,
 * so it is a plain machine-tab block that keeps its work time.
 */
public class BlockTileEntityMetalSeparator extends BlockBase
{
	public final int workTime;

	public BlockTileEntityMetalSeparator(Material material, String name, int workTime)
	{
		super(material, name);
		this.workTime = workTime;
		this.func_149647_a(ManaMetalMod.tab_Machine);
		this.func_149711_c(3.5F);
		this.setHarvestLevel("pickaxe", 0);
	}
}
