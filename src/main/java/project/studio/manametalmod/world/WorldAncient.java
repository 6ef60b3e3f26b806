/*
 * Defines a dark, single-biome dimension, and registers that dimension's blocks, accessories and
 * recipes. The provider methods fix the biome, a constant low sun factor and a constant grey
 * colour. They also set a fixed-seed terrain generator, a zero brightness floor and false for
 * every spawn and sky query shown. The static blocks and items are built when the class loads.
 * init() registers them with the game and then adds smelting and crafting recipes that refer to
 * them. The four accessories map item metadata 0–3 to growing stat bonuses.
 */
package project.studio.manametalmod.world;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.WorldChunkManagerHell;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.oredict.OreDictionary;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.blocks.BlockDirtBase;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.core.ManaItemType;
import project.studio.manametalmod.magic.magicItem.IMagicEffect;
import project.studio.manametalmod.magic.magicItem.MagicItemLV;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.produce.beekeeping.BeekeepingCore;
import project.studio.manametalmod.world.biome.BiomeHelp;
import project.studio.manametalmod.world.core.ChunkProviderAncient;

public class WorldAncient extends WorldProvider {
	
	
	/**
	 * Uses one biome everywhere with a zero float argument, and takes the dimension id from DIMID.
	 * Both provider flags are cleared here, whereas WorldBlueCave sets the second one true.
	 */
	public void func_76572_b() {
		field_76578_c = new WorldChunkManagerHell(BiomeHelp.BiomeAncient, 0.0F);
		field_76575_d = false;
		field_76576_e = false;
		field_76574_g = DIMID;
	}
	
	@Override
	public String func_80007_l() {
		return "WorldAncient";
	}
	
	
	/**
	 * The same 0.1 at every partial tick.
	 */
	public float getSunBrightnessFactor(float partialTicks) {
		return 0.1F;
	}
	
	@SideOnly(Side.CLIENT)
	public Vec3 func_76562_b(float celestialAngle, float partialTicks) {
		double f1 = 0.1;
		double f2 = 0.1;
		double f3 = 0.1;
		return Vec3.func_72443_a(f1, f2, f3);
	}
	
	@Override
	public IChunkProvider func_76555_c() {
		// Passes a constant seed rather than the world seed, so this terrain is the same in every
		// save.
		return new ChunkProviderAncient(field_76579_a, 816533123421L, true);
	}
	
	@Override
	public boolean func_76569_d() {
		return false;
	}
	
	
	public boolean func_76566_a(int x, int z) {
		return false;
	}
	
