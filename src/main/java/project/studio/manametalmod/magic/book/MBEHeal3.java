/*
 * Stronger area heal that shows rune particles and plays the p3 sound. Each player or IFriendly
 * entity in the list found with range 8 is healed by a share of its maximum health, and players
 * whose mod data exists also receive blood data from a second share.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IFriendly;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;

public class MBEHeal3 extends MagicBookEffect {

	public MBEHeal3() {
		// Light element, 2500 energy, 100-tick cooldown, Advanced tier, magic level 50.
		super(ManaElements.Light, 2500, 100);
		this.type = MagicBookType.Advanced;
		this.needLV = 50;
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root) {
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, MMM.getMODID() + ":p3", new Pos(player), 1F, 1F, 6D);

		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 8);

		// At ExtraEffect 0.5 the fractions are 0.6 and 0.3, so 20 max health heals 12 and adds 6
		// blood.
		float healPower = 0.4F + 0.4F * MagicBookEffect.getExtraEffect(item);
		float bloodPower = 0.2F + 0.2F * MagicBookEffect.getExtraEffect(item);

		int size = list.size();
		for (int s = 0; s < size; s++) {
			EntityLivingBase e = list.get(s);
			if (e instanceof EntityPlayer || e instanceof IFriendly) {
				e.func_70691_i(e.func_110138_aP() * healPower);
				if (e instanceof EntityPlayer) {
					ManaMetalModRoot roottemp = MMM.getEntityNBT(e);
					if (roottemp != null) {
						int reblood = (int) (e.func_110138_aP() * bloodPower);
						roottemp.carrer.addBloodData(reblood);
					}
				}
			}
		}

	}

}
