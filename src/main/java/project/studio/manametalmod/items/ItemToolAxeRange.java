package project.studio.manametalmod.items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The range axe of a metal set (ToolCore.add, pickaxe types 2 and 3): breaking wood also breaks
 * the wood around it, as the range pickaxe does for stone.
 */
public class ItemToolAxeRange extends ItemAxe
{
	/** The block kind an axe digs. */
	public static final Material[] KINDS = { Material.field_151575_d };

	public ItemToolAxeRange(Item.ToolMaterial material)
	{
		super(material);
		this.func_77637_a(ManaMetalMod.tab_Tools);
	}

	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker)
	{
		// The plain axe handling runs first and wears the tool for the broken log; digAround then
		// wears it by 1 per extra block.
		super.func_150894_a(stack, world, block, x, y, z, breaker);
		// false: this axe never breaks bedrock.
		return ItemToolPickaxeRange.digAround(stack, world, block, x, y, z, breaker, KINDS, false);
	}
}
