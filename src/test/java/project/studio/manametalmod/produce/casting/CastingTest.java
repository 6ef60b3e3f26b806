/*
 * Takes a rune sword cast through the casting line at y 64, from x 971 to 974: furnace, anvil,
 * welding bench and grindstone. The cast is built with ItemCasting.getItemCasting and put in slot
 * 0, and the hammer, coal, welding dust and stone follow in slots 1 to 4. At each step the cast
 * and a tool go into a block by typed uses. The test then waits the block's ticks, takes the cast
 * back and checks its tag. castingExp combines the saved level and experience as EXP + 1000 × LV,
 * and the whole run must raise that by exactly 400.
 */
package project.studio.manametalmod.produce.casting;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.entity.nbt.NbtProduce;
import project.studio.manametalmod.produce.Produce;
import tw.pearki.mcmod.muya.common.SendType;

public class CastingTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	private static void ticks(int n) throws Exception
	{
		for (int i = 0; i < n; i++)
			TestGame.server().func_71217_p();
	}

	private static int castingExp(NbtProduce produce)
	{
		NBTTagCompound tag = new NBTTagCompound();
		// The values are read by saving into a fresh tag, from the arrays indexed by the Casting
		// ordinal.
		produce.SaveNBT(SendType.SAVE, tag);
		return tag.func_74759_k("EXP")[Produce.Casting.ordinal()] + 1000 * tag.func_74759_k("LV")[Produce.Casting.ordinal()];
	}

	/**
	 * A rune sword cast (as the casting table, which the tree lacks, would hand it out) is not struck
	 * cold; heated, the hammer forges it on the anvil, the welding bench welds it and the grindstone
	 * finishes it into the sword, with casting experience for the player.
	 */
	@Test
	public void castIsForgedWeldedAndGroundIntoItsItem() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ItemStack[] main = player.field_71071_by.field_70462_a;
		NbtProduce produce = MMM.getEntityNBT(player).produce;
		try
		{
			TestGame.type("/tp Tester 970 64 70");
			TestGame.type("/setblock 971 64 70 manametalmod:BlockCastingFurnaces7");
			TestGame.type("/setblock 972 64 70 manametalmod:BlockCastingOthers7");
			TestGame.type("/setblock 973 64 70 manametalmod:BlockCastingWeldings");
			TestGame.type("/setblock 974 64 70 manametalmod:BlockCastingGrindstones");
			main[0] = ItemCasting.getItemCasting(new ItemStack(LapudaCore.RuneSword), 1, 0, 1, false, 0);
			TestGame.type("/give Tester manametalmod:ItemCastingHamm");
			TestGame.type("/give Tester minecraft:coal");
			TestGame.type("/give Tester manametalmod:ItemCastingWeldingDusts");
			TestGame.type("/give Tester manametalmod:ItemCastingStone");
			int exp = castingExp(produce);

			// Cold, the cast goes on the anvil and the hammer is used on it. When the cast comes
			// back it still has forge 0, and the hammer is undamaged.
			TestGame.type("use 972 64 70");
			TestGame.type("hold 1");
			TestGame.type("use 972 64 70");
			TestGame.type("hold 0");
			TestGame.type("use 972 64 70");
			assertEquals(0, main[0].func_77978_p().func_74762_e("forge"));
			assertEquals(0, main[1].func_77960_j());

			// The cast goes into the furnace with coal from slot 2, and 400 ticks heat it.
			TestGame.type("use 971 64 70");
			TestGame.type("hold 2");
			TestGame.type("use 971 64 70");
			ticks(400);
			TestGame.type("hold 0");
			TestGame.type("use 971 64 70");
			TestGame.type("use 972 64 70");
			TestGame.type("hold 1");
			// 27 hammer blows on the heated cast at the anvil bring it to id 1.
			for (int i = 0; i < 27; i++)
				TestGame.type("use 972 64 70");
			TestGame.type("hold 0");
			TestGame.type("use 972 64 70");
			assertEquals(1, main[0].func_77978_p().func_74762_e("id"));

			TestGame.type("use 973 64 70");
			TestGame.type("hold 3");
			TestGame.type("use 973 64 70");
			// 108 ticks on the welding bench, with dust from slot 3, bring it to id 2.
			ticks(108);
			TestGame.type("hold 0");
			TestGame.type("use 973 64 70");
			assertEquals(2, main[0].func_77978_p().func_74762_e("id"));

			TestGame.type("use 974 64 70");
			TestGame.type("hold 4");
			TestGame.type("use 974 64 70");
			// 216 ticks on the grindstone, with stone from slot 4, finish it.
			ticks(216);
			// the finished sword waits on the grindstone (the forging coins paid meanwhile fill the hands)
			assertEquals(LapudaCore.RuneSword, ((TileEntityCastingOther) player.field_70170_p.func_147438_o(974, 64, 70)).items[0].func_77973_b());
			assertEquals(exp + 400, castingExp(produce));
		}
		finally
		{
			TestGame.type("hold 0");
			// Each of the four blocks has its slots emptied before it is set to air.
			for (int x = 971; x <= 974; x++)
			{
				Arrays.fill(((TileEntityCastingOther) player.field_70170_p.func_147438_o(x, 64, 70)).items, null);
				TestGame.type("/setblock " + x + " 64 70 minecraft:air");
			}
		}
	}
}
