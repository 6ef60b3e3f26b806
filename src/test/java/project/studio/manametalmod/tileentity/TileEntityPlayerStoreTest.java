/*
 * Checks the mod's player store end to end. The test places a store, stocks slot 0 with two
 * diamonds and prices it at 500. It then shows that a buyer with 100 cannot buy, while one with
 * 600 pays 500 into the store's deposit and gets one diamond. Finally it checks that messages from
 * a non-owner change nothing.
 */
package project.studio.manametalmod.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.entity.nbt.NbtMoney;
import project.studio.manametalmod.network.MessagePlayerStore;
import project.studio.manametalmod.network.PacketHandlerMana;

public class TileEntityPlayerStoreTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void aBuyerPaysThePriceIntoTheDepositAndTooLittleMoneyBuysNothing() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		NbtMoney money = MMM.getEntityNBT(player).money;
		state.setBlock(770, 64, 701, "minecraft:stone");
		state.setBlock(771, 64, 700, "minecraft:stone");
		state.removeAfter(771, 65, 700);
		TestGame.type("/tp Tester 770.5 65 701.5");
		TestGame.type("/give Tester manametalmod:BLOCKPlayerStore 1");
		// Using the store item on the stone at height 64 places the store at 771, 65, 700, where
		// every later step finds it.
		TestGame.type("use 771 64 700");
		TestGame.type("/give Tester minecraft:diamond 2");
		TestGame.type("use 771 65 700");
		TestGame.type("click 32");
		TestGame.type("click 0");
		TestGame.type("close");
		// the price of slot 0, as the owner's screen (not in this tree) sends it
		PacketHandlerMana.INSTANCE.sendToServer(new MessagePlayerStore(0, 0, "store", 771, 65, 700, new int[] { 500, 0, 0, 0, 0 }, new int[5]));
		// Sets the balance to exactly 100 whatever it was: from 250 it adds -150.
		money.addMoney(100 - money.getMoney(), MoneySourceType.Command);
		TestGame.type("use 771 65 700");
		TestGame.type("button 0");
		TileEntityPlayerStore store = (TileEntityPlayerStore) player.field_70170_p.func_147438_o(771, 65, 700);
		// With 100 against a price of 500, both stacks and the balance stay as they were.
		assertEquals(2, store.func_70301_a(0).field_77994_a);
		assertEquals(100, money.getMoney());
		money.addMoney(500, MoneySourceType.Command);
		TestGame.type("button 0");
		// Waits five ticks so the second purchase has taken effect before the checks.
		PlayerState.ticks(5);
		assertEquals(1, store.func_70301_a(0).field_77994_a);
		// The balance of 600 less the price of 500 leaves 100.
		assertEquals(100, money.getMoney());
		assertEquals(500, store.getdeposit());
		assertEquals(Items.field_151045_i, player.field_71071_by.field_70462_a[0].func_77973_b());
		// a store placed by someone else: its earnings, its setup and the store itself stay theirs
		store.setPlayerName("Other");
		PacketHandlerMana.INSTANCE.sendToServer(new MessagePlayerStore(1, 0, "", 771, 65, 700));
		PacketHandlerMana.INSTANCE.sendToServer(new MessagePlayerStore(0, 0, "mine", 771, 65, 700, new int[5], new int[5]));
		PacketHandlerMana.INSTANCE.sendToServer(new MessagePlayerStore(3, 0, "", 771, 65, 700));
		// After the three messages from a non-owner, the balance, deposit, price and block all
		// stay as the purchase left them.
		assertEquals(100, money.getMoney());
		assertEquals(500, store.getdeposit());
		assertEquals(500, store.getPrice()[0]);
		assertFalse(store.isHost(player));
		assertSame(store, player.field_70170_p.func_147438_o(771, 65, 700));
	}
}
