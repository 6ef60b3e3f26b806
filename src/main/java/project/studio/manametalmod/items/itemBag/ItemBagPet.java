/*
 * A loot bag whose contents are a fixed list of pet eggs, one for each listed pet type. It reuses
 * ItemBasicBag for construction and behaviour and overrides only the list of candidate stacks and
 * the tooltip text. Every stack uses the same egg item, and its damage value is the ordinal of a
 * PetType constant. The egg item then tells the pets apart by that number.
 */
package project.studio.manametalmod.items.itemBag;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.pet.PetType;

/**
 * Bag variant that differs from ItemBasicBag only in what it supplies through getBagItem and in
 * its tooltip key.
 */
public class ItemBagPet extends ItemBasicBag {

	/**
	 * Passes both arguments straight to ItemBasicBag without any extra setup.
	 */
	public ItemBagPet(int itemGet, String Name) {
		super(itemGet, Name);
	}

	/**
	 * Builds a new list on every call, so a caller that changes the returned list does not affect
	 * later calls. It holds 61 stacks, in the order they are added below.
	 */
	@Override
	public List getBagItem() {
		List list = new ArrayList();
		// The count is always 1, and the damage value comes from PetType.ordinal(). Inserting,
		// removing or reordering PetType constants therefore shifts the metadata of these stacks,
		// with no change needed here.
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.wolf_white.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.wolf_dark.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.dragon_red.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.dragon_blue.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.cat_black.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.cat_white.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.cat_orange.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.fox_orange.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.fox_white.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.rabbit.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.mouse.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.squirrel.ordinal()));

		// Groups are separated only by blank lines; every entry is built the same way and has the
		// same weight in the list.
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.pig.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.camel.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.deer.ordinal()));

		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.chicken.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.cow.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.sheep.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.snowman.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.creeper.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.spider.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.scorpion.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.lizard.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.penguin.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.duck.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.cat_block2.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.cat_3.ordinal()));

		// To add a new pet, a maintainer only needs another line in this pattern, provided the egg
		// item handles that ordinal.
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.dragon_s1.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.dragon_s2.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Swan.ordinal()));

		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Rhinoceros.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Bear.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.BearSnow.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Ostrich.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Unicorn.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Giraffe.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Goat.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Llama.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Tiger.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Raccoon.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Peacock.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Turkey.ordinal()));

		// Axolotl sits alone in its own group.
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Axolotl.ordinal()));

		// The longest group, with eighteen entries from Kangaroo to Seal.
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Kangaroo.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Mink.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Yak.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Panda.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Lion.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Otter.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Antelope.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Badger.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.CamelVanilla.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Capybara.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Emu.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.FoxVanilla.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.SnowFoxVanilla.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Hippo.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Hyena.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Lemur.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.RedPanda.ordinal()));
		list.add(new ItemStack(ItemCraft10.ItemPetEggs1, 1, PetType.Seal.ordinal()));

		// The raw List type matches the base method's signature, so the elements are not
		// type-checked at compile time.
		return list;
	}

	/**
	 * Client-only tooltip that shows the shared basic-bag description key rather than a
	 * pet-specific one.
	 */
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
		list.add(StatCollector.func_74838_a("item.bagbasic.1"));
	}
}
