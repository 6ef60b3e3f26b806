package project.studio.manametalmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A plain block of the mod. The name is its unlocalized name ("tile." + name) and its texture
 * ("manametalmod:" + name); it starts in the block tab with stone-like hardness 1.5 and
 * resistance 10, which callers change with func_149711_c and func_149752_b.
 */
public class BlockBase extends Block
{
	/** Whether the block is a full solid cube that hides the faces next to it. */
	private final boolean opaque;

	public BlockBase(String name)
	{
		// Stone and opaque by default.
		this(Material.field_151576_e, true, name);
	}

	public BlockBase(Material material, String name)
	{
		this(material, true, name);
	}

	public BlockBase(Material material, boolean opaque, String name)
	{
		super(material);
		this.opaque = opaque;
		this.func_149663_c(name);
		this.func_149658_d("manametalmod:" + name);
		this.func_149647_a(ManaMetalMod.tab_Block);
		this.func_149711_c(1.5F);
		this.func_149752_b(10.0F);
	}

	/** A block mined with a pickaxe of at least harvestLevel, with the given hardness. */
	public BlockBase(Material material, String name, int harvestLevel, float hardness)
	{
		// The hardness given here replaces the default 1.5. Resistance stays 10.
		this(material, name);
		this.setHarvestLevel("pickaxe", harvestLevel);
		this.func_149711_c(hardness);
	}

	/**
	 * Both methods follow opaque. A block meant to be see-through has to pass false to the
	 * three-argument constructor.
	 */
	@Override
	public boolean func_149662_c()
	{
		return this.opaque;
	}

	@Override
	public boolean func_149686_d()
	{
		return this.opaque;
	}
}
