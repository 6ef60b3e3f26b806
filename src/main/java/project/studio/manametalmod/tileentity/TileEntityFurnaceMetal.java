package project.studio.manametalmod.tileentity;

import net.minecraft.block.Block;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.blocks.BlockTileEntityMetalFurnace;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.TileEntityInventoryM3;

/**
 * The metal furnaces' tile entity: a furnace with slot 0 the item to smelt, slot 1 the fuel and
 * slot 2 the result. It smelts with the furnace recipes; one item takes the cook time of its block
 * (BlockTileEntityMetalFurnace), so the better furnaces smelt faster.
 */
public class TileEntityFurnaceMetal extends TileEntityInventoryM3 implements ISidedInventory
{
	public static final int INPUT = 0, FUEL = 1, OUTPUT = 2;
	/** Cook time of a furnace whose block is not a metal furnace. */
	public static final int DEFAULT_COOK_TIME = 200;

	/** Ticks the current fuel still burns. */
	public int burnTime = 0;
	/** Ticks the last fuel burnt in all (the flame bar's full height). */
	public int currentItemBurnTime = 0;
	/** Ticks the current item has been smelting. */
	public int cookTime = 0;

	public TileEntityFurnaceMetal()
	{
		super(3);
	}

	/** Ticks one item takes to smelt: the block's cook time. */
	public int getCookTimeMax()
	{
		Block block = this.func_145831_w() == null ? null : this.func_145838_q();
		if (block instanceof BlockTileEntityMetalFurnace)
		{
			// The cook time is at least 1, so getCookProgressScaled never divides by zero.
			return Math.max(1, ((BlockTileEntityMetalFurnace) block).cookTime);
		}
		return DEFAULT_COOK_TIME;
	}

	public boolean isBurning()
	{
		return this.burnTime > 0;
	}

	/** The fuel left, from 0 to scale. */
	public int getBurnTimeRemainingScaled(int scale)
	{
		// currentItemBurnTime is 0 until the first fuel burns, so DEFAULT_COOK_TIME stands in to
		// avoid dividing by zero. Example: burnTime 800 of 1600 at scale 13 gives 6.
		int max = this.currentItemBurnTime == 0 ? DEFAULT_COOK_TIME : this.currentItemBurnTime;
		return this.burnTime * scale / max;
	}

	/** The smelting progress, from 0 to scale. */
	public int getCookProgressScaled(int scale)
	{
		return this.cookTime * scale / this.getCookTimeMax();
	}

	/** Whether the input has a recipe whose result still fits in the output slot. */
	private boolean canSmelt()
	{
		if (this.items[INPUT] == null)
		{
			return false;
		}
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(this.items[INPUT]);
		if (result == null)
		{
			return false;
		}
		ItemStack out = this.items[OUTPUT];
		if (out == null)
		{
			return true;
		}
		if (!out.func_77969_a(result))
		{
			return false;
		}
		int size = out.field_77994_a + result.field_77994_a;
		// The sum must fit both the inventory's limit and the item's own max stack. Example: 63
		// ingots plus 1 gives 64, which still fits.
		return size <= this.func_70297_j_() && size <= out.func_77976_d();
	}

	/** Turns one input item into its result. */
	private void smeltItem()
	{
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(this.items[INPUT]);
		if (this.items[OUTPUT] == null)
		{
			// Copies the result, so growing the output stack never changes the recipe's result.
			this.items[OUTPUT] = result.func_77946_l();
		}
		else
		{
			this.items[OUTPUT].field_77994_a += result.field_77994_a;
		}
		this.items[INPUT].field_77994_a--;
		if (this.items[INPUT].field_77994_a <= 0)
		{
			this.items[INPUT] = null;
		}
	}

	@Override
	public void func_145845_h()
	{
		boolean changed = false;
		// The fuel also burns down on the client, before the side check, so the flame bar moves
		// between updates.
		if (this.burnTime > 0)
		{
			this.burnTime--;
		}
		if (this.func_145831_w() == null || this.func_145831_w().field_72995_K)
		{
			return;
		}
		// A new fuel is lit only when there is something to smelt.
		if (this.burnTime == 0 && this.canSmelt())
		{
			int fuel = MMM.getItemBurnTime(this.items[FUEL]);
			if (fuel > 0)
			{
				this.burnTime = this.currentItemBurnTime = fuel;
				ItemStack used = this.items[FUEL];
				used.field_77994_a--;
				if (used.field_77994_a <= 0)
				{
					// A lava bucket leaves its bucket behind.
					this.items[FUEL] = used.func_77973_b().getContainerItem(used);
				}
				changed = true;
			}
		}
		if (this.isBurning() && this.canSmelt())
		{
			this.cookTime++;
			// Example: a furnace block with cook time 100 finishes one item every 100 burning
			// ticks.
			if (this.cookTime >= this.getCookTimeMax())
			{
				this.cookTime = 0;
				this.smeltItem();
				changed = true;
			}
		}
		else if (this.cookTime != 0)
		{
			this.cookTime = 0;
			changed = true;
		}
		if (changed)
		{
			this.func_70296_d();
		}
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityFurnaceMetal";
	}

	/** Only smeltable items go in slot 0, only fuel in slot 1, nothing in the output. */
	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		if (slot == OUTPUT)
		{
			return false;
		}
		if (slot == FUEL)
		{
			return MMM.getItemBurnTime(stack) > 0;
		}
		// Slot 0 takes any item; canSmelt decides later whether it smelts.
		return true;
	}

	/** As a furnace: the input from above, the fuel from the sides, the result from below. */
	@Override
	public int[] func_94128_d(int side)
	{
		if (side == 0)
		{
			// Below also gives the fuel slot, so the bucket left by lava can be pulled out there.
			return new int[] { OUTPUT, FUEL };
		}
		if (side == 1)
		{
			return new int[] { INPUT };
		}
		return new int[] { FUEL };
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack stack, int side)
	{
		return this.func_94041_b(slot, stack);
	}

	/** From below only the result comes out, and the empty bucket left by lava. */
	@Override
	public boolean func_102008_b(int slot, ItemStack stack, int side)
	{
		// Fuel that still burns stays in slot 1. Only an item that no longer burns may leave it.
		return slot == OUTPUT || (slot == FUEL && MMM.getItemBurnTime(stack) <= 0);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		this.burnTime = NBTHelp.getIntSafe("burnTime", nbt, 0);
		this.currentItemBurnTime = NBTHelp.getIntSafe("currentItemBurnTime", nbt, 0);
		this.cookTime = NBTHelp.getIntSafe("cookTime", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("burnTime", this.burnTime);
		nbt.func_74768_a("currentItemBurnTime", this.currentItemBurnTime);
		nbt.func_74768_a("cookTime", this.cookTime);
	}
}
