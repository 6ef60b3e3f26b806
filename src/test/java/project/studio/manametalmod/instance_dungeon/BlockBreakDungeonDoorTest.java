/*
 * Checks the broken dungeon door. Using it while holding nine dark scraps only returns a refusal
 * message. With twelve it takes ten, turns into the instance dungeon portal recording the
 * BlackCastle dungeon type, and using that portal opens the dungeon load screen. After twenty
 * server ticks the load screen is replaced by the dungeon screen. The finally block closes any
 * screen and clears the block.
 */
package project.studio.manametalmod.instance_dungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;

public class BlockBreakDungeonDoorTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** The broken dungeon door takes ten of its repair item and becomes the portal, whose screen loads the dungeon's; nine are too few. */
	@Test
	public void doorWithTenRepairItemsBecomesThePortal() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ItemStack[] main = player.field_71071_by.field_70462_a;
		try
		{
			TestGame.type("/tp Tester 995 64 95");
			TestGame.type("/setblock 996 64 95 manametalmod:BlockBreakDungeonDoor");
			TestGame.type("/give Tester manametalmod:DarkScrap 9");
			TestGame.type("hold 0");
			// The refusal is the only chat line the use returns.
			assertEquals("[Tester] MMM.needbreakdungeonitem", TestGame.type("use 996 64 95").trim());
			// Adds three to the nine already held, twelve in all.
			TestGame.type("/give Tester manametalmod:DarkScrap 3");
			TestGame.type("use 996 64 95");
			// Twelve held minus the ten the repair takes leaves two.
			assertEquals(2, main[0].field_77994_a);
			assertEquals(InstanceDungeonCore.InstanceDungeonPortal, player.field_70170_p.func_147439_a(996, 64, 95));
			assertEquals(InstanceDungeonType.BlackCastle, ((TileEntityInstanceDungeon) player.field_70170_p.func_147438_o(996, 64, 95)).type);
			TestGame.type("use 996 64 95");
			assertTrue(TestGame.type("screen").startsWith("Screen GuiInstanceDungeonLoad"));
			for (int i = 0; i < 20; i++)
				TestGame.server().func_71217_p();
			// The newline after the name keeps a still-open GuiInstanceDungeonLoad screen from
			// matching, since its name starts the same way.
			assertTrue(TestGame.type("screen").startsWith("Screen GuiInstanceDungeon\n"));
		}
		finally
		{
			TestGame.type("close");
			TestGame.type("/setblock 996 64 95 minecraft:air");
		}
	}
}
