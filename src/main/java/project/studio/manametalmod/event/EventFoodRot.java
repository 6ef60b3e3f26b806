/*
 * Tracks food spoilage in an NBT compound named "foodData" on each food stack, holding a
 * world-time stamp, an accumulated rot count, the rot limit and salted/marinated flags. Stacks are
 * stamped fresh the first time they are seen as a drop, in an opened container, through the
 * backpack helpers or in the player's inventory. Later passes add one point per whole 100 elapsed
 * world ticks once the gap exceeds 500, and the player pass also adds a seasonal increment. When
 * the count reaches the limit, the stack becomes an IFood-supplied rot item, the item mapped in
 * FoodRootItemList, or rotFood, keeping its size. All paths share the ManaMetalAPI lists, the
 * IFood overrides and the getWorldTime clock, and ItemTip reads the same tag for tooltips.
 */
package project.studio.manametalmod.event;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.api.IFreezerContainer;
import project.studio.manametalmod.blocks.BlockTileEntityIceBox;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.HumanReformMagic;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft3;
import project.studio.manametalmod.items.ItemFoodRoot;
import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;
import project.studio.manametalmod.produce.fishing.FishingCore;
import project.studio.manametalmod.season.WorldSeason;
import project.studio.manametalmod.target.TargetTrigger;
import project.studio.manametalmod.world.thuliumempire.DemonReform;

public class EventFoodRot {

	/**
	 * Default rot limit stored as foodTimeMax for food that is not IFood; IFood items supply their
	 * own limit through maxRoot. doOpenBackpakFood uses the literal 800, which is the same value.
	 */
	public static final int maxFoodTime = 800;

	/**
	 * Both rot items are built when the class loads, so they exist before init registers them. The
	 * replacement paths fall back to rotFood for food that has neither an IFood rot item nor a
	 * FoodRootItemList entry.
	 */
	public static Item rotFood = (new ItemFoodRoot("rotFood")).func_77637_a(ManaMetalMod.tab_Foods);
	public static Item rotEgg = (new ItemFoodRoot("rotEgg")).func_77637_a(ManaMetalMod.tab_Foods);

	public EventFoodRot() {}

	/**
	 * Fills the shared lists that every rot path consults: FoodRootBlackList items are skipped
	 * entirely, and FoodRootItemList both marks non-ItemFood items as perishable and names what a
	 * spoiled stack turns into. It has to run before any rot processing for these entries to
	 * apply; putting a key again replaces its earlier mapping.
	 */
	public static void init() {

		GameRegistry.registerItem(rotFood, "rotFood");// 腐烂食品
		GameRegistry.registerItem(rotEgg, "rotEgg");// 蛋
		// 不会腐烂的物品
		ManaMetalAPI.FoodRootBlackList.add(Items.field_151070_bp);
		ManaMetalAPI.FoodRootBlackList.add(Items.field_151078_bh);
		ManaMetalAPI.FoodRootBlackList.add(ManaMetalMod.salt);
		ManaMetalAPI.FoodRootBlackList.add(ManaMetalMod.saltingot);
		ManaMetalAPI.FoodRootBlackList.add(ManaMetalMod.sugaringot);

		// 开始腐烂物品列表
		ManaMetalAPI.FoodRootItemList.put(Items.field_151015_O, rotFood);// 小麦
		ManaMetalAPI.FoodRootItemList.put(Items.field_151110_aK, rotEgg);
		ManaMetalAPI.FoodRootItemList.put(Item.func_150898_a(Blocks.field_150423_aK), rotFood);// 南瓜
		ManaMetalAPI.FoodRootItemList.put(Item.func_150898_a(Blocks.field_150338_P), rotFood);// 棕色蘑菇
		ManaMetalAPI.FoodRootItemList.put(Item.func_150898_a(Blocks.field_150337_Q), rotFood);// 红色蘑菇
		ManaMetalAPI.FoodRootItemList.put(Items.field_151009_A, Items.field_151054_z);// 蘑菇煲变碗
		ManaMetalAPI.FoodRootItemList.put(ItemCraft3.bigMilkCow, ManaMetalMod.bigpotion);// 牛奶变药水
		ManaMetalAPI.FoodRootItemList.put(ItemCraft3.bigMilkSheep, ManaMetalMod.bigpotion);// 牛奶变药水
		ManaMetalAPI.FoodRootItemList.put(Items.field_151117_aB, Items.field_151133_ar);// 牛奶桶变桶
		ManaMetalAPI.FoodRootItemList.put(Items.field_151105_aU, rotFood);// 蛋糕
		ManaMetalAPI.FoodRootItemList.put(Item.func_150898_a(ManaMetalMod.blockChocolate), rotFood);// 巧克力块
		ManaMetalAPI.FoodRootItemList.put(Items.field_151105_aU, rotFood);// 蛋糕

		Craft.addShapelessRecipe(new ItemStack(Items.field_151016_H, 2), new Object[] { rotEgg, new ItemStack(Items.field_151044_h), Items.field_151065_br });// 火药配方
	}

