package project.studio.manametalmod.blocks;

import net.minecraft.block.material.Material;

/**
 * A stone pillar block whose top and bottom show the same texture as its sides
 * ("manametalmod:" + name on every face), so it looks the same however it stands. Only the
 * constructor is known from its callers; the rest is a plain BlockBase.
 */
public class BlockStoneLogSameTop extends BlockBase
{
	/**
	 * Adds nothing to BlockBase: the material and name pass straight through.
	 */
	public BlockStoneLogSameTop(String name, Material material)
	{
		super(material, name);
	}
}
