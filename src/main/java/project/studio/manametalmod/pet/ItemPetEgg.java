package project.studio.manametalmod.pet;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBaseSub;

/**
 * A pet egg: one subtype per PetType, the damage value is the pet's ordinal. The egg goes into
 * the pet slot of the pet inventory (SlotPetItem takes only this item), one egg per slot. Each
 * kind is named "item." + name + "." + the pet's name.
 */
public class ItemPetEgg extends ItemBaseSub
{
	public ItemPetEgg(String name)
	{
		// One damage value per PetType, so the damage is the pet's ordinal and reordering PetType
		// changes the pet inside eggs already made.
		super(PetType.values().length, name, ManaMetalMod.tab_Treasure);
		this.func_77625_d(1);
		// Every kind shows the same egg picture.
		this.setSameIcon(name);
	}

	/** The pet the egg holds; an unknown damage value gives the first kind. */
	private static PetType getPetType(ItemStack item)
	{
		PetType[] all = PetType.values();
		int damage = item.func_77960_j();
		// A damage below 0 or at least the number of pets gives the first pet instead of throwing.
		return damage >= 0 && damage < all.length ? all[damage] : all[0];
	}

	@Override
	public String func_77667_c(ItemStack item)
	{
		return this.func_77658_a() + "." + getPetType(item).name();
	}
}
