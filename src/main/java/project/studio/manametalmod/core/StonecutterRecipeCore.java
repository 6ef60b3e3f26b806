/*
 * Fills ManaMetalAPI.StonecutterList with the stonecutter recipes, one entry per output block and
 * metadata. init must run after the mod, dungeon and NewMinecraftCore blocks it reads are created,
 * because it stores those block references directly. The first eleven entries are added one by one
 * with the three-argument StonecutterRecipe constructor. The remaining blocks go through add,
 * which creates one four-argument recipe for each metadata value in a range.
 */
package project.studio.manametalmod.core;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.dungeon.DungeonCore;
import project.studio.manametalmod.newmc.NewMinecraftCore;

public class StonecutterRecipeCore {

    public static final void init() {
        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(Blocks.field_150417_aV, 0, Blocks.field_150348_b));
        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(Blocks.field_150417_aV, 1, Blocks.field_150348_b));
        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(Blocks.field_150417_aV, 2, Blocks.field_150348_b));
        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(Blocks.field_150417_aV, 3, Blocks.field_150348_b));

        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(Blocks.field_150322_A, 0, Blocks.field_150354_m));
        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(Blocks.field_150322_A, 1, Blocks.field_150354_m));
        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(Blocks.field_150322_A, 2, Blocks.field_150354_m));

        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(ManaMetalMod.stoneBigBrick, 0, Blocks.field_150348_b));
        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(ManaMetalMod.stoneMinBrick, 0, Blocks.field_150348_b));
        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(ManaMetalMod.stoneSlab, 0, Blocks.field_150348_b));
        ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(ManaMetalMod.stone_Column, 0, Blocks.field_150348_b));

        add(DungeonCore.t1, 16, Blocks.field_150348_b, 0);
        add(DungeonCore.t2, 16, Blocks.field_150348_b, 0);
        add(DungeonCore.t3, 16, Blocks.field_150348_b, 0);
        add(DungeonCore.t4, 16, Blocks.field_150348_b, 0);

        add(NewMinecraftCore.RockBlockNewMinecraft, 16, Blocks.field_150348_b, 0);
        add(NewMinecraftCore.RockBlockNewMinecraft2_, 16, Blocks.field_150348_b, 0);
        add(NewMinecraftCore.RockBlockNewMinecraft3_, 16, Blocks.field_150348_b, 0);
        add(NewMinecraftCore.RockBlockNewMinecraft4_, 16, Blocks.field_150348_b, 0);

        add(NewMinecraftCore.mud, 3, Blocks.field_150346_d, 0);
    }

    /**
     * 添加配方, 为方块的每个meta(0 到 max-1)各添加一个
     * 
     * @param block    配方方块
     * @param max      meta上限(不含)
     * @param need     需要的方块
     * @param metadata 需要方块的meta
     */
    public static final void add(Block block, int max, Block need, int metadata) {
        // Adds recipes for metadata 0 up to max - 1, each needing the same source block and
        // metadata. For example, max 16 adds 16 entries for metadata 0-15, and max 3 for mud adds
        // metadata 0-2. A max of 0 or less adds nothing. No duplicate check is made, so calling
        // add twice for the same block lists every recipe twice.
        for (int meta = 0; meta < max; meta++) {
            ManaMetalAPI.StonecutterList.add(new StonecutterRecipe(block, meta, need, metadata));
        }
    }
}
