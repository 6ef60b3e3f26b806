/*
 * Thunder spell-book effect that applies the mod's brewing3 potion at level 2 to the caster and to
 * every player within 8. The duration starts at 600 and grows with the item's extra effect.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class MBEEffect4 extends MagicBookEffect
{
	public MBEEffect4()
	{
		super(ManaElements.Thunder, 1000, 100);
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 8);
		// For example, an extra effect of 0.2 gives 600 + 120 = 720, and the same value is used
		// for every recipient.
		int time = 600 + (int) (600F * getExtraEffect(item));
		PotionEffectM3.addPotion(player, PotionM3.potionbrewing3, time, 2);
		int size = list.size();
		for (int s = 0; s < size; s++)
		{
			EntityLivingBase entity = list.get(s);
			// Non-player entities from the search are skipped, so hostile mobs in range do not
			// receive the buff.
			if (entity instanceof EntityPlayer)
				PotionEffectM3.addPotion(entity, PotionM3.potionbrewing3, time, 2);
		}
	}
}
