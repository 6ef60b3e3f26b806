package project.studio.manametalmod.produce.cuisine;

import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntityInventoryM3;

/**
 * Ice box (冰箱). Slots 0 to 53 hold food (ItemFood or the items of ManaMetalAPI.FoodRootItemList),
 * slots 54 to 57 hold ice (the items of ManaMetalAPI.FrozenItemList). cold is used up by one each
 * tick; an ice item is melted into cold (the value FrozenItemList gives it) whenever it fits under
 * MAX_COLD, the full height of the screen's gauge. Food in the box does not rot while cold is above
 * 0 (EventFoodRot).
 */
public class TileEntityIceBox extends TileEntityInventoryM3
{
	public static final int FOOD_SLOTS = 54;
	public static final int ICE_SLOTS = 4;
	/** The cold that fills the gauge. */
	public static final int MAX_COLD = 5000;

	public int cold = 0;

	public TileEntityIceBox()
	{
		super(FOOD_SLOTS + ICE_SLOTS);
	}

	@Override
	public void func_145845_h()
	{
		// Only the server changes cold and the slots; with no world or on the client nothing
		// happens.
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;
		// Drains one per tick and stops at zero, so cold never goes negative.
		if (this.cold > 0)
			this.cold--;
		for (int s = FOOD_SLOTS; s < FOOD_SLOTS + ICE_SLOTS; s++)
		{
			ItemStack ice = this.items[s];
			if (ice == null || !ManaMetalAPI.FrozenItemList.containsKey(ice.func_77973_b()))
				continue;
			int value = ManaMetalAPI.FrozenItemList.get(ice.func_77973_b());
			// Melts only when the whole value fits: at cold 4800, an ice worth 300 waits until
			// cold has fallen to 4700.
			if (value > 0 && this.cold + value <= MAX_COLD)
			{
				this.cold += value;
				// At most one item per ice slot melts each tick.
				this.func_70298_a(s, 1);
				this.func_70296_d();
			}
		}
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityIceBox";
	}

	/** Food into the food slots, ice into the ice slots. */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		if (stack == null || stack.func_77973_b() == null)
			return false;
		// Indices 0 to 53 take food; every higher index counts as an ice slot.
		if (index < FOOD_SLOTS)
			return stack.func_77973_b() instanceof ItemFood || ManaMetalAPI.FoodRootItemList.containsKey(stack.func_77973_b());
		return ManaMetalAPI.FrozenItemList.containsKey(stack.func_77973_b());
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// A save without the key starts with an empty gauge.
		this.cold = NBTHelp.getIntSafe("cold", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("cold", this.cold);
	}
}
