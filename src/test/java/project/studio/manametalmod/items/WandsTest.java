/*
 * Tests four wands in one session at x 1150. The teleport wand is checked for its mana check, jump
 * distance, cost and one-second wait. The light wand must heal the player and the summoned dark
 * wolf but not the fire wolf. The sky island wand must build its blocks, and the position wand
 * must save a stone's coordinates into its tag. A second test aims the teleport wand up at a
 * ceiling. Both tests clear effects in finally, and the first also removes the island's blocks.
 */
package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.NbtMagic;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.potion.PotionEffectM3;

public class WandsTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** The summoned entity whose kind is registered under the name, near x 1150. */
	private static EntityLivingBase summoned(World world, String name)
	{
		// Scans every loaded entity and returns the first whose registered name matches exactly,
		// or null if none does.
		for (Object o : world.field_72996_f)
			if (name.equals(net.minecraft.entity.EntityList.func_75621_b((net.minecraft.entity.Entity) o)))
				return (EntityLivingBase) o;
		return null;
	}

	/** Teleport wand (mana, the jump along the look), light wand (heals players and friends near), sky island wand, position wand. */
	@Test
	public void wandsJumpHealBuildTheIslandAndSaveTheBlock() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		World world = player.field_70170_p;
		NbtMagic mana = MMM.getEntityNBT(player).mana;
		// The maximum is raised to 1000 so that the power values set below fit under it.
		mana.setMagicMax(1000);
		try
		{
			TestGame.type("/tp 1150.5 64 0.5");
			TestGame.type("/give Tester manametalmod:ItemToolWandTeleport");
			TestGame.type("/give Tester manametalmod:ItemWebWand");
			TestGame.type("/give Tester manametalmod:ItemWandSkyPortal");
			TestGame.type("/give Tester manametalmod:ItemWandMagic");
			// too little mana: no jump
			mana.setPower(250);
			TestGame.type("hold 0");
			TestGame.type("use");
			assertEquals(0.5D, player.field_70161_v, 1.0E-6D);
			mana.setPower(1000);
			// just after the player's once-a-second update, so the jump's one-second wait lasts through the next use
			while (player.field_70173_aa % 20 != 1)
				TestGame.server().func_71217_p();
			TestGame.type("use");
			// From z 0.5 the jump moves 38 blocks along the look to 38.5 at the same height, and
			// takes 300 of the 1000 mana.
			assertEquals(38.5D, player.field_70161_v, 1.0E-6D);
			assertEquals(64.0D, player.field_70163_u, 1.0E-6D);
			assertEquals(700, mana.getMana(), 1);
			// This use falls inside the one-second wait, so z must stay at 38.5.
			TestGame.type("use");
			assertEquals(38.5D, player.field_70161_v, 1.0E-6D);

			// Both wolves are placed on the player's row at z 38, at x 1152 and 1160; the health
			// assertions then show which of them the light wand reached.
			TestGame.type("/summon manametalmod.MobDarkWolf 1152 64 38");
			TestGame.type("/summon manametalmod.MobFireWolfLow 1160 64 38");
			EntityLivingBase friend = summoned(world, "manametalmod.MobDarkWolf"), foe = summoned(world, "manametalmod.MobFireWolfLow");
			friend.func_70606_j(1.0F);
			foe.func_70606_j(1.0F);
			player.func_70606_j(5.0F);
			TestGame.type("hold 1");
			// Sneak is toggled on for the use and off again after it, so later uses are not made
			// while sneaking.
			TestGame.type("sneak");
			TestGame.type("use");
			TestGame.type("sneak");
			assertEquals(player.func_110138_aP(), player.func_110143_aJ(), 0.0F);
			assertEquals(friend.func_110138_aP(), friend.func_110143_aJ(), 0.0F);
			assertEquals(1.0F, foe.func_110143_aJ(), 0.0F);
			// The heal costs 200, taking 700 to 500; the delta of 1 allows for rounding.
			assertEquals(500, mana.getMana(), 1);
			// The wolves are removed so they do not stay in the shared world.
			friend.func_70106_y();
			foe.func_70106_y();

			TestGame.type("hold 2");
			// The returned chat text must contain the island's message key. The island's blocks
			// are then found at fixed offsets from the player's spot, and the wand is used up,
			// leaving slot 2 empty.
			assertTrue(TestGame.type("use").contains("MMM.info.SkySpawn"));
			assertEquals(ItemCraft10.SkyPortal, world.func_147439_a(1153, 126, 41));
			assertEquals(Blocks.field_150349_c, world.func_147439_a(1153, 124, 38));
			assertNull(player.field_71071_by.field_70462_a[2]);

			// The stone sits ahead of the player at z 41, at head height, and the X, Y and Z saved
			// under Display must match it.
			state.setBlock(1150, 65, 41, "minecraft:stone");
			TestGame.type("hold 3");
			assertTrue(TestGame.type("use").contains("MMM.info.savenbtpos"));
			NBTTagCompound pos = player.field_71071_by.field_70462_a[3].func_77978_p().func_74775_l("Display");
			assertEquals(Arrays.asList(1150, 65, 41), Arrays.asList(pos.func_74762_e("X"), pos.func_74762_e("Y"), pos.func_74762_e("Z")));
		}
		finally
		{
			// Clears the island's whole box, x 1150-1157, y 123-131, z 38-45, even when an
			// assertion fails midway.
			for (int x = 1150; x <= 1157; x++)
				for (int y = 123; y <= 131; y++)
					for (int z = 38; z <= 45; z++)
						world.func_147468_f(x, y, z);
			PotionEffectM3.clear(player);
		}
	}

	/** The teleport wand aimed straight up at a block's underside lands the player with its head below the block. */
	@Test
	public void teleportWandUnderABlockLandsThePlayerBelowIt() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		NbtMagic mana = MMM.getEntityNBT(player).mana;
		mana.setMagicMax(1000);
		mana.setPower(1000);
		// The stone's underside at y 70 is the ceiling, six blocks above the player's feet at y
		// 64.
		state.setBlock(1170, 70, 0, "minecraft:stone");
		try
		{
			TestGame.type("/give Tester manametalmod:ItemToolWandTeleport");
			TestGame.type("/tp 1170.5 64 0.5");
			player.func_70012_b(1170.5D, 64.0D, 0.5D, 0.0F, -90.0F);
			TestGame.type("hold 0");
			TestGame.type("use");
			assertEquals(700, mana.getMana(), 1);
			// The player must rise more than three blocks, yet the top bound read here must stay
			// at or below 70, the stone's underside; the 1e-6 allows for float error.
			assertTrue(player.field_70163_u > 67.0D);
			assertTrue(player.field_70121_D.field_72337_e <= 70.0D + 1.0E-6D);
		}
		finally
		{
			PotionEffectM3.clear(player);
		}
	}
}
