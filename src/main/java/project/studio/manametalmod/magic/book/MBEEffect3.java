/*
 * Water spell-book effect that applies one vanilla potion at amplifier 0 to the caster and to
 * every player within 8. The duration starts at 2400 and scales with the item's extra effect.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;

public class MBEEffect3 extends MagicBookEffect
{
	public MBEEffect3()
	{
		super(ManaElements.Water, 1000, 100);
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 8);
		// For example, an extra effect of 0.5 gives 2400 + 1200 = 3600, which is applied to every
		// player reached by this cast.
		int time = 2400 + (int) (2400F * getExtraEffect(item));
		// The potion's id is read from the Potion field at runtime, so the caster and nearby
		// players all get the same effect type.
		player.func_70690_d(new PotionEffect(Potion.field_76427_o.func_76396_c(), time, 0));
		int size = list.size();
		for (int s = 0; s < size; s++)
		{
			EntityLivingBase entity = list.get(s);
			if (entity instanceof EntityPlayer)
				entity.func_70690_d(
						new PotionEffect(Potion.field_76427_o.func_76396_c(), time, 0));
		}
	}
}
