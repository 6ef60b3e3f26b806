package project.studio.manametalmod.produce.cuisine;

/**
 * The kinds of food ingredient, each with the ore dictionary group that marks it
 * ("listAll" + name, as the pot counts them: fruit, grain, meatraw, veggie, egg, mushroom,
 * fishraw, milk).
 */
public enum FoodType
{
	fruit,
	grain,
	meatraw,
	veggie,
	egg,
	mushroom,
	fishraw,
	milk;

	/** The ore dictionary name of this kind, e.g. "listAllmeatraw". */
	public String getName()
	{
		// name() is the constant as written, so renaming a constant moves it to another ore
		// dictionary group.
		return "listAll" + name();
	}
}