	/**
	 * Translated once at class load. The Lore variants carry a fixed formatting prefix and become
	 * separate tooltip lines, while the short forms are put in front of the name line.
	 */
	public static final String hasHoney = MMM.getTranslateText("item.food.hasHoney");
	public static final String foodSalted = MMM.getTranslateText("item.food.rootsalt");
	public static final String hasHoneyLore = "\ue008\ue00e" + MMM.getTranslateText("item.food.hasHoney.effect");
	public static final String foodSaltedLore = "\ue008\ue00e" + MMM.getTranslateText("item.food.rootsalt.effect");
	public static final String foodCantFreezer = "\ue008\ue00e" + MMM.getTranslateText("item.food.cant.freezer");

	// 物品tip加入新内容
	public static void ItemTip(List<String> list, ItemStack item) {
		// Only stacks that carry a "foodData" compound get extra lines. The ratio
		// foodTime/foodTimeMax picks both the percentage and the tier prefix: foodTime 300 and
		// foodTimeMax 800 give 0.375, so "37%" is shown and rootfood1 is used, because 0.25 ≤
		// 0.375 < 0.5.
		if (item.func_77973_b() instanceof ItemFood || ManaMetalAPI.FoodRootItemList.containsKey(item.func_77973_b()))
			// 食物基础检查
			if (item.func_77942_o())
				// 任意物品检查NBT是否存在
				if (item.func_77978_p().func_150297_b("foodData", 10)) {
					// 添加内容
					NBTTagCompound tag = item.func_77978_p().func_74775_l("foodData");
					float time = tag.func_74762_e("foodTime");
					float max = tag.func_74762_e("foodTimeMax");
					// Both values are read as ints and widened to float first, so this is
					// floating-point division, not integer division.
					float rotdata = time / max;

					StringBuilder sb = new StringBuilder();
					list.add(EventGUI.ItemRoot + (int) (rotdata * 100) + "%");
					// 加入新信息
					if (rotdata < 0.25) {
						sb.append(newfood);
					} else if (rotdata < 0.5) {
						sb.append(rootfood1);
					} else if (rotdata < 0.75) {
						sb.append(rootfood2);
					} else {
						sb.append(rootfood3);
					}
					if (tag.func_74767_n("foodSalted")) {
						sb.append(foodSalted);
						list.add(foodSaltedLore);
					}
					if (tag.func_74767_n("hasHoney")) {
						sb.append(hasHoney);
						list.add(hasHoneyLore);
					}
					// The max line shows maxRoot from IFood or the 800 default, computed now, not
					// the foodTimeMax stored in the tag.
					int timemax = maxFoodTime;
					if (item.func_77973_b() instanceof IFood) {
						timemax = ((IFood) item.func_77973_b()).maxRoot(item);
						if (!((IFood) item.func_77973_b()).canFreezer(item))
							list.add(foodCantFreezer);
					}
					list.add(EventGUI.ItemMaxRoot + timemax);

					// The adds above go to the end of the list, so when the list arrived
					// non-empty, index 0 is still its original first line; the tier and flag
					// prefix is placed in front of it.
					sb.append(list.get(0));
					// The fish_M3_Life item keeps its first line unchanged, though it still gets
					// the other added lines.
					if (item.func_77973_b() != FishingCore.fish_M3_Life) {
						list.set(0, sb.toString());
					}
				}
	}

