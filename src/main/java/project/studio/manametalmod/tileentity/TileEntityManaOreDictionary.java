package project.studio.manametalmod.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.TileEntityInventoryM3;

/**
 * Ore dictionary exchanger (ContainerManaOreDictionary). Slot 0 takes an ingot, gem, nugget or
 * dust; the 5x5 grid (slots 1 to 25) then offers every item sharing one of its ingot/gem/nugget/dust
 * ore names (the input's own item among them), each in the input's amount. While an offer stands
 * (hasOre) the input cannot be touched; taking one offer from the grid (SlotClick) uses up the input
 * and clears the grid.
 */
public class TileEntityManaOreDictionary extends TileEntityInventoryM3
{
	public static final int GRID = 25;

	/** True while the grid holds the offers for the input in slot 0. */
	public boolean hasOre = false;

	public TileEntityManaOreDictionary()
	{
		super(1 + GRID);
	}

	/** Called by the container after the player took the item out of the slot. */
	public void SlotClick(int slot, ItemStack item)
	{
		// Changes to slot 0 are ignored here. Only taking a grid item while offers stand exchanges
		// the input.
		if (slot >= 1 && slot <= GRID && this.hasOre)
		{
			// one offer was taken: the input is exchanged for it, the other offers go away
			this.items[0] = null;
			this.clearGrid();
			this.hasOre = false;
			this.func_70296_d();
		}
	}

	private void clearGrid()
	{
		for (int s = 1; s <= GRID; s++)
			this.items[s] = null;
	}

	/** Fills the grid with the items that share the input's ingot/gem/nugget/dust ore names. */
	private void makeOffers()
	{
		this.clearGrid();
		// Offers are always rebuilt from nothing, so a changed input never leaves old offers
		// behind.
		this.hasOre = false;
		ItemStack input = this.items[0];
		String[] names = MMM.getItemOreDictionaryName(input);
		if (names == null)
			return;
		List<ItemStack> offers = new ArrayList<ItemStack>();
		for (String name : names)
		{
			// The single name is wrapped so the same prefix check as func_94041_b can run per
			// name.
			if (name == null || !MMM.isStringStartFromArray(new String[] { name }, "ingot", "gem", "nugget", "dust"))
				continue;
			for (ItemStack ore : OreDictionary.getOres(name))
			{
				if (ore == null || ore.func_77973_b() == null)
					continue;
				// An item under several matching ore names is offered once. Beyond 25 distinct
				// items, the rest are not offered.
				boolean listed = false;
				for (ItemStack had : offers)
					if (MMM.isItemStackEqualNoNBT(had, ore))
						listed = true;
				if (!listed && offers.size() < GRID)
				{
					ItemStack offer = ore.func_77946_l();
					// Each offer carries the input's amount. Example: 5 copper ingots offer 5 of
					// each item.
					offer.field_77994_a = input.field_77994_a;
					offers.add(offer);
				}
			}
		}
		for (int s = 0; s < offers.size(); s++)
			this.items[s + 1] = offers.get(s);
		this.hasOre = !offers.isEmpty();
	}

	/** Putting an input into slot 0 makes the offers; emptying it clears them. */
	@Override
	public void func_70299_a(int index, ItemStack stack)
	{
		// The stack is stored first, so makeOffers reads the new input.
		super.func_70299_a(index, stack);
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

	/** Only slot 0 takes items, and only ingots, gems, nuggets and dusts. */
	@Override
	public boolean func_94041_b(int index, ItemStack stack)
	{
		// Grid slots refuse everything; only makeOffers fills them.
		if (index != 0)
			return false;
		String[] names = MMM.getItemOreDictionaryName(stack);
		return names != null && MMM.isStringStartFromArray(names, "ingot", "gem", "nugget", "dust");
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.hasOre = nbt.func_74767_n("hasOre");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74757_a("hasOre", this.hasOre);
	}
}
