package project.studio.manametalmod.atlantis;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The ocean energy generator (TileEntityOceanEnergyGenerator): it draws energy from the water
 * around it and feeds the Aether machines nearby. Built like the Lapuda Aether generator block.
 */
public class BlockTileEntityOceanEnergyGenerator extends BlockContainer
{
	public BlockTileEntityOceanEnergyGenerator()
	{
		super(Material.field_151573_f);
		this.func_149663_c("BlockTileEntityOceanEnergyGenerator");
		this.func_149658_d(MMM.getTextureName("BlockTileEntityOceanEnergyGenerator"));
		this.func_149647_a(ManaMetalMod.tab_Atlantis);
		this.func_149711_c(3.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(Block.field_149777_j);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Every placed generator block gets its own new TileEntityOceanEnergyGenerator, which
		// holds its state.
		return new TileEntityOceanEnergyGenerator();
	}
}
