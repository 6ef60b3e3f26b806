// Stand-in for Minecraft 1.7.10 (not its code): a kind of enchantment, by id, with the items it fits and its top level.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFishingRod;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;

public class Enchantment
{
	/** Every enchantment, in id order. */
	static final List<Enchantment> ALL = new ArrayList<Enchantment>();
	// What an enchantment fits.
	static final int ARMOR = 0, WEAPON = 1, DIGGER = 2, BOW = 3, FISHING = 4, BREAKABLE = 5;

	public static final Enchantment field_77332_c = new Enchantment(0, ARMOR, 4);
	static
	{
		new Enchantment(1, ARMOR, 4);
		new Enchantment(2, ARMOR, 4);
		new Enchantment(3, ARMOR, 4);
		new Enchantment(4, ARMOR, 4);
		new Enchantment(5, ARMOR, 3);
		// Unlike the game, no enchantment has id 6 here.
		new Enchantment(7, ARMOR, 3);
		new Enchantment(16, WEAPON, 5);
		new Enchantment(17, WEAPON, 5);
		new Enchantment(18, WEAPON, 5);
		new Enchantment(19, WEAPON, 2);
		new Enchantment(20, WEAPON, 2);
		new Enchantment(21, WEAPON, 3);
		new Enchantment(32, DIGGER, 5);
		new Enchantment(33, DIGGER, 1);
		new Enchantment(34, BREAKABLE, 3);
		new Enchantment(35, DIGGER, 3);
	}
	/** Power: more arrow damage. */
	public static final Enchantment field_77345_t = new Enchantment(48, BOW, 5);
	/** Punch: arrow knockback. */
	public static final Enchantment field_77344_u = new Enchantment(49, BOW, 2);
	/** Flame: burning arrows. */
	public static final Enchantment field_77343_v = new Enchantment(50, BOW, 1);
	static
	{
		new Enchantment(51, BOW, 1);
	}
	/** Luck of the sea (id 61) and lure (id 62), for fishing rods. */
	static final Enchantment LUCK_OF_THE_SEA = new Enchantment(61, FISHING, 3);
	static final Enchantment LURE = new Enchantment(62, FISHING, 3);

	/** The id, as saved in a stack's "ench" list. */
	public final int field_77352_x;
	final int kind;
	final int maxLevel;

	private Enchantment(int id, int kind, int maxLevel)
	{
		this.field_77352_x = id;
		this.kind = kind;
		this.maxLevel = maxLevel;
		ALL.add(this);
	}

	/** Whether it can go on the item. */
	boolean fits(Item item)
	{
		// Armor slots and enchantments that clash are not checked here, unlike the game.
		switch (this.kind)
		{
		case ARMOR:
			return item instanceof ItemArmor;
		case WEAPON:
			return item instanceof ItemSword;
		case DIGGER:
			return item instanceof ItemTool;
		case BOW:
			return item instanceof ItemBow;
		case FISHING:
			return item instanceof ItemFishingRod;
		default:
			return item.func_77612_l() > 0;
		}
	}
}
