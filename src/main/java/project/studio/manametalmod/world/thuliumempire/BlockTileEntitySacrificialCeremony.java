package project.studio.manametalmod.world.thuliumempire;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The blood sacrifice ceremony block (血祭仪式), holding a TileEntitySacrificialCeremony. Only its
 * creation and recipe are known from the callers, so beyond making its tile it is a plain block.
 */
public class BlockTileEntitySacrificialCeremony extends BlockContainer
{
	public BlockTileEntitySacrificialCeremony()
	{
		super(Material.field_151576_e);
		this.func_149663_c("BlockTileEntitySacrificialCeremony");
		this.func_149658_d("manametalmod:BlockTileEntitySacrificialCeremony");
		this.func_149647_a(ManaMetalMod.tab_darkmagic);
		// Hardness 5 with resistance 100.
		this.func_149711_c(5.0F);
		this.func_149752_b(100.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Each placed block gets its own tile.
		return new TileEntitySacrificialCeremony();
	}

	@Override
	public boolean func_149662_c()
	{
		// It is neither an opaque cube nor drawn as a full block.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
