package project.studio.manametalmod.items;

import net.minecraft.item.ItemFood;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * A food of the mod: unlocalized name "item." + name, its texture, the hunger it fills and its
 * saturation; it starts in the mod's food tab.
 */
public class ItemFoodBase extends ItemFood
{
	/** Texture "manametalmod:" + name, not liked by wolves. */
	public ItemFoodBase(String name, int heal, float saturation)
	{
		this(name, MMM.getTextureName(name), heal, saturation, false);
	}

	public ItemFoodBase(String name, String texture, int heal, float saturation, boolean wolfFood)
	{
		// ItemFood takes the hunger points, the saturation modifier and whether wolves eat it.
		super(heal, saturation, wolfFood);
		this.func_77655_b(name);
		this.func_111206_d(texture);
		// The food tab is set last in the constructor. A caller can still move the item
		// afterwards.
		this.func_77637_a(ManaMetalMod.tab_Foods);
	}
}
