/*
 * Defines the archeology items and blocks, registers them along with their recipes and dig
 * rewards, rolls randomized antiquity stacks, and applies each antiquity's stored modifier and
 * affix during combat. Static fields are created in declaration order when the class loads, so the
 * antiquity count, and the unidentified item built from it, are fixed once the seven antiquity
 * fields exist. init then registers everything, adds the recipes and adds the reward entries. get
 * builds a new antiquity stack from getQuality, getEffectCount and getAttributes and writes the
 * results into the stack's tag. attack and beattacked scan five of the player's equipment slots
 * and pass each antiquity to attack_effect or beattacked_effect, which add to the single
 * AttackEffect threaded through every call.
 */
package project.studio.manametalmod.archeology;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.core.AttackEffect;
import project.studio.manametalmod.core.BaseCraft;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonType;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft2;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.magic.magicItem.MagicItemType;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.produce.beekeeping.BeekeepingCore;
import project.studio.manametalmod.produce.textile.TextileCore;

public class ArcheologyCore {
	public final static Item ItemArcheologyTools = new ItemArcheologyTool();
	public final static Item ItemArcheologyKeys = new ItemArcheologyKey();
	public final static Block BlockArcheologys = new BlockArcheology();

	public static final Item ItemArcheologyLantern_1 = new ItemArcheologyLantern(
			"ItemArcheologyLantern_1", 20000);
	public static final Item ItemArcheologyLantern_2 = new ItemArcheologyLantern(
			"ItemArcheologyLantern_2", 30000);

	// 古董

	public static final List<ItemAntiquitiesBase> list = new ArrayList();

	/**
	 * Each antiquity chains its constructor with setResonancePearl and setAttributes. They differ
	 * in element, colour, dungeon and which of two ten-entry attribute sets they get: one set ends
	 * with crit, avoid and dropRate, the other with water, fatigue and health.
	 */
	public static final Item ItemAntiquities_Fire = new ItemAntiquitiesBase(
			"ItemAntiquities_Fire", 30, ManaElements.Fire, 0xDB2000,
			AntiquitiesType.None,InstanceDungeonType.FireDungeon).setResonancePearl(0)
			.setAttributes(MagicItemType.attackMultiplier, MagicItemType.physicalAttack, MagicItemType.magicAttack,
					MagicItemType.monster_attack, MagicItemType.monster_attackMultiplier, MagicItemType.HP, MagicItemType.manaMax,
					MagicItemType.crit, MagicItemType.avoid, MagicItemType.dropRate);
	public static final Item ItemAntiquities_Water = new ItemAntiquitiesBase(
			"ItemAntiquities_Water", 30, ManaElements.Water, 0x43A4EF,
			AntiquitiesType.None,InstanceDungeonType.WaterDungeon).setResonancePearl(1)
			.setAttributes(MagicItemType.attackMultiplier, MagicItemType.physicalAttack, MagicItemType.magicAttack,
					MagicItemType.monster_attack, MagicItemType.monster_attackMultiplier, MagicItemType.HP, MagicItemType.manaMax,
					MagicItemType.water, MagicItemType.fatigue, MagicItemType.health);
	public static final Item ItemAntiquities_Grass = new ItemAntiquitiesBase(
			"ItemAntiquities_Grass", 30, ManaElements.Grass, 0x00B509,
			AntiquitiesType.None,InstanceDungeonType.GrassDungeon).setResonancePearl(2)
			.setAttributes(MagicItemType.attackMultiplier, MagicItemType.physicalAttack, MagicItemType.magicAttack,
					MagicItemType.monster_attack, MagicItemType.monster_attackMultiplier, MagicItemType.HP, MagicItemType.manaMax,
					MagicItemType.crit, MagicItemType.avoid, MagicItemType.dropRate);
	public static final Item ItemAntiquities_Ice = new ItemAntiquitiesBase(
			"ItemAntiquities_Ice", 30, ManaElements.Ice, 0xBAF3FF, AntiquitiesType.None,InstanceDungeonType.IceDungeon)
			.setResonancePearl(3).setAttributes(MagicItemType.attackMultiplier,
					MagicItemType.physicalAttack, MagicItemType.magicAttack, MagicItemType.monster_attack,
					MagicItemType.monster_attackMultiplier, MagicItemType.HP, MagicItemType.manaMax, MagicItemType.water, MagicItemType.fatigue,
					MagicItemType.health);

