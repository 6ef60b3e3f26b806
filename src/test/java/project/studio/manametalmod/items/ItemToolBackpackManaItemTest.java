/*
 * Checks the accessory backpack. Using it opens its container, and two slot clicks move a helmet
 * from hotbar slot 1 into the backpack's helmet slot. Using it again while sneaking swaps the
 * stored armour with what is worn: the worn gold helmet is stored and the iron helmet put on. In
 * complete swap mode, stored armour needing a higher level than the player's is refused with a
 * message and the worn helmet stays. Armour slots are emptied before each test so nothing worn is
 * left from earlier.
 */
package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.inventory.ContainerManaItemBackpack;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemToolBackpackManaItemTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/**
	 * The accessory backpack opens its container on the server (the tree has no screen for it, so the
	 * test clicks that container as the screen would); sneaking swaps the stored armour with the worn.
	 */
	@Test
	public void backpackStoresASetAndSneakingSwapsItWithTheWornOne() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		Arrays.fill(player.field_71071_by.field_70460_b, null);
		try
		{
			TestGame.type("/give Tester manametalmod:ItemToolBackpackManaItem");
			TestGame.type("/give Tester minecraft:iron_helmet");
			TestGame.type("hold 0");
			TestGame.type("use");
			assertTrue(player.field_71070_bA instanceof ContainerManaItemBackpack);
			// hotbar slot 1 (container slot 90) into the backpack's helmet slot (98)
			player.field_71070_bA.func_75144_a(90, 0, 0, player);
			// The first click picks up the hotbar stack and this one drops it into the helmet
			// slot.
			player.field_71070_bA.func_75144_a(98, 0, 0, player);
			TestGame.type("close");
			assertEquals(null, player.field_71071_by.field_70462_a[1]);

			// A gold helmet is worn so the swap has something to store.
			player.field_71071_by.field_70460_b[3] = new ItemStack(Items.field_151169_ag);
			TestGame.type("sneak");
			TestGame.type("use");
			assertEquals(Items.field_151028_Y, player.field_71071_by.field_70460_b[3].func_77973_b());
			// Tag type 10 means the stored armour is a list of compounds, one per stored piece.
			NBTTagList stored = player.field_71071_by.field_70462_a[0].func_77978_p().func_150295_c("ItemArmor", 10);
			assertEquals(1, stored.func_74745_c());
			// After the swap only the gold helmet that was worn is stored.
			assertEquals(Items.field_151169_ag, ItemStack.func_77949_a(stored.func_150305_b(0)).func_77973_b());
		}
		finally
		{
			PotionEffectM3.removePotion(player, PotionM3.potionBadSword);
		}
	}

	/** In complete swap mode, stored armour that needs a higher level than the player's keeps everything as it is. */
	@Test
	public void completeSwapWearsNothingWhenStoredArmourNeedsAHigherLevel() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		Arrays.fill(player.field_71071_by.field_70460_b, null);
		try
		{
			TestGame.type("/give Tester manametalmod:ItemToolBackpackManaItem");
			TestGame.type("/give Tester manametalmod:legend_ore_helmet");
			TestGame.type("hold 0");
			TestGame.type("use");
			player.field_71070_bA.func_75144_a(90, 0, 0, player);
			player.field_71070_bA.func_75144_a(98, 0, 0, player);
			TestGame.type("close");
			// The stored helmet needs a higher level than this; below 24 the swap must be refused.
			assertTrue(MMM.getEntityNBT(player).carrer.getLv() < 24);
			// Puts the backpack into complete swap mode before the sneaking use.
			ItemToolBackpackManaItem.changeComplete(player.field_71071_by.field_70462_a[0], player);

			player.field_71071_by.field_70460_b[3] = new ItemStack(Items.field_151169_ag);
			TestGame.type("sneak");
			assertTrue(TestGame.type("use").contains("MMM.info.cant.wear.items.backpack"));
			// The refused swap leaves the worn gold helmet in place.
			assertEquals(Items.field_151169_ag, player.field_71071_by.field_70460_b[3].func_77973_b());
		}
		finally
		{
			PotionEffectM3.removePotion(player, PotionM3.potionBadSword);
		}
	}
}
