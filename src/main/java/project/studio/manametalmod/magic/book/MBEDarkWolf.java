/*
 * Dark spell-book effect that summons a tamed dark wolf owned by the caster. It first removes any
 * wolves within 64 that are owned by the caster, so a recast replaces the old wolf. The new wolf
 * is built and configured on both sides, starts at full health, and copies the caster's level and
 * penetration. It is added to the world only on the server.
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
import project.studio.manametalmod.mob.MobDarkWolf;

public class MBEDarkWolf extends MagicBookEffect
{
	public MBEDarkWolf()
	{
		super(ManaElements.Dark, 500, 120);
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		// Wolves owned by other players are skipped, because the check compares the owner with
		// this caster.
		List<EntityLivingBase> list = MMM.findEntityLivingBase(world, player.field_70165_t, player.field_70163_u,
				player.field_70161_v, 64);
		int size = list.size();
		// 裁剪
		for (int s = 0; s < size; s++)
		{
			EntityLivingBase entity = list.get(s);
			if (entity instanceof MobDarkWolf)
			{
				MobDarkWolf wolf = (MobDarkWolf) entity;
				if (wolf.func_70902_q() == player)
					wolf.func_70106_y();
			}
		}

		MobDarkWolf wolf = new MobDarkWolf(world);
		// Only physical attack is halved here. For example, magic 100 and physical 60 give 100 +
		// 30 = 130, and an extra effect of 0.1 then adds 13.
		int attack = (int) (root.carrer.getMagicAttack() + root.carrer.getPhysicalAttack() * 0.5F);
		attack += (int) (attack * getExtraEffect(item));
		wolf.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 1, 1);
		wolf.func_70903_f(true);
		wolf.func_70606_j(wolf.func_110138_aP());
		// The owner is stored as the player's UUID string; the owner comparison at the top of the
		// next cast depends on this.
		wolf.func_152115_b(player.func_110124_au().toString());
		wolf.attack = attack;
		wolf.LV = root.carrer.getLv();
		wolf.Penetration = root.carrer.getPenetrate();
		if (!world.field_72995_K)
		{
			MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
			world.func_72838_d(wolf);
		}
	}
}
