// Stand-in for Minecraft 1.7.10 (not its code): a piece of armour worn in one of the four armour slots.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;

/**
 * Unlike Minecraft, cloth armour cannot be dyed here.
 */
public class ItemArmor extends Item
{
	/** Durability of each slot (helmet, chestplate, leggings, boots) per point of a material's factor. */
	private static final int[] MAX_DAMAGE = new int[] { 11, 16, 15, 13 };
	/** The slot: 0 helmet, 1 chestplate, 2 leggings, 3 boots. */
	public final int field_77881_a;
	/** Armour points it gives. */
	public final int field_77879_b;
	/** Which set of armour pictures it is drawn with. */
	public final int field_77880_c;
	private final ArmorMaterial material;

	public ItemArmor(ArmorMaterial material, int renderIndex, int armorType)
	{
		this.material = material;
		this.field_77881_a = armorType;
		this.field_77880_c = renderIndex;
		this.field_77879_b = material.func_78044_b(armorType);
		this.func_77656_e(material.func_78046_a(armorType));
		// Unlike Minecraft, no creative tab is set and dispensers get no way to equip it.
		this.field_77777_bU = 1;
	}

	public ArmorMaterial func_82812_d()
	{
		return this.material;
	}

	@Override
	public int func_77619_b()
	{
		return this.material.func_78045_a();
	}

	/** Forge: armour goes only in its own slot. */
	@Override
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity)
	{
		return armorType == this.field_77881_a;
	}

	/** The outline picture an empty armour slot shows; none are loaded here. */
	public static IIcon func_94602_b(int slot)
	{
		return null;
	}

	/**
	 * What armour is made of. Written as a class with enum-like name(), ordinal() and values() so
	 * that Forge's EnumHelper can add the mod's materials at run time.
	 */
	public static final class ArmorMaterial
	{
		private static final List<ArmorMaterial> ALL = new ArrayList<ArmorMaterial>();
		public static final ArmorMaterial CLOTH = new ArmorMaterial("CLOTH", 5, new int[] { 1, 3, 2, 1 }, 15);
		public static final ArmorMaterial CHAIN = new ArmorMaterial("CHAIN", 15, new int[] { 2, 5, 4, 1 }, 12);
		public static final ArmorMaterial IRON = new ArmorMaterial("IRON", 15, new int[] { 2, 6, 5, 2 }, 9);
		public static final ArmorMaterial GOLD = new ArmorMaterial("GOLD", 7, new int[] { 2, 5, 3, 1 }, 25);
		public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", 33, new int[] { 3, 8, 6, 3 }, 10);

		/** Forge: the item that repairs armour of this material (set by the mod). */
		public Item customCraftingMaterial;
		private final String name;
		private final int ordinal;
		private final int durabilityFactor;
		private final int[] reduction;
		private final int enchantability;

		ArmorMaterial(String name, int durabilityFactor, int[] reduction, int enchantability)
		{
			this.name = name;
			this.durabilityFactor = durabilityFactor;
			this.reduction = reduction.clone();
			this.enchantability = enchantability;
			synchronized (ALL)
			{
				this.ordinal = ALL.size();
				ALL.add(this);
			}
		}

		/** Durability of a piece for the slot. */
		public int func_78046_a(int slot)
		{
			return MAX_DAMAGE[slot] * this.durabilityFactor;
		}

		/** Armour points of a piece for the slot. */
		public int func_78044_b(int slot)
		{
			return this.reduction[slot];
		}

		public int func_78045_a()
		{
			return this.enchantability;
		}

		public String name()
		{
			return this.name;
		}

		public int ordinal()
		{
			return this.ordinal;
		}

		public static ArmorMaterial[] values()
		{
			synchronized (ALL)
			{
				return ALL.toArray(new ArmorMaterial[ALL.size()]);
			}
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}
}
