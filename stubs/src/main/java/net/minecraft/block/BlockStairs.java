// Stand-in for Minecraft 1.7.10 (not its code): stairs made from a base block and one of its metadata values.
package net.minecraft.block;

import net.minecraft.util.IIcon;

public class BlockStairs extends Block
{
	private final Block baseBlock;
	private final int baseMeta;

	protected BlockStairs(Block base, int meta)
	{
		// Unlike the game, hardness and resistance are not copied.
		super(base.func_149688_o());
		this.baseBlock = base;
		this.baseMeta = meta;
		this.func_149672_a(base.field_149762_H);
	}

	/** Stairs look like their base block (with its metadata) on every side. */
	@Override
	public IIcon func_149691_a(int side, int meta)
	{
		return this.baseBlock.func_149691_a(side, this.baseMeta);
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

	/** Render type of stairs. */
	@Override
	public int func_149645_b()
	{
		return 10;
	}
}
