// Stand-in for Minecraft 1.7.10 (not its code): the game's own items that the mod names, and the item frame whose frames the mod
// replaces, registered as "minecraft:<name>".
package net.minecraft.init;

import java.util.HashSet;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.world.World;

public class Items
{
	/** Numbers for the game's own items start here (below them are blocks). */
	private static int nextId = 256;
	/**
	 * This is a plain ItemTool with an empty set of blocks, unlike the game's axe and golden
	 * pickaxe, which are their own classes with the blocks they break faster.
	 */
	public static final Item field_151036_c = register("iron_axe", new ItemTool(3.0F, Item.ToolMaterial.IRON, new HashSet()).func_77655_b("hatchetIron").func_111206_d("iron_axe"));
	public static final Item field_151034_e = register("apple", new ItemFood(4, 0.3F, false).func_77655_b("apple").func_111206_d("apple"));
	public static final Item field_151031_f = register("bow", new ItemBow().func_77655_b("bow").func_111206_d("bow"));
	public static final Item field_151032_g = register("arrow", new Item().func_77655_b("arrow").func_111206_d("arrow"));
	public static final Item field_151044_h = register("coal", new Item().func_77655_b("coal").func_111206_d("coal").func_77627_a(true));
	public static final Item field_151045_i = register("diamond", new Item().func_77655_b("diamond").func_111206_d("diamond"));
	public static final Item field_151042_j = register("iron_ingot", new Item().func_77655_b("ingotIron").func_111206_d("iron_ingot"));
	public static final Item field_151043_k = register("gold_ingot", new Item().func_77655_b("ingotGold").func_111206_d("gold_ingot"));
	public static final Item field_151040_l = register("iron_sword", new ItemSword(Item.ToolMaterial.IRON).func_77655_b("swordIron").func_111206_d("iron_sword"));
	public static final Item field_151055_y = register("stick", new Item().func_77655_b("stick").func_111206_d("stick"));
	public static final Item field_151054_z = register("bowl", new Item().func_77655_b("bowl").func_111206_d("bowl"));
	public static final Item field_151009_A = register("mushroom_stew", new ItemSoup(6).func_77655_b("mushroomStew").func_111206_d("mushroom_stew"));
	public static final Item field_151010_B = register("golden_sword", new ItemSword(Item.ToolMaterial.GOLD).func_77655_b("swordGold").func_111206_d("golden_sword"));
	public static final Item field_151007_F = register("string", new Item().func_77655_b("string").func_111206_d("string"));
	public static final Item field_151008_G = register("feather", new Item().func_77655_b("feather").func_111206_d("feather"));
	public static final Item field_151016_H = register("gunpowder", new Item().func_77655_b("sulphur").func_111206_d("gunpowder"));
	public static final Item field_151006_E = register("golden_pickaxe", new ItemTool(2.0F, Item.ToolMaterial.GOLD, new HashSet()).func_77655_b("pickaxeGold").func_111206_d("golden_pickaxe"));
	public static final Item field_151015_O = register("wheat", new Item().func_77655_b("wheat").func_111206_d("wheat"));
	public static final Item field_151145_ak = register("flint", new Item().func_77655_b("flint").func_111206_d("flint"));
	public static final Item field_151147_al = register("porkchop", new ItemFood(3, 0.3F, true).func_77655_b("porkchopRaw").func_111206_d("porkchop"));
	/**
	 * This is a plain ItemFood, so eating it gives no potion effect, unlike the game's golden
	 * apple.
	 */
	public static final Item field_151153_ao = register("golden_apple", new ItemFood(4, 1.2F, false).func_77848_i().func_77655_b("appleGold").func_111206_d("golden_apple").func_77627_a(true));
	/**
	 * The bucket, snowball, egg, ender pearl, cake, redstone and lead are plain items in this
	 * stub, so using them does nothing. In the game the bucket picks up fluid, the snowball, egg
	 * and pearl are thrown, cake and redstone place a block, and the lead attaches to a mob.
	 */
	public static final Item field_151133_ar = register("bucket", new Item().func_77655_b("bucket").func_111206_d("bucket").func_77625_d(16));
	/**
	 * This lava bucket places no lava and the milk bucket cannot be drunk, unlike the game's.
	 */
	public static final Item field_151129_at = register("lava_bucket", new ItemInBucket().func_77655_b("bucketLava").func_111206_d("lava_bucket"));
	public static final Item field_151137_ax = register("redstone", new Item().func_77655_b("redstone").func_111206_d("redstone"));
	public static final Item field_151126_ay = register("snowball", new Item().func_77655_b("snowball").func_111206_d("snowball").func_77625_d(16));
	public static final Item field_151117_aB = register("milk_bucket", new ItemInBucket().func_77655_b("milk").func_111206_d("milk_bucket"));
	public static final Item field_151121_aF = register("paper", new Item().func_77655_b("paper").func_111206_d("paper"));
	public static final Item field_151122_aG = register("book", new Item().func_77655_b("book").func_111206_d("book"));
	public static final Item field_151123_aH = register("slime_ball", new Item().func_77655_b("slimeball").func_111206_d("slime_ball"));
	public static final Item field_151110_aK = register("egg", new Item().func_77655_b("egg").func_111206_d("egg").func_77625_d(16));
	public static final Item field_151113_aN = register("clock", new Item().func_77655_b("clock").func_111206_d("clock"));
	public static final Item field_151114_aO = register("glowstone_dust", new Item().func_77655_b("yellowDust").func_111206_d("glowstone_dust"));
	public static final Item field_151100_aR = register("dye", new Item().func_77655_b("dyePowder").func_111206_d("dye").func_77627_a(true));
	public static final Item field_151103_aS = register("bone", new Item().func_77655_b("bone").func_111206_d("bone"));
	public static final Item field_151102_aT = register("sugar", new Item().func_77655_b("sugar").func_111206_d("sugar"));
	public static final Item field_151105_aU = register("cake", new Item().func_77655_b("cake").func_111206_d("cake").func_77625_d(1));
	public static final Item field_151082_bd = register("beef", new ItemFood(3, 0.3F, true).func_77655_b("beefRaw").func_111206_d("beef"));
	public static final Item field_151078_bh = register("rotten_flesh", new ItemFood(4, 0.1F, true).func_77655_b("rottenFlesh").func_111206_d("rotten_flesh"));
	public static final Item field_151079_bi = register("ender_pearl", new Item().func_77655_b("enderPearl").func_111206_d("ender_pearl").func_77625_d(16));
	public static final Item field_151072_bj = register("blaze_rod", new Item().func_77655_b("blazeRod").func_111206_d("blaze_rod"));
	public static final Item field_151073_bk = register("ghast_tear", new Item().func_77655_b("ghastTear").func_111206_d("ghast_tear"));
	public static final Item field_151074_bl = register("gold_nugget", new Item().func_77655_b("goldNugget").func_111206_d("gold_nugget"));
	public static final ItemPotion field_151068_bn = (ItemPotion) register("potion", new ItemPotion().func_77655_b("potion").func_111206_d("potion").func_77625_d(1).func_77627_a(true));
	public static final Item field_151069_bo = register("glass_bottle", new Item().func_77655_b("glassBottle").func_111206_d("glass_bottle"));
	/**
	 * No poison effect is set, unlike the game's spider eye, and the rotten flesh here likewise
	 * lacks the game's hunger effect.
	 */
	public static final Item field_151070_bp = register("spider_eye", new ItemFood(2, 0.8F, false).func_77655_b("spiderEye").func_111206_d("spider_eye"));
	public static final Item field_151071_bq = register("fermented_spider_eye", new Item().func_77655_b("fermentedSpiderEye").func_111206_d("fermented_spider_eye"));
	public static final Item field_151065_br = register("blaze_powder", new Item().func_77655_b("blazePowder").func_111206_d("blaze_powder"));
	public static final Item field_151064_bs = register("magma_cream", new Item().func_77655_b("magmaCream").func_111206_d("magma_cream"));
	public static final Item field_151166_bC = register("emerald", new Item().func_77655_b("emerald").func_111206_d("emerald"));
	public static final Item field_151172_bF = register("carrot", new ItemFood(3, 0.6F, false).func_77655_b("carrots").func_111206_d("carrot"));
	public static final Item field_151174_bG = register("potato", new ItemFood(1, 0.3F, false).func_77655_b("potatoes").func_111206_d("potato"));
	public static final Item field_151156_bN = register("nether_star", new Item().func_77655_b("netherStar").func_111206_d("nether_star"));
	public static final Item field_151152_bP = register("fireworks", new Item().func_77655_b("fireworks").func_111206_d("fireworks"));
	public static final Item field_151128_bU = register("quartz", new Item().func_77655_b("netherquartz").func_111206_d("quartz"));
	public static final Item field_151058_ca = register("lead", new Item().func_77655_b("leash").func_111206_d("lead"));
	// Armour (helmet, chestplate, leggings, boots of each material), also handed out by EntityLiving.func_82161_a.
	public static final Item field_151024_Q = register("leather_helmet", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.CLOTH, 0, 0).func_77655_b("helmetCloth").func_111206_d("leather_helmet"));
	public static final Item field_151027_R = register("leather_chestplate", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.CLOTH, 0, 1).func_77655_b("chestplateCloth").func_111206_d("leather_chestplate"));
	public static final Item field_151026_S = register("leather_leggings", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.CLOTH, 0, 2).func_77655_b("leggingsCloth").func_111206_d("leather_leggings"));
	public static final Item field_151021_T = register("leather_boots", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.CLOTH, 0, 3).func_77655_b("bootsCloth").func_111206_d("leather_boots"));
	public static final Item field_151020_U = register("chainmail_helmet", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.CHAIN, 1, 0).func_77655_b("helmetChain").func_111206_d("chainmail_helmet"));
	public static final Item field_151023_V = register("chainmail_chestplate", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.CHAIN, 1, 1).func_77655_b("chestplateChain").func_111206_d("chainmail_chestplate"));
	public static final Item field_151022_W = register("chainmail_leggings", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.CHAIN, 1, 2).func_77655_b("leggingsChain").func_111206_d("chainmail_leggings"));
	public static final Item field_151029_X = register("chainmail_boots", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.CHAIN, 1, 3).func_77655_b("bootsChain").func_111206_d("chainmail_boots"));
	public static final Item field_151028_Y = register("iron_helmet", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.IRON, 2, 0).func_77655_b("helmetIron").func_111206_d("iron_helmet"));
	public static final Item field_151030_Z = register("iron_chestplate", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.IRON, 2, 1).func_77655_b("chestplateIron").func_111206_d("iron_chestplate"));
	public static final Item field_151165_aa = register("iron_leggings", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.IRON, 2, 2).func_77655_b("leggingsIron").func_111206_d("iron_leggings"));
	public static final Item field_151167_ab = register("iron_boots", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.IRON, 2, 3).func_77655_b("bootsIron").func_111206_d("iron_boots"));
	public static final Item field_151161_ac = register("diamond_helmet", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.DIAMOND, 3, 0).func_77655_b("helmetDiamond").func_111206_d("diamond_helmet"));
	public static final Item field_151163_ad = register("diamond_chestplate", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.DIAMOND, 3, 1).func_77655_b("chestplateDiamond").func_111206_d("diamond_chestplate"));
	public static final Item field_151173_ae = register("diamond_leggings", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.DIAMOND, 3, 2).func_77655_b("leggingsDiamond").func_111206_d("diamond_leggings"));
	public static final Item field_151175_af = register("diamond_boots", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.DIAMOND, 3, 3).func_77655_b("bootsDiamond").func_111206_d("diamond_boots"));
	public static final Item field_151169_ag = register("golden_helmet", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.GOLD, 4, 0).func_77655_b("helmetGold").func_111206_d("golden_helmet"));
	public static final Item field_151171_ah = register("golden_chestplate", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.GOLD, 4, 1).func_77655_b("chestplateGold").func_111206_d("golden_chestplate"));
	public static final Item field_151149_ai = register("golden_leggings", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.GOLD, 4, 2).func_77655_b("leggingsGold").func_111206_d("golden_leggings"));
	public static final Item field_151151_aj = register("golden_boots", new net.minecraft.item.ItemArmor(net.minecraft.item.ItemArmor.ArmorMaterial.GOLD, 4, 3).func_77655_b("bootsGold").func_111206_d("golden_boots"));
	public static final Item field_151160_bD = register("item_frame", new ItemFrame().func_77655_b("frame").func_111206_d("item_frame"));

	private static Item register(String name, Item item)
	{
		// Numbers are handed out in field order from 256, so the iron axe gets 256 and the apple
		// 257, unlike the game, where each item keeps its fixed number (the iron axe 258, the
		// apple 260).
		Item.field_150901_e.func_148756_a(nextId++, "minecraft:" + name, item);
		return item;
	}

	/** The item frame: used on a side of a block (2 north, 3 south, 4 west, 5 east), it hangs a frame there facing out. */
	private static class ItemFrame extends Item
	{
		private static final int[] FACING = { -1, -1, 2, 0, 1, 3 };

		@Override
		public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
		{
			if (side < 2 || side > 5)
				return false;
			// Unlike the game's hanging-entity item, nothing here checks whether the player may
			// edit the clicked block before the frame is placed.
			net.minecraft.entity.item.EntityItemFrame frame = new net.minecraft.entity.item.EntityItemFrame(world, x, y, z, FACING[side]);
			if (!frame.func_70518_d())
				return false;
			if (!world.field_72995_K)
				world.func_72838_d(frame);
			stack.field_77994_a--;
			return true;
		}
	}

	/** Stew: eaten, it leaves its bowl. */
	private static class ItemSoup extends ItemFood
	{
		ItemSoup(int heal)
		{
			super(heal, false);
			this.func_77625_d(1);
		}

		@Override
		public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
		{
			super.func_77654_b(stack, world, player);
			return new ItemStack(field_151054_z);
		}
	}

	/** A full bucket: one to a stack, and crafting with it leaves the empty bucket. */
	private static class ItemInBucket extends Item
	{
		ItemInBucket()
		{
			this.func_77625_d(1);
		}

		@Override
		public ItemStack getContainerItem(ItemStack stack)
		{
			return new ItemStack(field_151133_ar);
		}
	}
}
