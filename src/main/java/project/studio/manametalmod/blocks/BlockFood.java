package project.studio.manametalmod.blocks;

import net.minecraft.block.material.Material;

/**
 * A storage block of a food (BeekeepingCore's honey block: nine honey make one and it crafts back
 * into nine). Nothing more about it can be worked out from the files present, so it is a plain
 * block of the mod.
 */
public class BlockFood extends BlockBase
{
	/**
	 * Adds nothing to BlockBase: the material and name pass straight through.
	 */
	public BlockFood(Material material, String name)
	{
		super(material, name);
	}
}
