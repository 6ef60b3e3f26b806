package project.studio.manametalmod.archeology;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.core.Pos;

/**
 * An archaeology door with two subtypes: 0 locked (solid), 1 open (walked through). Using an
 * ItemArcheologyKey on a locked door opens it: every locked door block touching it (the whole
 * door, up to MAX_SIZE blocks) turns open and one key is used up. Chosen rule (no caller tells
 * it): an open door stays open. Like the dungeon fixtures it can't be mined or blown up.
 */
public class BlockArcheologyDoor extends BlockBaseSub
{
	/** The most door blocks one key opens. */
	public static final int MAX_SIZE = 256;

	public BlockArcheologyDoor()
	{
		super(Material.field_151573_f, 2, "BlockArcheologyDoor");
		this.func_149647_a(ManaMetalMod.tab_Archeology);
		this.func_149711_c(-1);
		this.func_149752_b(80000000);
	}

	/** An open door has nothing to bump into. */
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		if (world.func_72805_g(x, y, z) == 1)
			return null;
		return super.func_149668_a(world, x, y, z);
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
	{
		ItemStack item = player.func_71045_bC();
		// Only a locked door (meta 0) takes a key; false leaves the click to the held item's own
		// use.
		if (world.func_72805_g(x, y, z) != 0 || item == null || !(item.func_77973_b() instanceof ItemArcheologyKey))
			return false;
		// The client returns true too, so the click counts as handled there; only the server opens
		// the door and takes the key.
		if (!world.field_72995_K)
		{
			open(world, x, y, z);
			MMM.removePlayerCurrentItem(player);
		}
		return true;
	}

	/** Opens the locked door blocks connected to x, y, z (through their faces); returns how many. */
	public int open(World world, int x, int y, int z)
	{
		Set<String> seen = new HashSet<String>();
		Deque<Pos> todo = new ArrayDeque<Pos>();
		todo.add(new Pos(x, y, z));
		// Positions are keyed as "x,y,z" strings so each is queued only once.
		seen.add(x + "," + y + "," + z);
		int count = 0;
		int[][] sides = { { -1, 0, 0 }, { 1, 0, 0 }, { 0, -1, 0 }, { 0, 1, 0 }, { 0, 0, -1 }, { 0, 0, 1 } };
		// Stops after MAX_SIZE blocks; blocks still queued then stay locked.
		while (!todo.isEmpty() && count < MAX_SIZE)
		{
			Pos p = todo.poll();
			// Neighbours are queued unchecked; other blocks and open doors are dropped here, so
			// the search never spreads past the door.
			if (world.func_147439_a(p.X, p.Y, p.Z) != this || world.func_72805_g(p.X, p.Y, p.Z) != 0)
				continue;
			// Flag 3 updates the neighbours and sends the change to the clients.
			world.func_72921_c(p.X, p.Y, p.Z, 1, 3);
			count++;
			for (int[] d : sides)
			{
				int nx = p.X + d[0], ny = p.Y + d[1], nz = p.Z + d[2];
				if (seen.add(nx + "," + ny + "," + nz))
					todo.add(new Pos(nx, ny, nz));
			}
		}
		return count;
	}

	/** The door never drops itself. */
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		return new ArrayList<ItemStack>();
	}
}