	/**
	 * Masadabah, Alicia and Astrid are built from their own subclasses, and like Ice they all pass
	 * 3 to setResonancePearl.
	 */
	public static final Item ItemAntiquities_Masadabah = new ItemAntiquitiesMashardaba(
			"ItemAntiquities_Masadabah", 110, ManaElements.Dark, 0x911E03,
			AntiquitiesType.None,InstanceDungeonType.RoseTallTower).setResonancePearl(3)
			.setAttributes(MagicItemType.attackMultiplier, MagicItemType.physicalAttack, MagicItemType.magicAttack,
					MagicItemType.monster_attack, MagicItemType.monster_attackMultiplier, MagicItemType.HP, MagicItemType.manaMax,
					MagicItemType.water, MagicItemType.fatigue, MagicItemType.health);

	public static final Item ItemAntiquities_Alicia = new ItemAntiquitiesAlicia(
			"ItemAntiquities_Alicia", 120,ManaElements.Light, 0x26BAFF,
			AntiquitiesType.None,InstanceDungeonType.TrialTower).setResonancePearl(3)
			.setAttributes(MagicItemType.attackMultiplier, MagicItemType.physicalAttack, MagicItemType.magicAttack,
					MagicItemType.monster_attack, MagicItemType.monster_attackMultiplier, MagicItemType.HP, MagicItemType.manaMax,
					MagicItemType.water, MagicItemType.fatigue, MagicItemType.health);
	
	public static final Item ItemAntiquities_Astrid = new ItemAntiquitiesAstrid(
			"ItemAntiquities_Astrid", 125,ManaElements.Fire, 0x890004,
			AntiquitiesType.None,InstanceDungeonType.RoseGarden).setResonancePearl(3)
			.setAttributes(MagicItemType.attackMultiplier, MagicItemType.physicalAttack, MagicItemType.magicAttack,
					MagicItemType.monster_attack, MagicItemType.monster_attackMultiplier, MagicItemType.HP, MagicItemType.manaMax,
					MagicItemType.water, MagicItemType.fatigue, MagicItemType.health);

	/**
	 * Read once during static initialization, after the seven antiquity fields above are created.
	 * Because it is final, anything added to list later does not change it. It bounds both the
	 * metadata loop in init and the unidentified item below.
	 */
	public final static int AntiquitiesCount = list.size();

	public final static Item ItemBreakAntiquities = new ItemBreakAntiquities();// 文物碎片
	public final static Item ItemBreakAntiquitiesRock = new ItemBase(
			"ItemBreakAntiquitiesRock").func_77637_a(ManaMetalMod.tab_Archeology);// 原始石头
	public final static Item ItemUnidentifiedAntiquitiess = new ItemUnidentifiedAntiquities(
			AntiquitiesCount);
    
	
	public static final Block BlockArcheologyDoors =new BlockArcheologyDoor();

	public final static Item moistureproofStick = new ItemBase(
			"moistureproofStick").func_77637_a(ManaMetalMod.tab_Archeology);

