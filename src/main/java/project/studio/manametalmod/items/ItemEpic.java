package project.studio.manametalmod.items;

import net.minecraft.item.ItemStack;

import project.studio.manametalmod.api.IQualityItem;
import project.studio.manametalmod.api.Quality;

/**
 * An epic material (for ManaMetalAPI.addEpicMaterialList): a plain item of the mod with a fixed
 * quality grade, which the mod shows with the item.
 */
public class ItemEpic extends ItemBase implements IQualityItem
{
	public final Quality quality;

	public ItemEpic(String name, Quality quality)
	{
		super(name);
		this.quality = quality;
	}

	@Override
	public Quality getQuality(ItemStack item)
	{
		// The same grade for every stack; the stack is not read.
		return this.quality;
	}
}
