/*
 * Sets the player's career crit damage to 0.25 and opens the career points screen; button 0 must
 * lead to the detail screen, whose computed rows hold that value as a percentage.
 */
package project.studio.manametalmod.client;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;

public class GuiCareerPointsDetailTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void theCritDamageRowShowsThePlayersOwnCritDamage() throws Exception
	{
		Minecraft mc = Minecraft.func_71410_x();
		MMM.getEntityNBT(TestGame.player()).carrer.critDamage = 0.25F;
		mc.func_147108_a(new GuiCareerPoints(mc.field_71439_g));
		TestGame.type("button 0");
		// the rows the detail screen computed (the list draws only the rows in view)
		List<String> rows = ((GuiCareerPointsDetail) mc.field_71462_r).list1;
		// The expected row is the untranslated key followed directly by 0.25 shown as 25.0%.
		assertTrue(rows.toString(), rows.contains("manaItem.critDamage25.0%"));
	}
}
