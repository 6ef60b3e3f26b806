package project.studio.manametalmod.items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The range shovel of a metal set (ToolCore.add, pickaxe types 2 and 3): breaking earth or sand
 * also breaks the same kind of blocks around it, as the range pickaxe does for stone.
 */
public class ItemToolShovelRange extends ItemSpade
{
	/** The block kinds a shovel digs: earth (grass, dirt) and sand (sand, gravel). */
	public static final Material[] KINDS = { Material.field_151578_c, Material.field_151595_p };

	public ItemToolShovelRange(Item.ToolMaterial material)
	{
		super(material);
		this.func_77637_a(ManaMetalMod.tab_Tools);
	}

	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker)
	{
		// The plain shovel handling runs first and wears the tool for the mined block; digAround
		// then wears it by 1 per extra block.
		super.func_150894_a(stack, world, block, x, y, z, breaker);
		// false: the shovel never breaks bedrock.
		return ItemToolPickaxeRange.digAround(stack, world, block, x, y, z, breaker, KINDS, false);
	}
}
