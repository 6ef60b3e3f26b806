package project.studio.manametalmod.Lapuda;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The blue sky stele (TileEntityBlueSkyStele), the machine of the sky recipes (ManaMetalAPI.BlueSkyRecipeList). Its screen id is not known from the files present, so using the block opens nothing here.
 */
public class BlockBlueSkyStele extends BlockLapudaMachine
{
	public BlockBlueSkyStele()
	{
		super("BlockBlueSkyStele", true);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityBlueSkyStele();
	}
}
