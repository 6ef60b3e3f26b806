/*
 * Spell that hands the caster ammunition by career. BlowingArrows players get the craft result for
 * ItemBlowingDartsBase, Ranger players get the one for ExcellentArrow, and other careers get
 * nothing, while the rune particles and element sound play in every case.
 */
package project.studio.manametalmod.magic.book;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.career_consume.ItemToolArrow;
import project.studio.manametalmod.magic.ManaElements;

public class MBEMakeArrow extends MagicBookEffect {

	public MBEMakeArrow() {
		// Wind element, 800 energy per cast, 200-tick cooldown.
		super(ManaElements.Wind, 800, 200);
	}

	@Override
	public void onEffect(World world, EntityPlayer player, ItemStack item, double x, double y, double z,
			ManaMetalModRoot root) {
		MMM.spawnRuneFX(player, mana, 50, 1.5F, false);
		MMM.playSoundFromServer(world, ManaElements.getElementsSounds(mana), new Pos(player), 1F, 1F, 6D);
		switch (CareerCore.getPlayerCarrer(player)) {
		case BlowingArrows: {
			MMM.addItemToPlayer(ItemToolArrow.getCraftResult(ItemCraft10.ItemBlowingDartsBase), player);
		}
			break;
		case Ranger: {
			MMM.addItemToPlayer(ItemToolArrow.getCraftResult(ItemCraft10.ExcellentArrow), player);
		}
			break;
		// Any other career ends here without an item.
		default:
			break;
		}
	}
}
