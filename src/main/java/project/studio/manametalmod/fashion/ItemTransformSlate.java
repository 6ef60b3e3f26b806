package project.studio.manametalmod.fashion;

import net.minecraft.item.ItemStack;

/**
 * The appearance (disguise) slate, worn in the transform fashion slot. It has one variant.
 */
public class ItemTransformSlate extends ItemFashionBase
{
	public ItemTransformSlate()
	{
		super("ItemTransformSlate");
	}

	@Override
	public int TypeCount()
	{
		// Only damage value 0 is a variant.
		return 1;
	}

	@Override
	public FashionType getType()
	{
		return FashionType.transform;
	}

	@Override
	public String getTexture(ItemStack item)
	{
		// The name is the same whatever the damage value.
		return "ItemTransformSlate";
	}
}
