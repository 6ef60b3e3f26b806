/*
 * Builds and registers equipment sets for this mod: plain or levelled armour sets, and full sets
 * of armour, tools and weapons made from one ingot, together with their crafting or casting
 * recipes. Each builder creates materials through EnumHelper, makes the items, registers them with
 * GameRegistry, and optionally appends recipe rows to CastingData.getRecipes or adds
 * ShapedOreRecipes. The main builder also writes into shared static registries: the render lists
 * and material map here, plus quality, money, magic-book, ingot-name and tool-data entries in
 * ManaMetalAPI. These calls change global registries, so they belong in the mod's
 * item-registration phase and should run once per name. The last three methods add up armour
 * defence for one stack or for a player's worn armour.
 */
package project.studio.manametalmod.utils;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.oredict.ShapedOreRecipe;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.battle.LevelArmor;
import project.studio.manametalmod.battle.Tools;
import project.studio.manametalmod.battle.WeaponCore;
import project.studio.manametalmod.core.Armors;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft5;
import project.studio.manametalmod.items.ItemToolArmorBase;
import project.studio.manametalmod.items.ItemToolArmorLevel;
import project.studio.manametalmod.items.ItemToolAxeBase;
import project.studio.manametalmod.items.ItemToolAxeRange;
import project.studio.manametalmod.items.ItemToolBlowingArrows;
import project.studio.manametalmod.items.ItemToolBowNew;
import project.studio.manametalmod.items.ItemToolDaggerBase;
import project.studio.manametalmod.items.ItemToolFan;
import project.studio.manametalmod.items.ItemToolHammer;
import project.studio.manametalmod.items.ItemToolHoe;
import project.studio.manametalmod.items.ItemToolJavelin;
import project.studio.manametalmod.items.ItemToolKatana;
import project.studio.manametalmod.items.ItemToolMagicBook;
import project.studio.manametalmod.items.ItemToolPickaxeBase;
import project.studio.manametalmod.items.ItemToolPickaxeBedrock;
import project.studio.manametalmod.items.ItemToolPickaxeRange;
import project.studio.manametalmod.items.ItemToolShortcane;
import project.studio.manametalmod.items.ItemToolShovelBase;
import project.studio.manametalmod.items.ItemToolShovelRange;
import project.studio.manametalmod.items.ItemToolSickle;
import project.studio.manametalmod.items.ItemToolSwordBase;
import project.studio.manametalmod.items.ItemToolWandMagic;
import project.studio.manametalmod.items.armor.ItemToolArmorSpecial;
import project.studio.manametalmod.items.craftingRecipes.CastingData;
import project.studio.manametalmod.magic.magicItem.MagicItemToolData;

public class ToolCore {
    /**
     * The add builder appends each bow it creates here, one per successful call.
     */
    public static List<Item> ItemRenderBowList = new ArrayList<Item>();
    /**
     * The add builder appends three items here per successful call: the magic wand, the sickle and
     * the javelin.
     */
    public static List<Item> ItemRenderWandList = new ArrayList<Item>();
    /**
     * Raw map from name + "_ToolMaterial" to the ToolMaterial. Both addToolMaterial and add write
     * this key format, so a later call with the same name replaces the earlier entry.
     */
    public static final Map ToolMaterialList = new HashMap();
    public static final Set ToolSet = new HashSet();
    public static final List<Item> listAllSword = new ArrayList<Item>();
    public static final List<Item> listAllDagger = new ArrayList<Item>();
    public static final List<Item> listAllHammer = new ArrayList<Item>();
    public static final List<Item> listAllKatana = new ArrayList<Item>();

    public static final List<Item> listAllWand = new ArrayList<Item>();
    public static final List<Item> listAllMagicBook = new ArrayList<Item>();
    public static final List<Item> listAllShortCane = new ArrayList<Item>();
    public static final List<Item> listAllSickle = new ArrayList<Item>();
    public static final List<Item> listAllFan = new ArrayList<Item>();

    public static final List<Item> listAllBow = new ArrayList<Item>();
    public static final List<Item> listAllBlowingArrows = new ArrayList<Item>();
    public static final List<Item> listAllJavelin = new ArrayList<Item>();

    /**
     * Makes a tool material with the given stats and repair stack, records it in ToolMaterialList
     * and returns it.
     */
    public static Item.ToolMaterial addToolMaterial(String name, int harvestLevel, int maxUses, int harvestSpeed, int attack, int enchantability, ItemStack item) {
        // The enum entry is named name + "Tool", while the map key below is name +
        // "_ToolMaterial". A lookup must use the map key form.
        Item.ToolMaterial Material = EnumHelper.addToolMaterial(name + "Tool", harvestLevel, maxUses, harvestSpeed, attack, enchantability);
        Material.setRepairItem(item);
        ToolMaterialList.put(name + "_ToolMaterial", Material);
        return Material;
    }