	/**
	 * The four tiers run from the freshest, for a ratio below 0.25, to the last, for a ratio of
	 * 0.75 or more.
	 */
	public static final String newfood = MMM.getTranslateText("item.food.rottime.new");
	public static final String rootfood1 = MMM.getTranslateText("item.food.rottime.root2");
	public static final String rootfood2 = MMM.getTranslateText("item.food.rottime.root");
	public static final String rootfood3 = MMM.getTranslateText("item.food.rottime.root3");

	public static void onEntityItemFoodDropWorld(EntityJoinWorldEvent event) {
		// 掉落物检查
		if (!event.world.field_72995_K) {
			EntityItem items = (EntityItem) event.entity;
			if (items.func_92059_d().func_77973_b() instanceof ItemFood || ManaMetalAPI.FoodRootItemList.containsKey(items.func_92059_d().func_77973_b())) {
				int maxfoodtimetemp = maxFoodTime;
				if (items.func_92059_d().func_77973_b() instanceof IFood) {
					IFood iFood = (IFood) items.func_92059_d().func_77973_b();
					maxfoodtimetemp = iFood.maxRoot(items.func_92059_d());
					// IFood items that opt out of rotting return here, before the blacklist check
					// is reached.
					if (!iFood.canRoot(items.func_92059_d()))
						return;
				}

				if (ManaMetalAPI.FoodRootBlackList.contains(items.func_92059_d().func_77973_b())) {
					return;
				}

				if (!items.func_92059_d().func_77942_o() || !items.func_92059_d().func_77978_p().func_150297_b("foodData", 10)) {
					NBTTagCompound nbt = new NBTTagCompound();
					NBTTagCompound data = new NBTTagCompound();
					// Reuses the stack's existing compound when there is one, so other NBT on the
					// item survives and only the foodData key is added.
					if (items.func_92059_d().func_77942_o())
						nbt = items.func_92059_d().func_77978_p();

					data.func_74772_a("foodTimeWorld", getWorldTime());
					data.func_74768_a("foodTime", 0);
					data.func_74768_a("foodTimeMax", maxfoodtimetemp);
					data.func_74757_a("foodSalted", false);
					data.func_74757_a("foodMarinated", false);

					nbt.func_74782_a("foodData", data);
					items.func_92059_d().func_77982_d(nbt);
				}

			}

		}
	}

