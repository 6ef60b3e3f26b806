/*
 * Fire spell-book effect of the Advanced tier, needing level 50, that fires a fan of five fire
 * balls from the caster. It spawns rune particles on both sides. The damage and the balls are made
 * only on the server. Each ball carries the same damage, the Magic weapon type and the Energy
 * spell type, so one cast can hit a target with up to five separate balls.
 */
package project.studio.manametalmod.magic.book;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.spell.SpellType;

public class MBEBallAttack3 extends MagicBookEffect
{
	public MBEBallAttack3()
	{
		super(ManaElements.Fire, 1500, 80);
		type = MagicBookType.Advanced;
		needLV = 50;
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root)
	{
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		if (!player.field_70170_p.field_72995_K)
		{
			// Damage is 4.5 times magic attack, then raised by the item's extra-effect fraction,
			// truncating at each step; for example, magic attack 100 gives 450, and an extra
			// effect of 0.2 adds 90 for 540.
			int attack = (int) (root.carrer.getMagicAttack() * 4.5F);
			attack = (int) (attack + attack * getExtraEffect(item));
			// Each offset goes to one ball, and the offsets are symmetric around 0, so the spread
			// is centred on the middle ball; adding or removing entries changes the ball count
			// directly.
			int data[] = { -30, -15, 0, 15, 30 };
			MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1D, 1D, 6D);
			for (int s = 0; s < data.length; s++)
			{
				EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, attack, ManaElements.Fire, 9,
						null, data[s]);
				ball.weapon = WeaponType.Magic;
				ball.spelltype = SpellType.Energy;
				player.field_70170_p.func_72838_d(ball);
			}
		}
	}
}
