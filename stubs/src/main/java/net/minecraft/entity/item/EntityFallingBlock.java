// Stand-in for Minecraft 1.7.10 (not its code): a block falling (sand, gravel, anvil): falls and is placed where it lands.
package net.minecraft.entity.item;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityFallingBlock extends Entity
{
	private Block block;
	public int field_145814_a; // metadata
	public int field_145812_b; // ticks falling

	public EntityFallingBlock(World world)
	{
		super(world);
		this.func_70105_a(0.98F, 0.98F);
	}

	public EntityFallingBlock(World world, double x, double y, double z, Block block, int meta)
	{
		this(world);
		this.block = block;
		this.field_145814_a = meta;
		this.func_70107_b(x, y, z);
		this.field_70169_q = x;
		this.field_70167_r = y;
		this.field_70166_s = z;
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** The block that falls. */
	public Block func_145805_f()
	{
		return this.block;
	}

	@Override
	public boolean func_70067_L()
	{
		return !this.field_70128_L;
	}

	/** Falls; on landing the block is placed there (on the server) and the entity goes. */
	@Override
	public void func_70071_h_()
	{
		if (this.block == null || this.block == Blocks.field_150350_a)
		{
			this.func_70106_y();
			return;
		}
		this.func_70030_z();
		// Minecraft also clears the block's original spot on the first tick; this stub does not.
		this.field_145812_b++;
		this.field_70181_x -= 0.04D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.98D;
		this.field_70181_x *= 0.98D;
		this.field_70179_y *= 0.98D;
		if (this.field_70170_p.field_72995_K)
			return;
		if (this.field_70122_E)
		{
			int x = (int) Math.floor(this.field_70165_t), y = (int) Math.floor(this.field_70163_u), z = (int) Math.floor(this.field_70161_v);
			this.func_70106_y();
			// Unlike Minecraft, which drops the block as an item when it cannot be placed, this
			// stub places it only into air and otherwise just vanishes.
			if (this.field_70170_p.func_147437_c(x, y, z))
				this.field_70170_p.func_147465_d(x, y, z, this.block, this.field_145814_a, 3);
		}
		else if (this.field_145812_b > 600 || this.field_70163_u < -64)
			this.func_70106_y();
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		tag.func_74768_a("TileID", Block.func_149682_b(this.block));
		tag.func_74774_a("Data", (byte) this.field_145814_a);
		tag.func_74774_a("Time", (byte) Math.min(this.field_145812_b, 127));
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		this.block = Block.func_149729_e(tag.func_74762_e("TileID"));
		this.field_145814_a = tag.func_74771_c("Data") & 255;
		this.field_145812_b = tag.func_74771_c("Time");
	}
}
