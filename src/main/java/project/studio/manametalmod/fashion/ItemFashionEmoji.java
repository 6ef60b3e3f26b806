package project.studio.manametalmod.fashion;

import net.minecraft.item.ItemStack;

/**
 * A chat emoji item: worn in the ChatEmoji fashion slot, it gives the chat screen its emoji set.
 * One variant; each set is its own item.
 */
public class ItemFashionEmoji extends ItemFashionBase
{
	/** The emoji set this item gives. */
	public final EmojiType emoji;

	public ItemFashionEmoji(String name, EmojiType emoji)
	{
		super(name);
		this.emoji = emoji;
	}

	@Override
	public int TypeCount()
	{
		// One variant, so the damage is always 0.
		return 1;
	}

	@Override
	public FashionType getType()
	{
		return FashionType.ChatEmoji;
	}

	/** The icon is named after the set, so items sharing a name still show their own set. */
	@Override
	public String getTexture(ItemStack item)
	{
		// The icon comes from the set's name. For example, cat gives ItemFashionEmoji_cat.
		return "ItemFashionEmoji_" + this.emoji;
	}
}
