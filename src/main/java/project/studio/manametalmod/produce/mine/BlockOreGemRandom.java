package project.studio.manametalmod.produce.mine;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * 随机之矿: the random ore. Mined, it gives what one of the overworld gem ores
 * (ManaMetalAPI.orelist_overworld_gem), picked at random, would give; while that list is empty it
 * drops itself.
 */
public class BlockOreGemRandom extends BlockBase
{
	public BlockOreGemRandom()
	{
		// Chosen: the harvest level and hardness of the deep ores it is registered with.
		super(Material.field_151576_e, "blockGemRandom", 10, 5F);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		// nextInt needs a positive bound, so the empty list is handled first.
		if (ManaMetalAPI.orelist_overworld_gem.isEmpty())
			return super.getDrops(world, x, y, z, metadata, fortune);
		Block ore = ManaMetalAPI.orelist_overworld_gem.get(world.field_73012_v.nextInt(ManaMetalAPI.orelist_overworld_gem.size()));
		// Metadata 0 is passed instead of this block's own, so the picked ore drops as its base
		// kind.
		return ore.getDrops(world, x, y, z, 0, fortune);
	}
}
