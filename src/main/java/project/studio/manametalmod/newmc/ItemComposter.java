/*
 * Provides a bone-meal-like item that fertilises any growable block it is used on, plus a client
 * helper that scatters green sparkle particles over a block. Use succeeds on both sides when the
 * block accepts fertiliser, but growth, item use and the particle broadcast happen on the server
 * only.
 */
package project.studio.manametalmod.newmc;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.items.ItemBase;

public class ItemComposter extends ItemBase{

    public ItemComposter(String name) {
        super(name);
    }
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean boo){
        // Adds one translated lore line under the item name.
        list.add(StatCollector.func_74838_a("item.rotFood.lore"));
    }

    @Override
    public boolean func_77648_a(ItemStack itemStack, EntityPlayer player, World world, int X, int Y, int Z, int side, float hitX, float hitY, float hitZ) {
        if (this.applyBonemeal(itemStack, world, X, Y, Z,player)){
            // World event 2005 is broadcast from the server only, so nearby clients show the
            // effect once.
            if(!world.field_72995_K)world.func_72926_e(2005, X, Y, Z, 0);
            return true;
        }else return false;
    }
    /**
     * Returns true whenever the block accepts fertiliser, letting the client report success too.
     */
    public boolean applyBonemeal(ItemStack itemStack, World world, int X, int Y, int Z,EntityPlayer player){
        Block block = world.func_147439_a(X, Y, Z);
        if (block instanceof IGrowable){
            IGrowable igrowable = (IGrowable)block;
            if (igrowable.func_149851_a(world, X, Y, Z, world.field_72995_K)){
                if (!world.field_72995_K){
                    // The random roll can skip growth, yet one item is still used on that attempt.
                    if (igrowable.func_149852_a(world, world.field_73012_v, X, Y, Z))igrowable.func_149853_b(world, world.field_73012_v, X, Y, Z);
                    --itemStack.field_77994_a;
                }
                return true;
            }
        }
        return false;
    }
    @SideOnly(Side.CLIENT)
    public static void spawnFX(World world, int x, int y, int z, int meta){
        // Metadata 0 means the default of 15 particles.
        if (meta == 0)meta = 15;
        Block block = world.func_147439_a(x, y, z);

        // Non-air blocks have bounds refreshed so particles spread only up to the block's top;
        // over air the full block height is used.
        if (block.func_149688_o() != Material.field_151579_a){
            block.func_149719_a(world, x, y, z);
            for (int i = 0; i < meta; ++i){
                // Small Gaussian drift, scaled by 0.02, on each axis.
                double d0 = field_77697_d.nextGaussian() * 0.02D;
                double d1 = field_77697_d.nextGaussian() * 0.02D;
                double d2 = field_77697_d.nextGaussian() * 0.02D;
                world.func_72869_a("happyVillager", (double)((float)x + field_77697_d.nextFloat()), (double)((float)y + field_77697_d.nextFloat() * block.func_149669_A()), (double)((float)z + field_77697_d.nextFloat()), d0, d1, d2);
            }
        }else{
            for (int i = 0; i < meta; ++i){
                double d0 = field_77697_d.nextGaussian() * 0.02D;
                double d1 = field_77697_d.nextGaussian() * 0.02D;
                double d2 = field_77697_d.nextGaussian() * 0.02D;
                world.func_72869_a("happyVillager", (double)((float)x + field_77697_d.nextFloat()), (double)((float)y + field_77697_d.nextFloat() * 1.0D), (double)((float)z + field_77697_d.nextFloat()), d0, d1, d2);
            }
        }
    }
}
