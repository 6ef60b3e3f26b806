package project.studio.manametalmod.Lapuda;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The fly magic block (TileEntityFlyMagic): with Aether energy it tops up the flight of players nearby and charges accessories with flight.
 */
public class BlockFlyMagic extends BlockContainer
{
	public BlockFlyMagic()
	{
		super(Material.field_151573_f);
		this.func_149663_c("BlockFlyMagic");
		this.func_149658_d(MMM.getTextureName("BlockFlyMagic"));
		this.func_149647_a(ManaMetalMod.tab_Lapuda);
		this.func_149711_c(3.5F);
		this.func_149752_b(10.0F);
		this.func_149672_a(Block.field_149777_j);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityFlyMagic();
	}

	/** The items inside drop before super removes the tile entity. */
	@Override
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, block, meta);
	}
}
