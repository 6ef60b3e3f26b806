package project.studio.manametalmod.blocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A wall made from a block with subtypes (DungeonCore: walls of the dungeon bricks t1 to t4).
 * Metadata 0 to count - 1 is the subtype of the source block: the wall shows that subtype's
 * picture, drops itself with its metadata, and ItemBlockSubWall names it after the source block.
 * Like a wall it is a thin post that widens toward neighbouring walls and solid blocks, and stands
 * 1.5 blocks high for collision.
 */
public class BlockWallSub extends Block
{
	/** The block the wall is made of: its pictures, material, hardness and sound are used. */
	public Block block;
	/** Number of subtypes. */
	public int count;

	public BlockWallSub(String name, Block block, int count)
	{
		// Same material as the source block.
		super(block.func_149688_o());
		this.block = block;
		this.count = count;
		this.func_149663_c(name);
		this.func_149647_a(ManaMetalMod.tab_Block);
		// The source's hardness is read once, here, with no world and position 0, 0, 0.
		this.func_149711_c(block.func_149712_f(null, 0, 0, 0));
		// Resistance is stored as the given value times 3 and read back divided by 5, so scaling
		// by 5 / 3 copies it exactly. A source set to 10 stores 30 and reads 6; 6 * 5 / 3 = 10
		// stores 30 again.
		this.func_149752_b(block.func_149638_a(null) * 5.0F / 3.0F);
		this.func_149672_a(block.field_149762_H);
	}

	/** The pictures come from the source block. */
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
	}

	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		return this.block.func_149691_a(side, meta);
	}

	@Override
	public int func_149692_a(int meta)
	{
		// Each wall drops itself with its own subtype.
		return meta;
	}

	@Override
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		// One entry per subtype, 0 to count - 1.
		for (int i = 0; i < this.count; i++)
			list.add(new ItemStack(item, 1, i));
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}

	/** Whether the wall at x, y, z joins the block there: other walls and solid full blocks. */
	public boolean canConnectWallTo(IBlockAccess world, int x, int y, int z)
	{
		return BlockJoinShape.joins(world, x, y, z, BlockWallSub.class);
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		// sides is north, south, west, east. bounds is minX, minZ, maxX, maxZ: the 0.25 to 0.75
		// post, widened toward each joined side.
		boolean[] sides = BlockJoinShape.joinedSides(world, x, y, z, this::canConnectWallTo);
		boolean north = sides[0];
		boolean south = sides[1];
		boolean west = sides[2];
		boolean east = sides[3];
		float[] bounds = BlockJoinShape.reach(sides, 0.25F, 0.75F);
		float maxY = 1.0F;
		// A straight run without a post is thinner and lower.
		if (north && south && !west && !east)
		{
			// A north-south run narrows only along x, to 6/16 wide and 13/16 high.
			maxY = 0.8125F;
			bounds[0] = 0.3125F;
			bounds[2] = 0.6875F;
		}
		else if (!north && !south && west && east)
		{
			maxY = 0.8125F;
			bounds[1] = 0.3125F;
			bounds[3] = 0.6875F;
		}
		this.func_149676_a(bounds[0], 0.0F, bounds[1], bounds[2], maxY, bounds[3]);
	}

	/** Entities cannot jump over a wall: the collision box is 1.5 blocks high. */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// The bounds are set first because the collision box is built from the last bounds set on
		// this block.
		this.func_149719_a(world, x, y, z);
		AxisAlignedBB box = super.func_149668_a(world, x, y, z);
		// No box from super means no collision.
		if (box == null)
			return null;
		// The top is lifted to 1.5 above the wall's own y, whatever the shape's height.
		return AxisAlignedBB.func_72330_a(box.field_72340_a, box.field_72338_b, box.field_72339_c, box.field_72336_d, y + 1.5D, box.field_72334_f);
	}
}
