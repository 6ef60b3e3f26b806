/*
 * Gives the player the mod's sword, summons a fire wolf two blocks east and attacks it with the
 * sword held. It then checks that the health lost equals the career's physical attack plus the
 * sword's IWeapon attack, within 0.001. With no PlayerState rule, the test itself removes the
 * wolf, empties the slot and teleports back.
 */
package project.studio.manametalmod.spell;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.api.weapon.IWeapon;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.instance_dungeon.MobFireWolfLow;

public class EventSpellTest
{
	@Test
	public void aHitWithTheSwordTakesThePlayersAttackPlusTheSwords() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		TestGame.type("/give Tester manametalmod:ManaS_sword");
		// The return command is built from the position before the first teleport.
		String back = "/tp Tester " + player.field_70165_t + " " + player.field_70163_u + " " + player.field_70161_v;
		TestGame.type("/tp Tester 410 64 400");
		TestGame.type("/summon manametalmod.MobFireWolfLow 412 64 400");
		int slot = 0;
		while (player.field_71071_by.field_70462_a[slot] == null || player.field_71071_by.field_70462_a[slot].func_77973_b() != WeaponCore.ManaS.sword)
			slot++;
		EntityLivingBase wolf = null;
		// Takes a wolf whose x is within 2 of the summon point; if none matches, wolf stays null
		// and the health read below throws.
		for (Object o : player.field_70170_p.field_72996_f)
			if (o instanceof MobFireWolfLow && Math.abs(((Entity) o).field_70165_t - 412) < 2)
				wolf = (EntityLivingBase) o;
		float health = wolf.func_110143_aJ();
		TestGame.type("hold " + slot);
		TestGame.type("attack " + wolf.func_145782_y());
		float expected = MMM.getEntityNBT(player).carrer.getPhysicalAttack() + ((IWeapon) WeaponCore.ManaS.sword).getAttack();
		assertEquals(expected, health - wolf.func_110143_aJ(), 0.001F);
		wolf.func_70106_y();
		player.field_71071_by.field_70462_a[slot] = null;
		TestGame.type(back);
	}
}
