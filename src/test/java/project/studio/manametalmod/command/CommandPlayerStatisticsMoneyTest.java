/*
 * Checks how money and strengthening-stone changes are gathered per player in
 * PlayerStatisticsCore.PlayerStatisticsPool and written by /m3playerStatisticsMoney into files
 * under world/ManaMetalMod/PlayerStatistics, after which the pool must be empty. Both tests switch
 * M3Config.PlayerStatistics on first. The second test shows that NbtMoney stops at zero and
 * records only the amount that actually moved.
 */
package project.studio.manametalmod.command;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.api.StrengtheningStoneSourceType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.NbtMoney;
import project.studio.manametalmod.statistics.PlayerStatisticsCore;
import project.studio.manametalmod.statistics.StatisticsData;

public class CommandPlayerStatisticsMoneyTest
{
	/**
	 * Returns the text of the file whose name sorts last in the directory; the directory must
	 * exist and hold at least one file.
	 */
	private static String newest(File dir) throws Exception
	{
		File[] files = dir.listFiles();
		File last = files[0];
		for (File file : files)
			if (file.getName().compareTo(last.getName()) > 0)
				last = file;
		return new String(Files.readAllBytes(last.toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void writesMoneyAndStoneFilesAndEmptiesThePool() throws Exception
	{
		M3Config.PlayerStatistics = true;
		PlayerStatisticsCore.addMoneyStatistics(TestGame.player(), 50, MoneySourceType.Sell);
		PlayerStatisticsCore.addMoneyStatistics(TestGame.player(), 7, MoneySourceType.Sell);
		PlayerStatisticsCore.addStoneStatistics(TestGame.player(), 3, StrengtheningStoneSourceType.values()[0]);
		String said = TestGame.type("/m3playerStatisticsMoney");
		assertTrue(said, said.contains("has been successfully generated"));
		File stats = new File(TestGame.server().getGameDir(), "world/ManaMetalMod/PlayerStatistics");
		String money = newest(new File(stats, "Money"));
		assertTrue(money, money.startsWith("LMS : Tester : "));
		// A money line reads "LMS : name : " and then one total per MoneySourceType separated by "
		// / "; the two sales of 50 and 7 must add up to 57 at the Sell index.
		assertEquals("57", money.split(" : ")[2].split(" / ")[MoneySourceType.Sell.ordinal()]);
		// The stone line must start with the 3 stones recorded under the first source type.
		assertTrue(newest(new File(stats, "StrengtheningStone")).startsWith("SST : Tester : 3 / "));
		assertTrue(PlayerStatisticsCore.PlayerStatisticsPool.isEmpty());
	}

	@Test
	public void moneyNeverGoesBelowZeroAndOnlyTheRealChangeIsCounted() throws Exception
	{
		M3Config.PlayerStatistics = true;
		NbtMoney money = MMM.getEntityNBT(TestGame.player()).money;
		// Taking away the whole balance brings the money to 0, and the pool is then cleared so
		// this change does not mix with the counts checked below.
		money.addMoney(-money.getMoney(), MoneySourceType.Command);
		PlayerStatisticsCore.PlayerStatisticsPool.clear();
		money.addMoney(30, MoneySourceType.Sell);
		// Worked numbers: 0 + 30 = 30, then spending 100 can only take 30, so the balance stops at
		// 0 and BuyNPC records -30, not -100.
		money.addMoney(-100, MoneySourceType.BuyNPC);
		assertEquals(0, money.getMoney());
		StatisticsData data = PlayerStatisticsCore.PlayerStatisticsPool.get("Tester");
		assertEquals(30, data.moneys[MoneySourceType.Sell.ordinal()]);
		assertEquals(-30, data.moneys[MoneySourceType.BuyNPC.ordinal()]);
		PlayerStatisticsCore.PlayerStatisticsPool.clear();
	}
}
