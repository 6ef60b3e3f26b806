package project.studio.manametalmod.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.core.MineOre;

/**
 * The ore mine's tile. Only its ore search is known from the files present (the Lapuda ore tester,
 * LapudaCore.ItemLapudaOreTest, asks it what ore lies under the player): the mine block itself is
 * a plain placeholder in ManaMetalMod, so the mining work is not written.
 */
public class TileEntityOreMine extends TileEntity
{
	/**
	 * The ore that lies most often in the column x, z from the bottom to the top of the world: the
	 * blocks whose ore dictionary names start with "ore" are counted by name. Null when the column
	 * holds no ore.
	 */
	public static MineOre findOres(World world, int x, int z)
	{
		// Counts are kept per ore dictionary name, so a block carrying several names starting with
		// "ore" adds one to each of them.
		Map<String, Integer> counts = new HashMap<String, Integer>();
		for (int y = 0; y < world.func_72800_K(); y++)
		{
			Block block = world.func_147439_a(x, y, z);
			if (block == null || block == Blocks.field_150350_a)
				continue;
			// The metadata goes into the stack so that ores sharing one block but differing by
			// damage are told apart by their own names.
			ItemStack stack = new ItemStack(block, 1, world.func_72805_g(x, y, z));
			// Blocks with no item form are skipped, since they carry no ore dictionary names.
			if (stack.func_77973_b() == null)
				continue;
			for (int id : OreDictionary.getOreIDs(stack))
			{
				String name = OreDictionary.getOreName(id);
				if (name.startsWith("ore"))
				{
					Integer count = counts.get(name);
					counts.put(name, count == null ? 1 : count + 1);
				}
			}
		}
		// Only a strictly greater count replaces the best. Among equal counts, the one the HashMap
		// yields first wins, so that choice is not fixed.
		MineOre best = null;
		for (Map.Entry<String, Integer> entry : counts.entrySet())
		{
			if (best == null || entry.getValue() > best.count)
				best = new MineOre(entry.getKey(), entry.getValue());
		}
		return best;
	}
}
