package project.studio.manametalmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.Lapuda.LapudaCore;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityWolfSnowSummon;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

/** The career is set on the player's data as the career choice (not in this tree) would set it. */
public class CareerSkillsTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	@Test
	public void swordWandAndKatanaSkillsWorkForTheirCareerOnly() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		try
		{
			TestGame.type("/tp 540.5 64 0.5");
			TestGame.type("/give Tester manametalmod:ManaS_sword");
			TestGame.type("/give Tester manametalmod:ManaS_MagicWand");
			TestGame.type("/give Tester manametalmod:ManaS_katana");
			root.carrer.getSpellCD_LV1()[0] = root.carrer.getSpellCD_LV1()[1] = 0;
			root.carrer.career_resource[1] = 0;
			root.mana.setPower(100);

			root.carrer.setCareerType(CareerCore.Unknown.getID());
			TestGame.type("hold 0");
			TestGame.type("use");
			TestGame.type("hold 2");
			TestGame.type("use");
			assertEquals(100, root.mana.getMana(), 1);
			assertFalse(PotionEffectM3.isPotion(player, PotionM3.potionDefenseCounterattack));
			assertEquals(0, root.carrer.career_resource[1]);

			root.carrer.setCareerType(CareerCore.Swordsman.getID());
			TestGame.type("hold 0");
			TestGame.type("use");
			assertEquals(20, root.mana.getMana(), 1);
			assertEquals(20, root.carrer.getSpellCD_LV1()[1], 1);
			assertTrue(PotionEffectM3.isPotion(player, PotionM3.potionDefenseCounterattack));

			root.carrer.setCareerType(CareerCore.Samurai.getID());
			root.mana.setPower(20);
			TestGame.type("hold 2");
			assertTrue(TestGame.type("use").contains("MMM.info.ItemToolKatana.type.1"));
			assertEquals(1, root.carrer.career_resource[1]);
			assertEquals(0, root.mana.getMana(), 1);

			root.carrer.setCareerType(CareerCore.Wizard.getID());
			root.mana.setPower(100);
			TestGame.type("hold 1");
			TestGame.type("use");
			PlayerState.ticks(20);
			assertEquals(1, PlayerState.takeAway(EntityMagicBallNew.class, 20));
			assertTrue(root.mana.getMana() < 100);

			// the assassin's thrust keeps its cooldown on the dagger; a block broken meanwhile leaves the dagger
			root.carrer.setCareerType(CareerCore.Assassin.getID());
			root.mana.setPower(100);
			TestGame.type("/give Tester manametalmod:Laputa_dagger");
			TestGame.type("hold 3");
			TestGame.type("sneak");
			TestGame.type("use");
			TestGame.type("sneak");
			assertEquals(80, root.mana.getMana(), 1);
			state.setBlock(541, 64, 0, "manametalmod:BlockGoldCrafttables");
			TestGame.type("break 541 64 0");
			assertEquals(LapudaCore.Laputa_dagger, player.field_71071_by.field_70462_a[3].func_77973_b());
			assertEquals(1, player.field_71071_by.field_70462_a[3].field_77994_a);
		}
		finally
		{
			PotionEffectM3.removePotion(player, PotionM3.potionDefenseCounterattack);
		}
	}

	/** The beast trainer's snow wolf, here summoned with no owner, is removed at its owner check 200 ticks on. */
	@Test
	public void aSnowWolfWithoutItsOwnerIsRemoved() throws Exception
	{
		TestGame.type("/tp 545.5 64 0.5");
		assertTrue(TestGame.type("/summon manametalmod.EntityWolfSnowSummon 545.5 64 3.5").contains("Object successfully summoned"));
		PlayerState.ticks(200);
		assertEquals(0, PlayerState.takeAway(EntityWolfSnowSummon.class, 1000));
	}

	/** Holding the magic book fires light balls only while the mana pays for one; with less, no ball is fired. */
	@Test
	public void magicBookStopsFiringWhenManaRunsShort() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		TestGame.type("/tp 540.5 64 0.5");
		TestGame.type("/give Tester manametalmod:ManaS_book");
		root.carrer.setCareerType(CareerCore.Priest.getID());
		root.mana.setPower(100);
		TestGame.type("hold 0");
		TestGame.type("use");
		// the mana runs short while the use is still held, before the first ball (every 15 ticks)
		root.mana.setPower(10);
		PlayerState.ticks(20);
		assertEquals(0, PlayerState.takeAway(EntityMagicBallNew.class, 20));
		assertTrue(root.mana.getMana() >= 10);
	}
}