    /**
     * Makes an armour material and sets its crafting material to the given item. Unlike
     * addToolMaterial, this does not record the material in any map.
     */
    public static ItemArmor.ArmorMaterial addArmorMaterial(String name, int durability, int[] armor, int enchantability, Item item) {
        ItemArmor.ArmorMaterial Material = EnumHelper.addArmorMaterial(name, durability, armor, enchantability);
        // This is set directly on the returned enum value, so every armour item that uses this
        // material sees it.
        Material.customCraftingMaterial = item;
        return Material;
    }

    /**
     * Builds four ItemToolArmorSpecial pieces on one material, registers them and, when recipe is
     * true, adds four casting rows. Returns them wrapped in an Armors object.
     */
    public static Armors addArmorSpecial(String name, int durability, int hp, int enchantability, int needLV, int armor_magic, ItemStack item_ingot, int money_armor, boolean recipe) {
        ItemArmor.ArmorMaterial Material_1;
        // Every piece uses the fixed per-slot array {4, 6, 6, 4}, in helmet, chestplate, leggings,
        // boots order. Each call needs a distinct name, because the material is named name + "_1".
        Material_1 = addArmorMaterial(name + "_1", enchantability, new int[]{4, 6, 6, 4}, enchantability, Item.func_150898_a(Blocks.field_150483_bI));
        Item helmet;
        Item ChestPlate;
        Item Legs;
        Item Boots;

        // The integer after the material is the slot index, 0 to 3. It must match the piece being
        // built.
        helmet = new ItemToolArmorSpecial(hp, name, name + "_helmet", Material_1, 0, needLV, armor_magic);
        ChestPlate = new ItemToolArmorSpecial(hp, name, name + "_chestplate", Material_1, 1, needLV, armor_magic);
        Legs = new ItemToolArmorSpecial(hp, name, name + "_leggings", Material_1, 2, needLV, armor_magic);
        Boots = new ItemToolArmorSpecial(hp, name, name + "_boots", Material_1, 3, needLV, armor_magic);
        // These registry names use lowercase suffixes (_chestplate, _leggings, _boots). The other
        // armour builders here use _ChestPlate, _Legs and _Boots, so the same name produces
        // different keys depending on which builder is used.
        GameRegistry.registerItem(helmet, name + "_helmet");
        GameRegistry.registerItem(ChestPlate, name + "_chestplate");
        GameRegistry.registerItem(Legs, name + "_leggings");
        GameRegistry.registerItem(Boots, name + "_boots");


        // item_ingot is read only inside this branch, so it may be null when recipe is false.
        if (recipe) {
            ItemStack mana_other = new ItemStack(ManaMetalMod.SageofTheStone, 2);
            ItemStack plate = new ItemStack(ManaMetalMod.Neutron, 3);

            // The ingot's item and its func_77960_j value are copied into each ingredient stack,
            // so the metadata variant of the given stack is kept.
            Item ingot = item_ingot.func_77973_b();
            int data = item_ingot.func_77960_j();

            // Casting row layout as used throughout this file: money value first, then the result
            // stack, then the ingredient stacks. Ingot counts are 8, 15, 12 and 8 for helmet,
            // chestplate, leggings and boots. The same mana_other and plate instances are placed
            // in all four rows.
            CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(helmet), new ItemStack(ingot, 8, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate});
            CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(ChestPlate), new ItemStack(ingot, 15, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate});
            CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(Legs), new ItemStack(ingot, 12, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate});
            CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(Boots), new ItemStack(ingot, 8, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate});
        }


        // The caller gets the material along with the four pieces, so it can refer to this set as
        // one unit.
        Armors armors = new Armors(Material_1, helmet, ChestPlate, Legs, Boots);

        return armors;
    }

    /**
     * Same as addArmorSpecial, but uses ItemToolArmorBase pieces and returns a plain array in
     * helmet, chestplate, legs, boots order. needxp and can_add_exp are accepted but not read in
     * this method.
     */
    public static Item[] addArmor(String name, int durability, int hp,
                                  int enchantability, int needLV, int armor_magic,
                                  ItemStack item_ingot, int money_armor, int needxp,
                                  boolean can_add_exp, boolean recipe) {
        ItemArmor.ArmorMaterial Material_1;
        // Unlike addArmorSpecial, this passes durability through as the material's durability
        // value.
        Material_1 = addArmorMaterial(name + "_1", durability, new int[]{4, 6, 6, 4}, enchantability, Item.func_150898_a(Blocks.field_150483_bI));

        Item helmet;
        Item ChestPlate;
        Item Legs;
        Item Boots;
        // The slot index argument 0..3 lines up with the order of the returned array.
        helmet = new ItemToolArmorBase(hp, name, name + "_helmet", Material_1, 0, needLV, armor_magic);
        ChestPlate = new ItemToolArmorBase(hp, name, name + "_ChestPlate", Material_1, 1, needLV, armor_magic);
        Legs = new ItemToolArmorBase(hp, name, name + "_Legs", Material_1, 2, needLV, armor_magic);
        Boots = new ItemToolArmorBase(hp, name, name + "_Boots", Material_1, 3, needLV, armor_magic);
        GameRegistry.registerItem(helmet, name + "_helmet");
        GameRegistry.registerItem(ChestPlate, name + "_ChestPlate");
        GameRegistry.registerItem(Legs, name + "_Legs");
        GameRegistry.registerItem(Boots, name + "_Boots");

        // The casting rows match those of addArmorSpecial: the same counts and the same shared
        // mana_other and plate stacks.
        if (recipe) {
            ItemStack mana_other = new ItemStack(ManaMetalMod.SageofTheStone, 2);
            ItemStack plate = new ItemStack(ManaMetalMod.Neutron, 3);

            Item ingot = item_ingot.func_77973_b();
            int data = item_ingot.func_77960_j();

            CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(helmet), new ItemStack(ingot, 8, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate});
            CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(ChestPlate), new ItemStack(ingot, 15, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate});
            CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(Legs), new ItemStack(ingot, 12, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate});
            CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(Boots), new ItemStack(ingot, 8, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate});
        }
        // Index 0 is the helmet and index 3 is the boots. Callers that index into this array rely
        // on that order.
        Item[] armors = new Item[]{helmet, ChestPlate, Legs, Boots};
        return armors;

    }

    /**
     * 添加一套可升级的盔甲（四个等级的材质），合成产物带有 Unbreakable 标签。
     */
    public static LevelArmor addArmorsLVs(String name, int durability, int[] armor, int enchantability, int needLV, int armor_magic, ItemStack item_ingot, int money_armor, int needxp, boolean can_add_exp, boolean recipe) {
        // Four materials, one per level, all built from the same armour array and enchantability.
        // They differ only in the name suffix, _1 to _4.
        ItemArmor.ArmorMaterial Material_1;
        ItemArmor.ArmorMaterial Material_2;
        ItemArmor.ArmorMaterial Material_3;
        ItemArmor.ArmorMaterial Material_4;

        // The Item passed as crafting material is the same for every armour builder in this file.
        Material_1 = addArmorMaterial(name + "_1", enchantability, armor, enchantability, Item.func_150898_a(Blocks.field_150483_bI));
        Material_2 = addArmorMaterial(name + "_2", enchantability, armor, enchantability, Item.func_150898_a(Blocks.field_150483_bI));
        Material_3 = addArmorMaterial(name + "_3", enchantability, armor, enchantability, Item.func_150898_a(Blocks.field_150483_bI));
        Material_4 = addArmorMaterial(name + "_4", enchantability, armor, enchantability, Item.func_150898_a(Blocks.field_150483_bI));

        ItemToolArmorLevel helmet;
        ItemToolArmorLevel ChestPlate;
        ItemToolArmorLevel Legs;
        ItemToolArmorLevel Boots;

        // Each levelled piece receives all four materials together with needxp. The first argument
        // is 0 here, whereas the other builders pass an hp value.
        helmet = new ItemToolArmorLevel(0, name, name + "_helmet", Material_1, Material_2, Material_3, Material_4, 0, needLV, armor_magic, needxp);
        ChestPlate = new ItemToolArmorLevel(0, name, name + "_ChestPlate", Material_1, Material_2, Material_3, Material_4, 1, needLV, armor_magic, needxp);
        Legs = new ItemToolArmorLevel(0, name, name + "_Legs", Material_1, Material_2, Material_3, Material_4, 2, needLV, armor_magic, needxp);
        Boots = new ItemToolArmorLevel(0, name, name + "_Boots", Material_1, Material_2, Material_3, Material_4, 3, needLV, armor_magic, needxp);
        // Must be set on every piece. The flag is per item, not per material.
        helmet.setCan_add_exp(can_add_exp);
        ChestPlate.setCan_add_exp(can_add_exp);
        Legs.setCan_add_exp(can_add_exp);
        Boots.setCan_add_exp(can_add_exp);
        GameRegistry.registerItem(helmet, name + "_helmet");
        GameRegistry.registerItem(ChestPlate, name + "_ChestPlate");
        GameRegistry.registerItem(Legs, name + "_Legs");
        GameRegistry.registerItem(Boots, name + "_Boots");

        // This runs whether or not recipe is true, so item_ingot must be non-null even when no
        // recipes are wanted.
        Item ingot = item_ingot.func_77973_b();
        int data = item_ingot.func_77960_j();

        // One tag holding Unbreakable = true is built once and passed to each of the four result
        // stacks below.
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74757_a("Unbreakable", true);

        ItemStack mana_other = new ItemStack(ManaMetalMod.SageofTheStone, 2);
        ItemStack plate = new ItemStack(ManaMetalMod.Neutron, 3);
        ItemStack bedrock = new ItemStack(ItemCraft10.stickBedrock, 4);

        // Separate result stacks are needed because the plain items stay uncrafted, while only
        // these stacks carry the tag in the casting output.
        ItemStack helmets = new ItemStack(helmet);
        ItemStack ChestPlates = new ItemStack(ChestPlate);
        ItemStack Legss = new ItemStack(Legs);
        ItemStack Bootss = new ItemStack(Boots);

        helmets.func_77982_d(tag);
        ChestPlates.func_77982_d(tag);
        Legss.func_77982_d(tag);
        Bootss.func_77982_d(tag);

        // These rows are the same as in addArmor, plus a seventh element: four stickBedrock. For
        // example, the chestplate row needs 15 ingots, 8 ingotMysteriousSoul, 2 SageofTheStone, 3
        // Neutron and 4 stickBedrock.
        if (recipe) {

            CastingData.getRecipes.add(new Object[]{money_armor, helmets, new ItemStack(ingot, 8, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate, bedrock});
            CastingData.getRecipes.add(new Object[]{money_armor, ChestPlates, new ItemStack(ingot, 15, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate, bedrock});
            CastingData.getRecipes.add(new Object[]{money_armor, Legss, new ItemStack(ingot, 12, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate, bedrock});
            CastingData.getRecipes.add(new Object[]{money_armor, Bootss, new ItemStack(ingot, 8, data), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8), mana_other, plate, bedrock});
        }

        // The result records all four materials in level order along with the four pieces.
        LevelArmor LA = new LevelArmor();

        LA.ArmorMaterials = new ItemArmor.ArmorMaterial[]{Material_1, Material_2, Material_3, Material_4};
        LA.helmet = helmet;
        LA.ChestPlate = ChestPlate;
        LA.Legs = Legs;
        LA.Boots = Boots;
        return LA;

    }

    /**
     * Older overload. needLV sits after pickaxe_type here and is forwarded as the last argument.
     * money_armor, money_tool and money_weapon are forwarded as 0, so any casting rows it creates
     * cost 0.
     */
    @Deprecated
    public static Tools add(String name, int armor_magic, int armor, int maxUse, int enchanting, int attack, int pickaxe_speed, int toolLV, String stick_name, int pickaxe_type, int needLV, ToolRecipeType type, int money,
                            int ingot_count, int secondary_material_count, int alloy_count,
                            int armor_maxhp,
                            Quality quality) {
        return add(name, armor_magic, armor, maxUse, enchanting, attack, pickaxe_speed, toolLV, stick_name, pickaxe_type, type, money, ingot_count, secondary_material_count, alloy_count, armor_maxhp, quality, 0, 0, 0, needLV);
    }

    /**
     * 以 "ingot" + name 的锭注册一整套盔甲、工具与武器及其配方。
     * 找不到锭或木棍时返回 null。
     */
    public static Tools add(String name, int armor_magic, int armor, int maxUse, int enchanting, int attack, int pickaxe_speed, int toolLV, String stick_name, int pickaxe_type, ToolRecipeType type, int money,
                            int ingot_count, int secondary_material_count, int alloy_count,
                            int armor_maxhp, Quality quality, int money_armor, int money_tool, int money_weapon,
                            int needLV) {
        // The Tools object is created before the lookup, but on failure null is returned in place
        // of it.
        Tools tools = new Tools(name);

        double SPD = 0.05F;
        // The ingot must already be registered as "ingot" + name under the literal "manametalmod"
        // domain, while the stick is looked up under MMM.getMODID(). Both lookups must succeed
        // before anything is created.
        Item ingot = GameRegistry.findItem("manametalmod", "ingot" + name);
        Item stick = GameRegistry.findItem(MMM.getMODID(), stick_name);
        if (ingot != null && stick != null) {
            // Armour durability is maxUse / 10 with integer division, e.g. maxUse 1505 gives 150.
            // The slot array is fixed at {4, 6, 6, 4}.
            ItemArmor.ArmorMaterial ArmorM = EnumHelper.addArmorMaterial(name + "Armor", maxUse / 10, new int[]{4, 6, 6, 4}, enchanting);

            ArmorM.customCraftingMaterial = ingot;
            // The tool material takes attack / 2 with integer division, e.g. attack 7 gives 3. The
            // weapons below scale the full attack instead. The armor argument of this method is
            // not used for armour; it is passed only to the range and bedrock pickaxes.
            Item.ToolMaterial ToolMaterial1 = EnumHelper.addToolMaterial(name + "Tool", toolLV, maxUse, pickaxe_speed, attack / 2, enchanting);
            ToolMaterial1.setRepairItem(new ItemStack(ingot));
            Item pickaxe = null;
            Item shovel = null;
            Item axe = null;
            Item helmet;
            Item ChestPlate;
            Item Legs;
            Item Boots;

            helmet = new ItemToolArmorBase(armor_maxhp, name, name + "_helmet", ArmorM, 0, needLV, armor_magic);
            ChestPlate = new ItemToolArmorBase(armor_maxhp, name, name + "_ChestPlate", ArmorM, 1, needLV, armor_magic);
            Legs = new ItemToolArmorBase(armor_maxhp, name, name + "_Legs", ArmorM, 2, needLV, armor_magic);
            Boots = new ItemToolArmorBase(armor_maxhp, name, name + "_Boots", ArmorM, 3, needLV, armor_magic);
            // pickaxe_type 1 gives basic tools, 2 gives range tools, and 3 gives a bedrock pickaxe
            // with range shovel and axe. Any other value leaves pickaxe, shovel and axe null when
            // they reach registration and the recipes below.
            switch (pickaxe_type) {
                case 1:
                    pickaxe = (new ItemToolPickaxeBase(ToolMaterial1)).func_77655_b(name + "_" + "pickaxe").func_111206_d("manametalmod:" + name + "_" + "pickaxe");
                    shovel = (new ItemToolShovelBase(ToolMaterial1)).func_77655_b(name + "_" + "shovel").func_111206_d("manametalmod:" + name + "_" + "shovel");
                    axe = (new ItemToolAxeBase(ToolMaterial1)).func_77655_b(name + "_" + "axe").func_111206_d("manametalmod:" + name + "_" + "axe");
                    break;
                case 2:
                    pickaxe = (new ItemToolPickaxeRange(ToolMaterial1, armor)).func_77655_b(name + "_" + "pickaxe").func_111206_d("manametalmod:" + name + "_" + "pickaxe");
                    shovel = (new ItemToolShovelRange(ToolMaterial1)).func_77655_b(name + "_" + "shovel").func_111206_d("manametalmod:" + name + "_" + "shovel");
                    axe = (new ItemToolAxeRange(ToolMaterial1)).func_77655_b(name + "_" + "axe").func_111206_d("manametalmod:" + name + "_" + "axe");
                    break;
                case 3:
                    pickaxe = (new ItemToolPickaxeBedrock(ToolMaterial1, armor)).func_77655_b(name + "_" + "pickaxe").func_111206_d("manametalmod:" + name + "_" + "pickaxe");
                    shovel = (new ItemToolShovelRange(ToolMaterial1)).func_77655_b(name + "_" + "shovel").func_111206_d("manametalmod:" + name + "_" + "shovel");
                    axe = (new ItemToolAxeRange(ToolMaterial1)).func_77655_b(name + "_" + "axe").func_111206_d("manametalmod:" + name + "_" + "axe");
                    break;
            }
            // The hoe is the same for every pickaxe_type.
            Item hoe = (new ItemToolHoe(ToolMaterial1)).func_77655_b(name + "_" + "hoe").func_111206_d("manametalmod:" + name + "_" + "hoe");
            // Each weapon's damage is attack times its own WeaponCore factor, and every weapon
            // gets the same needLV.
            Item sword = new ItemToolSwordBase(name + "_" + "sword", attack * WeaponCore.attack_sword, ToolMaterial1).setNeedLV(needLV);

            Item dagger = new ItemToolDaggerBase(name + "_" + "dagger", attack * WeaponCore.attack_dagger, ToolMaterial1).setNeedLV(needLV);
            Item hammer = new ItemToolHammer(name + "_" + "hammer", attack * WeaponCore.attack_hammer, ToolMaterial1).setNeedLV(needLV);
            Item katana = new ItemToolKatana(name + "_" + "katana", attack * WeaponCore.attack_katana, ToolMaterial1).setNeedLV(needLV);

            Item Bow = new ItemToolBowNew(ToolMaterial1, name + "_" + "Bow", attack * WeaponCore.attack_bow).setNeedLV(needLV);

            Item BlowingArrows = new ItemToolBlowingArrows(ToolMaterial1, attack * WeaponCore.attack_blowingarrow, name + "_" + "BlowingArrows").setNeedLV(needLV);

            // The javelin and the wand cast the product to int, which truncates toward zero. For
            // example, a product of 17.8 becomes 17.
            Item javelin = new ItemToolJavelin(ToolMaterial1, name + "_" + "javelin", (int) (attack * WeaponCore.attack_javelin)).setNeedLV(needLV);

            Item book = new ItemToolMagicBook(name + "_" + "book", attack * WeaponCore.attack_book, ToolMaterial1).setNeedLV(needLV);
            Item MagicWand = new ItemToolWandMagic(name + "_" + "MagicWand", (int) (attack * WeaponCore.attack_wand), ToolMaterial1).setNeedLV(needLV);
            Item sickle = new ItemToolSickle(ToolMaterial1, attack * WeaponCore.attack_sickle, name + "_" + "sickle").setNeedLV(needLV);
            Item fan = new ItemToolFan(ToolMaterial1, attack * WeaponCore.attack_fan, name + "_" + "fan").setNeedLV(needLV);
            Item shortcane = new ItemToolShortcane(ToolMaterial1, attack * WeaponCore.attack_shortcane, name + "_" + "shortcane").setNeedLV(needLV);

            // Registry names here use the name + "_" + suffix form. They must not clash with names
            // already used by addArmor or addArmorsLVs for the same name.
            GameRegistry.registerItem(helmet, name + "_" + "helmet");
            GameRegistry.registerItem(ChestPlate, name + "_" + "ChestPlate");
            GameRegistry.registerItem(Legs, name + "_" + "Legs");
            GameRegistry.registerItem(Boots, name + "_" + "Boots");
            GameRegistry.registerItem(axe, name + "_" + "axe");
            GameRegistry.registerItem(hoe, name + "_" + "hoe");
            GameRegistry.registerItem(pickaxe, name + "_" + "pickaxe");
            GameRegistry.registerItem(shovel, name + "_" + "shovel");
            GameRegistry.registerItem(sword, name + "_" + "sword");
            GameRegistry.registerItem(Bow, name + "_" + "Bow");
            GameRegistry.registerItem(MagicWand, name + "_" + "MagicWand");
            GameRegistry.registerItem(dagger, name + "_" + "dagger");
            GameRegistry.registerItem(hammer, name + "_" + "hammer");
            GameRegistry.registerItem(book, name + "_" + "book");
            GameRegistry.registerItem(sickle, name + "_" + "sickle");
            GameRegistry.registerItem(BlowingArrows, name + "_" + "BlowingArrows");
            GameRegistry.registerItem(fan, name + "_" + "fan");
            GameRegistry.registerItem(katana, name + "_" + "katana");
            GameRegistry.registerItem(shortcane, name + "_" + "shortcane");
            GameRegistry.registerItem(javelin, name + "_" + "javelin");

            // The Tools result receives the armour, tools and weapons listed here together with
            // both materials. There is no assignment for the shovel, so it is reachable only
            // through the registry.
            tools.helmet = helmet;
            tools.ChestPlate = ChestPlate;
            tools.Legs = Legs;
            tools.Boots = Boots;
            tools.axe = axe;
            tools.hoe = hoe;
            tools.pickaxe = pickaxe;
            tools.sword = sword;
            tools.Bow = Bow;
            tools.MagicWand = MagicWand;
            tools.dagger = dagger;
            tools.hammer = hammer;
            tools.MagicWand = MagicWand;
            tools.sickle = sickle;
            tools.book = book;
            tools.BlowingArrows = BlowingArrows;
            tools.fan = fan;
            tools.Katana = katana;
            tools.Shortcane = shortcane;
            tools.Javelin = javelin;
            tools.armorMaterial = ArmorM;
            tools.toolMaterial = ToolMaterial1;

            // Armour and tools are valued at 100 × the quality's ordinal, so ordinal 3 gives 300.
            // The lowest ordinal gives 0.
            ManaMetalAPI.addItem_Quality_Money(helmet, quality, 100 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(ChestPlate, quality, 100 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(Legs, quality, 100 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(Boots, quality, 100 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(axe, quality, 100 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(hoe, quality, 100 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(pickaxe, quality, 100 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(shovel, quality, 100 * quality.ordinal());

            // Weapons are valued at twice that rate: 200 × ordinal, so ordinal 3 gives 600.
            ManaMetalAPI.addItem_Quality_Money(sword, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(Bow, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(MagicWand, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(dagger, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(hammer, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(book, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(sickle, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(BlowingArrows, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(fan, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(katana, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(shortcane, quality, 200 * quality.ordinal());
            ManaMetalAPI.addItem_Quality_Money(javelin, quality, 200 * quality.ordinal());

            // The vanilla recipes refer to this ore dictionary name, not to the ingot Item found
            // above, so the ingot must also be listed under "ingot" + name.
            String ingotname = "ingot" + name;

            // Only the vanilla type gets shaped recipes. Forging types get casting rows instead.
            if (type == ToolRecipeType.vanilla) {
                // With ShapedOreRecipe, string ingredients are ore dictionary names. A pattern
                // character with no key mapped, such as 'X' here, leaves that grid cell empty.
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(helmet), new Object[]{"###", "#X#", '#', ingotname}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(ChestPlate), new Object[]{"#X#", "###", "###", '#', ingotname}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Legs), new Object[]{"###", "#X#", "#X#", '#', ingotname}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Boots), new Object[]{"#X#", "#X#", '#', ingotname}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(pickaxe), new Object[]{"###", "XIX", "XIX", '#', ingotname, 'I', stick_name}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(sword), new Object[]{"#", "#", "I", '#', ingotname, 'I', stick_name}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(axe), new Object[]{"##X", "#IX", "XIX", '#', ingotname, 'I', stick_name}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(shovel), new Object[]{"#", "I", "I", '#', ingotname, 'I', stick_name}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(hoe), new Object[]{"##X", "XIX", "XIX", '#', ingotname, 'I', stick_name}));
                // The bow pattern uses 'O' for the ingot and 'G' for goldCoil. No stick is used.
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(Bow), new Object[]{"XOG", "OXG", "XOG", 'O', ingotname, 'G', ManaMetalMod.goldCoil}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(dagger), new Object[]{"#OM", "I#M", 'O', ingotname, 'I', stick_name, 'M', ManaMetalMod.dustMana}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(MagicWand), new Object[]{"#O#", "XIX", "#I#", 'O', ingotname, 'I', stick_name, 'X', "nuggetMana"}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(hammer), new Object[]{"OOO", "OIO", "#I#", 'O', ingotname, 'I', stick_name}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(book), new Object[]{"MOM", "OBO", "MOM", 'O', ingotname, 'B', Items.field_151122_aG, 'M', "nuggetMana"}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(sickle), new Object[]{"M##", "MI#", "MI#", '#', ingotname, 'I', stick_name, 'M', "nuggetMana"}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(BlowingArrows), new Object[]{"I#I", "I#I", "M#M", '#', ingotname, 'I', stick_name, 'M', Items.field_151008_G}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(fan), new Object[]{"###", "M#M", "MIM", '#', ingotname, 'I', stick_name, 'M', "nuggetMana"}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(katana), new Object[]{"  #", " # ", "I  ", '#', ingotname, 'I', stick_name}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(shortcane), new Object[]{" M#", " IM", "I  ", '#', ingotname, 'I', stick_name, 'M', "nuggetMana"}));
                GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(javelin), new Object[]{" # ", "MIM", " I ", '#', ingotname, 'I', stick_name, 'M', "MMMGear"}));
            }

            // Both forging variants share these rows. forging_alloy differs only in which stacks
            // are used for mana_tool and mana_other.
            if (type == ToolRecipeType.forging || type == ToolRecipeType.forging_alloy) {

                ItemStack mana_tool = new ItemStack(ManaMetalMod.dustMana, 16);
                ItemStack mana_other = new ItemStack(ManaMetalMod.dustMana, 16);
                // The ManaSPlate count scales with secondary_material_count: 4 × count, so a count
                // of 2 gives 8. A count of 0 gives a stack of size 0.
                ItemStack plate = new ItemStack(ManaMetalMod.ManaSPlate, 4 * secondary_material_count);

                // Replaces the 16 dustMana stacks with ItemAlloys: metadata 1 for tools and
                // metadata 0 for armour and weapons.
                if (type == ToolRecipeType.forging_alloy) {

                    // The alloy_count argument is overwritten here, so every forging_alloy recipe
                    // uses 4 × 4 = 16 alloys whatever value was passed in.
                    alloy_count = 4;
                    mana_tool = new ItemStack(ItemCraft10.ItemAlloys, 4 * alloy_count, 1);
                    mana_other = new ItemStack(ItemCraft10.ItemAlloys, 4 * alloy_count, 0);
                }

                // Armour rows need ingot_count plus 8, 15, 12 or 8 ingots. Helmet and boots take 4
                // × secondary ingotMysteriousSoul; chestplate and legs take 8 ×. Example with
                // ingot_count 2 and secondary 3: the chestplate needs 17 ingots, 24 souls and 12
                // plates.
                CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(helmet), new ItemStack(ingot, 8 + ingot_count), new ItemStack(ItemCraft5.ingotMysteriousSoul, 4 * secondary_material_count), mana_other, plate});
                CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(ChestPlate), new ItemStack(ingot, 15 + ingot_count), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8 * secondary_material_count), mana_other, plate});
                CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(Legs), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotMysteriousSoul, 8 * secondary_material_count), mana_other, plate});
                CastingData.getRecipes.add(new Object[]{money_armor, new ItemStack(Boots), new ItemStack(ingot, 8 + ingot_count), new ItemStack(ItemCraft5.ingotMysteriousSoul, 4 * secondary_material_count), mana_other, plate});

                // Tool rows use money_tool, ingot_count + 4 ingots, 4 × secondary
                // ingotEnergyCrystal, mana_tool and 4 sticks of the looked-up stick item.
                CastingData.getRecipes.add(new Object[]{money_tool, new ItemStack(axe), new ItemStack(ingot, 4 + ingot_count), new ItemStack(ItemCraft5.ingotEnergyCrystal, 4 * secondary_material_count), mana_tool, new ItemStack(stick, 4)});
                CastingData.getRecipes.add(new Object[]{money_tool, new ItemStack(hoe), new ItemStack(ingot, 4 + ingot_count), new ItemStack(ItemCraft5.ingotEnergyCrystal, 4 * secondary_material_count), mana_tool, new ItemStack(stick, 4)});
                CastingData.getRecipes.add(new Object[]{money_tool, new ItemStack(pickaxe), new ItemStack(ingot, 4 + ingot_count), new ItemStack(ItemCraft5.ingotEnergyCrystal, 4 * secondary_material_count), mana_tool, new ItemStack(stick, 4)});
                CastingData.getRecipes.add(new Object[]{money_tool, new ItemStack(shovel), new ItemStack(ingot, 4 + ingot_count), new ItemStack(ItemCraft5.ingotEnergyCrystal, 4 * secondary_material_count), mana_tool, new ItemStack(stick, 4)});

                // The ranged weapons (bow, blowing arrows, javelin) use ingotRainbowOpal. Bow and
                // blowing arrows add 6 goldCoil; the javelin adds 16 of a vanilla item instead.
                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(Bow), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotRainbowOpal, 4 * secondary_material_count), mana_other, new ItemStack(stick, 4), new ItemStack(ManaMetalMod.goldCoil, 6)});

                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(BlowingArrows), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotRainbowOpal, 4 * secondary_material_count), mana_other, new ItemStack(stick, 4), new ItemStack(ManaMetalMod.goldCoil, 6)});

                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(javelin), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotRainbowOpal, 4 * secondary_material_count), mana_other, new ItemStack(stick, 4), new ItemStack(Items.field_151055_y, 16)});

                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(sword), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotLunaStone, 4 * secondary_material_count), mana_other, new ItemStack(stick, 4)});
                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(hammer), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotLunaStone, 4 * secondary_material_count), mana_other, new ItemStack(stick, 4)});
                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(dagger), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotLunaStone, 4 * secondary_material_count), mana_other, new ItemStack(stick, 4)});
                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(katana), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotLunaStone, 4 * secondary_material_count), mana_other, new ItemStack(stick, 4), new ItemStack(Items.field_151145_ak, 8)});

                // The wand, sickle, fan and shortcane rows add one EManaWand before mana_other,
                // and the book row adds 8 of a vanilla item there. Because of this, the ingredient
                // order in these rows differs from the melee rows above.
                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(MagicWand), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotGoslarda, 4 * secondary_material_count), new ItemStack(ManaMetalMod.EManaWand, 1), mana_other, new ItemStack(stick, 4)});

                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(book), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotGoslarda, 4 * secondary_material_count), new ItemStack(Items.field_151122_aG, 8), mana_other, new ItemStack(stick, 4)});
                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(sickle), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotGoslarda, 4 * secondary_material_count), new ItemStack(ManaMetalMod.EManaWand, 1), mana_other, new ItemStack(stick, 4)});
                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(fan), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotGoslarda, 4 * secondary_material_count), new ItemStack(ManaMetalMod.EManaWand, 1), mana_other, new ItemStack(stick, 4)});
                CastingData.getRecipes.add(new Object[]{money_weapon, new ItemStack(shortcane), new ItemStack(ingot, 12 + ingot_count), new ItemStack(ItemCraft5.ingotGoslarda, 4 * secondary_material_count), new ItemStack(ManaMetalMod.EManaWand, 1), mana_other, new ItemStack(stick, 4)});

            }

            // Render lists are updated only on success, after every item has been registered.
            ItemRenderBowList.add(Bow);
            ItemRenderWandList.add(MagicWand);
            ItemRenderWandList.add(sickle);
            ItemRenderWandList.add(javelin);

            // Written under the same key format as addToolMaterial, so it replaces any material
            // already recorded under this name.
            ToolMaterialList.put(name + "_ToolMaterial", ToolMaterial1);
            ManaMetalAPI.magicbooks.add(book);
            // The API lists receive one entry per successful call. Calling this again with the
            // same name appends duplicates instead of replacing.
            ManaMetalAPI.ingotName.add(name);
            ManaMetalAPI.data.add(new MagicItemToolData(attack, attack, name));
            return tools;
        } else {

            // Nothing has been created or registered at this point, and callers receive null.
            MMM.warning("Tool add Fail");
            return null;
        }

    }

    /**
     * Chooses the recipe path in add: shaped crafting recipes, or casting rows with dust or alloy
     * inputs.
     */
    public static enum ToolRecipeType {
        vanilla, forging, forging_alloy
    }

    /**
     * Defence of one stack: field_77879_b × 4, plus the enchantment level × 4, plus getArmor_magic
     * for ItemToolArmorBase, plus strengthen quality × 2. Example: 6, level 2, magic 5, quality 3
     * gives 24 + 8 + 5 + 6 = 43. Non-armour items give 0.
     */
    public static int getArmorDefense(ItemStack item) {
        int defense = 0;

        if (item.func_77973_b() instanceof ItemArmor) {

            defense = ((ItemArmor) item.func_77973_b()).field_77879_b * 4;
            // The enchantment level is looked up on this stack for the given enchantment id. Zero
            // levels add nothing.
            defense += EnchantmentHelper.func_77506_a(Enchantment.field_77332_c.field_77352_x, item) * 4;

            // This bonus is read per stack, so ItemToolArmorBase subclasses add their magic armour
            // here.
            if (item.func_77973_b() instanceof ItemToolArmorBase) {
                ItemToolArmorBase armor = (ItemToolArmorBase) item.func_77973_b();
                defense += armor.getArmor_magic(item);
            }

            // Type id 10 is the NBT compound type. Armour strengthened under the
            // "weapon_strengthen" key gets 2 points per quality level.
            if(item.func_77942_o() && item.func_77978_p().func_150297_b("weapon_strengthen", 10)){

                NBTTagCompound tag = item.func_77978_p().func_74775_l("weapon_strengthen");
                defense += tag.func_74762_e("quality") * 2;
            }

        }
        return defense;
    }

    /**
     * Adds getArmorDefense over every armour inventory slot and skips empty (null) slots, so a
     * player wearing nothing scores 0.
     */
    public static int getTotalArmorDefense(EntityPlayer player) {
        int defense = 0;
        for (int s = 0; s < player.field_71071_by.field_70460_b.length; s++) {
            if (player.field_71071_by.field_70460_b[s] != null) {
                defense += getArmorDefense(player.field_71071_by.field_70460_b[s]);
            }
        }
        return defense;
    }

    /**
     * Kept as a separate entry point. It returns exactly what getTotalArmorDefense returns.
     */
    public static int getPlayerArmorDefense(EntityPlayer player) {
        return getTotalArmorDefense(player);
    }
}