	/**
	 * Registration comes first, then the per-metadata antiquity recipes, the tool and lantern
	 * recipes, the dungeon and common dig rewards, and finally the tile entity.
	 */
	public final static void init() {
		GameRegistry.registerItem(ItemArcheologyTools, "ItemArcheologyTools");
		GameRegistry.registerItem(ItemArcheologyKeys, "ItemArcheologyKeys");
		GameRegistry.registerBlock(BlockArcheologys, "BlockArcheologys");
		GameRegistry
				.registerItem(ItemArcheologyLantern_1, "ItemArcheologyLantern_1");
		GameRegistry
				.registerItem(ItemArcheologyLantern_2, "ItemArcheologyLantern_2");
		GameRegistry.registerItem(ItemAntiquities_Fire,
				"ItemAntiquities_Fire");
		GameRegistry.registerItem(ItemAntiquities_Water,
				"ItemAntiquities_Water");
		GameRegistry.registerItem(ItemAntiquities_Grass,
				"ItemAntiquities_Grass");
		GameRegistry.registerItem(ItemAntiquities_Ice, "ItemAntiquities_Ice");
		GameRegistry
				.registerItem(ItemBreakAntiquities, "ItemBreakAntiquities");
		GameRegistry.registerItem(ItemBreakAntiquitiesRock,
				"ItemBreakAntiquitiesRock");
		GameRegistry.registerItem(ItemUnidentifiedAntiquitiess,
				"ItemUnidentifiedAntiquitiess");
		GameRegistry.registerItem(ItemAntiquities_Masadabah,
				"ItemAntiquities_Masadabah");
		GameRegistry.registerItem(ItemAntiquities_Alicia,
				"ItemAntiquities_Alicia");
		GameRegistry.registerItem(ItemAntiquities_Astrid,
				"ItemAntiquities_Astrid");
		
		
	
		MMM.registerSubBlock(BlockArcheologyDoors, 2, "BlockArcheologyDoor",false);

		GameRegistry.registerItem(moistureproofStick, "moistureproofStick");

		// For each metadata s below AntiquitiesCount: eight fragments around a TrueTimeHourglass
		// craft one unidentified antiquity of the same metadata; a stack of two fragments ringed
		// by eight rocks gives four fragments; Antimatter plus one fragment gives two rocks.
		for (int s = 0; s < AntiquitiesCount; s++) {
			BaseCraft.block(new ItemStack(ItemBreakAntiquities, 1, s),
					new ItemStack(ItemUnidentifiedAntiquitiess, 1, s));
			Craft.addShapedRecipe(new ItemStack(ItemUnidentifiedAntiquitiess,
					1, s), "SSS", "SXS", "SSS", 'X',
					ManaMetalMod.TrueTimeHourglass, 'S', new ItemStack(
							ItemBreakAntiquities, 1, s)

			);
			Craft.addShapedRecipe(new ItemStack(ItemBreakAntiquities, 4, s),
					"SSS", "SBS", "SSS", 'B', new ItemStack(
							ItemBreakAntiquities, 2, s), 'S',
					ItemBreakAntiquitiesRock);

			Craft.addShapelessRecipe(new ItemStack(ItemBreakAntiquitiesRock, 2),
					ManaMetalMod.Antimatter, new ItemStack(
							ItemBreakAntiquities, 1, s));
		}
		Craft.addShapelessRecipe(moistureproofStick, BeekeepingCore.moistureproofPlank, BeekeepingCore.moistureproofPlank);
		// Tool metadata 0 to 9 come in pairs that share a pattern. Even metadata uses ingotSteel
		// and odd metadata uses ingotBrass, both looked up by ore dictionary name.
		Craft.addShapedOreRecipe(new ItemStack(ItemArcheologyTools, 1, 0),
				"PPP", "#S#", "#S#", 'P', "ingotSteel", 'S', moistureproofStick);

		Craft.addShapedOreRecipe(new ItemStack(ItemArcheologyTools, 1, 1),
				"PPP", "#S#", "#S#", 'P', "ingotBrass", 'S',
				moistureproofStick);

		Craft.addShapedOreRecipe(new ItemStack(ItemArcheologyTools, 1, 2),
				"PPP", "PPP", "#S#", 'P', "ingotSteel", 'S', moistureproofStick);

		Craft.addShapedOreRecipe(new ItemStack(ItemArcheologyTools, 1, 3),
				"PPP", "PPP", "#S#", 'P', "ingotBrass", 'S', moistureproofStick);

		Craft.addShapedOreRecipe(new ItemStack(ItemArcheologyTools, 1, 4),
				"EEE", "PPP", "#S#", 'P', "ingotSteel", 'S',
				moistureproofStick, 'E', TextileCore.ItemTextiles);

		Craft.addShapedOreRecipe(new ItemStack(ItemArcheologyTools, 1, 5),
				"EEE", "PPP", "#S#", 'P', "ingotBrass", 'S',
				moistureproofStick, 'E', TextileCore.ItemTextiles);

		Craft.addShapedOreRecipe(new ItemStack(ItemArcheologyTools, 1, 6),
				"GGG", "PPP", "#S#", 'P', "ingotSteel", 'S',
				moistureproofStick, 'G', ManaMetalMod.GemGlassPane);

		Craft.addShapedOreRecipe(new ItemStack(ItemArcheologyTools, 1, 7),
				"GGG", "PPP", "#S#", 'P', "ingotBrass", 'S',
				moistureproofStick, 'G', ManaMetalMod.GemGlassPane);

		Craft.addShapedOreRecipe(new ItemStack(ItemArcheologyTools, 1, 8),
				"PPP", "S##", "PPP", 'P', "ingotSteel", 'S', moistureproofStick);
		Craft.addShapedOreRecipe(new ItemStack(ItemArcheologyTools, 1, 9),
				"PPP", "S##", "PPP", 'P', "ingotBrass", 'S', moistureproofStick);

		// Both lanterns use a gemMagical ringed by eight ingots, steel for the first lantern and
		// brass for the second.
		Craft.addShapedOreRecipe(
				new ItemStack(ItemArcheologyLantern_1, 1, 0), "PPP", "PSP",
				"PPP", 'P', "ingotSteel", 'S', ManaMetalMod.gemMagical);

		Craft.addShapedOreRecipe(
				new ItemStack(ItemArcheologyLantern_2, 1, 0), "PPP", "PSP",
				"PPP", 'P', "ingotBrass", 'S', ManaMetalMod.gemMagical);

		// The four elemental dungeons each get the same reward table through addItemRwards. The
		// three stacks after them go to ArcheologyAwardsCommon instead of a dungeon-specific
		// table.
		addItemRwards(InstanceDungeonType.FireDungeon, ItemAntiquities_Fire);
		addItemRwards(InstanceDungeonType.WaterDungeon, ItemAntiquities_Water);
		addItemRwards(InstanceDungeonType.GrassDungeon, ItemAntiquities_Grass);
		addItemRwards(InstanceDungeonType.IceDungeon, ItemAntiquities_Ice);
		ManaMetalAPI.ArcheologyAwardsCommon.add(new ItemStack(
				ItemBreakAntiquitiesRock, 1));
		ManaMetalAPI.ArcheologyAwardsCommon.add(new ItemStack(
				ItemCraft2.ItemGoldenBeetle, 1));
		ManaMetalAPI.ArcheologyAwardsCommon.add( new ItemStack(
				ItemCraft2.ItemClover, 1));
		GameRegistry.registerTileEntity(TileEntityArcheology.class,
				"TileEntityArcheology");
	}

