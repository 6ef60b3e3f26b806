/*
 * Lets a player eat this stack over 32 ticks and, on the server, turn its items into soul
 * evolution points. The points are capped by how far the player's accurate total level is ahead of
 * the stones already used. When soul inheritance is off in config, or the player lacks it, the
 * item is used up silently with no change. Otherwise both counters rise by the same amount. Then
 * send2 runs, a message gives the count and the new point total, and two sounds play.
 */
package project.studio.manametalmod.soulinherit;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.items.ItemBase;

public class ItemSoulEvolution extends ItemBase {
	public ItemSoulEvolution() {
		super("ItemSoulEvolution");
	}

	@Override
	public EnumAction func_77661_b(ItemStack itemstack) {
		return EnumAction.eat;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced) {
		super.func_77624_a(item, player, list, advanced);
		list.add(MMM.getTranslateText("item.ItemSoulEvolution.lore"));
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Starts the held use for the duration from func_77626_a, so func_77654_b runs only after
		// 32 ticks of eating.
		player.func_71008_a(item, this.func_77626_a(item));
		return item;
	}

	@Override
	public int func_77626_a(ItemStack stack) {
		return 32;
	}

	@Override
	public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player) {
		// World flag true means client side, so counters change only once, on the server.
		if (!world.field_72995_K) {
			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root.carrer.hasSoulInherit && M3Config.UseSoulInherit) {
				int TLV = SoulInheritCore.get(player).totalLVAccurate(root);
				if (root.carrer.useSoulEvolutionStone < TLV) {

					// Example: total level 10 and 7 stones already used gives need 3; a stack of 5
					// then gives 3 points and keeps 2 items, while a stack of 2 gives 2 points and
					// is used whole.
					int need = TLV - root.carrer.useSoulEvolutionStone;
					if (need > 0 && item.field_77994_a > 0) {
						int count = 0;
						if (need >= item.field_77994_a) {
							root.carrer.useSoulEvolutionStone += item.field_77994_a;
							root.carrer.soulEvolutionPoint += item.field_77994_a;
							count = item.field_77994_a;
							// The whole stack was consumed here, so the held item is removed
							// instead of leaving a zero-size stack.
							player.func_71028_bD();
						} else {
							root.carrer.useSoulEvolutionStone += need;
							root.carrer.soulEvolutionPoint += need;
							count = need;
							item.field_77994_a -= need;
						}
						// Runs only after both counters are updated, so whatever send2 passes on
						// sees the final values.
						root.carrer.send2();
						MMM.addMessage(player, "MMM.info.useSoulEvolutionStone", this.func_77653_i(item), count,
								root.carrer.soulEvolutionPoint);
						world.func_72956_a(player, MMM.getMODID() + ":bowc", 1F, 1F);
						world.func_72956_a(player, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);
					} else
						MMM.addMessage(player, "MMM.info.useSoulEvolutionStone.fail", this.func_77653_i(item));
				} else
					MMM.addMessage(player, "MMM.info.useSoulEvolutionStone.fail", this.func_77653_i(item));
			}
		}
		// The same stack object is returned; its size has already been lowered in place on partial
		// use.
		return item;
	}

}
