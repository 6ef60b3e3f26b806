/*
 * Dark spell-book effect that strikes hostile creatures within 8 of the caster. It places a
 * short-lived type-2 magic object just above each EntityMob or IMob target. Every object deals
 * damage of four times physical attack, and a single cast is capped at nine targets.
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

public class MBEDarktooth extends MagicBookEffect
{
	public MBEDarktooth()
	{
		super(ManaElements.Dark, 400, 60);
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 8);
		int size = list.size();
		int count1 = 0;
		// For example, physical attack 50 gives 200, and an extra effect of 0.5 adds 100 for 300.
		int attack = (int) (root.carrer.getPhysicalAttack() * 4F);
		attack += (int) (attack * getExtraEffect(item));
		for (int s = 0; s < size; s++)
		{
			EntityLivingBase target = list.get(s);
			if (target instanceof EntityMob || target instanceof IMob)
			{
				// Each object is given a lifetime of 50 and type 2, and it is placed 0.1 above the
				// target's position.
				EntityMagicObject object = new EntityMagicObject(world, 50, 2, attack, player);
				object.func_70080_a(target.field_70165_t, target.field_70163_u + 0.1D, target.field_70161_v, 0.0F, 0.0F);
				if (!player.field_70170_p.field_72995_K)
					player.field_70170_p.func_72838_d(object);
				// The check runs after the increment and uses greater than, so the method returns
				// once the ninth object has been made. The counter also advances on the client,
				// where nothing is spawned.
				count1++;
				if (count1 > 8)
					return;
			}
		}
	}
}