	/**
	 * Adds nine entries for dungeon dt. First come fragment stacks of one to four, whose metadata
	 * is dt's ordinal, paired with 60, 50, 40 and 30. Then come rock stacks of one to five, paired
	 * with 50 down to 10. In both groups the larger stack carries the smaller number.
	 */
	public static void addItemRwards(InstanceDungeonType dt, Item ant) {
		ManaMetalAPI.addArcheologyAwards(dt,
				new ItemStack(ItemBreakAntiquities, 1, dt.ordinal()), 60);

		ManaMetalAPI.addArcheologyAwards(dt,
				new ItemStack(ItemBreakAntiquities, 2, dt.ordinal()), 50);

		ManaMetalAPI.addArcheologyAwards(dt,
				new ItemStack(ItemBreakAntiquities, 3, dt.ordinal()), 40);

		ManaMetalAPI.addArcheologyAwards(dt,
				new ItemStack(ItemBreakAntiquities, 4, dt.ordinal()), 30);
		ManaMetalAPI.addArcheologyAwards(dt,
				new ItemStack(ItemBreakAntiquitiesRock, 1), 50);

		ManaMetalAPI.addArcheologyAwards(dt,
				new ItemStack(ItemBreakAntiquitiesRock, 2), 40);

		ManaMetalAPI.addArcheologyAwards(dt,
				new ItemStack(ItemBreakAntiquitiesRock, 3), 30);

		ManaMetalAPI.addArcheologyAwards(dt,
				new ItemStack(ItemBreakAntiquitiesRock, 4), 20);

		ManaMetalAPI.addArcheologyAwards(dt,
				new ItemStack(ItemBreakAntiquitiesRock, 5), 10);
	}
	/**
	 * Returns null when the player has no entity data. Otherwise item must be an
	 * ItemAntiquitiesBase or the cast throws. Quality comes from the player's Insight, the number
	 * of effects from the drop rate, and every rolled value also depends on the craft stat.
	 */
	public static final ItemStack get(Item item, World w, EntityPlayer player) {
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		if (root != null) {
			int treasure = root.carrer.getDropRate();
			float insight = root.carrer.Insight;
			float craft = root.carrer.craft;
			ItemAntiquitiesBase IAB = (ItemAntiquitiesBase) item;
			// This fresh Random drives quality, effect choice, values, affix, modifier and
			// pattern. Only the stack's damage value below uses the world's random.
			Random rand = new Random();
			Quality qualitys = getQuality(insight, rand);
			int count = getEffectCount(player, w, treasure, rand);
			// The damage value is 0 to 4.
			ItemStack items = new ItemStack(item, 1, w.field_73012_v.nextInt(5));
			MagicItemType[] effects = new MagicItemType[count];
			List<MagicItemType> list = new ArrayList();
			list.addAll(IAB.list);

			// Draws count distinct attribute types without replacement by removing each pick from
			// the copied list. The item's list must therefore hold at least count entries (up to
			// five), or nextInt receives a bound of zero and throws.
			for (int s = 0; s < effects.length; s++) {
				int id = rand.nextInt(list.size());
				MagicItemType type = list.get(id);
				effects[s] = type;
				list.remove(id);
			}
			// ids and val stay parallel: index s of listID holds the MagicItemType ordinal whose
			// rolled amount sits at index s of listEffect.
			int[] ids = new int[effects.length];
			float[] val = new float[effects.length];
			for (int s = 0; s < val.length; s++) {

				val[s] = getAttributes(effects[s], w, rand, player, items,
						qualitys, craft);
				ids[s] = effects[s].ordinal();
			}

			NBTTagList listEffect = new NBTTagList();

			for (int s = 0; s < val.length; s++) {

				listEffect.func_74742_a(new NBTTagFloat(val[s]));
			}

			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74783_a("listID", ids);
			tag.func_74782_a("listEffect", listEffect);

			AntiquitiesAffix afx = null;
			// Rerolls until a value other than None comes up, so a rolled antiquity never carries
			// the None affix or modifier. These loops end only because each enum has at least one
			// value besides None.
			do {
				afx = AntiquitiesAffix.values()[rand
						.nextInt(AntiquitiesAffix.values().length)];
			} while (afx == AntiquitiesAffix.None);
			AntiquitiesModify mod = null;
			do {
				mod = AntiquitiesModify.values()[rand
						.nextInt(AntiquitiesModify.values().length)];
			} while (mod == AntiquitiesModify.None);
			tag.func_74768_a("AntiquitiesAffix", afx.ordinal());
			tag.func_74768_a("AntiquitiesModify", mod.ordinal());
			// pattern is an independent 0 to 4 roll, separate from the damage value set when the
			// stack was created.
			tag.func_74768_a("pattern", rand.nextInt(5));
			tag.func_74768_a("quality", qualitys.ordinal());

			items.func_77982_d(tag);
			return items;
		}
		return null;
	}

