/*
 * Checks that the medicine's damage value decides what it cures. Damage 16 leaves a stone effect
 * in place, 15 removes it and leaves the burn, and 4 clears the burn from the first damage-type
 * slot. The eat helper gives one medicine, uses it and waits for the eating to end. It then checks
 * that the hand is empty, which shows that the use happened.
 */
package project.studio.manametalmod.produce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.PlayerState;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.damagesystem.DamageType;
import project.studio.manametalmod.entity.nbt.NbtCareer;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemMedicalTest
{
	@Rule
	public final PlayerState state = new PlayerState();

	/** Eats the medicine of that damage value from the hand. */
	private static void eat(int damage) throws Exception
	{
		TestGame.type("/give Tester manametalmod:ItemMedical 1 " + damage);
		TestGame.type("use");
		// 33 ticks let the eating finish before the hand is checked.
		PlayerState.ticks(33);
		assertNull(TestGame.player().func_71045_bC());
	}

	@Test
	public void curesTheTraumaOrPotionItsDamageValueNames() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		NbtCareer career = MMM.getEntityNBT(player).carrer;
		// a burn, as a fire hit leaves it
		career.DamageTypes[0] = DamageType.Burns;
		// The stone effect is applied through the mod's own effect command.
		TestGame.type("/m3effect Tester potionStone 60 1");
		// Damage 16 is a medicine that does not cure stone, so the effect must survive.
		eat(16);
		assertTrue(PotionEffectM3.isPotion(player, PotionM3.potionStone));
		eat(15);
		assertFalse(PotionEffectM3.isPotion(player, PotionM3.potionStone));
		assertEquals(DamageType.Burns, career.DamageTypes[0]);
		eat(4);
		assertEquals(DamageType.None, career.DamageTypes[0]);
	}
}
