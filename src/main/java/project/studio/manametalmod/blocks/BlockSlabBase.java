package project.studio.manametalmod.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * A half-height slab that looks like one metadata variant of a base block. Metadata 0 is the
 * lower half, 1 the upper half (the dungeons turn a vanilla upper slab into metadata 1): placing
 * it against the underside of a block or on the upper half of a side gives the upper half. It
 * drops itself as metadata 0.
 */
public class BlockSlabBase extends Block
{
	private final Block baseBlock;
	private final int baseMeta;

	public BlockSlabBase(String name, Material material, Block block, int meta)
	{
		super(material);
		this.baseBlock = block;
		this.baseMeta = meta;
		this.func_149663_c(name);
		this.func_149672_a(block.field_149762_H);
		// The base block is asked with no world at 0, 0, 0, so its hardness must not depend on
		// place.
		this.func_149711_c(block.func_149712_f(null, 0, 0, 0));
		// The getter gives a fifth of the stored resistance, and the setter stores three times its
		// argument. A stored 30 reads as 6, and 6 × 5 / 3 = 10 is stored back as 30.
		this.func_149752_b(block.func_149638_a(null) * 5.0F / 3.0F);
		this.func_149647_a(ManaMetalMod.tab_Block);
		// Lower half by default, for the held item.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
	}

	private boolean isTop(int meta)
	{
		// Only bit 0 counts; higher bits are ignored.
		return (meta & 1) != 0;
	}

	/** Side 0 is the bottom face, so a click there (or high on a side) places the upper half. */
	@Override
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		// Side 1 (the top face) always gives the lower half. hitY of exactly 0.5 also gives the
		// lower half.
		if (side == 0 || (side != 1 && hitY > 0.5F))
		{
			return 1;
		}
		return 0;
	}

	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		if (this.isTop(world.func_72805_g(x, y, z)))
		{
			this.func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
		}
		else
		{
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
		}
	}

	/**
	 * The item is drawn as the lower half.
	 */
	@Override
	public void func_149683_g()
	{
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// The bounds are shared by all slabs of this block, so they are set for this spot before
		// the box is built.
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
	}

	/**
	 * Not opaque, so faces next to the empty half are still drawn.
	 */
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

	/** The half (upper or lower) is not kept in the dropped item. */
	@Override
	public int func_149692_a(int meta)
	{
		return 0;
	}

	/** Every face shows the base block's variant. */
	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		return this.baseBlock.func_149691_a(side, this.baseMeta);
	}
}
