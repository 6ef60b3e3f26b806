package project.studio.manametalmod.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.tileentity.TileEntityEnderChestM3;

/**
 * The M3 ender chest: the ender chest's fashion look. Opened, it shows the player's own ender
 * chest inventory, the same from every ender chest. FashionCore sets its hardness, resistance,
 * sound, name and light.
 */
public class BlockEnderChestM3 extends BlockContainer
{
	/**
	 * Takes no arguments: the texture, tab and bounds are fixed here, and FashionCore sets the
	 * rest after it is made.
	 */
	public BlockEnderChestM3()
	{
		super(Material.field_151576_e);
		this.func_149658_d("manametalmod:BlockEnderChestM3");
		this.func_149647_a(ManaMetalMod.tab_Fashion);
		// A chest: one pixel in from the sides, two pixels under a full block.
		this.func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 0.875F, 0.9375F);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityEnderChestM3();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		// Only the server opens the inventory. Returning true on both sides counts the click as
		// used, so the held item is not used as well.
		if (!world.field_72995_K)
			player.func_71007_a(player.func_71005_bN());
		return true;
	}

	/**
	 * Not an opaque cube, so the faces of blocks around the smaller chest are still drawn.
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
}
