/*
 * Fire spell-book effect of the Myth tier, needing level 125. It grants three of the mod's
 * potions, RoseDivine, GreatDivineIntervention and WarHorn, at level 0. The caster receives them
 * first, and then every player within 8. All three share one duration, which scales with the
 * item's extra effect.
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

public class MBEEffect10 extends MagicBookEffect
{
	public MBEEffect10()
	{
		super(ManaElements.Fire, 5000, 150);
		needLV = 125;
		type = MagicBookType.Myth;
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 8);
		// For example, an extra effect of 0.25 gives 400 + 100 = 500, and the same value is used
		// for all three potions.
		int time = 400 + (int) (400F * getExtraEffect(item));
		PotionEffectM3.addPotion(player, PotionM3.potionRoseDivine, time, 0);
		PotionEffectM3.addPotion(player, PotionM3.potionGreatDivineIntervention, time, 0);
		PotionEffectM3.addPotion(player, PotionM3.potionWarHorn, time, 0);
		int size = list.size();
		for (int s = 0; s < size; s++)
		{
			EntityLivingBase entity = list.get(s);
			// Only players are buffed; mobs and other living entities in range are skipped,
			// although the search returns them too.
			if (entity instanceof EntityPlayer)
			{
				PotionEffectM3.addPotion(entity, PotionM3.potionRoseDivine, time, 0);
				PotionEffectM3.addPotion(entity, PotionM3.potionGreatDivineIntervention, time, 0);
				PotionEffectM3.addPotion(entity, PotionM3.potionWarHorn, time, 0);
			}
		}
	}
}
