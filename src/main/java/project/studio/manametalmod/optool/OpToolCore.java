/*
 * Holds the mod's tool and test items and blocks as static singletons, built when the class first
 * loads, and registers them in init. Since construction happens at class load but registration
 * happens in init, init must run during mod setup before anything looks these objects up by name.
 * The types array drives ItemIconAsstype: its subtype count and display names come from it. init
 * also registers the tile entities two of the blocks use and adds one shapeless recipe for
 * ItemDungeonReset.
 */
package project.studio.manametalmod.optool;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;
import project.studio.manametalmod.core.Craft;
import project.studio.manametalmod.items.ItemBase;
import project.studio.manametalmod.items.ItemBaseLore;
import project.studio.manametalmod.items.ItemBaseSub;
import project.studio.manametalmod.items.ItemToolOp;
import project.studio.manametalmod.magic.magicItem.MagicItemType;

public class OpToolCore {
    /**
     * Shared mutable position, size and rotation values, global to the whole game instance.
     */
    public static float posX=0,posY=0,posZ=0,size=1,rotate=0;
    /**
     * A single list shared by every caller; nothing here adds to it or guards it.
     */
    public static final List<PlayerBlockAction> playerActionList = new ArrayList<PlayerBlockAction>();
    public static final Block BlockPointCorrects=new BlockPointCorrect();
    public static final Block BlockTIleEntityOpToolSpeeds=new BlockTIleEntityOpToolSpeed();
    public static final Item ItemToolOps=new ItemToolOp();
    public static final Block BlockPackages=new BlockPackage();
    public static final Item ItemBagPackages=new ItemBagPackage();
    public static final Item ItemJsonEXU=new ItemJsonEXU();
    public static final Item ItemOpAttributecapsule1=new ItemOpAttributecapsule(false,"ItemOpAttributecapsule1");
    public static final Item ItemOpAttributecapsule2=new ItemOpAttributecapsule(true,"ItemOpAttributecapsule2");
    public static final Item ItemMobSpawnEgg=new ItemMobSpawnEgg();

    /**
     * Order matters: the item damage value n of ItemIconAsstype shows types[n], so inserting or
     * moving an entry changes what existing stacks display.
     */
    public static final MagicItemType[] types = new MagicItemType[]{

            MagicItemType.physicalAttack,
            MagicItemType.magicAttack,
            MagicItemType.crit,
            MagicItemType.avoid,
            MagicItemType.penetrate,
            MagicItemType.HP,
            MagicItemType.maxSP,
            MagicItemType.dropRate,
            MagicItemType.maxWeight,
            MagicItemType.flydata,
            MagicItemType.manaMax,
            MagicItemType.hpReply,
            MagicItemType.attackMultiplier,
            MagicItemType.defenseMultiplier,
            MagicItemType.healthRecovery,
            MagicItemType.magicRelief,
            MagicItemType.EXP,
            MagicItemType.cold,
            MagicItemType.hot,
            MagicItemType.Insight,
            MagicItemType.Willpower,
            MagicItemType.FinalAttack,
            MagicItemType.critDamage
    };

