package project.studio.manametalmod.battle;

import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;

/**
 * One metal's full set, as made by ToolCore.add: armor, tools and one weapon per career, with the
 * armor and tool materials. Pieces the set does not have stay null.
 */
public class Tools
{
	/**
	 * Set only at construction. Every other field is filled in afterwards.
	 */
	public final String name;

	/**
	 * These can stay null, just like the pieces.
	 */
	public ItemArmor.ArmorMaterial armorMaterial;
	public Item.ToolMaterial toolMaterial;

	public Item helmet;
	public Item ChestPlate;
	public Item Legs;
	public Item Boots;

	public Item pickaxe;
	public Item shovel;
	public Item axe;
	public Item hoe;

	public Item sword;
	public Item Bow;
	public Item MagicWand;
	public Item dagger;
	public Item hammer;
	public Item sickle;
	public Item book;
	public Item BlowingArrows;
	public Item fan;
	public Item Katana;
	public Item Shortcane;
	public Item Javelin;

	public Tools(String name)
	{
		this.name = name;
	}
}
