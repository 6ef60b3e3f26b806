package project.studio.manametalmod.produce.brewing;

/**
 * The brewing colour of a herb (ItemHerbs.getType), named after the kind of potion it leans to:
 * yellow fatigue, blue mana, green food, red health, white all of them, black harmful. The name
 * keys the "item.ItemHerbs.type." tooltip text.
 */
public enum BrewingType
{
	/**
	 * The tooltip key is built from the constant name, so renaming a constant needs a new key.
	 */
	Yellow_Fatigue,
	Blue_MP,
	Green_Food,
	Red_HP,
	White_All,
	Black_Bad,
	;
}
