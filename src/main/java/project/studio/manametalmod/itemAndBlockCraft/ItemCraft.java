/*
 * Registers the mod's cooking-pot recipes, a list of items kept in ManaMetalAPI.PotFoodRecipeFail,
 * ore-dictionary names for its plates, gears and coils, two shaped crafting recipes, and extra
 * loot for Forge's generated chests. All of this runs inside one static method, which writes
 * straight into shared registries: ManaMetalAPI's lists, OreDictionary, GameRegistry and
 * ChestGenHooks. Each line builds a value and hands it to a registry, and no results are read
 * back. The registries keep the entries, so the method only has to run during mod setup, before
 * any pot, recipe or chest lookups happen.
 */
package project.studio.manametalmod.itemAndBlockCraft;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.event.EventFoodRot;
import project.studio.manametalmod.produce.cuisine.PotRecipe;
import project.studio.manametalmod.produce.fishing.FishingCore;

/**
 * The class has no fields and no instances, so everything it does goes through the registries that
 * addItem writes to.
 */
public class ItemCraft {

    /**
     * Runs top to bottom with no branching. Nothing here checks for an existing entry or guards
     * against a second call. Between the coil names and the loot entries, two ShapedOreRecipe
     * recipes are added, one for the metal chest and one for the metal furnace. Each uses a 3x3
     * pattern with six "ingotIron" slots ('X'), two "MMMGear" slots ('#') at top and bottom
     * centre, and a vanilla block in the middle. Ore names are matched against whatever the
     * OreDictionary holds under that name, so no item is registered as "MMMGear" here, and the
     * recipe can only be crafted if that name is registered somewhere.
     */
    public static void addItem() {
        /**
         * 添加Pot烹饪方法
         */
        ManaMetalAPI.PotFoodRecipe.add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines2, 1, 0),
            new int[] { 0, 2, 0, 0, 0, 0, 0, 0 }, 30, new Object[] { Items.field_151174_bG, Items.field_151172_bF }));
        // Every PotRecipe here gets an output stack of size 1, an eight-element int array and a
        // number. The ItemCuisines2 outputs all use 30 and the ItemCuisines outputs all use 60.
        // Some entries also pass a trailing Object[] of extra items, which can be plain Items or
        // ItemStacks with metadata. A new entry should keep the array at eight elements like the
        // others.
        ManaMetalAPI.PotFoodRecipe.add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines2, 1, 1),
            new int[] { 0, 2, 1, 0, 1, 0, 0, 0 }, 30));
        // The same fish ItemStack (metadata 24, size 1) appears twice, so the extras hold two
        // separate one-item stacks, not one stack of two.
        ManaMetalAPI.PotFoodRecipe.add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines2, 1, 2),
            new int[] { 0, 2, 0, 0, 0, 0, 0, 0 }, 30,
            new Object[] { new ItemStack(FishingCore.fish_M3_Dead, 1, 24),
                new ItemStack(FishingCore.fish_M3_Dead, 1, 24) }));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines2, 1, 3), new int[] { 0, 1, 1, 0, 0, 1, 0, 1 }, 30));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines2, 1, 4), new int[] { 0, 1, 0, 0, 1, 1, 0, 0 }, 30,
                new Object[] { Items.field_151082_bd }));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines2, 1, 5), new int[] { 0, 1, 0, 0, 1, 1, 0, 1 }, 30));
        // Uses the same two extra items as the metadata-0 entry but a different int array,
        // {0,1,0,0,1,...} against {0,2,0,...}.
        ManaMetalAPI.PotFoodRecipe.add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines2, 1, 6), new int[] { 0, 1, 0,
            0, 1, 0, 0, 0 }, 30, new Object[] { Items.field_151174_bG, Items.field_151172_bF }));
        // Has the same int array as the metadata-0 entry, and the two differ only in their first
        // extra item.
        ManaMetalAPI.PotFoodRecipe.add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines2, 1, 7), new int[] { 0, 2, 0,
            0, 0, 0, 0, 0 }, 30, new Object[] { Items.field_151147_al, Items.field_151172_bF }));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines2, 1, 8), new int[] { 0, 1, 1, 0, 1, 1, 0, 0 }, 30));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines2, 1, 9), new int[] { 0, 2, 0, 0, 2, 0, 0, 0 }, 30));
        // From here on, many outputs are registered several times, once for each accepted int
        // array. Metadata 1, for example, is listed with {0,0,0,2,0,1,0,0} and again with the
        // counts of index 3 and index 5 swapped. Each alternative is its own list entry.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 1), new int[] { 0, 0, 0, 2, 0, 1, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 1), new int[] { 0, 0, 0, 1, 0, 2, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 2), new int[] { 0, 0, 2, 1, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 2), new int[] { 0, 0, 2, 0, 0, 1, 0, 0 }, 60));
        // The two metadata-3 arrays swap the counts of index 1 and index 2 (1,2 and 2,1).
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 3), new int[] { 0, 1, 2, 0, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 3), new int[] { 0, 2, 1, 0, 0, 0, 0, 0 }, 60));
        // A single-slot entry: all three units sit in index 0. Metadata 6, 12, 13, 14, 15 and 20
        // below follow the same pattern for indexes 6, 1, 7, 5, 4 and 2.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 4), new int[] { 3, 0, 0, 0, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 5), new int[] { 1, 0, 2, 0, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 5), new int[] { 2, 0, 1, 0, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 6), new int[] { 0, 0, 0, 0, 0, 0, 3, 0 }, 60));
        // Metadata 7 has four alternatives. Each has index 1 set to 1 plus two more single units
        // spread across indexes 2, 3, 5 and 6, so every one sums to 3.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 7), new int[] { 0, 1, 0, 0, 0, 1, 1, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 7), new int[] { 0, 1, 0, 1, 0, 0, 1, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 7), new int[] { 0, 1, 1, 0, 0, 1, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 7), new int[] { 0, 1, 1, 1, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 8), new int[] { 0, 1, 2, 0, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 8), new int[] { 0, 0, 2, 1, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 9), new int[] { 0, 0, 2, 0, 1, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 9), new int[] { 0, 0, 1, 0, 2, 0, 0, 0 }, 60));
        // Of the two metadata-10 arrays, one sums to 4 through index 1 and the other sums to 4
        // through a second unit in index 3.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 10), new int[] { 0, 1, 2, 1, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 10), new int[] { 0, 0, 2, 2, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 11), new int[] { 0, 0, 0, 2, 0, 0, 1, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 11), new int[] { 0, 0, 0, 1, 0, 0, 2, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 12), new int[] { 0, 3, 0, 0, 0, 0, 0, 0 }, 60));

        ManaMetalAPI.PotFoodRecipe.add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 13),
            new int[] { 0, 0, 0, 0, 0, 0, 0, 3 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 14), new int[] { 0, 0, 0, 0, 0, 3, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 15), new int[] { 0, 0, 0, 0, 3, 0, 0, 0 }, 60));

        // Metadata 16 has four alternatives. The first three sum to 3 and the last, which adds a
        // unit in index 1, sums to 4.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 16), new int[] { 1, 0, 0, 2, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 16), new int[] { 2, 0, 0, 1, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 16), new int[] { 1, 0, 0, 1, 0, 1, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 16), new int[] { 1, 1, 0, 1, 0, 1, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 17), new int[] { 2, 0, 0, 0, 0, 0, 0, 2 }, 60));
        // Metadata 18 accepts index 2 and index 3 in the combinations 2+2, 1+2 and 2+1.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 18), new int[] { 0, 0, 2, 2, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 18), new int[] { 0, 0, 1, 2, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 18), new int[] { 0, 0, 2, 1, 0, 0, 0, 0 }, 60));
        // Metadata 19 follows the same idea with index 3 and index 6: 2+2, 2+1 and 1+2.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 19), new int[] { 0, 0, 0, 2, 0, 0, 2, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 19), new int[] { 0, 0, 0, 2, 0, 0, 1, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 19), new int[] { 0, 0, 0, 1, 0, 0, 2, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 20), new int[] { 0, 0, 3, 0, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 21), new int[] { 0, 0, 3, 0, 1, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 21), new int[] { 0, 0, 2, 0, 2, 0, 0, 0 }, 60));
        // All three metadata-24 arrays put four units across index 2 and index 6, as 2+2, 1+3 and
        // 3+1.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 24), new int[] { 0, 0, 2, 0, 0, 0, 2, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 24), new int[] { 0, 0, 1, 0, 0, 0, 3, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 24), new int[] { 0, 0, 3, 0, 0, 0, 1, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 25), new int[] { 0, 0, 0, 0, 1, 0, 3, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 25), new int[] { 0, 0, 0, 0, 2, 0, 2, 0 }, 60));
        // Metadata 26 has three alternatives, all summing to 4 and all built from indexes 2, 5 and
        // 6.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 26), new int[] { 0, 0, 1, 0, 0, 2, 1, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 26), new int[] { 0, 0, 0, 0, 0, 2, 2, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 26), new int[] { 0, 0, 2, 0, 0, 2, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 27), new int[] { 0, 2, 1, 1, 0, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 27), new int[] { 0, 2, 0, 1, 0, 0, 1, 0 }, 60));

        // Each output from here to the end of the pot recipes uses two indexes totalling 4, split
        // as 2+2, 3+1 or 1+3.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 28), new int[] { 0, 0, 0, 0, 2, 0, 0, 2 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 28), new int[] { 0, 0, 0, 0, 3, 0, 0, 1 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 28), new int[] { 0, 0, 0, 0, 1, 0, 0, 3 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 29), new int[] { 0, 2, 0, 0, 2, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 29), new int[] { 0, 1, 0, 0, 3, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 29), new int[] { 0, 3, 0, 0, 1, 0, 0, 0 }, 60));
        // The two metadata-30 arrays share two units in index 4 and differ in whether the other
        // pair sits in index 3 or index 5.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 30), new int[] { 0, 0, 0, 2, 2, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 30), new int[] { 0, 0, 0, 0, 2, 2, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 31), new int[] { 0, 0, 0, 2, 0, 2, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 31), new int[] { 0, 2, 0, 2, 0, 0, 0, 0 }, 60));
        // Metadata 32 pairs index 0 with index 4, as 3+1, 2+2 and 1+3.
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 32), new int[] { 3, 0, 0, 0, 1, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 32), new int[] { 2, 0, 0, 0, 2, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 32), new int[] { 1, 0, 0, 0, 3, 0, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 33), new int[] { 0, 0, 0, 0, 1, 3, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 33), new int[] { 0, 0, 0, 0, 2, 2, 0, 0 }, 60));
        ManaMetalAPI.PotFoodRecipe
            .add(new PotRecipe(new ItemStack(ItemCraft10.ItemCuisines, 1, 33), new int[] { 0, 0, 0, 0, 3, 1, 0, 0 }, 60));

        /**
         * 危险食物列表
         */
        ManaMetalAPI.PotFoodRecipeFail.add(Items.field_151070_bp);
        // PotFoodRecipeFail receives five bare Item references with no metadata or stack size.
        // Three are vanilla items and two come from this mod (EventFoodRot.rotFood and
        // ItemCraft10.ItemFoodHumans).
        ManaMetalAPI.PotFoodRecipeFail.add(Items.field_151071_bq);
        ManaMetalAPI.PotFoodRecipeFail.add(Items.field_151078_bh);
        ManaMetalAPI.PotFoodRecipeFail.add(EventFoodRot.rotFood);
        ManaMetalAPI.PotFoodRecipeFail.add(ItemCraft10.ItemFoodHumans);

        /**
         * 注册矿物词典
         */
        OreDictionary.registerOre("plateBrass", ManaMetalMod.brassPlate);
        // Each registerOre links one mod item to a shared ore name. Any ShapedOreRecipe that asks
        // for that name then accepts this item alongside every other item registered under the
        // same name. The names follow a prefix-plus-material pattern (plate, gear, coil), and a
        // misspelled name becomes a separate entry that no recipe asks for.
        OreDictionary.registerOre("plateBronze", ManaMetalMod.bronzePlate);
        OreDictionary.registerOre("plateIron", ManaMetalMod.ironPlate);
        OreDictionary.registerOre("plateWroughtIron", ManaMetalMod.wroughtIronPlate);
        OreDictionary.registerOre("plateSteel", ManaMetalMod.steelPlate);
        OreDictionary.registerOre("plateManaS", ManaMetalMod.ManaSPlate);

        // Gear names use the "gear" prefix, so they are separate from the "MMMGear" name the chest
        // and furnace recipes ask for.
        OreDictionary.registerOre("gearCopper", ManaMetalMod.copperGear);
        OreDictionary.registerOre("gearIron", ManaMetalMod.ironGear);
        OreDictionary.registerOre("gearBrass", ManaMetalMod.brassGear);
        OreDictionary.registerOre("gearSteel", ManaMetalMod.steelGear);
        OreDictionary.registerOre("gearManaS", ManaMetalMod.ManaSGear);

        // Coil names are registered for copper, iron, lead, gold and ManaS.
        OreDictionary.registerOre("coilCopper", ManaMetalMod.copperCoil);
        OreDictionary.registerOre("coilIron", ManaMetalMod.ironCoil);
        OreDictionary.registerOre("coilLead", ManaMetalMod.leadCoil);
        OreDictionary.registerOre("coilGold", ManaMetalMod.goldCoil);
        OreDictionary.registerOre("coilManaS", ManaMetalMod.ManaSCoil);

        /**
         * 添加金属箱合成表
         */
        GameRegistry.addRecipe(
            new ShapedOreRecipe(
                new ItemStack(ManaMetalMod.BLOCKMetalChest), "X#X", "XOX", "X#X", '#', "MMMGear", 'X', "ingotIron",
                'O', Blocks.field_150486_ae));

        /**
         * 添加金属熔炉合成表
         */
        GameRegistry.addRecipe(
            new ShapedOreRecipe(
                new ItemStack(ManaMetalMod.BLOCKMetalFurnace), "X#X", "XOX", "X#X", '#', "MMMGear", 'X', "ingotIron",
                'O', Blocks.field_150460_al));

        /**
         * 魔力粉尘可以在原版宝箱中刷新
         */
        WeightedRandomChestContent tmp = new WeightedRandomChestContent(ManaMetalMod.dustMana, 0, 3, 3, 15);
        // In Forge's WeightedRandomChestContent(item, meta, min, max, weight), min and max bound
        // the stack size and weight is the share against the other entries of the same category.
        // Here that means exactly 3 mana dust with metadata 0 at weight 15. The one object is
        // added to nine categories, so the same numbers apply in all of them.
        // ChestGenHooks.getInfo creates a new empty category for a key it does not know, so a
        // misspelled key adds loot to a category no chest uses.
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(tmp);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(tmp);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(tmp);
        ChestGenHooks.getInfo("bonusChest")
            .addItem(tmp);
        // "pyramidDesertyChest" is Forge's own key for desert temple chests and must keep this
        // spelling.
        ChestGenHooks.getInfo("pyramidDesertyChest")
            .addItem(tmp);
        ChestGenHooks.getInfo("pyramidJungleChest")
            .addItem(tmp);
        // The three stronghold categories receive only the mana dust, none of the other loot
        // entries below.
        ChestGenHooks.getInfo("strongholdCorridor")
            .addItem(tmp);
        ChestGenHooks.getInfo("strongholdCrossing")
            .addItem(tmp);
        ChestGenHooks.getInfo("strongholdLibrary")
            .addItem(tmp);

        /**
         * 银+钯+铂可以在原版宝箱中刷新
         */
        WeightedRandomChestContent tmp1 = new WeightedRandomChestContent(ManaMetalMod.ingotSilver, 0, 2, 2, 5);
        // Silver ingot: exactly 2 per stack, weight 5. It goes into only four categories: dungeon,
        // village blacksmith, mineshaft corridor and bonus chest.
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(tmp1);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(tmp1);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(tmp1);
        ChestGenHooks.getInfo("bonusChest")
            .addItem(tmp1);

        // Palladium uses the same numbers and categories as silver.
        WeightedRandomChestContent tmp2 = new WeightedRandomChestContent(ManaMetalMod.ingotPalladium, 0, 2, 2, 5);
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(tmp2);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(tmp2);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(tmp2);
        ChestGenHooks.getInfo("bonusChest")
            .addItem(tmp2);

        // Platinum also matches silver: 2 per stack, weight 5, the same four categories.
        WeightedRandomChestContent tmp3 = new WeightedRandomChestContent(ManaMetalMod.ingotPlatinum, 0, 2, 2, 5);
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(tmp3);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(tmp3);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(tmp3);
        ChestGenHooks.getInfo("bonusChest")
            .addItem(tmp3);

        /**
         * 铜铝可以在矿井刷新
         */
        WeightedRandomChestContent tmp4 = new WeightedRandomChestContent(ManaMetalMod.ingotCopper, 0, 6, 10, 10);
        // Copper can come in stacks of 6 to 10 ingots at weight 10, and only in mineshaft
        // corridors.
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(tmp4);
        // Aluminum matches copper exactly. The two add 20 weight to mineshaft corridors between
        // them.
        WeightedRandomChestContent tmp5 = new WeightedRandomChestContent(ManaMetalMod.ingotAluminum, 0, 6, 10, 10);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(tmp5);

        /**
         * 反物质刷新
         */
        WeightedRandomChestContent metal = new WeightedRandomChestContent(ManaMetalMod.Antimatter, 0, 1, 2, 5);
        // Antimatter: 1 to 2 per stack, weight 5. This and each later entry go into the same three
        // categories: dungeon, village blacksmith and mineshaft corridor.
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(metal);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(metal);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(metal);

        /**
         * 暗物质刷新
         */
        WeightedRandomChestContent metal1 = new WeightedRandomChestContent(ManaMetalMod.DarkMatter, 0, 2, 3, 8);
        // Dark matter: 2 to 3 per stack, at the higher weight of 8.
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(metal1);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(metal1);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(metal1);

        /**
         * 恶魔之血刷新
         */
        WeightedRandomChestContent metal2 = new WeightedRandomChestContent(ManaMetalMod.DemonBlood, 0, 2, 3, 8);
        // Demon blood uses the same 2 to 3 stack range and weight 8 as dark matter.
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(metal2);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(metal2);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(metal2);

        /**
         * 魔法宝石刷新
         */
        WeightedRandomChestContent metal3 = new WeightedRandomChestContent(ManaMetalMod.gemMagical, 0, 1, 2, 5);
        // Magical gem: 1 to 2 per stack, weight 5.
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(metal3);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(metal3);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(metal3);

        /**
         * 中子刷新
         */
        WeightedRandomChestContent metal4 = new WeightedRandomChestContent(ManaMetalMod.Neutron, 0, 1, 2, 5);
        // Neutron uses the same 1 to 2 stack and weight 5.
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(metal4);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(metal4);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(metal4);

        /**
         * 真时沙漏刷新
         */
        WeightedRandomChestContent metal5 = new WeightedRandomChestContent(ManaMetalMod.TrueTimeHourglass, 0, 1, 2, 5);
        // True time hourglass: 1 to 2 per stack, weight 5.
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(metal5);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(metal5);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(metal5);

        /**
         * 无限之环刷新
         */
        WeightedRandomChestContent metal6 = new WeightedRandomChestContent(ManaMetalMod.UnlimitedRing, 0, 1, 2, 5);
        // Last loot entry, the unlimited ring: 1 to 2 per stack, weight 5. Adding it up, these
        // entries put 15 (dust) + 15 (silver, palladium, platinum) + 20 (copper, aluminum) + 41
        // (the seven metal entries) = 91 weight into mineshaftCorridor, and 15 + 15 + 41 = 71 into
        // dungeonChest. Vanilla's own weights in those categories are added on top.
        ChestGenHooks.getInfo("dungeonChest")
            .addItem(metal6);
        ChestGenHooks.getInfo("villageBlacksmith")
            .addItem(metal6);
        ChestGenHooks.getInfo("mineshaftCorridor")
            .addItem(metal6);

    }

}
