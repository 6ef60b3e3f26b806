/*
 * Defines a wand item whose use action builds a fixed structure above the holder. It builds only
 * when world.field_73011_w.field_76574_g is 0, the raised base height is under 240, and every
 * position in an 8 by 9 by 8 box compares equal to Blocks.field_150350_a. The use method runs
 * three stages in order: a dimension check, a space scan, then the build. A failed check ends the
 * call early with a translated chat message and no world change. The build passes a fixed layered
 * pattern of offsets and blocks to world.func_147449_b and world.func_147465_d, then sends a world
 * message and calls func_77972_a on the stack.
 */
package project.studio.manametalmod.magic.wand;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft9;

/**
 * Declares no fields, so each use keeps its state in locals of func_77659_a; repeated uses share
 * nothing in this class beyond the world and the stack passed in.
 */
public class ItemWandSkyPortal extends IMagicWandBasic
{

    /**
     * Sets this item's tab, names, and the inherited values 1 and 3; neme feeds both the plain
     * name and the prefixed one.
     */
    public ItemWandSkyPortal(String neme)
    {
        this.func_77637_a(ManaMetalMod.tab_Tools);
        func_77655_b(neme);
        // The prefix is prepended unchanged, so neme "wandA" gives "manametalmod:wandA".
        this.func_111206_d("manametalmod:" + neme);
        this.func_77664_n();
        field_77777_bU = 1;
        // The 3 passed here is separate from the 99 that func_77659_a later passes to
        // item.func_77972_a.
        func_77656_e(3);
    }

