package project.studio.manametalmod.items;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The bedrock-tier range pickaxe (ToolCore.add, pickaxe type 3, the sets cast with bedrock
 * sticks): it digs like the range pickaxe and, as its name says, also breaks the bedrock within its
 * range.
 */
public class ItemToolPickaxeBedrock extends ItemToolPickaxeRange
{
	public ItemToolPickaxeBedrock(Item.ToolMaterial material, int armor)
	{
		super(material, armor);
	}

	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker)
	{
		// Wears by 1 only for a block with nonzero hardness; bedrock's hardness is -1, so breaking
		// it wears the tool too.
		if (block.func_149712_f(world, x, y, z) != 0.0F)
			stack.func_77972_a(1, breaker);
		// super is not called, so the wear above is the only wear for the mined block; true lets
		// the range take bedrock.
		return digAround(stack, world, block, x, y, z, breaker, KINDS, true);
	}
}
