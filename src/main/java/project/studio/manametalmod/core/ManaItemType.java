package project.studio.manametalmod.core;

/** The kind of accessory slot a magic item goes into. */
public enum ManaItemType
{
	Ring, Necklace, Belt, Earring, Cloak, Special,
	Shoulder, Wrist, Gloves, Medal, Bracelet, Anklet, Hairpin, Scarf, Tattoo, Sock, Glasses, Brooch,
	KitchenKnife, CookingKnife, Forging, Mirror, Brewing, Needle,
	/**
	 * The kind names the slot an item fits; an item of one kind goes only in slots of that kind.
	 */
	Pearl, FishingRod, Core, Pet_items, Antiquities;
}
