/*
 * Places a minting machine, opens it and presses its button before any ticks pass, which must
 * leave money unchanged. After two mint periods the screen must show 2. The button must then add
 * twice the machine's getMoney() to the player's money and leave total() at 0.
 */
package project.studio.manametalmod.tileentity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.NbtMoney;

public class TileEntityMintingMachineTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void mintsOverTimeAndItsButtonPaysTheCoinsIntoMoney() throws Exception
	{
		NbtMoney money = MMM.getEntityNBT(TestGame.player()).money;
		long cash = money.getMoney();
		TestGame.type("/tp Tester 760.5 65 701.5");
		state.setBlock(760, 65, 700, "manametalmod:BLOCKMintingMachine");
		TestGame.type("use 760 65 700");
		TestGame.type("button 0");
		assertEquals(cash, money.getMoney());
		TestGame.type("close");
		// Exactly two periods, so two coins: with a getMoney() of 10, cash of 100 would become
		// 120.
		PlayerState.ticks(2 * TileEntityMintingMachine.MINT_TICKS);
		TestGame.type("use 760 65 700");
		assertTrue(TestGame.type("screen").contains("text \"2\""));
		TestGame.type("button 0");
		TileEntityMintingMachine machine = (TileEntityMintingMachine) TestGame.player().field_70170_p.func_147438_o(760, 65, 700);
		assertEquals(cash + 2 * machine.getMoney(), money.getMoney());
		assertEquals(0, machine.total());
	}
}
