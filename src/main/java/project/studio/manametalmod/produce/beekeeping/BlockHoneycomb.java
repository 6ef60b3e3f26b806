package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A beehive (BlockHoneycomb1 to 3, TileEntityBeehive). workTime is the ticks one round of comb
 * making takes: 1730 for the plain hive, 1555 and 1380 for the better ones sold in the produce
 * store.
 */
public class BlockHoneycomb extends BlockBeeMachine
{
	/**
	 * Kept on the block, so every hive of one kind shares it; 1380 ticks is 69 seconds at 20 ticks
	 * a second.
	 */
	public final int workTime;

	public BlockHoneycomb(String name, int workTime)
	{
		super(Material.field_151575_d, name);
		this.workTime = workTime;
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityBeehive();
	}
}
