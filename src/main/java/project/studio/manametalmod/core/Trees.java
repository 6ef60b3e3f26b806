package project.studio.manametalmod.core;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockBase;

/**
 * One kind of tree of the mod: its log ("log" + name, cut with an axe; the metadata keeps the
 * log's direction as the vanilla logs it stands in for) and its leaves ("leave" + name, see-through).
 * Made in preInit, then register() adds both blocks to the game.
 */
public class Trees
{
	public final String name;
	public final Block log;
	public final Block leave;

	public Trees(String name)
	{
		this.name = name;
		// Hardness is 2.0.
		this.log = new BlockBase(Material.field_151575_d, "log" + name).func_149711_c(2.0F).func_149672_a(Block.field_149766_f);
		// Harvest level 0 lets any axe count as the right tool.
		this.log.setHarvestLevel("axe", 0);
		// The leaves get hardness 0.2.
		this.leave = new BlockBase(Material.field_151584_j, false, "leave" + name).func_149711_c(0.2F);
	}

	/** Registers the log and the leaves under their names. */
	public Trees register()
	{
		// These names identify the blocks in saved worlds, so changing name or a prefix orphans
		// blocks that are already placed.
		GameRegistry.registerBlock(this.log, "log" + this.name);
		GameRegistry.registerBlock(this.leave, "leave" + this.name);
		return this;
	}
}
