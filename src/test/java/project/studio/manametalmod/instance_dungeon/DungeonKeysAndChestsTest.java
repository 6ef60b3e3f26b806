/*
 * Tests dungeon keys and dungeon chests. An unidentified key becomes a dungeon key with damage
 * value 2 and an effect list in its tag. Two chests placed on stone come out locked; the gold one
 * refuses a key of damage 1, takes one of damage 8, then opens as a chest container. The bamboo
 * one opens the lock-pick game screen, where pressing space breaks one pick and the chest stays
 * locked. A second test fills a quartz chest ten times with fixed seeds and expects the mod's
 * healing potion in one of its first three slots at least once.
 */
package project.studio.manametalmod.instance_dungeon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.item.ItemStack;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.loot.DungeonChestLoot;

public class DungeonKeysAndChestsTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/**
	 * All chests in this class sit at x 781, y 65; only z varies.
	 */
	private static TileEntityDungeonChest chest(int z) throws Exception
	{
		return (TileEntityDungeonChest) TestGame.player().field_70170_p.func_147438_o(781, 65, z);
	}

	@Test
	public void keysAreIdentifiedAndALockedChestOpensWithItsKeyOrTheLockPicksGame() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		TestGame.type("/give Tester manametalmod:ItemKeyDungeonUnidentifieds 1 2");
		TestGame.type("use");
		ItemStack key = player.field_71071_by.field_70462_a[1];
		assertEquals(InstanceDungeonCore.ItemKeyDungeon, key.func_77973_b());
		assertEquals(2, key.func_77960_j());
		// Tag type 9 is an NBT list, so listEffect must be a list.
		assertTrue(key.func_77978_p().func_150297_b("listEffect", 9));
		// Empties all 36 main slots so the chests and keys given next land in known slots 0 and 1.
		player.field_71071_by.field_70462_a = new ItemStack[36];

		state.setBlock(781, 64, 700, "minecraft:stone");
		state.setBlock(781, 64, 701, "minecraft:stone");
		state.removeAfter(781, 65, 700);
		state.removeAfter(781, 65, 701);
		TestGame.type("/tp Tester 780.5 65 700.5");
		TestGame.type("/give Tester manametalmod:BlockTileEntityMetalDungeonChestsGold 1");
		TestGame.type("/give Tester manametalmod:BlockTileEntityMetalDungeonChestsBamboo 1");
		TestGame.type("sneak");
		TestGame.type("use 781 64 700");
		TestGame.type("hold 1");
		TestGame.type("use 781 64 701");
		TestGame.type("sneak");
		assertTrue(chest(700).lock && chest(701).lock);
		// Damage 1 goes to slot 0 and damage 8 to slot 1; only the second opens the gold chest.
		TestGame.type("/give Tester manametalmod:ItemDungeonChestKey 1 1");
		TestGame.type("/give Tester manametalmod:ItemDungeonChestKey 1 8");
		TestGame.type("hold 0");
		assertTrue(TestGame.type("use 781 65 700").contains("] MMM.info.DungeonChest.nokey"));
		assertTrue(chest(700).lock);
		TestGame.type("hold 1");
		TestGame.type("use 781 65 700");
		assertFalse(chest(700).lock);
		// The fitting key is used up by the unlock.
		assertNull(player.func_71045_bC());
		// Once unlocked, the same use opens the chest's container.
		TestGame.type("use 781 65 700");
		assertTrue(player.field_71070_bA instanceof ContainerChest);
		TestGame.type("close");

		// Two lock picks land in the now empty slot 0, which is still held.
		TestGame.type("/give Tester manametalmod:ItemUnlocks 2 0");
		TestGame.type("use 781 65 701");
		assertTrue(Minecraft.func_71410_x().field_71462_r instanceof GuiGameUnlock);
		// Button 0 starts the game on the open unlock screen.
		TestGame.type("button 0");
		// the space bar with no arrow to stop: the pick breaks
		TestGame.type("key 57");
		// Two picks minus the broken one leaves one.
		assertEquals(1, player.func_71045_bC().field_77994_a);
		assertTrue(chest(701).lock);
	}

	/** A quartz chest of a dungeon that needs level 1 (an unnamed custom one) is filled, potions too (the tree has no dungeon that fills it). */
	@Test
	public void aQuartzChestOfALevelOneDungeonIsFilledWithPotions() throws Exception
	{
		state.setBlock(781, 64, 703, "minecraft:stone");
		state.setBlock(781, 65, 703, "manametalmod:BlockTileEntityMetalDungeonChestsQuartz");
		boolean potion = false;
		// Fixed seeds 0 to 9 make the fill repeatable; one fill with a potion is enough, so the
		// flag is only ever set, never cleared.
		for (long seed = 0; seed < 10; seed++)
		{
			DungeonChestLoot.loot(chest(703), InstanceDungeonType.Custom, IDungeonDifficult.EASY, DungeonChestType.Quartz, new Random(seed), 1.0F, null, null);
			for (int s = 0; s < 3; s++)
				potion |= chest(703).func_70301_a(s).func_77973_b() == ItemCraft3.ItemNewHPwaterE;
		}
		assertTrue(potion);
	}
}
