package project.studio.manametalmod.produce.cuisine;

/**
 * The seasoning a dish is cooked with. The ordinal is both the seasoning item's damage value
 * (CuisineCore.FoodTastes) and the "FoodTaste" int saved on a dish, so the order must not change.
 * Salt: oxygen x1.5; Sugar: healing x1.5; Soysauce: buff time x1.3; Vinegar: fatigue x1.5;
 * Spices: adds power; Vegetableoil: one more portion from the pot; GoldDust: the dish never spoils.
 */
public enum FoodTaste
{
	Salt,
	Sugar,
	Soysauce,
	Vinegar,
	Spices,
	Vegetableoil,
	/**
	 * GoldDust is last; a new taste must go after it so saved dishes and seasoning items keep
	 * their meaning.
	 */
	GoldDust;
}
