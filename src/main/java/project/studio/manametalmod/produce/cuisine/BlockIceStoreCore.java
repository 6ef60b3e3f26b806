/*
 * Core block of an ice store. It owns a TileEntityIceStore and drops that tile's items when it is
 * broken. On a server-side click it opens GUI 28 only when the tile reports a complete multiblock,
 * and otherwise sends the player a chat message. On the client, metadata 1 makes it give off ice
 * particles around and above it.
 */
package project.studio.manametalmod.produce.cuisine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockTopBottom;
import project.studio.manametalmod.core.Particle;

public class BlockIceStoreCore extends BlockTopBottom implements ITileEntityProvider,IIceStoreBlock
{
	public BlockIceStoreCore()
	{
		super(Material.field_151576_e, "BlockIceStoreCore", "BlockIceStores2", "BlockIceStores2");
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityIceStore();
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block blocks, int meta)
	{
		// The items are dropped before the parent's break handling runs, while the tile entity can
		// still be read at these coordinates.
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, blocks, meta);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		TileEntityIceStore tile = (TileEntityIceStore) world.func_147438_o(x, y, z);
		// The GUI and the message are server-side only. Returning true on both sides still marks
		// the click as handled.
		if (!world.field_72995_K)
		{
			if (tile.isMultipleBlock())
			{
				player.openGui(ManaMetalMod.instance, 28, world, x, y, z);
			}
			else
			{
				MMM.addMessage(player, "MMM.info.TileEntityIceStore.cnat");
			}

		}
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand)
	{
		int id = world.func_72805_g(x, y, z);
		// Only metadata 1 shows particles. Each display tick spawns one at a random offset of -3
		// to 3 on x and z (nextInt(7) gives 0 to 6), 2.8 above the block.
		if (id == 1)
		{
			int dx = -3 + rand.nextInt(7);
			int dz = -3 + rand.nextInt(7);
			FXHelp.spawnParticle(world, Particle.ice, dx + x + 0.5D, y + 2.8F, dz + z + 0.5D);
		}
	}

}