    public static final int intdata=11;
    /**
     * One subtype per entry of types, so valid damage values run from 0 to types.length - 1.
     */
    public static final Item ItemIconAsstype =new ItemBaseSub(types.length,"ItemIconAsstype",ManaMetalMod.tab_create) {
        @Override
        public String func_77653_i(ItemStack item){
            return MMM.getTranslateText("manaItem."+
                    types[item.func_77960_j()].toString()
            ).replace(":", "").replace(" ", "");
        }
        @Override
        public void func_77624_a(ItemStack item, EntityPlayer entityPlayer, List list, boolean advanced) {
            list.add(MMM.getTranslateText("ItemIconAsstype.lore"));
        }
    };
    public static final Item magicitemOP=new MagicItemOP();
    public static final Item ItemBookOPProduction1=new ItemBookOPProduction(true,"ItemBookOPProduction1");
    public static final Item ItemBookOPProduction2=new ItemBookOPProduction(false,"ItemBookOPProduction2");
    public static final Item ItemSuperEgg=new ItemSuperEgg();
    public static final Item ItemWeaponRollOps=new ItemWeaponRollOp();
    public static final Item ItemOpWand=new ItemOpWand();
    public static final Block opblocktest=new BlockOpToolTest();
    public static final Item ItemDamageTestIDTEs=new ItemDamageTestIDTE();
    public static final Item ItemMobPills=new ItemMobPill();
    public static final Item ItemMobSpawnEggDungeons=new ItemMobSpawnEggDungeon();
    public static final Item ItemDropTestBase=new ItemBase("ItemDropTestBase").func_77637_a(ManaMetalMod.tab_create);
    public static final Item ItemDropTestGold=new ItemBase("ItemDropTestGold").func_77637_a(ManaMetalMod.tab_create);
    public static final Item ItemDungeonReset=new ItemBaseLore("ItemDungeonReset").func_77625_d(1).func_77637_a(ManaMetalMod.tab_create);
    public static final Item ItemExpDrugs=new ItemExpDrug();
    /**
     * Has 12 subtypes, matching the count passed when it is registered in init.
     */
    public static final Block DungeonTargetSubstitute=new BlockBaseSub(Material.field_151576_e,12,"DungeonTargetSubstitute").func_149647_a(ManaMetalMod.tab_create);
    public static final Item ItemPosTests=new ItemPosTest().func_77637_a(ManaMetalMod.tab_create);
    public static final Item ItemCreateSecretElixir=new ItemBaseLore("ItemCreateSecretElixir").func_77625_d(1).func_77637_a(ManaMetalMod.tab_create);
    /**
     * Ten subtypes that all share one icon.
     */
    public static final Item ItemFXEffectTest=new ItemBaseSub(10,"ItemFXEffectTest").setSameIcon("ItemFXEffectTest").func_77637_a(ManaMetalMod.tab_create);
    public static final Item ItemEffectTests=new ItemEffectTest();
    public static final Item ItemOTTests=new ItemOTTest().func_77637_a(ManaMetalMod.tab_create);
    public static final Item ItemHPPotionsOPs=new ItemHPPotionsOP();
    /**
     * Registry names given here identify each item and block in saved worlds, so renaming one
     * orphans it in existing saves.
     */
    public static final void init(){
        GameRegistry.registerItem(ItemHPPotionsOPs, "ItemHPPotionsOPs");
        GameRegistry.registerItem(ItemEffectTests, "ItemEffectTests");
        GameRegistry.registerItem(ItemOTTests, "ItemOTTests");
        GameRegistry.registerItem(ItemFXEffectTest, "ItemFXEffectTest");
        GameRegistry.registerItem(ItemCreateSecretElixir, "ItemCreateSecretElixir");
        GameRegistry.registerItem(ItemExpDrugs, "ItemExpDrugs");
        GameRegistry.registerItem(ItemDropTestBase, "ItemDropTestBase");
        GameRegistry.registerItem(ItemDropTestGold, "ItemDropTestGold");
        GameRegistry.registerItem(ItemDungeonReset, "ItemDungeonReset");
        GameRegistry.registerItem(ItemMobSpawnEggDungeons, "ItemMobSpawnEggDungeons");
        GameRegistry.registerItem(ItemMobPills, "ItemMobPills");
        GameRegistry.registerBlock(BlockPointCorrects, "BlockPointCorrects");
        GameRegistry.registerBlock(BlockTIleEntityOpToolSpeeds, "BlockTIleEntityOpToolSpeeds");
        // Registers the tile entity behind BlockTIleEntityOpToolSpeeds alongside that block.
        GameRegistry.registerTileEntity(TileEntityOpSpeedTool.class, "TileEntityOpSpeedTool");
        // Built and registered inline, so no static field holds this item.
        GameRegistry.registerItem(new ItemhideOpToolM3(), "ItemOpToolM3");
        GameRegistry.registerItem(ItemToolOps, "ItemToolOps");
        // Registers the package block with 8 subtypes, paired with the TileEntityPackage
        // registration just below.
        MMM.registerSubBlock(BlockPackages, 8,"BlockPackages",false);
        GameRegistry.registerTileEntity(TileEntityPackage.class, "TileEntityPackage");
        GameRegistry.registerItem(ItemBagPackages, "ItemBagPackages");
        GameRegistry.registerItem(ItemJsonEXU, "ItemJsonEXU");
        GameRegistry.registerItem(ItemOpAttributecapsule1, "ItemOpAttributecapsule1");
        GameRegistry.registerItem(ItemOpAttributecapsule2, "ItemOpAttributecapsule2");
        GameRegistry.registerItem(ItemMobSpawnEgg, "ItemMobSpawnEgg");
        GameRegistry.registerItem(ItemIconAsstype, "ItemIconAsstype");
        GameRegistry.registerItem(magicitemOP, "magicitemOP");
        GameRegistry.registerItem(ItemBookOPProduction1, "ItemBookOPProduction1");
        GameRegistry.registerItem(ItemBookOPProduction2, "ItemBookOPProduction2");
        GameRegistry.registerItem(ItemSuperEgg, "ItemSuperEgg");
        GameRegistry.registerItem(ItemWeaponRollOps, "ItemWeaponRollOps");
        GameRegistry.registerItem(ItemOpWand, "ItemOpWand");
        GameRegistry.registerBlock(opblocktest, "opblocktest");
        GameRegistry.registerItem(ItemDamageTestIDTEs, "ItemDamageTestIDTEs");
        // The 12 here must match the 12 subtypes the block was built with.
        MMM.registerSubBlock(DungeonTargetSubstitute,12,"DungeonTargetSubstitute",false);
        GameRegistry.registerItem(ItemPosTests, "ItemPosTests");
        // Shapeless recipe: three vanilla items plus three dustMana make one ItemDungeonReset.
        Craft.addShapelessRecipe(OpToolCore.ItemDungeonReset, Items.field_151121_aF,Items.field_151102_aT,Items.field_151043_k,
                ManaMetalMod.dustMana,ManaMetalMod.dustMana,ManaMetalMod.dustMana
                );
    }
}
