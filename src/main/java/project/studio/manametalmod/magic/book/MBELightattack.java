/*
 * Light attack spell that shows rune particles and plays the element sound first. An
 * EntityMagicObject carrying damage from the caster's magic attack is placed on each EntityMob or
 * IMob in the list found with range 8, and it is spawned only on the server.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicObject;

public class MBELightattack extends MagicBookEffect {

	public MBELightattack() {
		// Light element, 400 energy, 60-tick cooldown.
		super(ManaElements.Light, 400, 60);
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root) {
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1F, 1F, 6D);

		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 8);
		int count1 = 0;
		// root must be non-null, since carrer is read directly. Magic attack 10.5 gives 42, and
		// ExtraEffect 0.5 adds 21 for a total of 63.
		int attack = (int) (root.carrer.getMagicAttack() * 4F);
		attack += (int) (attack * MagicBookEffect.getExtraEffect(item));
		for (int s = 0; s < list.size(); s++) {
			EntityLivingBase e = list.get(s);

			if (e instanceof EntityMob || e instanceof IMob) {
				EntityMagicObject object = new EntityMagicObject(world, 100, 0, attack, player);
				object.func_70080_a(e.field_70165_t, e.field_70163_u + 0.1D, e.field_70161_v, 0.0F, 0.0F);
				if (!player.field_70170_p.field_72995_K) {
					player.field_70170_p.func_72838_d(object);
				}
				count1++;
			}

			// The loop ends after the sixth mob, so at most six objects are placed per cast.
			if (count1 > 5)
				break;
		}
	}

}