	/**
	 * Starts from a range of 100 and shrinks it as insight rises past 1, with a floor of 50. The
	 * compound assignment truncates the result to int. Insight 2 gives 100 - 33 = 67, while
	 * insight 3 gives 34, which is raised to 50.
	 */
	public static Quality getQuality(float insight, Random rand) {
		int data = 100;
		if (insight > 1) {
			data -= data * (insight - 1) * 0.33F;
			if (data < 50)
				data = 50;
		}
		// A power of 0 is Myth, 1-4 is Epic, 5-19 is VeryRare, 20-29 is Rare and the rest is
		// Normal. With a range of 100 that is 1%, 4%, 15%, 10% and 70%. At the floor of 50 it
		// becomes 2%, 8%, 30%, 20% and 40%.
		int power = rand.nextInt(data);
		if (power == 0)
			return Quality.Myth;
		else if (power < 5)
			return Quality.Epic;
		else if (power < 20)
			return Quality.VeryRare;
		else if (power < 30)
			return Quality.Rare;
		return Quality.Normal;
	}

	/**
	 * Checks slots 42 to 46 of the player's item data, and root_player must be non-null. Each
	 * antiquity found there adds its bonuses to the same data object, so several equipped
	 * antiquities stack.
	 */
	public static AttackEffect attack(AttackEffect data, EntityPlayer player,
			EntityLivingBase target, DamageSource source,
			ManaMetalModRoot root_player, ManaMetalModRoot root_target) {
		int index = 0;
		for (int s = 0; s < 5; s++) {
			index = 42 + s;
			if (root_player.item.items[index] != null
					&& root_player.item.items[index].func_77973_b() instanceof ItemAntiquitiesBase) {
				attack_effect(root_player.item.items[index], data, player,
						target, source, root_player, root_target);
			}
		}
		return data;
	}

	/**
	 * Uses the same slot scan as attack, but passes each antiquity to beattacked_effect.
	 */
	public static AttackEffect beattacked(AttackEffect data, EntityPlayer player,
			EntityLivingBase target, DamageSource source,
			ManaMetalModRoot root_player, ManaMetalModRoot root_target) {
		int index = 0;
		for (int s = 0; s < 5; s++) {
			index = 42 + s;
			if (root_player.item.items[index] != null
					&& root_player.item.items[index].func_77973_b() instanceof ItemAntiquitiesBase) {
				beattacked_effect(root_player.item.items[index], data, player,
						target, source, root_player, root_target);
			}
		}
		return data;
	}

