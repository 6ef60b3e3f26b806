// Stand-in for Minecraft 1.7.10 (not its code): seeds that plant a crop block on their soil block.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class ItemSeeds extends Item implements IPlantable
{
	private final Block crop;
	private final Block soil;

	public ItemSeeds(Block crop, Block soil)
	{
		this.crop = crop;
		this.soil = soil;
	}

	/** Used on the top face of its soil with air above: plants the crop there and uses one seed. */
	@Override
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (side != 1)
			return false;
		// Only this exact soil block is accepted, and edit permission is not checked, unlike
		// Minecraft's canSustainPlant and canPlayerEdit tests.
		if (world.func_147439_a(x, y, z) != this.soil || !world.func_147437_c(x, y + 1, z))
			return false;
		world.func_147449_b(x, y + 1, z, this.crop);
		stack.field_77994_a--;
		return true;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z)
	{
		return EnumPlantType.Crop;
	}

	@Override
	public Block getPlant(IBlockAccess world, int x, int y, int z)
	{
		return this.crop;
	}

	@Override
	public int getPlantMetadata(IBlockAccess world, int x, int y, int z)
	{
		return 0;
	}
}
