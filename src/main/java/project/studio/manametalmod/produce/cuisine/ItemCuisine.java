/*
 * Cooked dish item whose damage value picks the dish type, while its NBT holds the quality level,
 * remaining portions, seasoning, ingredient counts, bowl and cook. Damage 0 of ItemCuisines counts
 * as a failed dish: eating it only removes it and returns the bowl. Eating a good dish adds hunger
 * from the per-type table, then calls addItemCuisineEffect. That method heals, applies the cuisine
 * potion, adds oxygen, fatigue and sometimes mana, scaled by foodLV and the seasoning, and uses up
 * one portion. The same NBT keys drive the display name, the tooltip and the rot rules.
 */
package project.studio.manametalmod.produce.cuisine;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.core.NBTHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;

public class ItemCuisine extends ItemFood implements IFood, ICuisine
{

	public static final int foodCount = 34;
	public static IIcon[] icons = new IIcon[foodCount];

	/**
	 * Base hunger for each damage value. Hunger and saturation subtract 4 from it and add foodLV.
	 * Only the first foodCount entries get icons or creative-tab stacks.
	 */
	public static final int[] food =
	{ 0, /* 0 */
	10, /* 1 */
	16, /* 2 */
	20, /* 3 */
	16, /* 4 */
	16, /* 5 */
	16, /* 6 */
	16, /* 7 */
	16, /* 8 */
	16, /* 9 */
	16, /* 10 */
	18, /* 11 */
	5, /* 12 */
	5, /* 13 */
	5, /* 14 */
	5, /* 15 */
	5, /* 16 */
	16, /* 17 */
	16, /* 18 */
	18, /* 19 */
	20, /* 20 */
	20, /* 21 */
	4, /* 22 */
	5, /* 23 */
	20, /* 24 */
	18, /* 25 */
	18, /* 26 */
	18, /* 27 */
	18, /* 28 */
	18, /* 29 */
	20, /* 30 */
	20, /* 31 */
	20, /* 32 */
	20, /* 33 */
	16, /* 34 */
	16, /* 35 */
	};

	public ItemCuisine()
	{
		// These hunger and saturation values are placeholders, because func_150905_g and
		// func_150906_h compute both for each stack.
		super(1, 1F, false);

		this.func_77637_a(ManaMetalMod.tab_Cuisine);

		this.func_77625_d(1);
		this.func_77848_i();
		this.func_77627_a(true);
	}

	int count = 0;
	public String Name;

	@Override
	public String func_77653_i(ItemStack item)
	{
		// Failed dishes and stacks without NBT keep the plain name.
		if (item.func_77942_o() && !isFail(item))
		{
			if (item.func_77978_p().func_150297_b("food_name_tag", 10))
			{
				ItemStack namefood = ItemStack.func_77949_a((item.func_77978_p().func_74775_l("food_name_tag")));
				if (namefood != null)
				{
					String name = namefood.func_82833_r();
					// The stored ingredient's display name has the translated "raw" text removed
					// and is put in front of the dish name.
					return name.replace(MMM.getTranslateText("ItemCuisine.raw"), "") + super.func_77653_i(item);
				}
			}
		}
		return super.func_77653_i(item);

	}

	public static final boolean isFail(ItemStack item)
	{
		// Only damage 0 of ItemCraft10.ItemCuisines counts as failed. Other damage values, and
		// other items that call this, are treated as real dishes.
		if (item.func_77973_b() == ItemCraft10.ItemCuisines && item.func_77960_j() == 0) return true;
		else return false;
	}