	/**
	 * Takes over pickup of perishable food on the server: the item is copied into the inventory by
	 * MMM.insertItemStackFoodToPlayer, the ground entity is emptied and killed, and the event is
	 * cancelled so vanilla pickup does not also run. Cancelled events, blacklisted items, non-food
	 * and IFood items that do not rot fall through to normal pickup. TargetTrigger is told about
	 * every non-blacklisted food, including food that then opts out.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public void pickFood(EntityItemPickupEvent event) {
		// 食物物品拾取，判断是否存在存储暂mod的NBT
		// 物品拾取
		if (!event.entityPlayer.field_70170_p.field_72995_K) {
			// 事件已被取消则跳过
			if (event.isCanceled()) {
				return;
			}
			if (ManaMetalAPI.FoodRootBlackList.contains(event.item.func_92059_d().func_77973_b())) {
				return;
			}
			if (event.item.func_92059_d().func_77973_b() instanceof ItemFood || ManaMetalAPI.FoodRootItemList.containsKey(event.item.func_92059_d().func_77973_b())) {
				TargetTrigger.onPickItem(event.entityPlayer, event.item.func_92059_d().func_77946_l());

				if (event.item.func_92059_d().func_77973_b() instanceof IFood) {
					IFood iFood = (IFood) event.item.func_92059_d().func_77973_b();// 不参与腐烂
					if (!iFood.canRoot(event.item.func_92059_d()))
						return;
				}

				// Without free space, as judged by MMM.InventoryPlayerHasSpace, or with an empty
				// stack, nothing is cancelled and vanilla pickup goes ahead.
				if (MMM.InventoryPlayerHasSpace(event.entityPlayer) && event.item.func_92059_d().field_77994_a > 0) {

					ItemStack food = event.item.func_92059_d().func_77946_l();

					int size = MMM.insertItemStackFoodToPlayer(food, event.entityPlayer);
					event.item.func_92059_d().field_77994_a = 0;
					event.setCanceled(true);
					event.item.func_70106_y();
					// Pitch is ((a - b) * 0.7 + 1) * 2 with a - b between -1 and 1, so it lands
					// between 0.6 and 3.4.
					event.entityPlayer.field_70170_p.func_72956_a(event.entityPlayer, "random.pop", 0.2F, ((event.entityPlayer.field_70170_p.field_73012_v.nextFloat() - event.entityPlayer.field_70170_p.field_73012_v.nextFloat()) * 0.7F + 1.0F) * 2.0F);
					// The returned count is treated as what did not fit. It is copied from the
					// now-zeroed entity stack, which keeps item, damage and NBT, then resized,
					// offered to the inventory again and dropped at the player if that fails.
					if (size > 0) {
						ItemStack foodClone = event.item.func_92059_d().func_77946_l();
						foodClone.field_77994_a = size;
						if (!event.entityPlayer.field_71071_by.func_70441_a(foodClone))
							event.entityPlayer.func_71019_a(foodClone, true);
					}
				}
			}
		}
	}

	/**
	 * Spreads item over slots that match it without comparing NBT. Returns true once a slot takes
	 * the remainder; otherwise writes the remaining count back into item and returns false.
	 */
	public boolean pushPlayerItem(ItemStack item, EntityPlayer player) {
		int size = item.field_77994_a;
		for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
			if (MMM.isItemStackEqualNoNBT(item, player.field_71071_by.func_70301_a(s)) && player.field_71071_by.func_70301_a(s).func_77976_d() < player.field_71071_by.func_70301_a(s).field_77994_a) {
				size -= player.field_71071_by.func_70301_a(s).func_77976_d() - player.field_71071_by.func_70301_a(s).field_77994_a;
				if (size > 0) {
					player.field_71071_by.func_70301_a(s).field_77994_a = player.field_71071_by.func_70301_a(s).func_77976_d();
				} else {
					if (size <= 0) {
						player.field_71071_by.func_70301_a(s).field_77994_a += item.field_77994_a;
						return true;
					}
				}
			}
		}

