/*
 * Core block of a wine cellar, built like the ice store core. It creates a TileEntityWineCellar
 * and drops the tile's stored items before the parent's break handling. A server-side click opens
 * GUI 28 when the tile reports a complete multiblock, and otherwise sends the "cnat" message.
 * While its metadata is 1, the client spawns one ice particle per display tick, placed at random
 * within three blocks on x and z and 2.8 above the block.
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

public class BlockWineCellarCore extends BlockTopBottom implements ITileEntityProvider, IWineCellarBlock
{
	public BlockWineCellarCore()
	{
		super(Material.field_151575_d, "BlockWineCellarCore", "BlockWineCcellar1", "BlockWineCcellar1");
		this.func_149672_a(field_149766_f);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta)
	{
		return new TileEntityWineCellar();
	}

	@Override
	public void func_149749_a(World world, int x, int y, int z, Block blocks, int meta)
	{
		MMM.dropTileEntityItems(world, x, y, z);
		super.func_149749_a(world, x, y, z, blocks, meta);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		// The tile is cast without a check, so this relies on func_149915_a having placed a
		// TileEntityWineCellar at this position.
		TileEntityWineCellar tile = (TileEntityWineCellar) world.func_147438_o(x, y, z);
		if (!world.field_72995_K)
		{
			if (tile.isMultipleBlock())
			{
				player.openGui(ManaMetalMod.instance, 28, world, x, y, z);
			}
			else
			{
				MMM.addMessage(player, "MMM.info.TileEntityWineCellar.cnat");
			}

		}
		// The click counts as handled on both sides, even though only the server acts on it.
		return true;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(World world, int x, int y, int z, Random rand)
	{
		int id = world.func_72805_g(x, y, z);
		if (id == 1)
		{
			int dx = -3 + rand.nextInt(7);
			int dz = -3 + rand.nextInt(7);
			FXHelp.spawnParticle(world, Particle.ice, dx + x + 0.5D, y + 2.8F, dz + z + 0.5D);
		}
	}

}
