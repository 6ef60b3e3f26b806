package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * The gate of the ancient kingdom (古王国大门), unbreakable like the empire's other blocks. How it
 * opens is not known from the callers, so it is a plain BlockBase.
 */
public class BlockAncientEmpireDoor extends BlockBase
{
	public BlockAncientEmpireDoor()
	{
		super(Material.field_151573_f, false, "BlockAncientEmpireDoor");
		this.func_149647_a(ManaMetalMod.tab_darkmagic);
		// Hardness -1 means players cannot break it, as with bedrock.
		this.func_149711_c(-1.0F);
		// A resistance this high means no explosion breaks it.
		this.func_149752_b(1000000000);
	}
}
