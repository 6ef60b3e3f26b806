package project.studio.manametalmod.items.armor;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.produce.beekeeping.BlockBeeMachine;

/**
 * The armor upgrade table (ArmorFXCore.BlockTileEntityArmorstrengthens), in count kinds (the
 * metadata, one recipe each in ArmorFXCore.init); every kind works alike. Its tile entity is a
 * TileEntityArmorstrengthen; items go in and come out by right-click, as with the bee machines.
 */
public class BlockTileEntityArmorstrengthen extends BlockBeeMachine
{
	/** Number of kinds (metadata 0 to 4). */
	public static final int count = 5;

	public BlockTileEntityArmorstrengthen()
	{
		super(Material.field_151575_d, "BlockTileEntityArmorstrengthen");
		// Every kind shares the one creative tab entry of this block.
		this.func_149647_a(ManaMetalMod.tab_Casting);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		// Every kind gets the same tile entity, and meta is not passed on, so the kinds differ
		// only by metadata.
		return new TileEntityArmorstrengthen();
	}

	/** Drops the kind it is. */
	@Override
	public int func_149692_a(int meta)
	{
		// Returning the metadata keeps the kind when the block is broken and dropped.
		return meta;
	}
}
