package project.studio.manametalmod.items.armor;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.produce.beekeeping.TileEntityBeeMachine;
import project.studio.manametalmod.produce.forge.TileEntityArmorTable;

/**
 * The armor upgrade table's tile entity: slot 0 takes a piece of special armor
 * (ItemToolArmorSpecial), slot 1 the upgrade item, and the upgraded piece comes out in slot 2.
 * An armor trait item (ArmorFXCore.ItemArmorPowers) puts its trait (its damage, 0 to 2) on the
 * piece; upgrade crystals (ArmorFXCore.Metalcrystal) raise the piece's strengthen level by one,
 * up to TileEntityArmorTable.max_strengthen, taking level + 1 crystals as the armor table takes
 * its stones.
 */
public class TileEntityArmorstrengthen extends TileEntityBeeMachine
{
	/**
	 * Slot indices; the three slots match the size passed to super.
	 */
	public static final int ARMOR = 0, MATERIAL = 1, OUTPUT = 2;

	public TileEntityArmorstrengthen()
	{
		super(3);
	}

	@Override
	public boolean isOutputSlot(int slot)
	{
		return slot == OUTPUT;
	}

	/** Chosen: two seconds, as one try at the armor table. */
	@Override
	public int getWorkTime()
	{
		return 40;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		if (slot == ARMOR)
			return stack.func_77973_b() instanceof ItemToolArmorSpecial;
		// Any other slot, the output included, accepts nothing from outside.
		return slot == MATERIAL && (stack.func_77973_b() == ArmorFXCore.ItemArmorPowers || stack.func_77973_b() == ArmorFXCore.Metalcrystal);
	}

	@Override
	protected boolean canWork()
	{
		ItemStack armor = this.items[ARMOR], material = this.items[MATERIAL];
		// A filled output blocks work, so a finished piece is never overwritten.
		if (armor == null || material == null || this.items[OUTPUT] != null)
			return false;
		// A trait item needs no level check, and it takes one item.
		if (material.func_77973_b() == ArmorFXCore.ItemArmorPowers)
			return true;
		int level = TileEntityArmorTable.getNowLV(armor);
		// A crystal upgrade needs level + 1 crystals: a piece at level 4 needs 5. A piece at
		// max_strengthen can't be raised further.
		return level < TileEntityArmorTable.max_strengthen && material.field_77994_a >= level + 1;
	}

	@Override
	protected void work()
	{
		ItemStack armor = this.items[ARMOR];
		ItemStack material = this.items[MATERIAL];
		// Gives the piece a tag, so the writes below always have a compound to write to.
		if (!armor.func_77942_o())
			armor.func_77982_d(new NBTTagCompound());
		int used = 1;
		if (material.func_77973_b() == ArmorFXCore.ItemArmorPowers)
		{
			armor.func_77978_p().func_74768_a(ItemToolArmorSpecial.TRAIT_KEY, material.func_77960_j());
		}
		else
		{
			int level = TileEntityArmorTable.getNowLV(armor);
			armor.func_77978_p().func_74768_a("ArmorStrengthen", level + 1);
			used = level + 1;
		}
		// The same stack moves to the output, and the armor slot is emptied, so the piece is never
		// duplicated.
		this.items[OUTPUT] = armor;
		this.items[ARMOR] = null;
		// Takes one trait item, or level + 1 crystals, from the material slot.
		this.func_70298_a(MATERIAL, used);
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityArmorstrengthen";
	}
}
