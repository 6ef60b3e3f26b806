package project.studio.manametalmod.produce.beekeeping;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemFoodBase;

/**
 * The honey foods: type 0 is the honey drop ("honey", eaten), type 1 the honey bottle
 * ("honey_bottle", drunk, it leaves its glass bottle). The hunger and saturation values are not
 * given by the code; chosen plainly (the bottle holds more).
 */
public class ItemHoneyFood extends ItemFoodBase
{
	/** 0 honey, 1 honey bottle. */
	public final int type;

	public ItemHoneyFood(int type, String name)
	{
		// Any type other than 1 gets the honey drop's values and the eat action.
		super(name, MMM.getTextureName(name), type == 1 ? 6 : 2, type == 1 ? 0.6F : 0.2F, false);
		this.type = type;
		this.func_77637_a(ManaMetalMod.tab_beekeep);
		if (type == 1)
		{
			// The honey drop keeps the default stack size.
			this.func_77625_d(16);
		}
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return this.type == 1 ? EnumAction.drink : EnumAction.eat;
	}

	/** The honey bottle leaves its empty glass bottle. */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		ItemStack left = super.func_77654_b(stack, world, player);
		// The bottle is given on the server only, so the client shows no second one.
		if (this.type == 1 && !world.field_72995_K)
		{
			// When the last one is drunk the glass bottle takes the used-up stack's place in hand;
			// otherwise it goes into the inventory.
			if (left.field_77994_a <= 0)
			{
				return new ItemStack(Items.field_151069_bo);
			}
			MMM.addItemToPlayer(new ItemStack(Items.field_151069_bo), player);
		}
		return left;
	}
}
