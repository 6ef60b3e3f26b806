package project.studio.manametalmod.items;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.core.CoinConverter;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

/**
 * A money coin worth getCoinCount() each. Using the held coins turns the whole stack into the
 * player's money. Every coin made is known to CoinConverter, which pays amounts out in coins.
 */
public class ItemCoin extends ItemBase
{
	private final int coinCount;

	public ItemCoin(String name, int coinCount)
	{
		super(name);
		this.func_77637_a(ManaMetalMod.tab_Money);
		this.coinCount = coinCount;
		// Each coin is handed to CoinConverter as soon as it is constructed.
		CoinConverter.addCoin(this);
	}

	/** The money one coin is worth. */
	public int getCoinCount()
	{
		return this.coinCount;
	}

	/** Server: adds the stack's worth to the player's money and uses the stack up. */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player)
	{
		// On the client, or with a missing or empty stack, nothing happens.
		if (world.field_72995_K || item == null || item.field_77994_a <= 0)
			return item;
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		// Without the player's data the coins are kept.
		if (root == null)
			return item;
		// The count is widened to long before multiplying, so the product cannot overflow int.
		// Example: 64 coins worth 100 each add 6400.
		root.money.addMoney((long) item.field_77994_a * this.coinCount, MoneySourceType.UseItem);
		// The whole stack is used up, in creative mode as well.
		item.field_77994_a = 0;
		return item;
	}
}
