package project.studio.manametalmod.furniture;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * An invisible block that fills the other spaces of an object bigger than one block (for example
 * the 2x2x2 ancient empire objects). Its tile (TileEntityContainerPlaceholder) knows the object's
 * position: using the placeholder uses the object, and a placeholder whose object is gone removes
 * itself. It cannot be broken by hand and drops nothing.
 */
public class BlockContainerPlaceholder extends BlockContainer
{
	public BlockContainerPlaceholder()
	{
		super(Material.field_151576_e);
		this.func_149663_c("BlockContainerPlaceholder");
		// Hardness -1 cannot be mined, and the very large resistance keeps explosions from
		// removing it.
		this.func_149711_c(-1.0F);
		this.func_149752_b(6000000.0F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityContainerPlaceholder();
	}

	/** Using the placeholder uses the object it belongs to, at the object's position. */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile instanceof TileEntityContainerPlaceholder)
		{
			TileEntityContainerPlaceholder holder = (TileEntityContainerPlaceholder) tile;
			if (holder.getTarget() != null)
			{
				Block block = holder.pos.getPosBlock(world);
				// Keeps the call from going into a placeholder, which would only forward it again.
				if (block != this)
					return block.func_149727_a(world, holder.pos.X, holder.pos.Y, holder.pos.Z, player, side, hitX, hitY, hitZ);
			}
		}
		return false;
	}

	/** When a neighbour changes, a placeholder whose object is gone removes itself (server only). */
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (world.field_72995_K)
			return;
		TileEntity tile = world.func_147438_o(x, y, z);
		// An unlinked placeholder (pos null) is kept. Only a linked one whose object has no tile
		// any more is removed.
		if (tile instanceof TileEntityContainerPlaceholder && ((TileEntityContainerPlaceholder) tile).pos != null
				&& ((TileEntityContainerPlaceholder) tile).getTarget() == null)
		{
			world.func_147468_f(x, y, z);
		}
	}

	@Override
	public int func_149745_a(Random rand)
	{
		return 0;
	}

	/** Nothing is drawn: the object draws itself over the whole space. */
	@Override
	public int func_149645_b()
	{
		return -1;
	}

	@Override
	public boolean func_149662_c()
	{
		// Not a full opaque cube, so neighbouring faces are drawn and light is not blocked.
		return false;
	}

	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
