// Stand-in for Minecraft 1.7.10 (not its code): the game's own blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	/**
	 * Each block here is a plain Block of the named material, apart from the log's subclass and
	 * the crafting table's BlockWorkbench, while the game gives most of these their own classes,
	 * such as fluids for water and lava or a tile entity for the chest. No hardness, resistance,
	 * sound or light is set either, unlike the game, which for example makes bedrock unbreakable.
	 */
	public static final Block field_150350_a = register(0, "air", new Block(Material.field_151579_a));
	public static final Block field_150417_aV = register(98, "stonebrick", new Block(Material.field_151576_e));
	public static final Block field_150348_b = registerWithItem(1, "stone", new Block(Material.field_151576_e), false);
	public static final Block field_150349_c = registerWithItem(2, "grass", new Block(Material.field_151578_c), false);
	public static final Block field_150346_d = registerWithItem(3, "dirt", new Block(Material.field_151578_c), true);
	public static final Block field_150347_e = registerWithItem(4, "cobblestone", new Block(Material.field_151576_e), false);
	public static final Block field_150357_h = registerWithItem(7, "bedrock", new Block(Material.field_151576_e), false);
	public static final Block field_150355_j = register(9, "water", new Block(Material.field_151586_h));
	public static final Block field_150353_l = register(11, "lava", new Block(Material.field_151587_i));
	public static final Block field_150354_m = registerWithItem(12, "sand", new Block(Material.field_151595_p), true);
	public static final Block field_150351_n = registerWithItem(13, "gravel", new Block(Material.field_151595_p), false);
	public static final Block field_150364_r = registerWithItem(17, "log", new Block(Material.field_151575_d)
	{
		/** Logs are wood. */
		@Override
		public boolean isWood(net.minecraft.world.IBlockAccess world, int x, int y, int z)
		{
			return true;
		}
	}, true);
	public static final Block field_150362_t = registerWithItem(18, "leaves", new Block(Material.field_151584_j), true);
	public static final Block field_150359_w = registerWithItem(20, "glass", new Block(Material.field_151592_s), false);
	public static final Block field_150368_y = registerWithItem(22, "lapis_block", new Block(Material.field_151573_f), false);
	public static final Block field_150322_A = registerWithItem(24, "sandstone", new Block(Material.field_151576_e), true);
	public static final Block field_150321_G = registerWithItem(30, "web", new Block(Material.field_151569_G), false);
	public static final Block field_150329_H = registerWithItem(31, "tallgrass", new Block(Material.field_151585_k), true);
	public static final Block field_150325_L = registerWithItem(35, "wool", new Block(Material.field_151580_n), true);
	public static final Block field_150327_N = registerWithItem(37, "yellow_flower", new Block(Material.field_151585_k), false);
	public static final Block field_150328_O = registerWithItem(38, "red_flower", new Block(Material.field_151585_k), true);
	public static final Block field_150338_P = registerWithItem(39, "brown_mushroom", new Block(Material.field_151585_k), false);
	public static final Block field_150337_Q = registerWithItem(40, "red_mushroom", new Block(Material.field_151585_k), false);
	public static final Block field_150340_R = registerWithItem(41, "gold_block", new Block(Material.field_151573_f), false);
	public static final Block field_150334_T = registerWithItem(43, "double_stone_slab", new Block(Material.field_151576_e), true);
	public static final Block field_150333_U = registerWithItem(44, "stone_slab", new Block(Material.field_151576_e), true);
	public static final Block field_150341_Y = registerWithItem(48, "mossy_cobblestone", new Block(Material.field_151576_e), false);
	public static final Block field_150478_aa = registerWithItem(50, "torch", new Block(Material.field_151582_l), false);
	public static final Block field_150476_ad = registerWithItem(53, "oak_stairs", new Block(Material.field_151575_d), false);
	public static final Block field_150486_ae = registerWithItem(54, "chest", new Block(Material.field_151575_d), false);
	public static final Block field_150484_ah = registerWithItem(57, "diamond_block", new Block(Material.field_151573_f), false);
	/**
	 * The game names this block "workbench" for translation, but in this stub every block's
	 * unlocalized name is its registry name.
	 */
	public static final Block field_150462_ai = registerWithItem(58, "crafting_table", new net.minecraft.block.BlockWorkbench(), false);
	public static final Block field_150458_ak = registerWithItem(60, "farmland", new Block(Material.field_151578_c), false);
	public static final Block field_150460_al = registerWithItem(61, "furnace", new Block(Material.field_151576_e), false);
	public static final Block field_150446_ar = registerWithItem(67, "stone_stairs", new Block(Material.field_151576_e), false);
	public static final Block field_150444_as = register(68, "wall_sign", new Block(Material.field_151575_d));
	public static final Block field_150432_aD = registerWithItem(79, "ice", new Block(Material.field_151592_s), false);
	public static final Block field_150433_aE = registerWithItem(80, "snow", new Block(Material.field_151578_c), false);
	public static final Block field_150435_aG = registerWithItem(82, "clay", new Block(Material.field_151578_c), false);
	public static final Block field_150423_aK = registerWithItem(86, "pumpkin", new Block(Material.field_151572_C), false);
	public static final Block field_150424_aL = registerWithItem(87, "netherrack", new Block(Material.field_151576_e), false);
	public static final Block field_150425_aM = registerWithItem(88, "soul_sand", new Block(Material.field_151595_p), false);
	public static final Block field_150426_aN = registerWithItem(89, "glowstone", new Block(Material.field_151592_s), false);
	public static final Block field_150427_aO = register(90, "portal", new Block(Material.field_151567_E));
	public static final Block field_150399_cn = registerWithItem(95, "stained_glass", new Block(Material.field_151592_s), true);
	public static final Block field_150411_aY = registerWithItem(101, "iron_bars", new Block(Material.field_151573_f), false);
	public static final Block field_150410_aZ = registerWithItem(102, "glass_pane", new Block(Material.field_151592_s), false);
	public static final Block field_150389_bf = registerWithItem(108, "brick_stairs", new Block(Material.field_151576_e), false);
	public static final Block field_150390_bg = registerWithItem(109, "stone_brick_stairs", new Block(Material.field_151576_e), false);
	public static final Block field_150391_bh = registerWithItem(110, "mycelium", new Block(Material.field_151578_c), false);
	public static final Block field_150392_bi = registerWithItem(111, "waterlily", new Block(Material.field_151585_k), false);
	public static final Block field_150385_bj = registerWithItem(112, "nether_brick", new Block(Material.field_151576_e), false);
	public static final Block field_150386_bk = registerWithItem(113, "nether_brick_fence", new Block(Material.field_151576_e), false);
	public static final Block field_150387_bl = registerWithItem(114, "nether_brick_stairs", new Block(Material.field_151576_e), false);
	public static final Block field_150380_bt = registerWithItem(122, "dragon_egg", new Block(Material.field_151576_e), false);
	public static final Block field_150372_bz = registerWithItem(128, "sandstone_stairs", new Block(Material.field_151576_e), false);
	public static final Block field_150477_bB = registerWithItem(130, "ender_chest", new Block(Material.field_151576_e), false);
	public static final Block field_150475_bE = registerWithItem(133, "emerald_block", new Block(Material.field_151573_f), false);
	public static final Block field_150485_bF = registerWithItem(134, "spruce_stairs", new Block(Material.field_151575_d), false);
	public static final Block field_150483_bI = registerWithItem(137, "command_block", new Block(Material.field_151573_f), false);
	public static final Block field_150457_bL = register(140, "flower_pot", new Block(Material.field_151593_r));
	public static final Block field_150469_bN = register(142, "potatoes", new Block(Material.field_151585_k));
	public static final Block field_150467_bQ = registerWithItem(145, "anvil", new Block(Material.field_151573_f), true);
	public static final Block field_150451_bX = registerWithItem(152, "redstone_block", new Block(Material.field_151573_f), false);
	public static final Block field_150438_bZ = registerWithItem(154, "hopper", new Block(Material.field_151573_f), false);
	public static final Block field_150371_ca = registerWithItem(155, "quartz_block", new Block(Material.field_151576_e), true);
	public static final Block field_150407_cf = registerWithItem(170, "hay_block", new Block(Material.field_151578_c), false);
	public static final Block field_150403_cj = registerWithItem(174, "packed_ice", new Block(Material.field_151592_s), false);
	public static final Block field_150398_cm = registerWithItem(175, "double_plant", new Block(Material.field_151585_k), true);

	/** Registers the block and the item standing for it under the same number and name; subtypes: its damage picks a kind. */
	private static Block registerWithItem(int id, String name, Block block, boolean subtypes)
	{
		register(id, name, block);
		// Every item here is a plain ItemBlock with only the subtypes flag set, while the game
		// gives several blocks their own item class, such as wool, slabs, leaves and the anvil.
		net.minecraft.item.Item item = new net.minecraft.item.ItemBlock(block).func_77627_a(subtypes).func_77655_b(name);
		net.minecraft.item.Item.field_150901_e.func_148756_a(id, "minecraft:" + name, item);
		return block;
	}

	private static Block register(int id, String name, Block block)
	{
		Block.field_149771_c.func_148756_a(id, "minecraft:" + name, block.func_149663_c(name));
		return block;
	}
}
