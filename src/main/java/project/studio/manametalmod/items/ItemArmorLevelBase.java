package project.studio.manametalmod.items;

import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.weapon.ILevelArmor;

/**
 * What the mod's cast armor pieces share (ItemToolArmorBase, ItemToolArmorSpecial): the set's
 * name, the player level needed to wear the piece and the magic defense it adds; the piece is named
 * itemName, drawn with the mod's itemName picture and listed in the casting tab.
 */
public abstract class ItemArmorLevelBase extends ItemArmor implements ILevelArmor
{
	/** The set's name (texture and material prefix). */
	public final String name;
	/** The player level needed to wear it; also sets the strengthen cost at the armor table. */
	public final int needLV;
	/** Magic defense the piece adds (ToolCore.getArmorDefense). */
	public final int armor_magic;

	/** type: 0 helmet, 1 chest plate, 2 legs, 3 boots. */
	public ItemArmorLevelBase(String name, String itemName, ItemArmor.ArmorMaterial material, int type, int needLV, int armor_magic)
	{
		// The 0 is the render index. type picks the slot, 0 helmet to 3 boots.
		super(material, 0, type);
		this.name = name;
		this.needLV = needLV;
		this.armor_magic = armor_magic;
		this.func_77655_b(itemName);
		// The texture key is modid:itemName, so every piece needs its own picture under that name.
		this.func_111206_d(MMM.getMODID() + ":" + itemName);
		this.func_77637_a(ManaMetalMod.tab_Casting);
	}

	/**
	 * The stack is not read: every stack of this piece needs the same level.
	 */
	@Override
	public int getNeedLV(ItemStack item)
	{
		return this.needLV;
	}
}
