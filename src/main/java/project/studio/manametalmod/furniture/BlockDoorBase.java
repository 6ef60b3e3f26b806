package project.studio.manametalmod.furniture;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * A door of the mod, two blocks high. The lower half's metadata holds the side it stands on
 * (value & 3: 0 west, 1 north, 2 east, 3 south) and whether it is open (value 4); the upper half
 * has value 8 set, and value 1 for a hinge on the other side. Using either half opens or closes the door,
 * and a half without its other half goes away. Subclasses say which item the lower half drops.
 */
public class BlockDoorBase extends Block
{
	/** Thickness of the door panel, 3/16 of a block. */
	private static final float THICKNESS = 0.1875F;

	public BlockDoorBase(Material material, String name)
	{
		super(material);
		this.func_149663_c(name);
		this.func_149658_d(MMM.getTextureName(name));
		this.func_149711_c(3.0F);
		this.func_149752_b(10.0F);
		// Iron doors get the metal step sound; every other material gets the wood sound.
		this.func_149672_a(material == Material.field_151573_f ? field_149777_j : field_149766_f);
	}

	/** The metadata of both halves in one: the lower half's & 7, 8 when this is the upper half, 16 for the other hinge. */
	public int getFullMetadata(IBlockAccess world, int x, int y, int z)
	{
		int meta = world.func_72805_g(x, y, z);
		boolean upper = (meta & 8) != 0;
		int lower = upper ? world.func_72805_g(x, y - 1, z) : meta;
		int top = upper ? meta : world.func_72805_g(x, y + 1, z);
		// Example: lower meta 5 (north, open) and upper meta 9 (hinge bit) give 21 when read from
		// the lower half and 29 from the upper half.
		return (lower & 7) | (upper ? 8 : 0) | ((top & 1) != 0 ? 16 : 0);
	}

	/** Whether the door at the position is open. */
	public boolean isOpen(IBlockAccess world, int x, int y, int z)
	{
		return (this.getFullMetadata(world, x, y, z) & 4) != 0;
	}

	/** Opens or closes the door (the lower half keeps the state) and plays the door sound. */
	public void setOpen(World world, int x, int y, int z, boolean open)
	{
		int full = this.getFullMetadata(world, x, y, z);
		// Asking for the state it already has does nothing and plays no sound.
		if (((full & 4) != 0) == open)
			return;
		int lowerY = (full & 8) != 0 ? y - 1 : y;
		// Only the lower half's metadata changes. Flipping value 4 toggles open, and flag 2 sends
		// it to the clients.
		world.func_72921_c(x, lowerY, z, (full & 7) ^ 4, 2);
		// The upper half's look depends on the lower half's metadata, so it is re-sent and redrawn
		// too.
		world.func_147471_g(x, lowerY + 1, z);
		world.func_72908_a(x + 0.5D, lowerY + 0.5D, z + 0.5D, open ? "random.door_open" : "random.door_close", 1.0F,
				world.field_73012_v.nextFloat() * 0.1F + 0.9F);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Returning true keeps the held item from being used as well.
		this.setOpen(world, x, y, z, !this.isOpen(world, x, y, z));
		return true;
	}

	/** A half whose other half is gone removes itself (the lower half drops its item). */
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
		if (world.field_72995_K)
			return;
		int meta = world.func_72805_g(x, y, z);
		if ((meta & 8) != 0)
		{
			if (world.func_147439_a(x, y - 1, z) != this)
				world.func_147468_f(x, y, z);
		}
		else if (world.func_147439_a(x, y + 1, z) != this)
		{
			world.func_147468_f(x, y, z);
			// Removed first, then dropped with its old metadata, so the drop goes by the lower
			// half's value.
			this.func_149697_b(world, x, y, z, meta, 0);
		}
	}

	/** The panel's box: along the side it stands on when closed, turned a quarter about the hinge when open. */
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
		int full = this.getFullMetadata(world, x, y, z);
		int side = full & 3;
		if ((full & 4) != 0)
			side = (full & 16) != 0 ? (side + 3) & 3 : (side + 1) & 3;
		switch (side)
		{
			case 0:
				this.func_149676_a(0.0F, 0.0F, 0.0F, THICKNESS, 1.0F, 1.0F);
				break;
			case 1:
				this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, THICKNESS);
				break;
			case 2:
				this.func_149676_a(1.0F - THICKNESS, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
				break;
			default:
				this.func_149676_a(0.0F, 0.0F, 1.0F - THICKNESS, 1.0F, 1.0F, 1.0F);
				break;
		}
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// The shared block's bounds are set from this door's state before the box is read.
		this.func_149719_a(world, x, y, z);
		return super.func_149668_a(world, x, y, z);
	}

	@Override
	public AxisAlignedBB func_149633_g(World world, int x, int y, int z)
	{
		this.func_149719_a(world, x, y, z);
		return super.func_149633_g(world, x, y, z);
	}

	/** Entities can pass an open door. */
	@Override
	public boolean func_149655_b(IBlockAccess world, int x, int y, int z)
	{
		return this.isOpen(world, x, y, z);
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

	/** Drawn as a door. */
	@Override
	public int func_149645_b()
	{
		return 7;
	}
}
