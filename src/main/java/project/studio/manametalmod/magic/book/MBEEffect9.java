/*
 * Casting spell that shows rune particles and plays the fire element sound at the caster. It then
 * applies potionWarHorn at amplifier 0 to the caster and to every player entity in the list found
 * with range 8 around the caster.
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

public class MBEEffect9 extends MagicBookEffect {

	public MBEEffect9() {
		// Fire element, 1200 energy, 100-tick cooldown, level 125, Myth tier.
		super(ManaElements.Fire, 1200, 100);
		this.needLV = 125;
		this.type = MagicBookType.Myth;
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root) {
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1F, 1F, 6D);

		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 8);

		// ExtraEffect scales the 300-tick base linearly, so 2.0 gives 900 ticks.
		int time = 300 + (int) (300F * MagicBookEffect.getExtraEffect(item));
		PotionEffectM3.addPotion(player, PotionM3.potionWarHorn, time, 0);

		int size = list.size();
		for (int s = 0; s < size; s++) {
			EntityLivingBase e = list.get(s);
			// The amplifier 0 here matches the caster's own effect.
			if (e instanceof EntityPlayer)
				PotionEffectM3.addPotion(e, PotionM3.potionWarHorn, time, 0);
		}

	}

}
