/*
 * Boss reward bag with ten weighted stacks that also grants a one-time block per player. On
 * right-click it runs the superclass handling and then getExitEffects. On the server,
 * getExitEffects checks the player's getDragonBlock flag and, if it is still false, sets it and
 * spawns BlockTileEntityDragonAdventureTeams for the player.
 */
package project.studio.manametalmod.items.itemBag;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.feeddragon.FeedDragonCore;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.pet.PetType;

public class ItemBagBoss3 extends ItemBasicBagWeight {

	public ItemBagBoss3() {
		super(3, "ItemBagBoss3");
	}

	int ItemGet;

	@Override
	public void getExitEffects(ItemStack item, World world, EntityPlayer player) {
			if (!world.field_72995_K) {
				ManaMetalModRoot rootPlayer = MMM.getEntityNBT(player);
				// A player without a mod record gets nothing, and no flag is touched.
				if (rootPlayer == null)
					return;
					// The flag is set before the block is spawned and is never cleared here, so
					// repeated uses by the same player hand out the block only once.
					if (!rootPlayer.carrer.getDragonBlock) {
						rootPlayer.carrer.getDragonBlock = true;
						MMM.spawnItemToPlayer(FeedDragonCore.BlockTileEntityDragonAdventureTeams, player);
					}
			}
			
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Superclass handling runs first; the method then returns the stack it was given.
		super.func_77659_a(item, world, player);
		getExitEffects(item, world, player);
		return item;
	}

	@Override
	public List getBagItem() {

		List list = new ArrayList();
		{
			list.add(new ItemStack(ManaMetalMod.SageofTheStone, 2));
			list.add(new ItemStack(Items.field_151156_bN, 3));
			list.add(new ItemStack(Items.field_151045_i, 3));
			list.add(new ItemStack(ItemCraft10.ItemRandomReel, 2));
			list.add(new ItemStack(ItemCraft10.MagicItemMedalFXS, 1, 327));
			list.add(new ItemStack(ItemCraft10.ItemWings, 1, 3));
			// The damage value is PetType.dragon_boss's ordinal, so reordering that enum changes
			// which egg this bag gives.
			list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.dragon_boss.ordinal()));
			list.add(new ItemStack(ItemCraft10.ItemBagLegendaryWeapon2s, 1));

			list.add(new ItemStack(ItemCraft3.ItemNewHPwaterE, 3, 2));
			list.add(new ItemStack(ItemCraft3.ItemNewManaWaterE, 6, 0));

		}
		return list;
	}

	@Override
	public List<Integer> getItemProbability() {
		// Ten weights totalling 7659, matched by index to getBagItem. The first four get 1640,
		// 1640, 1380 and 880, the medal, wings and pet egg get 3 each, the weapon bag gets 290 and
		// each potion gets 910.
		List<Integer> list = new ArrayList<Integer>();
		list.add(1640);
		list.add(1640);
		list.add(1380);
		list.add(880);
		list.add(3);
		list.add(3);
		list.add(3);
		list.add(290);
		list.add(910);
		list.add(910);
		return list;
	}

	@Override
	public boolean hasEffect(ItemStack item, int pass) {
		return true;
	}
}