	/**
	 * The antiquity's own attack_effect runs first, then the modifier switch, then the affix
	 * switch. A modifier or affix with no case leaves data unchanged. Both values are read from
	 * the stack's tag as get wrote them.
	 */
	public static AttackEffect attack_effect(ItemStack item, AttackEffect data,
			EntityPlayer player, EntityLivingBase target, DamageSource source,
			ManaMetalModRoot root, ManaMetalModRoot root_target) {
		ItemAntiquitiesBase ant = (ItemAntiquitiesBase) item.func_77973_b();
		ant.getAntiquitiesType(item, player);

		AntiquitiesAffix afx = ant.getAntiquitiesAffix(item.func_77978_p());
		AntiquitiesModify mod = ant.getAntiquitiesModify(item.func_77978_p());

		ant.attack_effect(item, data, player, target, source, root, root_target);
		switch (mod) {
		case Gorgeous:
			// Gorgeous and Illusory add twice the avoid or crit stat to no_tack_damage. Magic adds
			// 4% of current mana, so 500 mana gives 20.
			data.no_tack_damage += root.avoid.getAvoid() * 2;
			break;

		case Magic:
			data.no_tack_damage += root.mana.getMana() * 0.04F;
			break;

		case Miracle:
			// Miracle has a 1-in-100 chance per hit to add 0.1 to final_attack.
			if (player.field_70170_p.field_73012_v.nextInt(100) == 0)
				data.final_attack += 0.1F;
			break;

		case Mystery:
			// Mystery requires current mana of at least half of getMagicMax. Sacred needs a
			// non-null target whose func_110143_aJ is at most half its func_110138_aP.
			if (root.mana.getMana() >= root.mana.getMagicMax() * 0.5F)
				data.attack += 0.2F;
			break;

		case Sacred:
			if (target != null
					&& target.func_110143_aJ() <= target.func_110138_aP() * 0.5F)
				data.attack += 0.2F;
			break;

		case Reincarnation:
			data.attack += MathHelper.func_151240_a(player.field_70170_p.field_73012_v, 0.01F, 0.3F);
			break;
		case Fantasy:
			if (player.field_70170_p.field_73012_v.nextInt(100) < 3)
				data.attack += 1.2F;
			break;
		case Illusory:
			data.no_tack_damage += root.crit.getCrit() * 2;
			break;
		case Liberation:
			if (player.func_110143_aJ() <= player.func_110138_aP() * 0.5F)
				data.attack += 0.4F;
			break;
		case Strange:
			// Strange flips a coin to either add or subtract the func_151240_a roll taken with
			// bounds 0.01 and 0.5, so this modifier can lower attack.
			data.attack += player.field_70170_p.field_73012_v
					.nextBoolean() ? (MathHelper.func_151240_a(player.field_70170_p.field_73012_v, 0.01F, 0.5F))
					: -MathHelper.func_151240_a(player.field_70170_p.field_73012_v, 0.01F, 0.5F);
			break;
		case Passionate:
			data.hp_blood += 0.02F;
			break;

		// Curse and Death trade a flat attack bonus for a chance (5% and 3%) to put a potion on
		// the wielder, not on the target.
		case Curse:
			data.attack += 0.25F;
			if (player.field_70170_p.field_73012_v.nextInt(100) < 5)
				PotionEffectM3.addPotion(player, PotionM3.potionCurse, 8, 0);
			break;
		case Death:
			data.attack += 0.4F;
			if (player.field_70170_p.field_73012_v.nextInt(100) < 3)
				PotionEffectM3.addPotion(player, PotionM3.potionPoison, 20, 0);
			break;

		case Demon:
			data.attack += 0.4F;
			break;
		case Dream:
			data.hp_blood += 0.01F;
			break;
		case Fatal:
			data.attack += 0.4F;
			break;
		case Fear:
			data.attack += 0.3F;
			break;
		case Nightmare:
			data.attack += 0.6F;
			// Nightmare has a 1% chance per hit to damage the wielder by a tenth of the wielder's
			// func_110143_aJ value. The check is skipped when the incoming source is already
			// HighlyToxic, so that hit does not start another.
			if (player.field_70170_p.field_73012_v.nextInt(100) < 1
					&& source != AttackType.HighlyToxic)
				player.func_70097_a(AttackType.HighlyToxic,
						player.func_110143_aJ() * 0.1F);

			break;
		case Weird:
			data.attack += 0.25F;
			// Any exception from applying the 160-tick potion is swallowed, and the +0.25 added
			// above still counts.
			try {
				player.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 160, 0));
			} catch (Exception e) {
			}
			break;
		}

		switch (afx) {
		case Shine:
			data.attack_base_magic += 10;
			break;
		case Gray:
			data.attack_base_physical += 10;
			break;
		case Bloodthirsty:
			data.hp_blood += 0.01F;
			break;
		case Fast:
			data.crit += 5;
			data.critDamage += 0.1F;
			break;
		case Flexible:
			data.crit += 9;
			break;
		case Spell:
			// Spell needs a target present. It then has a 1% chance to apply one of three potions
			// to the target, each picked with equal odds, with the value 3 passed to addPotion.
			if (target != null && player.field_70170_p.field_73012_v.nextInt(100) == 0)
				switch (player.field_70170_p.field_73012_v.nextInt(3)) {
				case 0:
					PotionEffectM3.addPotion(target, PotionM3.potionStone, 3, 0);
					break;
				case 1:
					PotionEffectM3.addPotion(target, PotionM3.potionFreeze, 3, 0);
					break;
				case 2:
					PotionEffectM3.addPotion(target, PotionM3.potionThunder, 3, 0);
					break;
				}
			break;
		case Heal:
			// Heal has a 5% chance per hit to call func_70691_i(500) on the player.
			if (player.field_70170_p.field_73012_v.nextInt(100) < 5)
				player.func_70691_i(500);
			break;

		}
		return data;
	}

	/**
	 * Follows the same order as attack_effect: the antiquity's own beattacked_effect, then the
	 * modifier, then the affix, each adding to data.
	 */
	public static AttackEffect beattacked_effect(ItemStack item, AttackEffect data,
			EntityPlayer player, EntityLivingBase target, DamageSource source,
			ManaMetalModRoot root_player, ManaMetalModRoot root_target) {
		ItemAntiquitiesBase ant = (ItemAntiquitiesBase) item.func_77973_b();
		ant.getAntiquitiesType(item, player);

		AntiquitiesAffix afx = ant.getAntiquitiesAffix(item.func_77978_p());
		AntiquitiesModify mod = ant.getAntiquitiesModify(item.func_77978_p());

		ant.beattacked_effect(item, data, player, target, source, root_player,
				root_target);
		switch (mod) {
		case Demon:
			data.damage_add += 1;
			break;
		case Dream:
			data.defense += 30;
			break;
		case Fatal:
			// Fatal raises damage_add only when the source is exactly AttackType.GravityDamage.
			if (source == AttackType.GravityDamage) {
				data.damage_add += 1;
			}
			break;
		case Fear:
			data.damage_add += 0.3F;
			// Fear raises damage_add and cuts defense by 100 here, which pairs with the +0.3
			// attack it gives in attack_effect.
			data.defense -= 100;
			break;
		case Pray:
			// Pray has a 1-in-100 chance to set del_damage. Nothing here resets it to false.
			if (player.field_70170_p.field_73012_v.nextInt(100) == 0)
				data.del_damage = true;
			break;
		case Ppure:
			data.damage_reduce += 0.04F;
			break;
		case Eternal:
			// Eternal adds its defense and reduction only when the player's func_110143_aJ is at
			// most half its func_110138_aP.
			if (player.func_110143_aJ() <= player.func_110138_aP() * 0.5F) {
				data.defense += 40;
				data.damage_reduce += 0.06F;
			}
			break;
		}
		switch (afx) {
		case AntiMagic:
			// AntiMagic counts only when source.func_82725_o() is true, so source must be non-null
			// for this affix.
			if(source.func_82725_o())
			data.damage_reduce += 0.04F;
			break;
		case DharmaProtector:
			data.rdamage += 5;
			break;
		case Guard:
			data.defense += 40;
			break;
		case Insight:
			data.defense += 20;
			data.avoid += 5;
			break;
		case Reply:
			// Reply applies a 200-tick potion to the player and swallows any exception.
			try {
				player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 200, 0));
			} catch (Exception e) {
			}
			break;

		}

		return data;
	}

	/**
	 * The range starts at 300, shrinks by half a point per drop-rate point and has a floor of 50.
	 * At drop 0: id 0 gives 5 (1 in 300), 1-29 give 4, 30-59 give 3, 60-89 give 2, and 210 of 300
	 * give 1. From drop 420 the range is at most 90, so 1 can no longer come up. At the floor of
	 * 50, only 3, 4 or 5 are possible.
	 */
	public static int getEffectCount(EntityPlayer player, World world, int drop, Random rand) {

		int data = (int) (300F - drop * 0.5F);
		if (data < 50)
			data = 50;
		int id = rand.nextInt(data);
		if (id == 0)
			return 5;
		if (id < 30)
			return 4;
		if (id < 60)
			return 3;
		if (id < 90)
			return 2;
		return 1;
	}

	public static float getAttributes(MagicItemType type, World world, Random rand,
			EntityPlayer player, ItemStack item, Quality quality, float craft) {
		int min_base = 0;
		int max_base = 0;
		float min_base_float = 0;
		float max_base_float = 0;

		// Quality sets integer offsets from 0 (Normal) to 4 (Myth), with float offsets a hundredth
		// of those values.
		switch (quality) {
		case Normal:
			min_base = 0;
			max_base = 0;

			min_base_float = 0;
			max_base_float = 0;
			break;
		case Rare:
			min_base = 1;
			max_base = 1;

			min_base_float = 0.01F;
			max_base_float = 0.01F;
			break;
		case VeryRare:
			min_base = 2;
			max_base = 2;

			min_base_float = 0.02F;
			max_base_float = 0.02F;
			break;
		case Epic:
			min_base = 3;
			max_base = 3;

			min_base_float = 0.03F;
			max_base_float = 0.03F;
			break;
		case Myth:
			min_base = 4;
			max_base = 4;

			min_base_float = 0.04F;
			max_base_float = 0.04F;
			break;
		}

		// The test holds when nextFloat exceeds 2 - craft. That never happens for craft 1 or
		// lower, happens about half the time at craft 1.5, and nearly always from craft 2. The
		// bonus raises min by 1 and max by 2 (0.01 and 0.02 for the float offsets).
		if (craft - 1 + rand.nextFloat() > 1) {
			min_base = min_base + 1;
			max_base = max_base + 2;
			min_base_float = min_base_float + 0.01F;
			max_base_float = max_base_float + 0.02F;
		}

		// Integer types return min_base plus a floor plus nextInt(max_base + span). Float types
		// return min_base_float plus a func_151240_a roll whose upper bound is raised by
		// max_base_float. For example, Epic physicalAttack without the craft bonus is 6 +
		// nextInt(10), giving 6 to 15; with the bonus it is 7 + nextInt(12), giving 7 to 18.
		switch (type) {
		case magicDefense:
			return min_base + 5 + rand.nextInt(max_base + 11);
		case physicalAttack:
			return min_base + 3 + rand.nextInt(max_base + 7);
		case magicAttack:
			return min_base + 3 + rand.nextInt(max_base + 7);
		case crit:
			return min_base + 5 + rand.nextInt(max_base + 7);
		case avoid:
			return min_base + 5 + rand.nextInt(max_base + 7);
		case hpReply:
			return min_base + 3 + rand.nextInt(max_base + 8);
		case manaReply:
			return min_base + 3 + rand.nextInt(max_base + 8);
		case dropRate:
			return min_base + 5 + rand.nextInt(max_base + 11);
		case HP:
			// HP at Normal quality is 200 + nextInt(201), giving 200 to 400. manaMax shares that
			// floor, but its upper range widens by 50 per max_base instead of 30.
			return min_base * 30 + 200 + rand.nextInt(max_base * 30 + 201);
		case manaMax:
			return min_base * 30 + 200 + rand.nextInt(max_base * 50 + 201);
		case attackMultiplier:
			return min_base_float + MathHelper.func_151240_a(rand, 0.01F, 0.08F + max_base_float);
		case defenseMultiplier:
			return min_base_float + MathHelper.func_151240_a(rand, 0.01F, 0.03F + max_base_float);
		case magicRelief:
			return min_base_float + MathHelper.func_151240_a(rand, 0.01F, 0.05F + max_base_float);
		case healthRecovery:
			return min_base_float + MathHelper.func_151240_a(rand, 0.1F, 0.3F + max_base_float);
		case penetrate:
			return min_base + 1 + rand.nextInt(max_base + 4);
		case water:
			return min_base * 20 + 100 + rand.nextInt(max_base * 20 + 101);
		case fatigue:
			return min_base * 20 + 100 + rand.nextInt(max_base * 20 + 101);
		case health:
			return min_base * 20 + 100 + rand.nextInt(max_base * 20 + 101);
		case monster_attack:
			return min_base + 10 + rand.nextInt(max_base + 21);
		case MaxBloodData:
			return min_base_float + MathHelper.func_151240_a(rand, 0.01F, 0.1F + max_base_float);
		case monster_attackMultiplier:
			return min_base_float + MathHelper.func_151240_a(rand, 0.02F, 0.2F + max_base_float);
		case craft:
			return min_base_float + MathHelper.func_151240_a(rand, 0.01F, 0.05F + max_base_float);
		}
		// Any type without a case yields 1.
		return 1;
	}
}
