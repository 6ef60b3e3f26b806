/*
 * An unbreakable operator block whose only behaviour is to give each placed copy a fresh
 * TileEntityOpSpeedTool.
 */
package project.studio.manametalmod.optool;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/** The operator speed tool block, holding a TileEntityOpSpeedTool; unbreakable, in the creative tab. */
public class BlockTIleEntityOpToolSpeed extends BlockContainer
{
	public BlockTIleEntityOpToolSpeed()
	{
		super(Material.field_151573_f);
		this.func_149663_c("BlockTIleEntityOpToolSpeed");
		this.func_149658_d(MMM.getTextureName("BlockTIleEntityOpToolSpeed"));
		this.func_149647_a(ManaMetalMod.tab_create);
		// Negative hardness stops players from mining it outside creative mode.
		this.func_149711_c(-1.0F);
		// Blast resistance this large keeps explosions from removing it.
		this.func_149752_b(100000000F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// The metadata is ignored, so every placement gets the same kind of tile entity.
		return new TileEntityOpSpeedTool();
	}
}
