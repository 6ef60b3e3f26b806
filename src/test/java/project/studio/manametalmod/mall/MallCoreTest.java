/*
 * Tests the store's timed fetch of the shop list. MallCore keeps a static tick counter. A tick
 * that starts with the counter at timeAnalyze fetches JSON from the configured URL, caches the
 * text, fills one list of goods per MallType and resets the counter to 0. A local stub HTTP server
 * serves the list file in the success case, and a port closed just after being opened gives the
 * refused case. Before and After save and restore the URL, the counter, the lists, the flag and
 * the cache, since all of them are static and shared.
 */
package project.studio.manametalmod.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import mallserver.MallServer;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.fashion.FashionCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

public class MallCoreTest
{
	private static final File SHOP_LIST = new File("stubs/src/main/java/mallserver/whitegoldshoplist.json");
	private String oldURL;
	private int oldTime;

	@Before
	public void remember() throws Exception
	{
		// TestGame.server() is called first so that the game is up before the static settings are
		// read.
		TestGame.server();
		oldURL = M3Config.OnlineStoreURL;
		oldTime = MallCore.time;
	}

	@After
	public void restore()
	{
		// OnlineStore is not saved beforehand, so it is always reset to false, while the URL goes
		// back to its saved value.
		configure(false, oldURL);
		MallCore.time = oldTime;
		// The lists are cleared in place rather than replaced, so the MallType keys the assertions
		// look up stay in the map.
		for (List<IcommodityMall> list : MallCore.map.values())
			list.clear();
		MallCore.isAnalysis = false;
		MallCore.jsonStringCache = null;
	}

	/** Sets the two settings in the configuration and reads it back into M3Config, as a load does. */
	private static void configure(boolean onlineStore, String url)
	{
		M3Config.M3config.get(M3Config.CAT_GAME, "OnlineStore", false).set(onlineStore);
		M3Config.M3config.get(M3Config.CAT_GAME, "OnlineStoreURL", "").set(url);
		M3Config.instance.set(M3Config.M3config);
	}

	/** Runs one server tick and waits for the fetch it may have started. */
	private static void tick() throws Exception
	{
		TestGame.server().func_71217_p();
		// The fetch runs on a thread named MallServer. Joining each such thread, for up to 20
		// seconds each, lets its results land before the assertions. When no fetch started, no
		// thread matches and the method returns at once.
		for (Thread thread : Thread.getAllStackTraces().keySet())
			if ("MallServer".equals(thread.getName()))
				thread.join(20000);
	}

	private static void assertStack(IcommodityMall goods, Object item, int meta, int price, int id)
	{
		ItemStack stack = goods.getItem();
		assertEquals(item, stack.func_77973_b());
		assertEquals(meta, stack.func_77960_j());
		assertEquals(price, goods.getPrice());
		assertEquals(id, goods.id);
	}

	@Test
	public void theShopListIsFetchedFromTheSetAddressOnceTheIntervalHasPassed() throws Exception
	{
		HttpServer server = MallServer.start(0, SHOP_LIST);
		try
		{
			configure(true, "http://localhost:" + server.getAddress().getPort() + MallServer.PATH);
			// One tick short of the interval: the first tick only counts up to timeAnalyze, and
			// the second fetches and resets the counter to 0.
			MallCore.time = MallCore.timeAnalyze - 1;
			tick();
			assertFalse(MallCore.isAnalysis);
			assertNull(MallCore.jsonStringCache);
			tick();
			assertEquals(0, MallCore.time);
			assertTrue(MallCore.isAnalysis);
			// The cache holds the file's text with its newlines removed.
			assertEquals(new String(Files.readAllBytes(SHOP_LIST.toPath()), StandardCharsets.UTF_8).replace("\n", ""), MallCore.jsonStringCache);
			List<IcommodityMall> fashion = MallCore.map.get(MallType.fashion);
			// The file's goods go into the fashion and other lists by type; the ids 1, 2 and 4 and
			// the prices are the file's values.
			assertEquals(2, fashion.size());
			assertStack(fashion.get(0), FashionCore.ItemHeadFashion, 0, 120, 1);
			assertStack(fashion.get(1), ItemCraft10.ItemWings, 1, 300, 2);
			List<IcommodityMall> other = MallCore.map.get(MallType.other);
			assertEquals(1, other.size());
			assertStack(other.get(0), ItemCraft10.ItemBagfashion1, 0, 80, 4);
			assertTrue(MallCore.map.get(MallType.effects).isEmpty());
			assertTrue(MallCore.map.get(MallType.decoration).isEmpty());
		}
		finally
		{
			server.stop(0);
		}
	}

	@Test
	public void aRefusedConnectionLeavesTheStoreEmpty() throws Exception
	{
		// A server socket on port 0 gets a free port, and closing it leaves nothing listening
		// there, so the fetch is refused.
		ServerSocket closed = new ServerSocket(0);
		int port = closed.getLocalPort();
		closed.close();
		configure(true, "http://localhost:" + port + MallServer.PATH);
		// A stale entry and a set flag show that a failed fetch clears the lists and the flag
		// instead of keeping the old goods.
		MallCore.map.get(MallType.fashion).add(new IcommodityMall(new ItemStack(FashionCore.ItemHeadFashion), 1, 1));
		MallCore.isAnalysis = true;
		// With the counter already at the interval, this single tick fetches.
		MallCore.time = MallCore.timeAnalyze;
		tick();
		assertFalse(MallCore.isAnalysis);
		assertNull(MallCore.jsonStringCache);
		for (List<IcommodityMall> list : MallCore.map.values())
			assertTrue(list.isEmpty());
	}
}
