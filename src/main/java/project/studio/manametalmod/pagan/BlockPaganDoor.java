package project.studio.manametalmod.pagan;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;

/**
 * The door of a pagan boss arena (its state is in TileEntityPaganDoor). It cannot be broken; a
 * player opens a closed door by using it, an open door is walked through, and the pagan puppet
 * boss closes it when it dies.
 */
public class BlockPaganDoor extends BlockContainer
{
	public BlockPaganDoor()
	{
		super(Material.field_151576_e);
		this.func_149663_c("BlockPaganDoors");
		this.func_149711_c(-1.0F);
		this.func_149752_b(1000000000);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityPaganDoor();
	}

	private static boolean isOpen(World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// A missing or foreign tile entity counts as closed, so the door stays solid.
		return tile instanceof TileEntityPaganDoor && ((TileEntityPaganDoor) tile).isOpen;
	}

	/** An open door has no collision box. */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		if (isOpen(world, x, y, z))
		{
			return null;
		}
		return super.func_149668_a(world, x, y, z);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		// Only a closed door, on the server, opens; using an open door changes nothing and plays
		// no sound.
		if (!world.field_72995_K && tile instanceof TileEntityPaganDoor && !((TileEntityPaganDoor) tile).isOpen)
		{
			((TileEntityPaganDoor) tile).open();
			MMM.playSoundFromServer(world, "random.door_open", x, y, z, 1.0D, 1.0D, 16D);
		}
		// True on both sides consumes the click, so no item use or placement follows it.
		return true;
	}

	@Override
	public boolean func_149662_c()
	{
		// Not opaque, so the blocks next to it still render their faces.
		return false;
	}
}
