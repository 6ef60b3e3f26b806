package project.studio.manametalmod.produce.cuisine;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.core.NBTHelp;

/**
 * Ice box (冰箱). Slots 0 to 53 hold food (ItemFood or the items of ManaMetalAPI.FoodRootItemList),
 * slots 54 to 57 hold ice (the items of ManaMetalAPI.FrozenItemList). cold is used up by one each
 * tick; an ice item is melted into cold (the value FrozenItemList gives it) whenever it fits under
 * MAX_COLD, the full height of the screen's gauge. Food in the box does not rot while cold is above
 * 0 (EventFoodRot).
 */
public class TileEntityIceBox extends TileEntity implements IInventory
{
	public static final int FOOD_SLOTS = 54;
	public static final int ICE_SLOTS = 4;
	/** The cold that fills the gauge. */
	public static final int MAX_COLD = 5000;

	private ItemStack[] inventory = new ItemStack[FOOD_SLOTS + ICE_SLOTS];
	public int cold = 0;

	@Override
	public void func_145845_h()
	{
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;
		if (this.cold > 0)
			this.cold--;
		for (int s = FOOD_SLOTS; s < FOOD_SLOTS + ICE_SLOTS; s++)
		{
			ItemStack ice = this.inventory[s];
			if (ice == null || !ManaMetalAPI.FrozenItemList.containsKey(ice.func_77973_b()))
				continue;
			int value = ManaMetalAPI.FrozenItemList.get(ice.func_77973_b());
			if (value > 0 && this.cold + value <= MAX_COLD)
			{
				this.cold += value;
				this.func_70298_a(s, 1);
				this.func_70296_d();
			}
		}
	}

	@Override
	public int func_70302_i_()
	{
		return this.inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int index)
	{
		return this.inventory[index];
	}

	@Override
	public ItemStack func_70298_a(int index, int count)
	{
		return MMM.decrStackSize(this.inventory, index, count);
	}

	@Override
	public ItemStack func_70304_b(int index)
	{
		ItemStack stack = this.inventory[index];
		this.inventory[index] = null;
		return stack;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.inventory[index] = stack;
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityIceBox";
	}

	@Override
	public boolean func_145818_k_()
	{
		return false;
	}

	@Override
	public int func_70297_j_()
	{
		return 64;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player)
	{
		return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this
				&& player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) <= 64.0D;
	}

	@Override
	public void func_70295_k_()
	{
	}

	@Override
	public void func_70305_f()
	{
	}

	/** Food into the food slots, ice into the ice slots. */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		if (stack == null || stack.func_77973_b() == null)
			return false;
		if (index < FOOD_SLOTS)
			return stack.func_77973_b() instanceof ItemFood || ManaMetalAPI.FoodRootItemList.containsKey(stack.func_77973_b());
		return ManaMetalAPI.FrozenItemList.containsKey(stack.func_77973_b());
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		NBTTagList list = nbt.func_150295_c("Items", 10);
		this.inventory = new ItemStack[FOOD_SLOTS + ICE_SLOTS];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.inventory.length)
			{
				this.inventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
		this.cold = NBTHelp.getIntSafe("cold", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		NBTTagList list = new NBTTagList();
		for (int i = 0; i < this.inventory.length; ++i)
		{
			if (this.inventory[i] != null)
			{
				NBTTagCompound tag = new NBTTagCompound();
				tag.func_74774_a("Slot", (byte) i);
				this.inventory[i].func_77955_b(tag);
				list.func_74742_a(tag);
			}
		}
		nbt.func_74782_a("Items", list);
		nbt.func_74768_a("cold", this.cold);
	}
}
