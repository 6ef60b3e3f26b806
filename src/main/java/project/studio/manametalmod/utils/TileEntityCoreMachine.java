package project.studio.manametalmod.utils;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.core.RecipeOre;
import project.studio.manametalmod.produce.beekeeping.TileEntityBeeMachine;

/**
 * The tile entity of a TileEntityCore machine: slot 0 and 1 the two recipe inputs (either order),
 * slot 2 the fuel, slot 3 the result. With FuelType.Base it burns ordinary furnace fuel; a recipe
 * goes on while fuel burns and takes its block's work time.
 */
public class TileEntityCoreMachine extends TileEntityBeeMachine
{
	public static final int INPUT1 = 0, INPUT2 = 1, FUEL = 2, OUTPUT = 3;

	/** Ticks the current fuel still burns. */
	public int burnTime = 0;

	public TileEntityCoreMachine()
	{
		super(4);
	}

	private BlockTileEntityCore getMachine()
	{
		// Before the world is set there is no block to read. Then getWorkTime falls back to 100
		// ticks and findRecipe returns null.
		Block block = this.func_145831_w() == null ? null : this.func_145838_q();
		return block instanceof BlockTileEntityCore ? (BlockTileEntityCore) block : null;
	}

	@Override
	public boolean isOutputSlot(int slot)
	{
		return slot == OUTPUT;
	}

	@Override
	public int getWorkTime()
	{
		BlockTileEntityCore machine = this.getMachine();
		return machine == null ? 100 : machine.workTime;
	}

	/** The recipe the two inputs make, with whether they are swapped, or null. */
	private RecipeOre findRecipe()
	{
		BlockTileEntityCore machine = this.getMachine();
		if (machine == null)
		{
			return null;
		}
		List<RecipeOre> recipes = machine.recipes;
		for (RecipeOre recipe : recipes)
		{
			// The first listed recipe that matches wins, and each recipe is tried in both slot
			// orders.
			if (TileEntityCore.matches(recipe.input1, this.items[INPUT1]) && TileEntityCore.matches(recipe.input2, this.items[INPUT2]))
			{
				return recipe;
			}
			if (TileEntityCore.matches(recipe.input1, this.items[INPUT2]) && TileEntityCore.matches(recipe.input2, this.items[INPUT1]))
			{
				return recipe;
			}
		}
		return null;
	}

	@Override
	public boolean func_94041_b(int slot, ItemStack stack)
	{
		if (slot == FUEL)
		{
			// Only items with a burn time go in the fuel slot, and the output slot refuses every
			// stack.
			return MMM.getItemBurnTime(stack) > 0;
		}
		return slot == INPUT1 || slot == INPUT2;
	}

	@Override
	public void func_145845_h()
	{
		if (this.burnTime > 0)
		{
			// Fuel burns down every tick, whether or not a recipe runs.
			this.burnTime--;
		}
		super.func_145845_h();
	}

	@Override
	protected boolean canWork()
	{
		RecipeOre recipe = this.findRecipe();
		if (recipe == null || !this.fits(OUTPUT, recipe.output))
		{
			return false;
		}
		// A new fuel is lit only when there is something to work.
		if (this.burnTime <= 0)
		{
			// A new fuel is lit only when the old one is spent and a recipe with room for its
			// output is waiting.
			int fuel = MMM.getItemBurnTime(this.items[FUEL]);
			if (fuel <= 0)
			{
				return false;
			}
			this.burnTime = fuel;
			ItemStack used = this.items[FUEL];
			// One fuel item is used. When the last one goes, the slot takes its container item, or
			// null when there is none.
			used.field_77994_a--;
			if (used.field_77994_a <= 0)
			{
				this.items[FUEL] = used.func_77973_b().getContainerItem(used);
			}
		}
		return true;
	}

	@Override
	protected void work()
	{
		RecipeOre recipe = this.findRecipe();
		// work finds the recipe again and relies on canWork having held just before. When both
		// orders match, the straight order decides which slot pays which input.
		boolean straight = TileEntityCore.matches(recipe.input1, this.items[INPUT1]) && TileEntityCore.matches(recipe.input2, this.items[INPUT2]);
		this.addOutput(OUTPUT, recipe.output);
		// Each input's count is taken one item at a time through useOne.
		this.take(straight ? INPUT1 : INPUT2, TileEntityCore.getCount(recipe.input1));
		this.take(straight ? INPUT2 : INPUT1, TileEntityCore.getCount(recipe.input2));
	}

	private void take(int slot, int count)
	{
		for (int s = 0; s < count; s++)
		{
			this.useOne(slot);
		}
	}

	@Override
	public String func_145825_b()
	{
		return "TileEntityCoreMachineM3";
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// The saved burn time lets a fire in progress go on after loading.
		this.burnTime = NBTHelp.getIntSafe("burnTime", nbt, 0);
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74768_a("burnTime", this.burnTime);
	}
}
