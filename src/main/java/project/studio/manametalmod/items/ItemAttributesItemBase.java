package project.studio.manametalmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.core.AttributesItem;
import project.studio.manametalmod.core.AttributesItemType;

/**
 * An attribute item (AttributesItem): used up like a drink, each use adding its type's effects to
 * the player for good. Subclasses gate the use (for example by player level) and add their own
 * step when the use finishes.
 */
public class ItemAttributesItemBase extends Item
{
	/** Which attribute item this is; its entry in AttributesItemCore is looked up by it. */
	public AttributesItemType type;
	/** The sound played on use, e.g. "random.drink". */
	public String useSound;

	public ItemAttributesItemBase(String name, AttributesItemType type, String sound)
	{
		this.type = type;
		this.useSound = sound;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_Magic);
	}

	/** The use lasts as long as drinking a potion. */
	@Override
	public int func_77626_a(ItemStack item)
	{
		// 32 ticks, which is 1.6 seconds at 20 ticks a second.
		return 32;
	}

	@Override
	public EnumAction func_77661_b(ItemStack item)
	{
		return EnumAction.drink;
	}

	/** The use finished: one item is used up, except for players in creative mode. */
	@Override
	public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player)
	{
		// field_75098_d is the creative-mode flag. Only the count is lowered, and the same stack
		// is returned, possibly at 0.
		if (!player.field_71075_bZ.field_75098_d)
			item.field_77994_a--;
		return item;
	}

	/** Use (server side): one use of the item's attribute effects, then the drink starts. */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// field_72995_K is true on the client, so the effect runs once, on the server. It is
		// applied here when the use starts, not in func_77654_b when the use finishes.
		if (!world.field_72995_K)
			AttributesItem.effect(this.type, player, false, true, true, this.useSound, true);
		return item;
	}
}
