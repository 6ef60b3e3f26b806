/*
 * Dark spell-book effect that heals the caster to full health. It then applies a no-heal effect,
 * which gets shorter as the item's extra effect grows. There is no side check, so the heal and the
 * effect run on whichever side calls this.
 */
package project.studio.manametalmod.magic.book;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class MBEDarkHeal extends MagicBookEffect
{
	public MBEDarkHeal()
	{
		super(ManaElements.Dark, 1200, 100);
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, MMM.getMODID() + ":p3", new Pos(player), 1D, 1D, 6D);
		// For example, an extra effect of 0.25 gives 20 - 5 = 15. An extra effect of 1 or more
		// yields 0 or less, which the Math.max below clamps to 1, so the effect always lasts at
		// least one unit.
		int time = 20 - (int) (20F * getExtraEffect(item));
		player.func_70691_i(player.func_110138_aP());// 全滿血
		PotionEffectM3.addPotion(root, PotionM3.potionNoHeal, Math.max(time, 1), 0);
	}
}
