/*
 * Ice spell that slows hostile creatures near the caster after the rune particles and element
 * sound. Each EntityMob or IMob in the list found with range 12 gets potion 2 at amplifier 1 for a
 * duration scaled by ExtraEffect. On the server, an FX message carrying the Ice ordinal goes to
 * clients within 16 blocks of that mob.
 */
package project.studio.manametalmod.magic.book;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.network.MessageFX;
import project.studio.manametalmod.network.PacketHandlerMana;

public class MBEIcemob extends MagicBookEffect {

	public MBEIcemob() {
		// Ice element, 1000 energy, 120-tick cooldown.
		super(ManaElements.Ice, 1000, 120);
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root) {
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1F, 1F, 6D);

		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 12);
		int count = 0;
		// 1200 ticks base; ExtraEffect 0.5 gives 1800.
		int time = 1200 + (int) (1200F * MagicBookEffect.getExtraEffect(item));
		int size = list.size();
		for (int s = 0; s < size; s++) {
			EntityLivingBase e = list.get(s);
			if (e instanceof EntityMob || e instanceof IMob) {
				// potion id 2: slowness
				e.func_70690_d(new PotionEffect(2, time, 1));
				if (!player.field_70170_p.field_72995_K) {
					PacketHandlerMana.INSTANCE
							.sendToAllAround(
									new MessageFX(2, e.field_70165_t, e.field_70163_u, e.field_70161_v,
											ManaElements.Ice.ordinal(), 0, 0),
									new NetworkRegistry.TargetPoint(MMM.getDimensionID(e.field_70170_p),
											e.field_70165_t, e.field_70163_u, e.field_70161_v, 16D));
				}
				count++;
			}
			// count reaches 5 on the fifth mob and the loop ends, so at most five mobs are slowed
			// per cast.
			if (count > 4)
				break;
		}

	}

}
