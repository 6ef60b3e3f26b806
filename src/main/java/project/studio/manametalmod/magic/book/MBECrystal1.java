/*
 * Grass spell-book effect of the Advanced tier that summons a type-75 magic object at the given x,
 * y, z and sets it to follow the player. First it removes any type-75 objects within 64 that are
 * owned by the caster or by no one, so each recast replaces the old object. Damage comes from
 * physical attack. The object's data3 is chosen from the caster's career: the four melee careers
 * get 0, and the other listed careers get 1.
 */
package project.studio.manametalmod.magic.book;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicObject;

public class MBECrystal1 extends MagicBookEffect
{
	public MBECrystal1()
	{
		super(ManaElements.Grass, 2000, 200);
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
				// Only type 75 is cleared here, so other magic objects, such as the type-76 tower,
				// survive this cast.
				if (obj.type == 75)
				{
					if (obj.player == null || obj.player == player)
						obj.func_70106_y();
				}
			}
		}
		// For example, physical attack 80 gives 100, and an extra effect of 0.3 adds 30 for 130.
		// This value is computed on both sides but is used only by the server-side spawn.
		int attack = (int) (root.carrer.getPhysicalAttack() * 1.25F);
		attack += (int) (attack * getExtraEffect(item));
		if (!player.field_70170_p.field_72995_K)
		{
			EntityMagicObject obj = new EntityMagicObject(world, 6000, 75, attack, player);
			obj.func_70080_a(x, y, z, 0.0F, 0.0F);
			obj.moveToPlayer = true;
			// Any career not listed falls to default and leaves data3 at whatever the constructor
			// set.
			switch (CareerCore.getPlayerCarrer(root))
			{
			case Assassin:
			case Knight:
			case Samurai:
			case Swordsman:
				obj.data3 = 0;
				break;
			case BeastTrainer:
			case BlowingArrows:
			case Curseman:
			case Hunter:
			case Priest:
			case Ranger:
			case Summoner:
			case Unknown:
			case Wizard:
				obj.data3 = 1;
				break;
			default:
				break;
			}
			MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
			player.field_70170_p.func_72838_d(obj);
		}
	}
}
