package project.studio.manametalmod.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.MMM;

/**
 * Ore dictionary exchanger (ContainerManaOreDictionary). Slot 0 takes an ingot, gem, nugget or
 * dust; the 5x5 grid (slots 1 to 25) then offers every item sharing one of its ingot/gem/nugget/dust
 * ore names (the input's own item among them), each in the input's amount. While an offer stands
 * (hasOre) the input cannot be touched; taking one offer from the grid (SlotClick) uses up the input
 * and clears the grid.
 */
public class TileEntityManaOreDictionary extends TileEntity implements IInventory
{
	public static final int GRID = 25;

	private ItemStack[] inventory = new ItemStack[1 + GRID];
	/** True while the grid holds the offers for the input in slot 0. */
	public boolean hasOre = false;

	/** Called by the container after the player took the item out of the slot. */
	public void SlotClick(int slot, ItemStack item)
	{
		if (slot >= 1 && slot <= GRID && this.hasOre)
		{
			// one offer was taken: the input is exchanged for it, the other offers go away
			this.inventory[0] = null;
			this.clearGrid();
			this.hasOre = false;
			this.func_70296_d();
		}
	}

	private void clearGrid()
	{
		for (int s = 1; s <= GRID; s++)
			this.inventory[s] = null;
	}

	/** Fills the grid with the items that share the input's ingot/gem/nugget/dust ore names. */
	private void makeOffers()
	{
		this.clearGrid();
		this.hasOre = false;
		ItemStack input = this.inventory[0];
		String[] names = MMM.getItemOreDictionaryName(input);
		if (names == null)
			return;
		List<ItemStack> offers = new ArrayList<ItemStack>();
		for (String name : names)
		{
			if (name == null || !MMM.isStringStartFromArray(new String[] { name }, "ingot", "gem", "nugget", "dust"))
				continue;
			for (ItemStack ore : OreDictionary.getOres(name))
			{
				if (ore == null || ore.func_77973_b() == null)
					continue;
				boolean listed = false;
				for (ItemStack had : offers)
					if (MMM.isItemStackEqualNoNBT(had, ore))
						listed = true;
				if (!listed && offers.size() < GRID)
				{
					ItemStack offer = ore.func_77946_l();
					offer.field_77994_a = input.field_77994_a;
					offers.add(offer);
				}
			}
		}
		for (int s = 0; s < offers.size(); s++)
			this.inventory[s + 1] = offers.get(s);
		this.hasOre = !offers.isEmpty();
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

	/** Putting an input into slot 0 makes the offers; emptying it clears them. */
	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		this.inventory[index] = stack;
		if (stack != null && stack.field_77994_a > this.func_70297_j_())
		{
			stack.field_77994_a = this.func_70297_j_();
		}
		if (index == 0)
		{
			if (stack == null)
			{
				this.clearGrid();
				this.hasOre = false;
			}
			else
			{
				this.makeOffers();
			}
		}
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityManaOreDictionary";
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

	/** Only slot 0 takes items, and only ingots, gems, nuggets and dusts. */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		if (index != 0)
			return false;
		String[] names = MMM.getItemOreDictionaryName(stack);
		return names != null && MMM.isStringStartFromArray(names, "ingot", "gem", "nugget", "dust");
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		NBTTagList list = nbt.func_150295_c("Items", 10);
		this.inventory = new ItemStack[1 + GRID];
		for (int i = 0; i < list.func_74745_c(); ++i)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;
			if (slot < this.inventory.length)
			{
				this.inventory[slot] = ItemStack.func_77949_a(tag);
			}
		}
		this.hasOre = nbt.func_74767_n("hasOre");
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
		nbt.func_74757_a("hasOre", this.hasOre);
	}
}
