/*
 * Magic-element spell-book effect of the Advanced tier that places a type-76 magic object at the
 * given x, y, z. Before placing it, it removes nearby type-76 objects owned by the caster or by no
 * one, so only the newest one from this caster remains in range. The object's damage scales with
 * magic attack, and it is spawned only on the server.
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
import project.studio.manametalmod.mob.EntityMagicObject;

public class MBECrystalTower extends MagicBookEffect
{
	public MBECrystalTower()
	{
		super(ManaElements.Magic, 2000, 200);
		type = MagicBookType.Advanced;
		needLV = 50;
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		List<Entity> list = MMM.findEntity(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64D);
		int size = list.size();
		for (int s = 0; s < size; s++)
		{
			Entity entity = list.get(s);
			if (entity instanceof EntityMagicObject)
			{
				EntityMagicObject obj = (EntityMagicObject) entity;
				// Only type 76 is cleared, so crystal objects of type 75 from the Grass book are
				// not affected.
				if (obj.type == 76)
				{
					if (obj.player == null || obj.player == player)
						obj.func_70106_y();
				}
			}
		}
		// For example, magic attack 120 gives 180, and an extra effect of 0.5 adds 90 for 270.
		int attack = (int) (root.carrer.getMagicAttack() * 1.5F);
		attack += (int) (attack * getExtraEffect(item));
		if (!player.field_70170_p.field_72995_K)
		{
			// The 76 here must match the cleanup check above; if only one of them changes, old
			// towers will no longer be replaced on recast.
			EntityMagicObject obj = new EntityMagicObject(world, 6000, 76, attack, player);
			obj.func_70080_a(x, y, z, 0.0F, 0.0F);
			MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
			player.field_70170_p.func_72838_d(obj);
		}
	}
}
