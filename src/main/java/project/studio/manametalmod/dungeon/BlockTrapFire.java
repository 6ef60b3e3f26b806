/*
 * A dungeon trap block, 0.9 blocks tall, that burns whatever touches it. On contact it deals fixed
 * fire damage, sets living entities alight and slows their horizontal movement, and on the client
 * it gives off smoke. Its name and damage come from the constructor, and the other methods shape
 * its bounds and rendering.
 */
package project.studio.manametalmod.dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

public class BlockTrapFire extends Block {
    public String NAME;
    /**
     * DAMAGE is the amount dealt on every contact call, set once from the constructor's dam
     * argument.
     */
    public float DAMAGE;

    public BlockTrapFire(Material material, String name, float dam) {
        super(material);
        this.func_149663_c(name);
        this.func_149647_a(ManaMetalMod.tab_Machine);
        this.func_149711_c(0.0F);
        // The block has zero hardness but a very large explosion resistance. The random-tick flag
        // and the 0.9-high bounds are set below.
        this.func_149752_b(100000F);
        this.func_149715_a(0F);
        this.func_149672_a(field_149769_e);
        this.func_149658_d("manametalmod:" + name);
        this.func_149675_a(true);
        NAME = name;
        DAMAGE = dam;
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.9F, 1.0F);
    }

    @Override
    public void func_149719_a(IBlockAccess iBlockAccess, int x, int y, int z) {
        // Resets the same 0.9-high bounds each time they are queried, so the outline always
        // matches the constructor's shape.
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.9F, 1.0F);
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        // The collision box tops out at 0.9, which is the float 0.9 widened to double, matching
        // the render bounds. An entity standing on the block therefore rests inside the block's
        // own cell.
        return AxisAlignedBB.func_72330_a(x + 0.0D, y + 0.0D, z + 0.0D, x + 1.0D, y + 0.8999999761581421D, z + 1.0D);
    }

    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        // Damage and burning apply only off the remote side, and living entities are set on fire
        // for 10. The slowdown below runs on both sides and cuts x and z speed to 40% on every
        // contact call, so 0.5 becomes 0.2.
        if (!world.field_72995_K) {

            entity.func_70097_a(DamageSource.field_76372_a, DAMAGE);
            if (entity instanceof EntityLivingBase) {
                ((EntityLivingBase) entity).func_70015_d(10);
            }
        }
        entity.field_70159_w *= 0.4D;
        entity.field_70179_y *= 0.4D;
    }

    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random) {
        // Smoke rises from the centre of the block's bottom face with no starting velocity.
        world.func_72869_a("largesmoke", x + 0.5, y, z + 0.5, 0.0D, 0.0D, 0.0D);
    }

    public int func_149645_b() {
        return 6;
    }

    public boolean func_149662_c() {
        // The block is neither an opaque cube nor rendered as a normal block and uses render pass
        // 1, because its shape is shorter than a full block.
        return false;
    }

    public boolean func_149686_d() {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public int func_149701_w() {
        return 1;
    }
}
