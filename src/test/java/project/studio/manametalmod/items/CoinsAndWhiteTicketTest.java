/*
 * Checks coins and the white ticket. Using a stack of two Coin6 and then a stack of five Coin2
 * adds 200050 money in total and leaves the hand empty. A white ticket with no count in its tag is
 * kept and adds no ancient stone. After it gets the tag of a ticket made for 30, one use consumes
 * it and adds 30.
 */
package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.NbtMoney;

public class CoinsAndWhiteTicketTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void coinsAddTheirMoneyAndATicketItsWhiteGoldWhileOneWithNoCountIsKept() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		NbtMoney money = MMM.getEntityNBT(player).money;
		long cash = money.getMoney();
		int gold = money.getAncientStone();
		TestGame.type("/give Tester manametalmod:Coin6 2");
		TestGame.type("use");
		TestGame.type("/give Tester manametalmod:Coin2 5");
		TestGame.type("use");
		// Each use spends the whole held stack, so the two uses together add 200050.
		assertEquals(cash + 200050, money.getMoney());
		assertNull(player.func_71045_bC());
		TestGame.type("/give Tester manametalmod:white_ticket 1");
		TestGame.type("use");
		assertEquals(1, player.func_71045_bC().field_77994_a);
		assertEquals(gold, money.getAncientStone());
		// the count a dungeon chest's ticket carries
		player.func_71045_bC().func_77982_d(ItemWhiteTicket.getAncientStone(30).func_77978_p());
		TestGame.type("use");
		assertNull(player.func_71045_bC());
		assertEquals(gold + 30, money.getAncientStone());
	}
}
