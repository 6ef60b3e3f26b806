/*
 * Ice spell-book effect of the Advanced tier that keeps a single storm per caster. Within 64 of
 * the caster, it first removes storms that belong to the caster or to no one. Then, on the server
 * only, it places a new ice storm at the caster's feet, with damage from magic attack.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicStorm;

public class MBEBallAttack4 extends MagicBookEffect
{
	public MBEBallAttack4()
	{
		super(ManaElements.Ice, 6000, 200);
		type = MagicBookType.Advanced;
		needLV = 50;
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		// The cleanup runs before the server-side spawn, so a recast replaces the caster's earlier
		// nearby storm instead of stacking on it; storms owned by other players are left
		// untouched.
		List<Entity> list = MMM.findEntity(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64D);
		int size = list.size();
		for (int s = 0; s < size; s++)
		{
			Entity entity = list.get(s);
			if (entity instanceof EntityMagicStorm)
			{
				EntityMagicStorm obj = (EntityMagicStorm) entity;
				if (obj.player == null || obj.player == player)
					obj.func_70106_y();
			}
		}
		if (!player.field_70170_p.field_72995_K)
		{
			// For example, magic attack 200 gives 300, and an extra effect of 0.5 raises it to
			// 450; the fractional parts are truncated by the int casts.
			int attack = (int) (root.carrer.getMagicAttack() * 1.5F);
			attack = (int) (attack + attack * getExtraEffect(item));
			MMM.playSoundFromServer(world, ManaElements.getElementsSounds(ManaElements.Ice), new Pos(player), 1D, 1D, 6D);
			// The storm receives 1600 together with its element, damage and owner, and its
			// position is set from the caster rather than from the x, y, z arguments.
			EntityMagicStorm storm = new EntityMagicStorm(world, ManaElements.Ice, 1600, attack, player);
			storm.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0.0F, 0.0F);
			world.func_72838_d(storm);
		}
	}
}
