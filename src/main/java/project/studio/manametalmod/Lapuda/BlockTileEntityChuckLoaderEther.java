package project.studio.manametalmod.Lapuda;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The ether chunk loader (TileEntityChuckLoaderEther), an Aether machine.
 */
public class BlockTileEntityChuckLoaderEther extends BlockContainer
{
	public BlockTileEntityChuckLoaderEther()
	{
		super(Material.field_151573_f);
		this.func_149663_c("BlockTileEntityChuckLoaderEther");
		this.func_149658_d(MMM.getTextureName("BlockTileEntityChuckLoaderEther"));
		this.func_149647_a(ManaMetalMod.tab_Lapuda);
		this.func_149711_c(3.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(Block.field_149777_j);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityChuckLoaderEther();
	}
}
