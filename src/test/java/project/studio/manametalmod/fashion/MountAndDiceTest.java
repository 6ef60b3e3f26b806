/*
 * Checks two right-click items. The sakura deer item summons one tame deer and puts the player on
 * it, and a second use while riding adds no deer and keeps the item. The dice item reports exactly
 * one roll per use, counted in the chat text the use returns. The finally block removes whatever
 * the player rides and dismounts them, so no mount is left over for other tests.
 */
package project.studio.manametalmod.fashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;

import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.mob.MobSakuraDeerVehicle;

public class MountAndDiceTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/**
	 * Splitting with limit -1 keeps empty trailing pieces, so a match at the very end still
	 * counts: "a.rollb.roll" split on ".roll" gives three pieces, which is two matches. Quoting
	 * makes the dot in the searched text literal rather than a regex wildcard.
	 */
	private static int count(String text, String part)
	{
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	/** The sakura deer's item calls one tame deer and seats the player (not again while riding); the dice tell one roll a use. */
	@Test
	public void theDeerCarriesThePlayerAndTheDiceRoll() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		World world = player.field_70170_p;
		try
		{
			TestGame.type("/tp 1200 64 0.5");
			TestGame.type("/give Tester manametalmod:ItemVehicleSakuraDeer");
			TestGame.type("/give Tester manametalmod:ItemDices");
			TestGame.type("hold 0");
			TestGame.type("use");
			// The player's mount is read straight after the use, so the deer must have been
			// spawned and mounted within that one use.
			Entity deer = player.field_70154_o;
			assertTrue(deer instanceof MobSakuraDeerVehicle);
			assertEquals(player, deer.field_70153_n);
			assertTrue(((MobSakuraDeerVehicle) deer).func_70909_n());
			assertTrue(world.field_72996_f.contains(deer));
			// The second use happens while mounted; the count of live deer in the world below
			// shows it summoned nothing.
			TestGame.type("use");
			int deers = 0;
			for (Object o : world.field_72996_f)
				if (o instanceof MobSakuraDeerVehicle && !((Entity) o).field_70128_L)
					deers++;
			assertEquals(1, deers);
			// The item is not used up by summoning.
			assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);

			TestGame.type("hold 1");
			// The dice are held in slot 1, given second after the deer item in slot 0.
			assertEquals(1, count(TestGame.type("use"), "ItemDice.roll"));
		}
		finally
		{
			// Kills the mount and clears the riding link, even when an assertion failed midway.
			if (player.field_70154_o != null)
			{
				player.field_70154_o.func_70106_y();
				player.func_70078_a(null);
			}
		}
	}
}
