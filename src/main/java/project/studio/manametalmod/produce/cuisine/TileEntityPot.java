/*
 * Runs a 25-slot cooking pot. startCook only begins when slots 0 to 4 are filled, output slot 5 is
 * empty and no cook is running; each update tick then counts cookTime up to maxCookTime and calls
 * onCook. onCook asks getFoodFromOreName for a dish, which tallies the food categories of
 * ingredient slots 1 to 4 into foodStatistics, tries random weighted recipes, and otherwise falls
 * back to a generic or failed dish. The success, isspecial, isBad and foodStatistics fields carry
 * that outcome back into onCook, which stamps level, count, taste and ingredient NBT on the dish
 * in slot 5 and then consumes the inputs. Saving and loading NBT also serves as the client sync
 * packet.
 */
package project.studio.manametalmod.produce.cuisine;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.world.biome.BiomeHelp;

public class TileEntityPot extends TileEntity implements ISidedInventory
{
	/**
	 * Slot layout as the code uses it: 0 is the container stack copied into the dish as tagbowl, 1
	 * to 4 are ingredients, 5 is the output, 6 is the taste seasoning, and 7 to 24 receive
	 * container items left by ingredients.
	 */
	ItemStack[] items = new ItemStack[25];
	int cookTime = 0;
	public int maxCookTime = 450;
	public boolean isCook = false;
	/**
	 * When onCook finishes a successful ICuisine dish, this must be between 1 and 20, because it
	 * indexes the 20-entry foodLVs and foodLVsEX tables at playerLV - 1.
	 */
	public int playerLV = 1;
	public boolean isBad = false;
	public int extraLv = 0;
	public boolean goldFire = false;
	public String cook_player = "MissingNO";

	public TileEntityPot()
	{
		maxCookTime = 450;
		extraLv = 0;
	}

	public TileEntityPot(int timeMax, int extraLV)
	{
		maxCookTime = timeMax;
		extraLv = extraLV;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		isCook = nbt.func_74767_n("isCook");
		NBTTagList nbttaglist = nbt.func_150295_c("Items", 10);
		// The array is rebuilt at full size before filling, so any slot missing from the list ends
		// up null rather than keeping a stale stack; this matters because client sync packets also
		// come through here.
		items = new ItemStack[this.func_70302_i_()];
		for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
		{
			NBTTagCompound slotTag = nbttaglist.func_150305_b(i);
			byte slot = slotTag.func_74771_c("Slot");
			// Entries whose stored slot falls outside the 25 slots are skipped instead of
			// throwing.
			if (slot >= 0 && slot < items.length)
				items[slot] = ItemStack.func_77949_a(slotTag);
		}
		// The fallbacks passed here are the same defaults the no-argument constructor sets.
		maxCookTime = NBTHelp.getIntSafe("maxCookTime", nbt, 450);
		extraLv = NBTHelp.getIntSafe("extraLv", nbt, 0);
		cook_player = NBTHelp.getStringSafe("cook_player", nbt, "MissingNO");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt)
	{
		super.func_145841_b(nbt);
		nbt.func_74757_a("isCook", isCook);
		NBTTagList nbttaglist = new NBTTagList();
		for (int i = 0; i < items.length; ++i)
		{
			if (items[i] != null)
			{
				NBTTagCompound slotTag = new NBTTagCompound();
				slotTag.func_74774_a("Slot", (byte) i);
				items[i].func_77955_b(slotTag);
				nbttaglist.func_74742_a(slotTag);
			}
		}
		nbt.func_74782_a("Items", nbttaglist);
		nbt.func_74768_a("extraLv", extraLv);
		nbt.func_74768_a("maxCookTime", maxCookTime);
		nbt.func_74778_a("cook_player", cook_player);
	}

