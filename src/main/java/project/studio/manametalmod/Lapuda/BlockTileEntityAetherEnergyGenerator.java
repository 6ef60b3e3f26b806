package project.studio.manametalmod.Lapuda;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The Aether generator (TileEntityAetherEnergyGenerator): it turns Aether items into energy and feeds the Aether machines around it. Hoppers can fill its slot.
 */
public class BlockTileEntityAetherEnergyGenerator extends BlockContainer
{
	public BlockTileEntityAetherEnergyGenerator()
	{
		super(Material.field_151573_f);
		this.func_149663_c("BlockTileEntityAetherEnergyGenerator");
		this.func_149658_d(MMM.getTextureName("BlockTileEntityAetherEnergyGenerator"));
		this.func_149647_a(ManaMetalMod.tab_Lapuda);
		this.func_149711_c(3.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(Block.field_149777_j);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityAetherEnergyGenerator();
	}

	/** The items inside drop before super removes the tile entity. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
