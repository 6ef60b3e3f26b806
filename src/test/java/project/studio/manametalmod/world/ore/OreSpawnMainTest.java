package project.studio.manametalmod.world.ore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import org.junit.Test;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.produce.beekeeping.BeekeepingCore;

public class OreSpawnMainTest
{
	/** New overworld chunks, far from the others' (x from 100000), are flat ground that the mod's generators give ores and hives. */
	@Test
	public void newOverworldChunksHoldTheModsOresAndHives() throws Exception
	{
		World world = TestGame.server().func_71218_a(0);
		// Grass at y 63 shows the flat ground, and hives are then looked for on it, at y 64.
		assertEquals(Blocks.field_150349_c, world.func_147439_a(0, 63, 0));
		// System.err is captured so that an exception printed during generation fails the test.
		PrintStream old = System.err;
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		System.setErr(new PrintStream(err, true, "UTF-8"));
		int ores = 0, hives = 0;
		try
		{
			// reading the blocks makes the chunks; each is decorated once the chunks east and south of it exist
			for (int x = 100000; x < 100000 + 12 * 16; x++)
				for (int z = 0; z < 12 * 16; z++)
					world.func_147439_a(x, 0, z);
			// Only 11 by 11 chunks are counted, because the 12th row and column lack their east or
			// south neighbours and so are not decorated.
			for (int x = 100000; x < 100000 + 11 * 16; x++)
				for (int z = 0; z < 11 * 16; z++)
				{
					for (int y = 1; y < 64; y++)
					{
						Block block = world.func_147439_a(x, y, z);
						if (ManaMetalAPI.orelist_overworld_main.contains(block) || ManaMetalAPI.orelist_overworld_gem.contains(block))
							ores++;
					}
					if (world.func_147439_a(x, 64, z) == BeekeepingCore.BlockHoneycomb_wild)
						hives++;
				}
		}
		finally
		{
			System.setErr(old);
		}
		assertFalse(err.toString("UTF-8"), err.toString("UTF-8").contains("Exception"));
		// This asks for more than one ore per counted chunk: 11 × 11 = 121.
		assertTrue(ores > 121);
		assertTrue(hives > 0);
	}
}
