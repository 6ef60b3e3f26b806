package project.studio.manametalmod.tileentity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntityInventoryM3;

/**
 * The mana metal injection (ContainerManaMetalInjection): its one slot holds the item to inject.
 * An injection recipe (ManaMetalAPI.ManaMetalInjectionRecipeList) is eight materials, the centre
 * item (element 8, tags compared) and the result (element 9). While the slot holds a recipe's
 * centre item and the inventories of the eight blocks around the machine on its level hold the
 * eight materials, manaTime counts up to needTime; then the materials are taken out of those
 * inventories and the slot's item becomes the result.
 */
public class TileEntityManaMetalInjection extends TileEntityInventoryM3
{
	/** Ticks one injection takes (chosen: ten seconds). */
	public static final int INJECTION_TICKS = 200;

	/** Ticks the running injection has had. */
	public int manaTime = 0;
	/** Ticks the running injection needs; 0 while none runs. */
	public int needTime = 0;

	public TileEntityManaMetalInjection()
	{
		super(1);
	}

	/** The recipe whose centre item is in the slot, or null. */
	public ItemStack[] findRecipe()
	{
		for (ItemStack[] recipe : ManaMetalAPI.ManaMetalInjectionRecipeList)
		{
			// The first matching recipe wins, so list order decides between recipes with the same
			// centre item.
			if (MMM.isItemStackEqual(recipe[8], this.items[0]))
				return recipe;
		}
		return null;
	}

	/** The inventories of the eight blocks around the machine on its level. */
	public List<IInventory> getRing()
	{
		List<IInventory> ring = new ArrayList<IInventory>();
		for (int dx = -1; dx <= 1; dx++)
		{
			for (int dz = -1; dz <= 1; dz++)
			{
				// Only the machine's own level is checked. The centre position (dx = dz = 0) is
				// the machine itself and is left out by tile != this.
				TileEntity tile = this.field_145850_b.func_147438_o(this.field_145851_c + dx, this.field_145848_d, this.field_145849_e + dz);
				if (tile != this && tile instanceof IInventory)
					ring.add((IInventory) tile);
			}
		}
		return ring;
	}

	/** Whether the ring holds all eight materials of the recipe (tags not compared). */
	public static boolean hasMaterials(ItemStack[] recipe, List<IInventory> ring)
	{
		for (int s = 0; s < 8; s++)
		{
			// need adds up every recipe slot holding the same item. Example: two slots of 3 iron
			// need 6 iron in the ring.
			int need = 0;
			for (int t = 0; t < 8; t++)
			{
				if (MMM.isItemStackEqualNoNBT(recipe[s], recipe[t]))
					need += recipe[t].field_77994_a;
			}
			// have counts across all ring inventories together, so the materials may be spread
			// over several blocks.
			int have = 0;
			for (IInventory inventory : ring)
			{
				for (int i = 0; i < inventory.func_70302_i_(); i++)
				{
					if (MMM.isItemStackEqualNoNBT(recipe[s], inventory.func_70301_a(i)))
						have += inventory.func_70301_a(i).field_77994_a;
				}
			}
			if (have < need)
				return false;
		}
		return true;
	}

	/** Takes the eight materials out of the ring, one item at a time (check hasMaterials first). */
	public static void takeMaterials(ItemStack[] recipe, List<IInventory> ring)
	{
		for (int s = 0; s < 8; s++)
		{
			// A one-item copy, so each clear takes a single item and the recipe's own stack is
			// left as it is.
			ItemStack one = recipe[s].func_77946_l();
			one.field_77994_a = 1;
			for (int n = 0; n < recipe[s].field_77994_a; n++)
			{
				for (IInventory inventory : ring)
				{
					// Stops at the first inventory for which clearItemsNoNBT returns true, so each
					// item is taken only once.
					if (MMM.clearItemsNoNBT(one, inventory))
						break;
				}
			}
		}
	}

	/** Server: runs the injection while the centre item and the materials are there. */
	@Override
	public void func_145845_h()
	{
		if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
			return;
		ItemStack[] recipe = this.findRecipe();
		List<IInventory> ring = this.getRing();
		// The count restarts from zero whenever the centre item or any material goes missing; it
		// does not pause.
		if (recipe == null || !hasMaterials(recipe, ring))
		{
			this.manaTime = 0;
			this.needTime = 0;
			return;
		}
		this.needTime = INJECTION_TICKS;
		this.manaTime++;
		if (this.manaTime >= this.needTime)
		{
			// The materials are taken before the result replaces the centre item.
			takeMaterials(recipe, ring);
			this.items[0] = recipe[9].func_77946_l();
			this.manaTime = 0;
			this.needTime = 0;
			this.func_70296_d();
		}
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityManaMetalInjection";
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.manaTime = NBTHelp.getIntSafe("manaTime", nbt, 0);
		this.needTime = NBTHelp.getIntSafe("needTime", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("manaTime", this.manaTime);
		nbt.func_74768_a("needTime", this.needTime);
	}
}