	@Override
	public boolean func_76567_e() {
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public boolean func_76568_b(int x, int z) {
		return false;
	}
	
	@Override
	protected void func_76556_a() {
		float f = 0.0F;
		
		for (int i = 0; i <= 15; ++i) {
			float f1 = 1.0F - (float) i / 15.0F;
			field_76573_f[i] = (1.0F - f1) / (f1 * 3.0F + 1.0F) * (1.0F - f) + f;
		}
	}
	
	
	public double getMovementFactor() {
		return 1.0D;
	}
	
	/**
	 * Blocks and items must be registered before the recipes that name them, which is why
	 * registration comes first in each group.
	 */
	public static final void init() {
		GameRegistry.registerBlock(blockAncientStone, "blockAncientStone");
		GameRegistry.registerBlock(blockAncientGrass, "blockAncientGrass");
		GameRegistry.registerBlock(blockAncientDirt, "blockAncientDirt");
		GameRegistry.registerBlock(blockAncientStoneOreGold, "blockAncientStoneOreGold");
		// The 5 must match the subtype count passed to the BlockBaseSub constructor.
		MMM.registerSubBlock(blockAncientStoneSm, 5,"blockAncientStoneSm",false);
		
		// Smelting the gold ore gives a vanilla item with zero experience. Registering it as
		// "oreGold" also lets ore-dictionary recipes accept it.
		Craft.addFurnace(new ItemStack(Items.field_151043_k), blockAncientStoneOreGold, 0.0F);
		OreDictionary.registerOre("oreGold", blockAncientStoneOreGold);
		
		Craft.addFurnace(new ItemStack(ManaMetalMod.nuggetIron), blockAncientStone, 0.0F);
		
		GameRegistry.registerItem(MagicItemLV_WorldAncient_0, "MagicItemLV_WorldAncient_0");
		GameRegistry.registerItem(MagicItemLV_WorldAncient_1, "MagicItemLV_WorldAncient_1");
		GameRegistry.registerItem(MagicItemLV_WorldAncient_2, "MagicItemLV_WorldAncient_2");
		GameRegistry.registerItem(MagicItemLV_WorldAncient_3, "MagicItemLV_WorldAncient_3");
		
		MMM.registerSubBlock(blocksBigHoneys, 5,"blocksBigHoneys",false);
		// Honey block meta 3 gives 4 honey, meta 1 gives 4 honeycomb of meta 0, and meta 0 gives 4
		// honeycomb of meta 1.
		Craft.addShapelessRecipe(new ItemStack(BeekeepingCore.honey,4), new ItemStack(blocksBigHoneys,1,3));
		Craft.addShapelessRecipe(new ItemStack(BeekeepingCore.honeycomb,4,0), new ItemStack(blocksBigHoneys,1,1));
		Craft.addShapelessRecipe(new ItemStack(BeekeepingCore.honeycomb,4,1), new ItemStack(blocksBigHoneys,1,0));
		
        // A 2×2 of plain stone gives four of variant 0. Each shapeless recipe then advances one
        // variant, 0→1→2→3→4→0, so any variant can be reached by re-crafting.
        Craft.addShapedRecipe(new ItemStack(blockAncientStoneSm,4,0), "XX", "XX", 'X',new ItemStack(blockAncientStone,1,0));
        Craft.addShapelessRecipe(new ItemStack(blockAncientStoneSm,1,1), new ItemStack(blockAncientStoneSm,1,0));
        Craft.addShapelessRecipe(new ItemStack(blockAncientStoneSm,1,2), new ItemStack(blockAncientStoneSm,1,1));
        Craft.addShapelessRecipe(new ItemStack(blockAncientStoneSm,1,3), new ItemStack(blockAncientStoneSm,1,2));
        Craft.addShapelessRecipe(new ItemStack(blockAncientStoneSm,1,4), new ItemStack(blockAncientStoneSm,1,3));
        Craft.addShapelessRecipe(new ItemStack(blockAncientStoneSm,1,0), new ItemStack(blockAncientStoneSm,1,4));


	}
	
	/**
	 * Read once when the class loads, so the config must already be loaded by then.
	 */
	public static final int DIMID = M3Config.WorldAncientID;
	
	public static Block blockAncientStone = new BlockBase(
			Material.field_151576_e, "blockAncientStone");
	public static Block blockAncientGrass = new BlockDirtBase(
			"blockAncientGrass");
	public static Block blockAncientDirt = new BlockBase(
			Material.field_151578_c, "blockAncientDirt");
	public static Block blockAncientStoneOreGold = new BlockBase(
			Material.field_151576_e, "blockAncientStoneOreGold");
	public static Block blockAncientStoneSm = new BlockBaseSub(Material.field_151578_c, 5, "blockAncientStoneSm");
	
	/**
	 * Effects depend on metadata: HP +100, +200, +300, +500 for 0–3. Any other metadata returns
	 * null rather than an empty list, and a new list is built on each call.
	 */
	public static MagicItemLV MagicItemLV_WorldAncient_0 = new MagicItemLV(ManaItemType.Gloves, "MagicItemLV_WorldAncient_0", 4, 100, 250, 500, 900, 900) {
		@Override
		public List<IMagicEffect> getItemEffect(ItemStack item) {
			List<IMagicEffect> list = new ArrayList<IMagicEffect>();
			switch (item.func_77960_j()) {
				case 0:
					list.add(new IMagicEffect(MagicItemType.HP, 100));
					return list;
				case 1:
					list.add(new IMagicEffect(MagicItemType.HP, 200));
					return list;
				case 2:
					list.add(new IMagicEffect(MagicItemType.HP, 300));
					return list;
				case 3:
					list.add(new IMagicEffect(MagicItemType.HP, 500));
					return list;
				default:
					return null;
			}
		}
	};
	/**
	 * Physical and magic attack rise together: +2, +5, +12, +36 for metadata 0–3, and null
	 * otherwise.
	 */
	public static MagicItemLV MagicItemLV_WorldAncient_1 = new MagicItemLV(ManaItemType.Medal, "MagicItemLV_WorldAncient_1", 4, 300, 600, 900, 1200, 1200) {
		@Override
		public List<IMagicEffect> getItemEffect(ItemStack item) {
			List<IMagicEffect> list = new ArrayList<IMagicEffect>();
			switch (item.func_77960_j()) {
				case 0:
					list.add(new IMagicEffect(MagicItemType.physicalAttack, 2));
					list.add(new IMagicEffect(MagicItemType.magicAttack, 2));
					return list;
				case 1:
					list.add(new IMagicEffect(MagicItemType.physicalAttack, 5));
					list.add(new IMagicEffect(MagicItemType.magicAttack, 5));
					return list;
				case 2:
					list.add(new IMagicEffect(MagicItemType.physicalAttack, 12));
					list.add(new IMagicEffect(MagicItemType.magicAttack, 12));
					return list;
				case 3:
					list.add(new IMagicEffect(MagicItemType.physicalAttack, 36));
					list.add(new IMagicEffect(MagicItemType.magicAttack, 36));
					return list;
				default:
					return null;
			}
		}
	};
	/**
	 * Crit +3, +6, +9, +20 for metadata 0–3, and null otherwise.
	 */
	public static MagicItemLV MagicItemLV_WorldAncient_2 = new MagicItemLV(ManaItemType.Bracelet, "MagicItemLV_WorldAncient_2", 4, 150, 350, 550, 750, 750) {
		@Override
		public List<IMagicEffect> getItemEffect(ItemStack item) {
			List<IMagicEffect> list = new ArrayList<IMagicEffect>();
			switch (item.func_77960_j()) {
				case 0:
					list.add(new IMagicEffect(MagicItemType.crit, 3));
					return list;
				case 1:
					list.add(new IMagicEffect(MagicItemType.crit, 6));
					return list;
				case 2:
					list.add(new IMagicEffect(MagicItemType.crit, 9));
					return list;
				case 3:
					list.add(new IMagicEffect(MagicItemType.crit, 20));
					return list;
				default:
					return null;
			}
		}
	};
	/**
	 * Avoid +3, +6, +9, +20 for metadata 0–3, and null otherwise.
	 */
	public static MagicItemLV MagicItemLV_WorldAncient_3 = new MagicItemLV(ManaItemType.Anklet, "MagicItemLV_WorldAncient_3", 4, 150, 350, 550, 750, 750) {
		@Override
		public List<IMagicEffect> getItemEffect(ItemStack item) {
			List<IMagicEffect> list = new ArrayList<IMagicEffect>();
			switch (item.func_77960_j()) {
				case 0:
					list.add(new IMagicEffect(MagicItemType.avoid, 3));
					return list;
				case 1:
					list.add(new IMagicEffect(MagicItemType.avoid, 6));
					return list;
				case 2:
					list.add(new IMagicEffect(MagicItemType.avoid, 9));
					return list;
				case 3:
					list.add(new IMagicEffect(MagicItemType.avoid, 20));
					return list;
				default:
					return null;
			}
		}
	};
	
	/**
	 * Registered in init with five subtypes, and its sound is set as it is built.
	 */
	public static Block blocksBigHoneys = new BlockBaseSub(Material.field_151580_n, 5, "blocksBigHoneys").func_149672_a(Block.field_149779_h);
}
