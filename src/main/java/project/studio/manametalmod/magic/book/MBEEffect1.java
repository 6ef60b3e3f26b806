/*
 * Wind spell-book effect that gives the caster, and every player within 8, the vanilla potion with
 * id 1 at amplifier 2. The effect runs on whichever side calls it. Its duration grows with the
 * item's extra effect.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;

public class MBEEffect1 extends MagicBookEffect
{
	public MBEEffect1()
	{
		super(ManaElements.Wind, 500, 100);
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 8);
		// The duration is in ticks. For example, an extra effect of 0.5 gives 1200 + 600 = 1800.
		int time = 1200 + (int) (1200F * getExtraEffect(item));
		player.func_70690_d(new PotionEffect(1, time, 2));
		int size = list.size();
		for (int s = 0; s < size; s++)
		{
			EntityLivingBase entity = list.get(s);
			// If the search includes the caster, the caster receives the same effect a second time
			// with the same values.
			if (entity instanceof EntityPlayer)
				entity.func_70690_d(new PotionEffect(1, time, 2));
		}
	}
}
