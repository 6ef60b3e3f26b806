/*
 * Writes a player holding mod level 7 and a level-2 warm effect into an NBT compound, reads that
 * into a new EntityPlayerMP for the same world and profile, and writes it out again. The second
 * compound must equal the first, and the level and effect level must carry over, so a save and
 * load cycle neither loses nor adds data.
 */
package project.studio.manametalmod.entity.nbt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.WorldServer;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.TestGame;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ManaMetalModRootTest
{
	@Test
	public void playerDataSurvivesSaveAndLoad() throws Exception
	{
		EntityPlayerMP player = TestGame.player();
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		root.ManaEntityData.setLV(7);
		PotionEffectM3.addPotion(player, PotionM3.potionWarm, 300, 2);
		NBTTagCompound saved = new NBTTagCompound();
		player.func_70109_d(saved);

		EntityPlayerMP loaded = new EntityPlayerMP(TestGame.server(), (WorldServer) player.field_70170_p, player.func_146103_bH());
		loaded.func_70020_e(saved);
		NBTTagCompound again = new NBTTagCompound();
		loaded.func_70109_d(again);
		assertEquals(saved, again);
		assertEquals(7, MMM.getEntityNBT(loaded).ManaEntityData.getLV());
		assertEquals(2, PotionEffectM3.getPotionLV(loaded, PotionM3.potionWarm));
		// The effect is taken off the original player, which stays in use for the later tests.
		PotionEffectM3.removePotion(player, PotionM3.potionWarm);
	}
}
