package project.studio.manametalmod.Lapuda;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * The rune stone registered as "BlockLapudaRunes" (ten from three ItemLapudaDust and three
 * glowstone dust). The name "BlockLapudaRune" is already used by the top-bottom rune block of
 * LapudaCore, so this one is named after its registry name. Nothing else about it can be worked
 * out from the files present: a plain block of the Lapuda tab.
 */
public class BlockLapudaRune extends BlockBase
{
	public BlockLapudaRune()
	{
		// Renaming this to "BlockLapudaRune" would clash with LapudaCore's rune block, which
		// already uses that name.
		super(Material.field_151576_e, "BlockLapudaRunes");
		this.func_149647_a(ManaMetalMod.tab_Lapuda);
	}
}
