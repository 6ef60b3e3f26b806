package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.material.Material;

import project.studio.manametalmod.blocks.BlockBaseSub;

/**
 * The dark Thulium Empire building blocks: count subtypes (metadata 0 to count - 1), subtype i
 * drawn with "manametalmod:" + name + i. harvestLevel is the pickaxe level needed, as in
 * BlockBase's own constructor with a level. Beyond its constructor nothing else is known, so it
 * is a plain BlockBaseSub.
 */
public class BlockThuliumEmpireSub1 extends BlockBaseSub
{
	public BlockThuliumEmpireSub1(Material material, int count, String name, int harvestLevel)
	{
		super(material, count, name);
		// Set after the base constructor, so this level holds for every subtype.
		this.setHarvestLevel("pickaxe", harvestLevel);
	}
}
