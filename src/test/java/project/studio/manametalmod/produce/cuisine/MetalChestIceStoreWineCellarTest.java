/*
 * Drives the game by typed commands to check which blocks open ContainerMetalChest. The metal
 * chest opens it at once. The ice store and wine cellar cores first answer with their "cnat"
 * message and open nothing. The wine cellar core opens the container once shell has walled it in.
 * The finally block closes the screen, clears every placed block and returns the player to the
 * position saved in back.
 */
package project.studio.manametalmod.produce.cuisine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.inventory.ContainerMetalChest;

public class MetalChestIceStoreWineCellarTest
{
	/** Types the setblock line for every block of the wine cellar's 9 by 5 by 9 shell around the core. */
	private static void shell(int x, int y, int z, String floor, String rest) throws Exception
	{
		// The loops cover 9 by 5 by 9 = 405 cells, and only the faces are set: 405 - 7*3*7 = 258
		// blocks, with the bottom layer dy = -1 as the floor.
		for (int dx = -4; dx <= 4; dx++)
			for (int dy = -1; dy <= 3; dy++)
				for (int dz = -4; dz <= 4; dz++)
					if (Math.abs(dx) == 4 || dy == -1 || dy == 3 || Math.abs(dz) == 4)
						TestGame.type("/setblock " + (x + dx) + " " + (y + dy) + " " + (z + dz) + " " + (dy == -1 ? floor : rest));
	}

	/** The metal chest opens its container; the ice store and wine cellar cores open theirs only in a whole room. */
	@Test
	public void chestOpensAndCoresOpenOnlyInTheirRoom() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		String back = "/tp Tester " + player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v;
		try
		{
			TestGame.type("/tp Tester 930 64 30");
			TestGame.type("/setblock 931 64 30 manametalmod:BLOCKMetalChest");
			TestGame.type("use 931 64 30");
			assertTrue(player.field_71070_bA instanceof ContainerMetalChest);
			TestGame.type("close");

			TestGame.type("/setblock 931 64 34 manametalmod:BlockIceStoreCore");
			assertEquals("[Tester] MMM.info.TileEntityIceStore.cnat", TestGame.type("use 931 64 34").trim());
			TestGame.type("/setblock 940 64 40 manametalmod:BlockWineCellarCores");
			assertEquals("[Tester] MMM.info.TileEntityWineCellar.cnat", TestGame.type("use 940 64 40").trim());
			// The open container still being the player's own inventory container means the core
			// opened nothing.
			assertEquals(player.field_71069_bz, player.field_71070_bA);
			shell(940, 64, 40, "manametalmod:BlockWineCellars", "manametalmod:BlockWineCellars");
			// At x 938 (dx = -2) the player stands inside the walls, which span x 936 to 944.
			TestGame.type("/tp Tester 938 64 40");
			// An empty reply means the core printed no refusal this time.
			assertEquals("", TestGame.type("use 940 64 40").trim());
			assertTrue(player.field_71070_bA instanceof ContainerMetalChest);
		}
		finally
		{
			TestGame.type("close");
			// Puts grass back on the floor layer and air on the walls and roof.
			shell(940, 64, 40, "minecraft:grass", "minecraft:air");
			TestGame.type("/setblock 940 64 40 minecraft:air");
			TestGame.type("/setblock 931 64 34 minecraft:air");
			TestGame.type("/setblock 931 64 30 minecraft:air");
			TestGame.type(back);
		}
	}
}