	/**
	 * The packet carries the full saved state, items included, and onDataPacket feeds it straight
	 * back through the NBT reader, so the client sees the same slots and isCook flag.
	 */
	public Packet func_145844_m()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbt);
	}

	@Override
	public void onDataPacket(NetworkManager netManager, S35PacketUpdateTileEntity packet)
	{
		NBTTagCompound tag = packet.func_148857_g();
		func_145839_a(tag);
	}

	@Override
	public int func_70302_i_()
	{
		return items.length;
	}

	@Override
	public ItemStack func_70301_a(int slot)
	{
		return items[slot];
	}

	@Override
	public ItemStack func_70298_a(int slot, int count)
	{
		if (items[slot] != null)
		{
			if (items[slot].field_77994_a <= count)
			{
				ItemStack itemstack = items[slot];
				items[slot] = null;
				return itemstack;
			}
			ItemStack itemstack = items[slot].func_77979_a(count);
			if (items[slot].field_77994_a == 0)
			{
				items[slot] = null;
			}
			return itemstack;
		}
		else
		{
			return null;
		}
	}

	@Override
	public ItemStack func_70304_b(int slot)
	{
		if (items[slot] != null)
		{
			ItemStack itemstack = items[slot];
			items[slot] = null;
			return itemstack;
		}
		else
		{
			return null;
		}
	}

	@Override
	public void func_70299_a(int slot, ItemStack item)
	{
		items[slot] = item;
	}

	public String func_145825_b()
	{
		return "Pot";
	}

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
		// Usable only while this object is still the tile at its position and the player is within
		// 8 blocks, since 64 is the squared distance to the block centre.
		return field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this ? false : player.func_70092_e(field_145851_c + 0.5D, field_145848_d + 0.5D, field_145849_e + 0.5D) <= 64.0D;
	}

	public void func_70295_k_()
	{

	}

	@Override
	public void func_70305_f()
	{

	}

	@Override
	public boolean func_94041_b(int slot, ItemStack itemstack)
	{
		return false;
	}

	/**
	 * Every side exposes no slots and insert and extract are both refused, so sided automation
	 * cannot move items in or out.
	 */
	@Override
	public int[] func_94128_d(int side)
	{
		return new int[0];
	}

	@Override
	public boolean func_102007_a(int slot, ItemStack item, int face)
	{
		return false;
	}

	@Override
	public boolean func_102008_b(int slot, ItemStack item, int face)
	{
		return false;
	}

	public boolean canCook()
	{
		if (items[0] != null && items[1] != null && items[2] != null && items[3] != null && items[4] != null && items[5] == null && !isCook)
			return true;
		return false;
	}

	public String[] getFoodOreName(ItemStack item)
	{
		return MMM.getItemOreDictionaryName(item);
	}

	/**
	 * Any exception thrown while matching recipes is printed and turned into the failed dish, meta
	 * 0, with isBad set.
	 */
	public ItemStack getFoodOutput()
	{
		try
		{
			return getFoodFromOreName();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			isBad = true;
			return new ItemStack(ItemCraft10.ItemCuisines, 1, 0);
		}
	}

	int[] foodStatistics = new int[8];
	public boolean isspecial = false;
	public boolean success = false;

	/**
	 * Compares the stack's item by identity against each entry of the fail list; a null stack
	 * never counts.
	 */
	public boolean isFailItem(ItemStack item)
	{
		if (item == null)
			return false;
		for (int s = 0; s < ManaMetalAPI.PotFoodRecipeFail.size(); s++)
			if (item.func_77973_b() == ManaMetalAPI.PotFoodRecipeFail.get(s))
				return true;
		return false;
	}

	public ItemStack getFoodFromOreName()
	{
		// Only the server picks a dish; on the client this skips straight to the failed dish at
		// the end.
		if (!field_145850_b.field_72995_K)
		{
			foodStatistics = new int[8];
			int listAllfruit = 0;
			int listAllgrain = 0;
			int listAllmeatraw = 0;
			int listAllveggie = 0;
			int listAllegg = 0;
			int listAllmushroom = 0;
			int listAllfishraw = 0;
			int listAllmilk = 0;
			isspecial = false;
			success = false;
			isBad = false;
			// A single fail-list item in any ingredient slot ends the cook at once with the failed
			// dish.
			for (int s = 1; s < 5; s++)
				if (isFailItem(items[s]))
				{
					isspecial = false;
					success = false;
					isBad = true;
					return new ItemStack(ItemCraft10.ItemCuisines, 1, 0);
				}

			for (int s = 1; s < 5; s++)
			{
				// Category names come from the ore dictionary unless IFoodList maps the item to
				// one name. ItemCutFoods with an "items" string of the form "domain:name" is
				// looked up as that registered item with the same damage value.
				String[] name = getFoodOreName(items[s]);
				if (ManaMetalAPI.IFoodList.containsKey(items[s].func_77973_b()))
					name = new String[]
					{ ManaMetalAPI.IFoodList.get(items[s].func_77973_b()) };
				if (items[s].func_77973_b() == CuisineCore.ItemCutFoods && items[s].func_77942_o() && items[s].func_77978_p().func_150297_b("items", 8))
				{
					String[] text = items[s].func_77978_p().func_74779_i("items").split(":");
					Item target = GameRegistry.findItem(text[0], text[1]);
					if (target != null)
						name = getFoodOreName(new ItemStack(target, 1, items[s].func_77960_j()));
				}
				// Ingredients with no names add nothing to the tallies.
				if (name == null)
					continue;
				// Every name is checked against all eight categories, so one ingredient listed as
				// both listAllfruit and listAllveggie adds 1 to foodStatistics[0] and to
				// foodStatistics[3].
				for (int r = 0; r < name.length; r++)
				{
					String names = name[r];
					if (names.equals("listAllfruit"))
					{
						listAllfruit++;
						foodStatistics[0]++;
					}
					if (names.equals("listAllgrain"))
					{
						listAllgrain++;
						foodStatistics[1]++;
					}
					if (names.equals("listAllmeatraw"))
					{
						listAllmeatraw++;
						foodStatistics[2]++;
					}
					if (names.equals("listAllveggie"))
					{
						listAllveggie++;
						foodStatistics[3]++;
					}
					if (names.equals("listAllegg"))
					{
						listAllegg++;
						foodStatistics[4]++;
					}
					if (names.equals("listAllmushroom"))
					{
						listAllmushroom++;
						foodStatistics[5]++;
					}
					if (names.equals("listAllfishraw"))
					{
						listAllfishraw++;
						foodStatistics[6]++;
					}
					if (names.equals("listAllmilk"))
					{
						listAllmilk++;
						foodStatistics[7]++;
					}
				}
			}
			// Recipes receive copies of the ingredient stacks, not the slot stacks themselves.
			ItemStack[] itemKey = new ItemStack[]
			{ items[1].func_77946_l(), items[2].func_77946_l(), items[3].func_77946_l(), items[4].func_77946_l() };
			// Up to 256 attempts: each picks a random recipe and rolls an id from 1 to 80, and the
			// recipe is tested only if id < weight. With weight 40, ids 1 to 39 pass, a chance of
			// 39/80 per attempt. A weight of 1 or less never passes, and 81 or more always passes.
			// The first recipe that accepts the ingredients wins.
			for (int b = 0; b < 256; b++)
			{
				int id = field_145850_b.field_73012_v.nextInt(80) + 1;
				PotRecipe temp = MMM.getRandomItemFromList(ManaMetalAPI.PotFoodRecipe);
				if (id < temp.weight)
					if (temp.canCookedThis(foodStatistics, itemKey, this))
					{
						isspecial = true;
						success = true;
						isBad = false;
						return temp.output.func_77946_l();
					}
			}
			// nextInt(100) > 50 holds for 51 to 99, a 49 in 100 chance. The generic dish, meta 22
			// or 23, needs all four ingredients to be ItemFood or IFood; isBad stays true, so
			// onCook later forces its level to 1.
			if (field_145850_b.field_73012_v.nextInt(100) > 50)
			{
				int food = 0;
				for (int s = 1; s < 5; s++)
					if ((items[s] != null) && ((items[s].func_77973_b() instanceof ItemFood) || (items[s].func_77973_b() instanceof IFood)))
						food++;
				if (food == 4)
				{
					success = true;
					isBad = true;
					return new ItemStack(ItemCraft10.ItemCuisines, 1, 22 + field_145850_b.field_73012_v.nextInt(2));
				}
			}
		}

		isBad = true;
		return new ItemStack(ItemCraft10.ItemCuisines, 1, 0);
	}

	public FoodTaste getFoodTaste()
	{
		// The seasoning's damage value is used directly as a FoodTaste ordinal.
		if (items[6] != null && items[6].func_77973_b() == CuisineCore.FoodTastes)
			return FoodTaste.values()[items[6].func_77960_j()];
		return null;
	}

	/**
	 * Builds a dish of the given meta with every category tally at zero and taste -1 when none is
	 * given; the copy is what gets returned.
	 */
	public static ItemStack getFoodCopy(int meta, int LV, int count, FoodTaste taste)
	{
		ItemStack food = new ItemStack(ItemCraft10.ItemCuisines, 1, meta);
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("foodCount", count);
		nbt.func_74768_a("listAllfruit", 0);
		nbt.func_74768_a("listAllgrain", 0);
		nbt.func_74768_a("listAllmeatraw", 0);
		nbt.func_74768_a("listAllveggie", 0);
		nbt.func_74768_a("listAllegg", 0);
		nbt.func_74768_a("listAllmushroom", 0);
		nbt.func_74768_a("listAllfishraw", 0);
		nbt.func_74768_a("listAllmilk", 0);
		if (taste != null)
			nbt.func_74768_a("FoodTaste", taste.ordinal());
		else
			nbt.func_74768_a("FoodTaste", -1);
		nbt.func_74768_a("foodLV", LV);
		food.func_77982_d(nbt);
		return food.func_77946_l();
	}

	public void onCook()
	{
		// If any ingredient has gone missing, cooking stops without consuming anything and the
		// block is marked for a client update.
		if (items[1] == null || items[2] == null || items[3] == null || items[4] == null)
		{
			isCook = false;
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			return;
		}
		// This must run before the steps below. It resets success, isspecial and isBad, and the
		// steps below read them.
		ItemStack food = getFoodOutput();
		if (food == null)
			return;
		// A failed cook still fills slot 5 with the meta-0 dish at level 1, count 1 and no taste,
		// and it keeps a copy of the slot 0 stack.
		if (!success)
		{
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74768_a("foodLV", 1);
			nbt.func_74768_a("foodCount", 1);
			nbt.func_74768_a("FoodTaste", -1);
			nbt.func_74768_a("listAllfishraw", 0);
			nbt.func_74768_a("listAllmeatraw", 0);
			nbt.func_74768_a("listAllegg", 0);
			nbt.func_74768_a("listAllfruit", 0);
			nbt.func_74768_a("listAllgrain", 0);
			nbt.func_74768_a("listAllveggie", 0);
			nbt.func_74768_a("listAllmushroom", 0);
			nbt.func_74768_a("listAllmilk", 0);
			if (items[0] != null)
			{
				NBTTagCompound tagbowl = new NBTTagCompound();
				items[0].func_77955_b(tagbowl);
				nbt.func_74782_a("tagbowl", tagbowl);
			}
			items[5] = new ItemStack(ItemCraft10.ItemCuisines, 1, 0);
			items[5].func_77982_d(nbt);
		}
		else
			if (food != null)
			{
				// Only ICuisine results get the NBT below; any other recipe output goes into slot
				// 5 unchanged.
				if (food.func_77973_b() instanceof ICuisine)
				{
					FoodTaste ft = getFoodTaste();
					cookTime = 0;
					// foodCount starts at 3. It gets +1 with a 1 in 5 chance and a further +1 with
					// a 1 in 10 chance after that. It also gets +1 each for goldFire, vegetable
					// oil, playerLV 8 or more, and the pine forest roll further down. For example,
					// goldFire plus playerLV 8 with no lucky rolls gives 5.
					int foodCount = 3;
					if (field_145850_b.field_73012_v.nextInt(5) == 0)
					{
						foodCount++;
						if (field_145850_b.field_73012_v.nextInt(10) == 0)
							foodCount++;
					}
					if (goldFire)
						foodCount++;
					if (ft == FoodTaste.Vegetableoil)
						foodCount++;
					if (playerLV >= 8)
						foodCount++;
					if (food != null)
					{
						NBTTagCompound nbt = new NBTTagCompound();
						nbt.func_74768_a("listAllfishraw", foodStatistics[6]);
						nbt.func_74768_a("listAllmeatraw", foodStatistics[2]);
						nbt.func_74768_a("listAllegg", foodStatistics[4]);
						nbt.func_74768_a("listAllfruit", foodStatistics[0]);
						nbt.func_74768_a("listAllgrain", foodStatistics[1]);
						nbt.func_74768_a("listAllveggie", foodStatistics[3]);
						nbt.func_74768_a("listAllmushroom", foodStatistics[5]);
						nbt.func_74768_a("listAllmilk", foodStatistics[7]);
						if (ft != null)
							nbt.func_74768_a("FoodTaste", ft.ordinal());
						else
							nbt.func_74768_a("FoodTaste", -1);

						// For playerLV 1 this is nextInt(3) + 0, so 0 to 2; for playerLV 20 it is
						// nextInt(7) + 4, so 4 to 10.
						int LV = field_145850_b.field_73012_v.nextInt(foodLVs[playerLV - 1]) + foodLVsEX[playerLV - 1];

						if (isspecial)
							LV++;
						if (field_145850_b.field_73012_v.nextInt(10) == 0)
						{
							LV++;
							if (field_145850_b.field_73012_v.nextInt(40) == 0)
								LV++;
						}
						if (func_145831_w().field_73012_v.nextInt(2) == 0)
							if (MMM.isTargetBiome(field_145851_c, field_145849_e, func_145831_w(), BiomeHelp.BiomePineForests))
							{
								LV++;
								foodCount++;
							}

						LV += extraLv;
						if (goldFire)
							LV++;
						// The level is clamped to 1 to 12 after all bonuses, so a raw 0 becomes 1
						// and 11 plus extraLv 3 becomes 12. isBad then overrides this with 1.
						if (LV > 12)
							LV = 12;
						if (LV < 1)
							LV = 1;
						if (isBad)
							LV = 1;
						nbt.func_74768_a("foodLV", LV);
						if (items[0] != null)
						{
							NBTTagCompound tagbowl = new NBTTagCompound();
							items[0].func_77955_b(tagbowl);
							nbt.func_74782_a("tagbowl", tagbowl);
						}
						nbt.func_74768_a("foodCount", foodCount);
						if (cook_player != null)
							nbt.func_74778_a("cook_player", cook_player);
						// One of ingredient slots 1 to 4 is picked at random and stored as
						// food_name_tag; those slots are still filled here because consumption
						// happens afterwards.
						int idfood = field_145850_b.field_73012_v.nextInt(4) + 1;
						ItemStack foodname = items[idfood];
						NBTTagCompound food_name_tag = new NBTTagCompound();
						foodname.func_77955_b(food_name_tag);
						nbt.func_74782_a("food_name_tag", food_name_tag);
						food.func_77982_d(nbt);
						items[5] = food.func_77946_l();
					}
				}
				else
					items[5] = food.func_77946_l();
			}
		// return container items (e.g. bowls) to the spare slots, or drop them
		for (int s = 1; s < 6; s++)
			if (items[s] != null)
			{
				// Slots 1 to 5 are scanned here, so the dish just placed in slot 5 is included
				// too. Each container item goes into the first empty spare slot from 7 upward, or
				// onto a matching stack that stays within its max size. If neither exists, it is
				// spawned at the block centre.
				ItemStack bowltemp = items[s].func_77973_b().getContainerItem(items[s]);
				if (bowltemp != null)
				{
					boolean drop = false;
					for (int z = 7; z < items.length; z++)
					{
						if (items[z] == null)
						{
							drop = true;
							items[z] = bowltemp.func_77946_l();
							break;
						}
						if (MMM.isItemStackEqualNoNBT(items[z], bowltemp) && items[z].field_77994_a + bowltemp.field_77994_a <= items[z].func_77976_d())
						{
							drop = true;
							items[z].field_77994_a += bowltemp.field_77994_a;
							break;
						}
					}
					if (!drop)
						MMM.spawnItemInWorld(field_145850_b, bowltemp.func_77946_l(), field_145851_c + 0.5f, field_145848_d + 0.5f, field_145849_e + 0.5f);
				}
			}
		// Consumes the container slot, the ingredients and the seasoning while leaving the dish in
		// slot 5, which keeps canCook false until it is taken out.
		for (int s = 0; s < 5; s++)
			MMM.removeTileEntityItem((ISidedInventory) this, s);
		if (items[6] != null)
			MMM.removeTileEntityItem((ISidedInventory) this, 6);
		// Clearing isCook stops the tick counter, and the block update resends the new slot
		// contents to clients.
		isCook = false;
		field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Both tables are indexed by playerLV - 1. foodLVs sets the size of the random spread for the
	 * dish level and foodLVsEX is the fixed base added to it.
	 */
	public static int[] foodLVs = new int[]
	{ 3, 3, 3, 3, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 6, 6, 7, 7 };
	public static int[] foodLVsEX = new int[]
	{ 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 3, 3, 3, 3, 3, 4, 4 };

	public boolean startCook()
	{
		if (canCook())
		{
			// cookTime restarts at zero so each cook lasts a full maxCookTime ticks.
			cookTime = 0;
			isCook = true;
			success = true;
			field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
			return true;
		}
		return false;
	}

	@Override
	public void func_145845_h()
	{
		if (isCook)
		{
			cookTime++;
			if (cookTime >= maxCookTime)
				onCook();
		}
	}

}