	@Override
	public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer player)
	{

		if (!isFail(item))
		{

			// Adds hunger from the per-stack amounts. Unlike plain food, the stack is not shrunk
			// here, because addItemCuisineEffect handles portions itself.
			player.func_71024_bL().func_151686_a(this, item);

			world.func_72956_a(player, "random.burp", 0.5F, world.field_73012_v.nextFloat() * 0.1F + 0.9F);

			this.func_77849_c(item, world, player);

			addItemCuisineEffect(item, world, player, false);
		}
		else
		{
			MMM.removePlayerCurrentItem(player);
			addBowlToPlayer(player, item);
		}

		// The same stack comes back. If it was used up, the player's held item has already been
		// removed.
		return item;
	}

	/**
	 * Applies one portion's effects and returns the player's mod data, or null when that data is
	 * missing or the stack has no NBT. A stack without NBT is simply removed and the bowl
	 * returned. hasEffect also adds potionFood2 for the same time, and func_77654_b passes false.
	 */
	public static final ManaMetalModRoot addItemCuisineEffect(ItemStack item, World world, EntityPlayer player, boolean hasEffect)
	{
		if (item.func_77942_o())
		{
			NBTTagCompound tag = item.func_77978_p();
			if (tag.func_150297_b("AlreadyEaten", 3))
			{
				// Adds one to the count of portions eaten, or starts it at 1 when the key is
				// absent.
				tag.func_74768_a("AlreadyEaten", tag.func_74771_c("AlreadyEaten") + 1);
			}
			else tag.func_74768_a("AlreadyEaten", 1);

			int food = tag.func_74762_e("foodLV") + 1;

			// Minutes times 1200 ticks per minute. With foodLV 2: (2×4+20)×1200 = 33600 ticks, so
			// 1680 is passed to the potion after the later divide by 20.
			int time = getPotionPowerTime(item.func_77978_p()) * (20 * 60);

			float hpadd = getHP(tag);

			// With foodLV 2, food is 3, giving 75 oxygen and 45 fatigue, and getHP gives 1050
			// health.
			int addOxygen = 60 + food * 5;
			int addFatigue = 30 + food * 5;
			int mana = 0;

			int fad = tag.func_74762_e("FoodTaste");
			// The seasoning index is bounds-checked before indexing. A missing key reads as 0 and
			// so picks the first FoodTaste constant.
			if (fad > -1 && fad < FoodTaste.values().length)
			{
				FoodTaste ft = FoodTaste.values()[tag.func_74762_e("FoodTaste")];
				switch (ft)
				{

				case Salt:
				{
					// Compound assignment truncates to int, so 75 oxygen becomes 112, not 112.5.
					addOxygen *= 1.5F;
					break;
				}
				case Sugar:
				{
					hpadd *= 1.5F;
					break;
				}
				case Soysauce:
				{
					// 33600 ticks becomes 43680.
					time *= 1.3F;
					break;
				}
				case Vinegar:
				{
					addFatigue *= 1.5F;
					break;
				}
				case Spices:
				{
					// Only Spices grants mana. With food 3 that is 200 + 120 = 320.
					mana = 200 + food * 40;
					break;
				}
				default:
					break;
				}
			}
			player.func_70691_i(hpadd);

			ManaMetalModRoot root = MMM.getEntityNBT(player);
			if (root != null)
			{
				PotionEffectM3.addPotion(root, PotionM3.potionCuisine, time / 20, 0);
				if (hasEffect)
				{
					PotionEffectM3.addPotion(root, PotionM3.potionFood2, time / 20, 0);
				}
				root.mana.addOxygen(addOxygen);
				root.mana.addFatigue(addFatigue);
				if (mana > 0) root.mana.addPower(mana);
			}
			// A missing foodCount reads as 0, so the result is -1 and the dish is used up on the
			// first bite. Otherwise the lowered count is written back.
			int count = tag.func_74762_e("foodCount") - 1;
			if (count <= 0)
			{
				MMM.removePlayerCurrentItem(player);
				addBowlToPlayer(player, item);
			}
			else
			{
				tag.func_74768_a("foodCount", count);
				item.func_77982_d(tag);
			}
			return root;
		}
		else
		{

			MMM.removePlayerCurrentItem(player);
			addBowlToPlayer(player, item);
		}
		return null;
	}

	public static void addBowlToPlayer(EntityPlayer player, ItemStack item)
	{
		// Only the server spawns the bowl, so the client does not create a duplicate.
		if (!player.field_70170_p.field_72995_K)
		{
			ItemStack bowl = new ItemStack(ManaMetalMod.bigbowl, 1, 0);
			if (item.func_77942_o())
			{
				NBTTagCompound tag = item.func_77978_p();
				if (tag.func_150297_b("tagbowl", 10))
				{
					// A bowl stored under "tagbowl" replaces the default big bowl, and its stack
					// size is forced to 1.
					bowl = ItemStack.func_77949_a(tag.func_74775_l("tagbowl"));
					bowl.field_77994_a = 1;
				}
			}
			MMM.spawnItemToPlayer(bowl, player);
		}
	}

	public static int getPotionPowerTime(NBTTagCompound tag)
	{
		// Effect length in minutes. The tooltip shows this number and addItemCuisineEffect turns
		// it into ticks: foodLV 0 gives 20 and each level adds 4.
		return tag.func_74762_e("foodLV") * 4 + 20;
	}

	public static float getHP(NBTTagCompound tag)
	{
		// Health grows linearly with level: foodLV 0 heals 350 and foodLV 4 heals 1750.
		float food = tag.func_74762_e("foodLV") + 1;
		return food * 350F;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer player, List tooltip, boolean advanced)
	{
		addInfo(item, player, tooltip, advanced);
	}

	public static void addInfo(ItemStack item, EntityPlayer player, List tooltip, boolean advanced)
	{
		// Failed dishes and stacks without NBT get no extra lines.
		if (!isFail(item) && item.func_77942_o())
		{
			NBTTagCompound tag = item.func_77978_p();
			tooltip.add(MMM.getTranslateText("ItemCuisine.lv." + tag.func_74762_e("foodLV")));
			tooltip.add(MMM.getTranslateText("ItemCuisine.count") + tag.func_74762_e("foodCount"));
			tooltip.add(MMM.getTranslateText("ItemCuisine.heal") + (int) getHP(tag) + MMM.getTranslateText("ItemCuisine.heal2"));
			tooltip.add(MMM.getTranslateText("ItemCuisine.FoodTaste." + tag.func_74762_e("FoodTaste")));
			tooltip.add(MMM.getTranslateText("ItemCuisine.potion") + getPotionPowerTime(tag) + MMM.getTranslateText("ItemCuisine.potion2"));
			if (tag.func_150297_b("AlreadyEaten", 3))
			{
				tooltip.add(MMM.getTranslateText("ItemCuisine.AlreadyEaten") + tag.func_74762_e("AlreadyEaten"));
			}
			// The index passed to addType picks the translated label. Index 0 adds fish, meat and
			// egg counts together, and index 3 adds vegetables and mushrooms.
			addType(tag, tooltip, 0, "listAllfishraw", "listAllmeatraw", "listAllegg");
			addType(tag, tooltip, 1, "listAllfruit");
			addType(tag, tooltip, 2, "listAllgrain");
			addType(tag, tooltip, 3, "listAllveggie", "listAllmushroom");
			addType(tag, tooltip, 4, "listAllmilk");

			if (tag.func_150297_b("cook_player", 8))
			{
				tooltip.add(MMM.getTranslateText("ItemCuisine.cook_player") + tag.func_74779_i("cook_player"));
			}
		}
	}

	public static void addType(NBTTagCompound tag, List tooltip, int type, String... name)
	{
		int id = 0;
		for (int i = 0; i < name.length; i++)
		{

			// Only int tags (type 3) are counted, and the line is skipped when the total is 0. For
			// example, 2 fish and 1 meat show group 0 with 3.
			if (tag.func_150297_b(name[i], 3))
			{
				id += NBTHelp.getIntSafe(name[i], tag, 0);
			}

		}
		if (id > 0) tooltip.add(MMM.getTranslateText("ItemCuisine.foodType." + type) + id);
	}

	@Override
	public int func_150905_g(ItemStack item)
	{
		// For example, damage 3 (base 20) with foodLV 2 gives 18 hunger. Damage 12 (base 5)
		// without NBT gives 1, which is raised to the minimum of 2.
		int food = ItemCuisine.food[item.func_77960_j()] - 4;
		if (item.func_77942_o())
		{
			NBTTagCompound tag = item.func_77978_p();
			food += tag.func_74762_e("foodLV");
		}
		return Math.max(2, food);
	}

	@Override
	public float func_150906_h(ItemStack item)
	{
		int food = this.food[item.func_77960_j()] - 4;
		if (item.func_77942_o())
		{
			NBTTagCompound tag = item.func_77978_p();
			food += tag.func_74762_e("foodLV");
		}
		// Integer division happens before the floor. Damage 3 at foodLV 2 gives 18/5 = 3, while
		// damage 1 gives 6/5 = 1, which becomes 2.
		return Math.max(2, food / 5);
	}

	@Override
	public boolean hasEffect(ItemStack stack, int pass)
	{
		return super.hasEffect(stack, pass);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta)
	{
		// Damage values of foodCount and above, which the hunger table still has entries for, fall
		// back to the first icon.
		if (meta < icons.length) return icons[meta];
		else return icons[0];
	}

	@Override
	public int func_77647_b(int meta)
	{
		return meta;
	}

	@Override
	public String func_77667_c(ItemStack is)
	{
		return "item.ItemCuisine." + is.func_77960_j();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		for (int i = 0; i < foodCount; i++)
			icons[i] = reg.func_94245_a("manametalmod:ItemCuisine." + i);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// Creative-tab stacks carry no NBT, and damage 0 is included, which isFail treats as
		// failed for ItemCuisines.
		for (int i = 0; i < foodCount; i++)
		{
			list.add(new ItemStack(item, 1, i));
		}
	}

	@Override
	public boolean canRoot(ItemStack food)
	{
		if (food.func_77942_o())
		{
			NBTTagCompound tag = food.func_77978_p();
			// getIntSafe defaults to -1, so only a real seasoning index is looked up. A GoldDust
			// dish never rots, and anything else, including a dish with no NBT, can rot.
			if (tag.func_150297_b("FoodTaste", 3))
			{
				int data = NBTHelp.getIntSafe("FoodTaste", tag, -1);
				if (data != -1)
				{
					FoodTaste ft = FoodTaste.values()[data];
					if (ft == FoodTaste.GoldDust) return false;
				}

			}
		}
		return true;
	}

	@Override
	public int maxRoot(ItemStack food)
	{
		return 2400;
	}

	@Override
	public ItemStack getRootItem(ItemStack food)
	{
		// Uses the same bowl choice as addBowlToPlayer, but on either side, because this only
		// returns the stack and spawns nothing.
		ItemStack bowl = new ItemStack(ManaMetalMod.bigbowl, 1, 0);
		if (food.func_77942_o())
		{
			NBTTagCompound tag = food.func_77978_p();
			if (tag.func_150297_b("tagbowl", 10))
			{
				bowl = ItemStack.func_77949_a(tag.func_74775_l("tagbowl"));
				bowl.field_77994_a = 1;
			}

		}
		return bowl;
	}

	@Override
	public EnumAction func_77661_b(ItemStack item)
	{

		// The listed damage values are drunk. Every other type, including out-of-table values, is
		// eaten.
		switch (item.func_77960_j())
		{
		case 6:
		case 7:
		case 8:
		case 10:
		case 13:
		case 20:
		case 22:
		case 25:
		case 31:
		case 33:
			return EnumAction.drink;
		}
		return EnumAction.eat;
	}

}
