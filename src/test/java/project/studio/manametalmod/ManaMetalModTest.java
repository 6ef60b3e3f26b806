/*
 * Boots the test game and checks that the mod is loaded with its instance and client proxy, that
 * the server's player is the client's player, and that unknown commands are rejected.
 */
package project.studio.manametalmod;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cpw.mods.fml.common.Loader;
import net.minecraft.client.Minecraft;

public class ManaMetalModTest
{
	@Test
	public void bootLoadsTheModAndSignsThePlayerIn() throws Exception
	{
		TestGame.server();
		assertTrue(Loader.isModLoaded("manametalmod"));
		assertTrue(ManaMetalMod.instance != null);
		assertTrue(ManaMetalMod.proxy instanceof ClientProxy);
		assertSame(TestGame.player(), Minecraft.func_71410_x().field_71439_g);
		assertTrue(TestGame.type("/nosuchcommand").contains("Unknown command"));
	}
}
