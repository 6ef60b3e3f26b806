package project.studio.manametalmod.blocks;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.tileentity.TileEntityFloatingPlatform;

/**
 * The floating platform a boss raises in its arena (TileEntityFloatingPlatform.setFloatingPlatform).
 * It cannot be mined or blown up; its tile entity turns it back into air when its time runs out.
 */
public class BlockTileEntityFloatingPlatform extends BlockBase implements ITileEntityProvider
{
	public BlockTileEntityFloatingPlatform()
	{
		super(Material.field_151592_s, false, "BlockTileEntityFloatingPlatform");
		// Hardness -1 cannot be mined.
		this.func_149711_c(-1.0F);
		// So large a resistance that no explosion breaks it.
		this.func_149752_b(6000000.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityFloatingPlatform();
	}
}
