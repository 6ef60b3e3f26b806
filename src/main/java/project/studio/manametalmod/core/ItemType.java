package project.studio.manametalmod.core;

/** What kind of equipment an item is (MMM.getItemType); an item can be of more than one kind. */
public enum ItemType
{
	/**
	 * Not exclusive: one item can report more than one kind.
	 */
	Weapon, Tool, Armor;
}
