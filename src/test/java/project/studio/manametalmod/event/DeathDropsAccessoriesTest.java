/*
 * Shows that a player killed by damage keeps the accessory worn in the mod's accessory inventory
 * while M3Config.DropBaubles is false, and drops it as an item while it is true. One magicitemOP
 * is equipped through the accessory container, which opens after a MessageManaSolt(0) is sent from
 * the client side. The player is then killed twice with huge damage and the drops are counted with
 * accessoriesDropped. SavedPlayer snapshots bring back the worn state between the deaths, and the
 * starting state at the end.
 */
package project.studio.manametalmod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.util.DamageSource;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.SavedPlayer;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.inventory.ContainerManaItem;
import project.studio.manametalmod.network.MessageManaSolt;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.optool.OpToolCore;

public class DeathDropsAccessoriesTest
{
	/** Accessories lying near the player; they are taken away. */
	private static int accessoriesDropped(EntityPlayerMP player)
	{
		int count = 0;
		// Every item entity within 8 blocks (squared distance under 64) is removed, counted or
		// not, so the second death's count does not include the first death's drops.
		for (Object o : player.field_70170_p.field_72996_f)
			if (o instanceof EntityItem && ((Entity) o).func_70068_e(player) < 8 * 8)
			{
				if (((EntityItem) o).func_92059_d().func_77973_b() == OpToolCore.magicitemOP)
					count++;
				((Entity) o).func_70106_y();
			}
		return count;
	}

	@Test
	public void deathDropsTheWornAccessoriesWhenDropBaublesIsOn() throws Exception
	{
		SavedPlayer saved = new SavedPlayer();
		boolean drop = M3Config.DropBaubles;
		EntityPlayerMP player = TestGame.player();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		try
		{
			TestGame.type("/tp 590.5 64 0.5");
			TestGame.type("/give Tester manametalmod:magicitemOP 1 0");
			// the accessory inventory, as the menu's button (GuiMenu, not in this tree) asks the server for it
			Minecraft.func_71410_x().runClientSide(new Runnable()
			{
				@Override
				public void run()
				{
					PacketHandlerMana.INSTANCE.sendToServer(new MessageManaSolt(0));
				}
			});
			Container container = player.field_71070_bA;
			assertTrue(container instanceof ContainerManaItem);
			// Finds the container slot that shows hotbar slot 0, where the given accessory landed,
			// and clicks it to pick the item up; the click on container slot 0 then places it in
			// the first accessory slot.
			for (Object o : container.field_75151_b)
				if (((Slot) o).field_75224_c == player.field_71071_by && ((Slot) o).getSlotIndex() == 0)
					container.func_75144_a(((Slot) o).field_75222_d, 0, 0, player);
			container.func_75144_a(0, 0, 0, player);
			player.func_71053_j();
			assertNotNull(root.item.items[0]);
			// Snapshot taken while the accessory is worn, so the first death can be undone before
			// the second.
			SavedPlayer wearing = new SavedPlayer();

			M3Config.DropBaubles = false;
			player.func_70097_a(DamageSource.field_76377_j, 100000.0F);
			assertTrue(player.field_70128_L);
			assertEquals(0, accessoriesDropped(player));
			assertNotNull(root.item.items[0]);
			// Returns the player to the wearing state, so the second death starts from the same
			// point as the first.
			wearing.restore();

			M3Config.DropBaubles = true;
			player.func_70097_a(DamageSource.field_76377_j, 100000.0F);
			assertEquals(1, accessoriesDropped(player));
			assertNull(root.item.items[0]);
		}
		finally
		{
			// The config flag and the player state are put back even when an assertion fails.
			M3Config.DropBaubles = drop;
			saved.restore();
		}
	}
}
