/*
 * Plants, harvests and checks Farmer experience in a row at x 1100 to 1104, z 0. A mushroom crop
 * seed is planted on a log at level 1. A meta-3 level-7 mushroom seed is refused on mycelium until
 * experience reaches 28000 and level 7, and is then planted with its meta. A crop set to meta 10
 * is harvested for 43 experience, resets to meta 0, and drops seed, crop and coins, which are then
 * removed. A grape seed used on the shelf sets the shelf's meta to 1 and is used up. farmerEXP
 * reads the saved Farmer experience.
 */
package project.studio.manametalmod.produce.farming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.NbtProduce;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.produce.Produce;
import tw.pearki.mcmod.muya.common.SendType;

public class FarmingTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	private static int farmerEXP(NbtProduce produce)
	{
		NBTTagCompound tag = new NBTTagCompound();
		produce.SaveNBT(SendType.SAVE, tag);
		// The experience is read by saving into a fresh tag, from the EXP array at the Farmer
		// ordinal; the level is not included.
		return tag.func_74759_k("EXP")[Produce.Farmer.ordinal()];
	}

	/** Seeds planted on wood and mycelium (a level-7 seed refused below level 7), a ripe crop harvested, a grape seed put on the shelf. */
	@Test
	public void mushroomSeedsPlantTheCropHarvestsAndTheShelfTakesGrapes() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		World world = player.field_70170_p;
		NbtProduce produce = MMM.getEntityNBT(player).produce;
		try
		{
			TestGame.type("/tp 1103 64 3");
			TestGame.type("/setblock 1100 63 0 minecraft:log");
			TestGame.type("/setblock 1102 63 0 minecraft:mycelium");
			TestGame.type("/give Tester manametalmod:BlockMushroomCropM3_seed 2");
			TestGame.type("/give Tester manametalmod:ItemSeedsMushroom2 1 3");
			TestGame.type("hold 0");
			// the seed's Farmer level 1
			produce.addEXP(NbtProduce.needEXP(0), Produce.Farmer);
			// The crop appears one block up, at y 64, and slot 0 goes from 2 seeds to 1.
			TestGame.type("use 1100 63 0 1");
			assertEquals(FarmCore.BlockMushroomCropM3, world.func_147439_a(1100, 64, 0));
			assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);

			TestGame.type("hold 1");
			assertTrue(TestGame.type("use 1102 63 0 1").contains("MMM.info.cant.usetheseed"));
			assertEquals(Blocks.field_150350_a, world.func_147439_a(1102, 64, 0));
			// Adding 28000 less the needEXP(0) already given brings the total to 28000, which the
			// next line checks is level 7.
			produce.addEXP(28000 - NbtProduce.needEXP(0), Produce.Farmer);
			assertEquals(7, produce.getLV(Produce.Farmer));
			TestGame.type("use 1102 63 0 1");
			assertEquals(FarmCore.BlockMushroom1, world.func_147439_a(1102, 64, 0));
			assertEquals(3, world.func_72805_g(1102, 64, 0));
			assertNull(player.field_71071_by.field_70462_a[1]);

			TestGame.type("/setblock 1100 64 0 manametalmod:BlockMushroomCropM3 10");
			int exp = farmerEXP(produce);
			// Slot 5 holds nothing, so the harvest is done with an empty hand.
			TestGame.type("hold 5");
			TestGame.type("use 1100 64 0");
			// The harvest adds 43, which is 35 + 8, to the experience read just before it.
			assertEquals(exp + 35 + 8, farmerEXP(produce));
			assertEquals(0, world.func_72805_g(1100, 64, 0));
			List<Item> drops = new ArrayList<Item>();
			// Drops are gathered from the box x 1099-1102, y 63-66, z -1 to 2 around the crop, and
			// each one is removed so none stays in the world.
			for (Object o : world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(1099, 63, -1, 1102, 66, 2)))
			{
				drops.add(((EntityItem) o).func_92059_d().func_77973_b());
				((EntityItem) o).func_70106_y();
			}
			assertTrue(drops.containsAll(Arrays.asList(FarmCore.BlockMushroomCropM3_seed, FarmCore.BlockMushroomCropM3_crop, ItemCraft10.ItemCoins)));

			TestGame.type("/setblock 1104 65 0 manametalmod:BlockgrapeShelf");
			TestGame.type("/give Tester manametalmod:Grape_seed 1");
			TestGame.type("hold 1");
			TestGame.type("use 1104 65 0");
			assertEquals(1, world.func_72805_g(1104, 65, 0));
			assertNull(player.field_71071_by.field_70462_a[1]);
		}
		finally
		{
			// Each column from x 1100 to 1104 gets grass at y 63 and air at 64 and 65, whatever
			// the test left there.
			for (int x = 1100; x <= 1104; x++)
				for (int y = 63; y <= 65; y++)
					world.func_147449_b(x, y, 0, y == 63 ? Blocks.field_150349_c : Blocks.field_150350_a);
		}
	}
}
