package project.studio.manametalmod.utils;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.core.FluidType;

/**
 * A liquid of the mod (NetherCore's HellBlood): its block, made and registered under the liquid's
 * name by addFluid. The block is a still liquid of water's material: walked through, seen
 * through, dropping nothing, with water's hardness of 100 (chosen).
 */
public class FluidCore
{
	public final Block FluidBlock;

	/**
	 * Only addFluid makes these, so FluidBlock is always a registered block.
	 */
	private FluidCore(Block fluidBlock)
	{
		this.FluidBlock = fluidBlock;
	}

	/** Makes and registers the liquid's block; every FluidType so far is a plain liquid. */
	public static FluidCore addFluid(String name, FluidType type)
	{
		Block block = new BlockBase(Material.field_151586_h, false, name)
		{
			@Override
			public int func_149745_a(Random rand)
			{
				// Breaking the block drops nothing.
				return 0;
			}
		}.func_149711_c(100.0F);
		// The registry name is the liquid's name, so two liquids under one name would clash.
		GameRegistry.registerBlock(block, name);
		return new FluidCore(block);
	}
}