    /**
     * Returns the same stack it was given on every path, whether it rejects or builds. Callers
     * therefore only see the build through the world and through func_77972_a.
     */
    @Override
    public ItemStack func_77659_a(ItemStack item, World world,
            EntityPlayer player)
    {
        // 判断是否为主世界
        if (world.field_73011_w.field_76574_g != 0)
        {
            // Only the failure messages are guarded by world.field_72995_K. The build and its
            // success message further down run whatever that flag is.
            if (!world.field_72995_K)
            {
                player.func_146105_b(new ChatComponentTranslation(
                        "MMM.info.SkyNotSpawn2"));
            }
            // Returns before any coordinates are read, so no other dimension ever reaches the scan
            // or the build.
            return item;
        }

        // The (int) cast rounds toward zero rather than down: 3.7 gives 3, but -3.7 gives -3. All
        // offsets below are added to these truncated values.
        int X = (int) player.field_70165_t;
        // The cast applies before the 60 is added. For example, a holder at y 70.8 gives 70, then
        // a base Y of 130.
        int Y = (int) player.field_70163_u + 60;
        int Z = (int) player.field_70161_v;
        // 先判断天空岛是否能放置
        boolean isAir = true;
        // The highest layer written is Y+7, so the largest accepted Y of 239 puts the top at 246.
        // A holder at y 180.0 gives Y = 240 and takes the else branch.
        if (Y < 240)
        {
            // Scans the box the build uses: X and Z offsets 0..7, Y offsets -1..7 from (X, Y, Z).
            // Any non-air block marks the spot as unusable. The loop does not stop early, so all
            // 576 positions are read.
            for (int i = 0; i < 8; ++i)
            {
                // j starts at -1 because the lowest built layer sits one below Y. With j up to 7,
                // the scan matches the build's full height range of -1 to +7.
                for (int j = -1; j < 8; ++j)
                {
                    for (int k = 0; k < 8; ++k)
                    {
                        if (world.func_147439_a(X + i, Y + j, Z + k) != Blocks.field_150350_a)
                        {
                            isAir = false;
                        }
                    }
                }
            }
        }
        else
        {
            // This branch skips the scan entirely, so a base at or above 240 is rejected without
            // reading any position.
            isAir = false;
        }
        // A single occupied position anywhere in the scanned box blocks the whole build. There is
        // no partial placement.
        if (isAir)
        {
            // Layer Y-1 takes 26 positions of Blocks.field_150346_d. Its rows from Z+0 to Z+6 hold
            // 1, 2, 4, 6, 6, 4 and 3 entries, all within X offsets 1 to 6.
            world.func_147449_b(X + 4, Y - 1, Z, Blocks.field_150346_d);
            world.func_147449_b(X + 3, Y - 1, Z + 1, Blocks.field_150346_d);
            world.func_147449_b(X + 4, Y - 1, Z + 1, Blocks.field_150346_d);
            world.func_147449_b(X + 2, Y - 1, Z + 2, Blocks.field_150346_d);
            world.func_147449_b(X + 3, Y - 1, Z + 2, Blocks.field_150346_d);
            world.func_147449_b(X + 4, Y - 1, Z + 2, Blocks.field_150346_d);
            world.func_147449_b(X + 5, Y - 1, Z + 2, Blocks.field_150346_d);
            world.func_147449_b(X + 1, Y - 1, Z + 3, Blocks.field_150346_d);
            world.func_147449_b(X + 2, Y - 1, Z + 3, Blocks.field_150346_d);
            world.func_147449_b(X + 3, Y - 1, Z + 3, Blocks.field_150346_d);
            world.func_147449_b(X + 4, Y - 1, Z + 3, Blocks.field_150346_d);
            world.func_147449_b(X + 5, Y - 1, Z + 3, Blocks.field_150346_d);
            world.func_147449_b(X + 6, Y - 1, Z + 3, Blocks.field_150346_d);
            world.func_147449_b(X + 1, Y - 1, Z + 4, Blocks.field_150346_d);
            world.func_147449_b(X + 2, Y - 1, Z + 4, Blocks.field_150346_d);
            world.func_147449_b(X + 3, Y - 1, Z + 4, Blocks.field_150346_d);
            world.func_147449_b(X + 4, Y - 1, Z + 4, Blocks.field_150346_d);
            world.func_147449_b(X + 5, Y - 1, Z + 4, Blocks.field_150346_d);
            world.func_147449_b(X + 6, Y - 1, Z + 4, Blocks.field_150346_d);
            world.func_147449_b(X + 2, Y - 1, Z + 5, Blocks.field_150346_d);
            world.func_147449_b(X + 3, Y - 1, Z + 5, Blocks.field_150346_d);
            world.func_147449_b(X + 4, Y - 1, Z + 5, Blocks.field_150346_d);
            world.func_147449_b(X + 5, Y - 1, Z + 5, Blocks.field_150346_d);
            world.func_147449_b(X + 3, Y - 1, Z + 6, Blocks.field_150346_d);
            world.func_147449_b(X + 4, Y - 1, Z + 6, Blocks.field_150346_d);
            world.func_147449_b(X + 5, Y - 1, Z + 6, Blocks.field_150346_d);

            // Layer Y takes 42 positions of Blocks.field_150349_c, with row widths 3, 4, 6, 8, 8,
            // 6, 5 and 2 from Z+0 to Z+7. Only rows Z+3 and Z+4 reach X+0 and X+7, the sole
            // positions that need the full 0 to 7 width of the scan.
            world.func_147449_b(X + 3, Y, Z, Blocks.field_150349_c);
            world.func_147449_b(X + 4, Y, Z, Blocks.field_150349_c);
            world.func_147449_b(X + 5, Y, Z, Blocks.field_150349_c);
            world.func_147449_b(X + 2, Y, Z + 1, Blocks.field_150349_c);
            world.func_147449_b(X + 3, Y, Z + 1, Blocks.field_150349_c);
            world.func_147449_b(X + 4, Y, Z + 1, Blocks.field_150349_c);
            world.func_147449_b(X + 5, Y, Z + 1, Blocks.field_150349_c);
            world.func_147449_b(X + 1, Y, Z + 2, Blocks.field_150349_c);
            world.func_147449_b(X + 2, Y, Z + 2, Blocks.field_150349_c);
            world.func_147449_b(X + 3, Y, Z + 2, Blocks.field_150349_c);
            world.func_147449_b(X + 4, Y, Z + 2, Blocks.field_150349_c);
            world.func_147449_b(X + 5, Y, Z + 2, Blocks.field_150349_c);
            world.func_147449_b(X + 6, Y, Z + 2, Blocks.field_150349_c);
            world.func_147449_b(X + 0, Y, Z + 3, Blocks.field_150349_c);
            world.func_147449_b(X + 1, Y, Z + 3, Blocks.field_150349_c);
            world.func_147449_b(X + 2, Y, Z + 3, Blocks.field_150349_c);
            world.func_147449_b(X + 3, Y, Z + 3, Blocks.field_150349_c);
            world.func_147449_b(X + 4, Y, Z + 3, Blocks.field_150349_c);
            world.func_147449_b(X + 5, Y, Z + 3, Blocks.field_150349_c);
            world.func_147449_b(X + 6, Y, Z + 3, Blocks.field_150349_c);
            world.func_147449_b(X + 7, Y, Z + 3, Blocks.field_150349_c);
            world.func_147449_b(X + 0, Y, Z + 4, Blocks.field_150349_c);
            world.func_147449_b(X + 1, Y, Z + 4, Blocks.field_150349_c);
            world.func_147449_b(X + 2, Y, Z + 4, Blocks.field_150349_c);
            world.func_147449_b(X + 3, Y, Z + 4, Blocks.field_150349_c);
            world.func_147449_b(X + 4, Y, Z + 4, Blocks.field_150349_c);
            world.func_147449_b(X + 5, Y, Z + 4, Blocks.field_150349_c);
            world.func_147449_b(X + 6, Y, Z + 4, Blocks.field_150349_c);
            world.func_147449_b(X + 7, Y, Z + 4, Blocks.field_150349_c);
            world.func_147449_b(X + 1, Y, Z + 5, Blocks.field_150349_c);
            world.func_147449_b(X + 2, Y, Z + 5, Blocks.field_150349_c);
            world.func_147449_b(X + 3, Y, Z + 5, Blocks.field_150349_c);
            world.func_147449_b(X + 4, Y, Z + 5, Blocks.field_150349_c);
            world.func_147449_b(X + 5, Y, Z + 5, Blocks.field_150349_c);
            world.func_147449_b(X + 6, Y, Z + 5, Blocks.field_150349_c);
            world.func_147449_b(X + 2, Y, Z + 6, Blocks.field_150349_c);
            world.func_147449_b(X + 3, Y, Z + 6, Blocks.field_150349_c);
            world.func_147449_b(X + 4, Y, Z + 6, Blocks.field_150349_c);
            world.func_147449_b(X + 5, Y, Z + 6, Blocks.field_150349_c);
            world.func_147449_b(X + 6, Y, Z + 6, Blocks.field_150349_c);
            world.func_147449_b(X + 3, Y, Z + 7, Blocks.field_150349_c);
            world.func_147449_b(X + 4, Y, Z + 7, Blocks.field_150349_c);

            // A 4 by 4 square of Blocks.field_150371_ca at X and Z offsets 2 to 5 forms the floor
            // at Y+1; the same square reappears at Y+6.
            world.func_147449_b(X + 2, Y + 1, Z + 2, Blocks.field_150371_ca);
            world.func_147449_b(X + 3, Y + 1, Z + 2, Blocks.field_150371_ca);
            world.func_147449_b(X + 4, Y + 1, Z + 2, Blocks.field_150371_ca);
            world.func_147449_b(X + 5, Y + 1, Z + 2, Blocks.field_150371_ca);
            world.func_147449_b(X + 2, Y + 1, Z + 3, Blocks.field_150371_ca);
            world.func_147449_b(X + 3, Y + 1, Z + 3, Blocks.field_150371_ca);
            world.func_147449_b(X + 4, Y + 1, Z + 3, Blocks.field_150371_ca);
            world.func_147449_b(X + 5, Y + 1, Z + 3, Blocks.field_150371_ca);
            world.func_147449_b(X + 2, Y + 1, Z + 4, Blocks.field_150371_ca);
            world.func_147449_b(X + 3, Y + 1, Z + 4, Blocks.field_150371_ca);
            world.func_147449_b(X + 4, Y + 1, Z + 4, Blocks.field_150371_ca);
            world.func_147449_b(X + 5, Y + 1, Z + 4, Blocks.field_150371_ca);
            world.func_147449_b(X + 2, Y + 1, Z + 5, Blocks.field_150371_ca);
            world.func_147449_b(X + 3, Y + 1, Z + 5, Blocks.field_150371_ca);
            world.func_147449_b(X + 4, Y + 1, Z + 5, Blocks.field_150371_ca);
            world.func_147449_b(X + 5, Y + 1, Z + 5, Blocks.field_150371_ca);

            // Sixteen Blocks.field_150333_U entries, each with 7 and 0, ring the Y+1 square on all
            // four sides. The diagonal corners such as X+1, Z+1 are left out, so those spots stay
            // as they were when scanned.
            world.func_147465_d(X + 2, Y + 1, Z + 1, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 3, Y + 1, Z + 1, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 4, Y + 1, Z + 1, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 5, Y + 1, Z + 1, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 2, Y + 1, Z + 6, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 3, Y + 1, Z + 6, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 4, Y + 1, Z + 6, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 5, Y + 1, Z + 6, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 1, Y + 1, Z + 2, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 1, Y + 1, Z + 3, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 1, Y + 1, Z + 4, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 1, Y + 1, Z + 5, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 6, Y + 1, Z + 2, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 6, Y + 1, Z + 3, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 6, Y + 1, Z + 4, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 6, Y + 1, Z + 5, Blocks.field_150333_U, 7, 0);
            // Layer Y+2 has ItemCraft9.WhiteStone6 at the four corners of the 4 by 4 area.
            // Blocks.field_150333_U fills the edge positions between them, and
            // ItemCraft10.SkyPortal fills the central 2 by 2.
            world.func_147449_b(X + 2, Y + 2, Z + 2, ItemCraft9.WhiteStone6);
            world.func_147465_d(X + 3, Y + 2, Z + 2, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 4, Y + 2, Z + 2, Blocks.field_150333_U, 7, 0);
            world.func_147449_b(X + 5, Y + 2, Z + 2, ItemCraft9.WhiteStone6);
            world.func_147465_d(X + 2, Y + 2, Z + 3, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 2, Y + 2, Z + 4, Blocks.field_150333_U, 7, 0);
            // The four ItemCraft10.SkyPortal entries pass 1 and 2 to world.func_147465_d, unlike
            // the 7 and 0 used for every Blocks.field_150333_U entry.
            world.func_147465_d(X + 3, Y + 2, Z + 3, ItemCraft10.SkyPortal, 1, 2);
            world.func_147465_d(X + 4, Y + 2, Z + 3, ItemCraft10.SkyPortal, 1, 2);
            world.func_147465_d(X + 5, Y + 2, Z + 3, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 5, Y + 2, Z + 4, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 3, Y + 2, Z + 4, ItemCraft10.SkyPortal, 1, 2);
            world.func_147465_d(X + 4, Y + 2, Z + 4, ItemCraft10.SkyPortal, 1, 2);
            world.func_147449_b(X + 2, Y + 2, Z + 5, ItemCraft9.WhiteStone6);
            world.func_147465_d(X + 3, Y + 2, Z + 5, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 4, Y + 2, Z + 5, Blocks.field_150333_U, 7, 0);
            world.func_147449_b(X + 5, Y + 2, Z + 5, ItemCraft9.WhiteStone6);

            // Layers Y+3 to Y+5 write only the four corner positions. Together with the Y+2
            // corners this makes four columns, each four high, and leaves every other position in
            // these layers as scanned.
            world.func_147449_b(X + 2, Y + 3, Z + 2, ItemCraft9.WhiteStone6);
            world.func_147449_b(X + 5, Y + 3, Z + 2, ItemCraft9.WhiteStone6);

            world.func_147449_b(X + 2, Y + 3, Z + 5, ItemCraft9.WhiteStone6);
            world.func_147449_b(X + 5, Y + 3, Z + 5, ItemCraft9.WhiteStone6);

            world.func_147449_b(X + 2, Y + 4, Z + 2, ItemCraft9.WhiteStone6);
            world.func_147449_b(X + 5, Y + 4, Z + 2, ItemCraft9.WhiteStone6);

            world.func_147449_b(X + 2, Y + 4, Z + 5, ItemCraft9.WhiteStone6);
            world.func_147449_b(X + 5, Y + 4, Z + 5, ItemCraft9.WhiteStone6);

            world.func_147449_b(X + 2, Y + 5, Z + 2, ItemCraft9.WhiteStone6);
            world.func_147449_b(X + 5, Y + 5, Z + 2, ItemCraft9.WhiteStone6);

            world.func_147449_b(X + 2, Y + 5, Z + 5, ItemCraft9.WhiteStone6);
            world.func_147449_b(X + 5, Y + 5, Z + 5, ItemCraft9.WhiteStone6);

            // Repeats the Y+1 square of Blocks.field_150371_ca one layer below the top, directly
            // above the corner columns.
            world.func_147449_b(X + 2, Y + 6, Z + 2, Blocks.field_150371_ca);
            world.func_147449_b(X + 3, Y + 6, Z + 2, Blocks.field_150371_ca);
            world.func_147449_b(X + 4, Y + 6, Z + 2, Blocks.field_150371_ca);
            world.func_147449_b(X + 5, Y + 6, Z + 2, Blocks.field_150371_ca);
            world.func_147449_b(X + 2, Y + 6, Z + 3, Blocks.field_150371_ca);
            world.func_147449_b(X + 3, Y + 6, Z + 3, Blocks.field_150371_ca);
            world.func_147449_b(X + 4, Y + 6, Z + 3, Blocks.field_150371_ca);
            world.func_147449_b(X + 5, Y + 6, Z + 3, Blocks.field_150371_ca);
            world.func_147449_b(X + 2, Y + 6, Z + 4, Blocks.field_150371_ca);
            world.func_147449_b(X + 3, Y + 6, Z + 4, Blocks.field_150371_ca);
            world.func_147449_b(X + 4, Y + 6, Z + 4, Blocks.field_150371_ca);
            world.func_147449_b(X + 5, Y + 6, Z + 4, Blocks.field_150371_ca);
            world.func_147449_b(X + 2, Y + 6, Z + 5, Blocks.field_150371_ca);
            world.func_147449_b(X + 3, Y + 6, Z + 5, Blocks.field_150371_ca);
            world.func_147449_b(X + 4, Y + 6, Z + 5, Blocks.field_150371_ca);
            world.func_147449_b(X + 5, Y + 6, Z + 5, Blocks.field_150371_ca);

            // The top layer Y+7 holds only the central 2 by 2 of Blocks.field_150371_ca, at X and
            // Z offsets 3 to 4.
            world.func_147449_b(X + 3, Y + 7, Z + 4, Blocks.field_150371_ca);
            world.func_147449_b(X + 4, Y + 7, Z + 4, Blocks.field_150371_ca);
            world.func_147449_b(X + 3, Y + 7, Z + 3, Blocks.field_150371_ca);
            world.func_147449_b(X + 4, Y + 7, Z + 3, Blocks.field_150371_ca);

            // The same sixteen-position ring as at Y+1, again with 7 and 0 and again without
            // diagonal corners.
            world.func_147465_d(X + 2, Y + 6, Z + 1, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 3, Y + 6, Z + 1, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 4, Y + 6, Z + 1, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 5, Y + 6, Z + 1, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 2, Y + 6, Z + 6, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 3, Y + 6, Z + 6, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 4, Y + 6, Z + 6, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 5, Y + 6, Z + 6, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 1, Y + 6, Z + 2, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 1, Y + 6, Z + 3, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 1, Y + 6, Z + 4, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 1, Y + 6, Z + 5, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 6, Y + 6, Z + 2, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 6, Y + 6, Z + 3, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 6, Y + 6, Z + 4, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 6, Y + 6, Z + 5, Blocks.field_150333_U, 7, 0);

            // Eight Blocks.field_150333_U entries surround the Y+7 cap, two on each side, with no
            // corner entries.
            world.func_147465_d(X + 3, Y + 7, Z + 5, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 4, Y + 7, Z + 5, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 5, Y + 7, Z + 3, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 5, Y + 7, Z + 4, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 2, Y + 7, Z + 3, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 2, Y + 7, Z + 4, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 3, Y + 7, Z + 2, Blocks.field_150333_U, 7, 0);
            world.func_147465_d(X + 4, Y + 7, Z + 2, Blocks.field_150333_U, 7, 0);

            // Sent on every successful build, unlike the guarded failure messages.
            MMM.addMessageWorld(world, "MMM.info.SkySpawn");

            // Reached only after a successful build, so a rejected use never calls
            // item.func_77972_a.
            item.func_77972_a(99, player);// 设置耐久
        }
        else
        {
            // Uses the key "MMM.info.SkyNotSpawn" for both an occupied box and a base height of
            // 240 or more. "MMM.info.SkyNotSpawn2" is used only for the dimension check.
            if (!world.field_72995_K)
            {
                player.func_146105_b(new ChatComponentTranslation(
                        "MMM.info.SkyNotSpawn"));
            }
        }

        // Returned unchanged by this method apart from the func_77972_a call made on the build
        // path.
        return item;
    }

    @Override
    public Multimap func_111205_h()
    {
        // A new empty HashMultimap is created on each call, so callers always receive zero entries
        // and never share one instance between calls.
        Multimap multimap = HashMultimap.create();
        return multimap;
    }
}
