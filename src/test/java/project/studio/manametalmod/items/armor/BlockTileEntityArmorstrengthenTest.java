/*
 * Drives the armour upgrade table at 986,64,85 through typed uses. A plain iron helmet is refused
 * and stays in slot 0. The special helmet and three crystals are then put in, and after 40 ticks
 * the helmet comes back at strengthen level 1 with the crystal slot empty. A sneaking use with
 * that slot held then leaves a stack of 2 there. The finally block stops sneaking, selects slot 0
 * and removes the table.
 */
package project.studio.manametalmod.items.armor;

import static org.junit.Assert.assertEquals;


import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.produce.forge.TileEntityArmorTable;

public class BlockTileEntityArmorstrengthenTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** The armour upgrade table takes no plain helmet; a special helmet with crystals comes out one strengthen level up. */
	@Test
	public void tableUpgradesASpecialArmourPiece() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ItemStack[] main = player.field_71071_by.field_70462_a;
		try
		{
			TestGame.type("/tp Tester 985 64 85");
			TestGame.type("/setblock 986 64 85 manametalmod:BlockTileEntityArmorstrengthen");
			TestGame.type("/give Tester minecraft:iron_helmet");
			TestGame.type("/give Tester manametalmod:DefendGuard_helmet");
			TestGame.type("/give Tester manametalmod:Metalcrystal 3");
			TestGame.type("hold 0");
			TestGame.type("use 986 64 85");
			// The refused helmet is still the plain one, in slot 0.
			assertEquals(Items.field_151028_Y, main[0].func_77973_b());
			TestGame.type("hold 1");
			TestGame.type("use 986 64 85");
			TestGame.type("hold 2");
			TestGame.type("use 986 64 85");
			// 40 ticks let the table finish its work before the helmet is taken back.
			for (int i = 0; i < 40; i++)
				TestGame.server().func_71217_p();
			TestGame.type("hold 1");
			TestGame.type("use 986 64 85");
			assertEquals(ArmorFXCore.DefendGuard.helmet, main[1].func_77973_b());
			assertEquals(1, TileEntityArmorTable.getNowLV(main[1]));
			assertEquals(null, main[2]);
			TestGame.type("hold 2");
			TestGame.type("sneak");
			TestGame.type("use 986 64 85");
			assertEquals(2, main[2].field_77994_a);
		}
		finally
		{
			// Sneak is a toggle, so it is switched off only if it is still on, leaving the player
			// standing for the next test.
			if (player.func_70093_af())
				TestGame.type("sneak");
			TestGame.type("hold 0");
			TestGame.type("/setblock 986 64 85 minecraft:air");
		}
	}
}
