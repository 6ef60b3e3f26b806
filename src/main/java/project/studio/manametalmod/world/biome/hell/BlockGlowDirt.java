package project.studio.manametalmod.world.biome.hell;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

import project.studio.manametalmod.blocks.BlockBase;

/**
 * A glowing cover grown over a base block (NetherCore's glowDirt and glow_crystal over
 * netherrack): it drops the base block, turns back into it at a random tick when a solid block
 * lies on it, holds plants and counts as fertile. Its faint light (0.5) and netherrack-like
 * hardness (0.4) are chosen.
 */
public class BlockGlowDirt extends BlockBase
{
	private final Block base;

	public BlockGlowDirt(String name, Block base)
	{
		super(Material.field_151576_e, name);
		this.base = base;
		this.func_149711_c(0.4F);
		this.func_149715_a(0.5F);
		// Random ticks drive the turning back into the base.
		this.func_149675_a(true);
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		// It drops the base block's item, not itself.
		return Item.func_150898_a(this.base);
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		// Air or a plant above keeps it glowing; only a solid block above turns it back, with meta
		// 0.
		if (world.func_147439_a(x, y + 1, z).func_149662_c())
			world.func_147449_b(x, y, z, this.base);
	}

	public boolean isFertile(World world, int x, int y, int z)
	{
		return true;
	}

	/**
	 * It holds any plant, from any side.
	 */
	public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, ForgeDirection direction, IPlantable plantable)
	{
		return true;
	}
}