		item.field_77994_a = size;
		return false;

	}

	/**
	 * Per-tick entry for the carried-food pass. With the PoisonousHeart demon reform, nextInt(100)
	 * < 50 hits 50 of 100 values, so about half the calls skip the pass, which halves the expected
	 * number of seasonal increments.
	 */
	public static void tickPlayerFood(EntityPlayer player, ManaMetalModRoot obj) {

		if (HumanReformMagic.hasDemonReform(obj, DemonReform.PoisonousHeart))
			if (player.field_70170_p.field_73012_v.nextInt(100) < 50) {
				return;// 一半几率跳过本次腐烂
			}
		updatePlayerFoods(player);

	}

	/**
	 * Handles a stack while it is frozen. Freezable food only has its foodTimeWorld stamp moved to
	 * now, so frozen time never counts toward rot later; food whose IFood reports canFreezer false
	 * goes to doOpenBackpakFood and rots as usual. Untagged food is stamped fresh. itemFood must
	 * not be null, because it is dereferenced without a check. The same stack is returned, changed
	 * in place, except in the delegated case, where a rotted replacement may come back.
	 */
	public static ItemStack doOpenBackpakFoodIce(World world, ItemStack itemFood) {

		// 开启腐烂
		if (M3Config.FoodRot && M3Config.OpenBackpackFoodRot) {

			// 是否腐烂过
			// IFood 接口食物
			boolean canFreezer = true;
			if (itemFood.func_77973_b() instanceof ItemFood || ManaMetalAPI.FoodRootItemList.containsKey(itemFood.func_77973_b())) {

				if (ManaMetalAPI.FoodRootBlackList.contains(itemFood.func_77973_b())) {
					return itemFood;
				}

				int maxRoot = EventFoodRot.maxFoodTime;
				if (itemFood.func_77973_b() instanceof IFood) {
					IFood iFood = (IFood) itemFood.func_77973_b();// 不参与腐烂
					if (!iFood.canRoot(itemFood)) {
						return itemFood;
					}
					maxRoot = iFood.maxRoot(itemFood);
					canFreezer = iFood.canFreezer(itemFood);
				}

				// 冰箱 或者 离线时间
				if (!canFreezer)// 不可冷冻
				{
					return doOpenBackpakFood(world, itemFood);
				}
				if (itemFood.func_77942_o() && itemFood.func_77978_p().func_150297_b("foodData", 10)) {
					if (itemFood.func_77978_p().func_150297_b("foodData", 10)) {
						// 冷冻中只刷新时间，不增加腐烂
						NBTTagCompound nbt = itemFood.func_77978_p();
						// The foodData compound is copied, edited and written back, so its other
						// fields (foodTime, foodTimeMax, flags) carry over unchanged.
						NBTTagCompound data = (NBTTagCompound) nbt.func_74775_l("foodData").func_74737_b();
						data.func_74772_a("foodTimeWorld", getWorldTime());

						nbt.func_74782_a("foodData", data);
						itemFood.func_77982_d(nbt);
					}
				} else {

					NBTTagCompound nbt = new NBTTagCompound();
					NBTTagCompound data = new NBTTagCompound();
					if (itemFood.func_77942_o())
						nbt = itemFood.func_77978_p();

					data.func_74772_a("foodTimeWorld", getWorldTime());

					data.func_74768_a("foodTime", 0);
					data.func_74768_a("foodTimeMax", maxRoot);
					data.func_74757_a("foodSalted", false);
					data.func_74757_a("foodMarinated", false);

					nbt.func_74782_a("foodData", data);
					itemFood.func_77982_d(nbt);

				}

			}
		}
		return itemFood;
	}

	// 食品放入背包变质
	public static ItemStack doOpenBackpakFood(World world, ItemStack itemFood) {

		// 开启腐烂
		if (M3Config.FoodRot && M3Config.OpenBackpackFoodRot) {

			// 是否腐烂过
			// IFood 接口食物
			// 没食物返回null
			// 不是食物不变
			// 腐烂到期返回为烂食物
			if (itemFood != null && (itemFood.func_77973_b() instanceof ItemFood || ManaMetalAPI.FoodRootItemList.containsKey(itemFood.func_77973_b()))) {
				// Settles rot for one stack outside any freezer. Null or non-food input comes back
				// unchanged, and so does everything while either config switch is off. Callers
				// must use the return value: a spoiled stack is replaced by a new stack of the
				// same size, while other stacks are changed in place and returned. Rot is compared
				// with the stored foodTimeMax; maxRoot only seeds new tags.
				if (ManaMetalAPI.FoodRootBlackList.contains(itemFood.func_77973_b())) {
					return itemFood;
				}
				int maxRoot = 800;
				if (itemFood.func_77973_b() instanceof IFood) {
					IFood iFood = (IFood) itemFood.func_77973_b();// 不参与腐烂
					if (!iFood.canRoot(itemFood)) {
						return itemFood;
					}
					maxRoot = iFood.maxRoot(itemFood);
				}
				if (itemFood.func_77942_o() && itemFood.func_77978_p().func_150297_b("foodData", 10)) {
					if (itemFood.func_77978_p().func_150297_b("foodData", 10)) {
						NBTTagCompound nbt = itemFood.func_77978_p();
						NBTTagCompound data = (NBTTagCompound) nbt.func_74775_l("foodData").func_74737_b();
						int rots = data.func_74762_e("foodTime");
						// Elapsed time counts only when the stamp is not -1 and the gap exceeds
						// 500, and each whole 100 adds one point: stamp 10000 and now 12345 give a
						// gap of 2345, so rots grows by 23. A gap of 500 or less adds nothing, and
						// because the stamp is reset below, that gap is lost.
						if (data.func_74763_f("foodTimeWorld") != -1 && getWorldTime() - data.func_74763_f("foodTimeWorld") > 500) {
							rots = rots + new Long((getWorldTime() - data.func_74763_f("foodTimeWorld")) / 100).intValue();// 按经过的世界时间累计腐烂
						}

						// For example, foodTimeMax 800 with a stored 790 and a gap of 1000 gives
						// 800 ≥ 800, so the stack is replaced here.
						if (rots >= data.func_74762_e("foodTimeMax")) {
							int count = itemFood.field_77994_a;
							if (itemFood.func_77973_b() instanceof IFood) {
								IFood iFood = (IFood) itemFood.func_77973_b();
								ItemStack rot = iFood.getRootItem(itemFood).func_77946_l();
								rot.field_77994_a = count;
								return rot.func_77946_l();
							} else {
								if (ManaMetalAPI.FoodRootItemList.containsKey(itemFood.func_77973_b())) {
									return new ItemStack(ManaMetalAPI.FoodRootItemList.get(itemFood.func_77973_b()), count);
								} else {
									return new ItemStack(rotFood, count);
								}
							}
						}

						// rootDebugTime moves the stamp back: with 1000, the next check already
						// sees a gap of at least 1000, which is 10 more points. At the default 0
						// the stamp is simply now.
						data.func_74772_a("foodTimeWorld", getWorldTime() - rootDebugTime);
						data.func_74768_a("foodTime", rots);

						nbt.func_74782_a("foodData", data);
						itemFood.func_77982_d(nbt);

					}
				} else {

					NBTTagCompound nbt = new NBTTagCompound();
					NBTTagCompound data = new NBTTagCompound();
					if (itemFood.func_77942_o())
						nbt = itemFood.func_77978_p();

					data.func_74772_a("foodTimeWorld", getWorldTime());

					data.func_74768_a("foodTime", 0);
					data.func_74768_a("foodTimeMax", maxRoot);
					data.func_74757_a("foodSalted", false);
					data.func_74757_a("foodMarinated", false);

					nbt.func_74782_a("foodData", data);
					itemFood.func_77982_d(nbt);

				}

			}
		}
		return itemFood;
	}

	// 打开容器时容器内食物变质
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public void playerOpenBox(PlayerInteractEvent event) {

		// 右键容器方块时，结算其中食物的腐烂
		if (event.isCanceled())
			return;
		// Settles rot for every food slot in a right-clicked block's inventory, at LOWEST priority
		// so that it sees the final cancelled state of the event. In a container that counts as a
		// freezer, slots are left untouched, stamp included, unless IFood reports canFreezer
		// false. Other food goes through the same accrual and replacement as doOpenBackpakFood,
		// written back with setInventorySlotContents. Any exception is logged with a fixed message
		// and ends the scan of the remaining slots.
		try {
			if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) {
				Block block = event.world.func_147439_a(event.x, event.y, event.z);
				boolean isFreezerContainer = false;
				// The freezer flag collects every reason food may stay as it is: rot switched off
				// in config, the listed blocks, an ice box whose cold is above 0, a
				// FreezerContainerList entry, or an IFreezerContainer that answers true.
				if (!M3Config.FoodRot || !M3Config.OpenContainerFoodRot || block == Blocks.field_150457_bL || block == FishingCore.BlockFishPools)
					isFreezerContainer = true;// 末影箱

				if (block == FishingCore.BlockTileEntityFishBoxs)
					isFreezerContainer = true;// 冰柜

				if (block == ManaMetalMod.BLOCKPlayerStore)
					isFreezerContainer = true;// 玩家容器

				if (block instanceof BlockTileEntityIceBox) {
					// Assumes every BlockTileEntityIceBox holds a TileEntityIceBox; if not, the
					// cast throws and the catch below handles it.
					TileEntityIceBox te = (TileEntityIceBox) event.world.func_147438_o(event.x, event.y, event.z);
					if ((te != null) && (te.cold > 0))
						isFreezerContainer = true;// 冰箱
				}
				if (ManaMetalAPI.FreezerContainerList.contains(block)) {
					isFreezerContainer = true;
				}
				if (block instanceof IFreezerContainer) {
					IFreezerContainer ifc = (IFreezerContainer) block;
					if (ifc.isFreezer(event.world, block, event.x, event.y, event.z, event.entityPlayer))
						isFreezerContainer = true;// 实现接口
				}

				// Only blocks whose tile entity is an IInventory are scanned; other right-clicks
				// end here.
				if (block instanceof ITileEntityProvider) {
					TileEntity tile = event.world.func_147438_o(event.x, event.y, event.z);
					if (tile != null)
						if (tile instanceof IInventory) {
							IInventory items = (IInventory) tile;
							for (int s = 0; s < items.func_70302_i_(); s++) {
								if (items.func_70301_a(s) != null) {
									if (items.func_70301_a(s) != null && (items.func_70301_a(s).func_77973_b() instanceof ItemFood || ManaMetalAPI.FoodRootItemList.containsKey(items.func_70301_a(s).func_77973_b()))) {
										boolean canFreezer = true;

										ItemStack itemFood = items.func_70301_a(s);
										if (ManaMetalAPI.FoodRootBlackList.contains(itemFood.func_77973_b())) {
											continue;
										}
										int maxRoot = EventFoodRot.maxFoodTime;

										if (itemFood.func_77973_b() instanceof IFood) {
											IFood iFood = (IFood) itemFood.func_77973_b();// 不参与腐烂
											if (!iFood.canRoot(itemFood))
												continue;
											canFreezer = iFood.canFreezer(itemFood);
											maxRoot = iFood.maxRoot(itemFood);
										}
										// 不可冷冻的食物在冷冻容器里也会腐烂

										if (isFreezerContainer && canFreezer)// 冷冻中不腐烂
										{

										} else {
											if (itemFood.func_77942_o() && itemFood.func_77978_p().func_150297_b("foodData", 10)) {
												if (itemFood.func_77978_p().func_150297_b("foodData", 10)) {

													NBTTagCompound nbt = itemFood.func_77978_p();
													NBTTagCompound data = (NBTTagCompound) nbt.func_74775_l("foodData").func_74737_b();
													int rots = data.func_74762_e("foodTime");
													if (data.func_74763_f("foodTimeWorld") != -1 && getWorldTime() - data.func_74763_f("foodTimeWorld") > 500) {
														rots = rots + new Long((getWorldTime() - data.func_74763_f("foodTimeWorld")) / 100).intValue();// 按经过的世界时间累计腐烂
													}

													if (rots >= data.func_74762_e("foodTimeMax")) {
														int count = itemFood.field_77994_a;
														if (itemFood.func_77973_b() instanceof IFood) {
															IFood iFood = (IFood) itemFood.func_77973_b();
															ItemStack rot = iFood.getRootItem(itemFood).func_77946_l();
															rot.field_77994_a = count;
															items.func_70299_a(s, rot);
														} else {
															if (ManaMetalAPI.FoodRootItemList.containsKey(itemFood.func_77973_b())) {
																items.func_70299_a(s, new ItemStack(ManaMetalAPI.FoodRootItemList.get(itemFood.func_77973_b()), count));// 注册食物列表
															} else {
																items.func_70299_a(s, new ItemStack(rotFood, count));
															}
														}
													} else {
														// Same stamp adjustment as in doOpenBackpakFood.
														data.func_74772_a("foodTimeWorld", getWorldTime() - rootDebugTime);
														data.func_74768_a("foodTime", rots);

														nbt.func_74782_a("foodData", data);
														itemFood.func_77982_d(nbt);
													}

												}
											} else {

												NBTTagCompound nbt = new NBTTagCompound();
												NBTTagCompound data = new NBTTagCompound();
												if (itemFood.func_77942_o())
													nbt = itemFood.func_77978_p();

												data.func_74772_a("foodTimeWorld", getWorldTime());
												data.func_74768_a("foodTime", 0);
												data.func_74768_a("foodTimeMax", maxRoot);
												data.func_74757_a("foodSalted", false);
												data.func_74757_a("foodMarinated", false);

												nbt.func_74782_a("foodData", data);
												itemFood.func_77982_d(nbt);

											}
										}
									}
								}
							}
						}
				}
			}
		} catch (Exception e) {
			MMM.Error("player box foot rood has error!");
		}
	}

	/**
	 * Offset taken off the saved stamp in doOpenBackpakFood and playerOpenBox, but not in
	 * updatePlayerFoods. It is 0 by default, public and can be changed.
	 */
	public static int rootDebugTime = 0;

	/**
	 * Every stamp and gap uses the tick count of dimension 0, read through func_82737_E, whatever
	 * dimension the food is in. Before that world is loaded this returns 0, so gaps against
	 * earlier stamps come out negative and nothing accrues.
	 */
	public static long getWorldTime() {
		if (DimensionManager.getWorld(0) != null) {
			return DimensionManager.getWorld(0).func_82737_E();
		} else
			return 0;
	}

	/**
	 * Walks every player inventory slot. Unlike the other paths, the IFood opt-out is checked
	 * before the blacklist, and the stamp is saved without rootDebugTime. Any exception prints its
	 * stack trace and stops the walk for the remaining slots.
	 */
	protected static void updatePlayerFoods(EntityPlayer player) {
		try {
			for (int s = 0; s < player.field_71071_by.func_70302_i_(); s++) {
				ItemStack itemFood = player.field_71071_by.func_70301_a(s);
				int maxRoot = EventFoodRot.maxFoodTime;
				if (itemFood != null && (itemFood.func_77973_b() instanceof ItemFood || ManaMetalAPI.FoodRootItemList.containsKey(itemFood.func_77973_b()))) {
					if (itemFood.func_77973_b() instanceof IFood) {
						IFood iFood = (IFood) itemFood.func_77973_b();// 不参与腐烂
						if (!iFood.canRoot(itemFood))
							continue;
						maxRoot = iFood.maxRoot(itemFood);
					}

					if (ManaMetalAPI.FoodRootBlackList.contains(itemFood.func_77973_b())) {
						continue;
					}
					if (itemFood.func_77942_o() && itemFood.func_77978_p().func_150297_b("foodData", 10)) {
						if (itemFood.func_77978_p().func_150297_b("foodData", 10)) {
							NBTTagCompound nbt = itemFood.func_77978_p();
							NBTTagCompound data = (NBTTagCompound) nbt.func_74775_l("foodData").func_74737_b();
							int rots = data.func_74762_e("foodTime");
							if (data.func_74763_f("foodTimeWorld") != -1 && getWorldTime() - data.func_74763_f("foodTimeWorld") > 500) {
								rots = rots + new Long((getWorldTime() - data.func_74763_f("foodTimeWorld")) / 100).intValue();// 按经过的世界时间累计腐烂
							}

							// The check uses the count before the seasonal increment, so a stack
							// turns on the pass after it reaches the limit: with foodTimeMax 800
							// and 799 after accrual, summer stores 802 and the next pass replaces
							// the stack.
							if (rots >= data.func_74762_e("foodTimeMax")) {
								int count = itemFood.field_77994_a;
								if (itemFood.func_77973_b() instanceof IFood) {
									IFood iFood = (IFood) itemFood.func_77973_b();
									ItemStack rot = iFood.getRootItem(itemFood).func_77946_l();
									rot.field_77994_a = count;
									player.field_71071_by.func_70299_a(s, rot);
								} else {
									if (ManaMetalAPI.FoodRootItemList.containsKey(itemFood.func_77973_b())) {
										player.field_71071_by.func_70299_a(s, new ItemStack(ManaMetalAPI.FoodRootItemList.get(itemFood.func_77973_b()), count));// 注册食物列表
									} else {
										player.field_71071_by.func_70299_a(s, new ItemStack(rotFood, count));
									}
								}
							} else {
								// Seasonal points are added on every pass, on top of time accrual:
								// 3 in summer, 2 in spring and autumn, 1 in winter.
								switch (WorldSeason.NowSeason) {
								case autumn:
									data.func_74768_a("foodTime", rots + 2);
									break;
								case spring:
									data.func_74768_a("foodTime", rots + 2);
									break;
								case summer:
									data.func_74768_a("foodTime", rots + 3);
									break;
								case winter:
									data.func_74768_a("foodTime", rots + 1);
									break;
								}
								data.func_74772_a("foodTimeWorld", getWorldTime());

								nbt.func_74782_a("foodData", data);
								itemFood.func_77982_d(nbt);

							}

						}
					} else {

						NBTTagCompound nbt = new NBTTagCompound();
						NBTTagCompound data = new NBTTagCompound();
						if (itemFood.func_77942_o())
							nbt = itemFood.func_77978_p();

						data.func_74772_a("foodTimeWorld", getWorldTime());

						data.func_74768_a("foodTime", 0);
						data.func_74768_a("foodTimeMax", maxRoot);
						data.func_74757_a("foodSalted", false);
						data.func_74757_a("foodMarinated", false);

						nbt.func_74782_a("foodData", data);
						itemFood.func_77982_d(nbt);

					}
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
