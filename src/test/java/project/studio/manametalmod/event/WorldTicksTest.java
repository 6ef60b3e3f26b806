/*
 * Runs the test server forward and checks what the mod changes over time. After twenty ticks, one
 * second, the player's mana has refilled once, a spell cooldown has dropped by one and a short mod
 * effect is gone. The static current season follows the world's total time, and a vanilla item
 * frame hung on a wall becomes the mod's frame entity. The world time is saved first and put back
 * in the finally block, and mod effects are cleared there, so the shifted clock and the effect do
 * not carry into later tests even when an assertion fails.
 */
package project.studio.manametalmod.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItemFrame;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;

import org.junit.Rule;
import org.junit.Test;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.mob.EntityItemFrameM3;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.season.WorldSeason;

public class WorldTicksTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/**
	 * Each second the player's mana comes back and the cooldowns and the mod's effects run down; the season follows the
	 * world's clock; a placed item frame becomes the mod's. (The wild hives of new chunks: OreSpawnMainTest.)
	 */
	@Test
	public void manaCooldownsSeasonAndItemFramesFollowTheTicks() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		World world = player.field_70170_p;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		WorldInfo clock = world.func_72912_H();
		// Saved here because the season is read from this total time and kept in a static field,
		// so the finally block must restore both.
		long time = clock.func_82573_f();
		try
		{
			// Leaves ten points below the maximum, so the single refill expected after one second
			// lands under the cap as long as it is at most ten.
			root.mana.setPower(root.mana.getMagicMax() - 10);
			int mana = root.mana.getMana();
			// Starts at 3 so one second of countdown gives exactly 2.
			root.carrer.spellCD_LV1[0] = 3;
			// With a duration of 1 the effect must be gone after the one-second run below.
			PotionEffectM3.addPotion(player, PotionM3.potionBadSword, 1, 0);
			for (int i = 0; i < 20; i++)
				TestGame.server().func_71217_p();
			assertEquals(mana + (int) root.mana.getMagicReply(), root.mana.getMana());
			assertEquals(2, root.carrer.spellCD_LV1[0]);
			assertFalse(PotionEffectM3.isPotion(player, PotionM3.potionBadSword));

			// Two whole season periods plus 100 ticks puts the clock inside the third period, away
			// from its edge, and that period is expected to be autumn.
			clock.func_82572_b(WorldSeason.SEASON_TIME * 2 + 100);
			TestGame.type("look");
			assertEquals(WorldSeason.Season.autumn, WorldSeason.NowSeason);
			// Seven periods plus 100 ticks is inside the eighth period, expected to be winter, so
			// the season keeps following the clock after the first run of periods.
			clock.func_82572_b(WorldSeason.SEASON_TIME * 7 + 100);
			TestGame.type("look");
			assertEquals(WorldSeason.Season.winter, WorldSeason.NowSeason);

			TestGame.type("/tp 1290 64 2");
			state.setBlock(1290, 64, 0, "minecraft:stone");
			TestGame.type("/give Tester minecraft:item_frame 2");
			TestGame.type("hold 0");
			// The first use aims at the top face (1), where vanilla hangs no frame, so only the
			// use on face 3 places one, leaving one of the two frames in hand.
			TestGame.type("use 1290 64 0 1");
			TestGame.type("use 1290 64 0 3");
			// The box surrounds the stone block and the space in front of its face 3, where the
			// frame should hang.
			java.util.List frames = world.func_72872_a(EntityItemFrame.class, AxisAlignedBB.func_72330_a(1289, 63, 0, 1292, 66, 3));
			assertEquals(1, frames.size());
			assertTrue(frames.get(0) instanceof EntityItemFrameM3);
			// Direction index 0 is the one expected for a frame hung on face 3.
			assertEquals(0, ((EntityItemFrame) frames.get(0)).field_82332_a);
			assertEquals(1, player.field_71071_by.field_70462_a[0].field_77994_a);
			((Entity) frames.get(0)).func_70106_y();
		}
		finally
		{
			clock.func_82572_b(time);
			TestGame.type("look");
			PotionEffectM3.clear(player);
		}
	}
}
