/*
 * A reusable food item that uses its damage value as a cooldown counter. Right-clicking starts
 * eating only when the damage is 0 or less. Finishing it restores food stats, heals 15% of maximum
 * health, clears the first damage type in the player's career data, and sets damage back to 6000.
 * Each server-side update tick lowers the damage by one, so the item becomes usable again after
 * 6000 ticks, and the icon swaps to a second texture while it is cooling down.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.IFood;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;

public class ItemSeaweedBandage extends ItemFood implements IFood
{
    @SideOnly(Side.CLIENT)
    protected IIcon itemIcon2;

    public ItemSeaweedBandage()
    {
        // One food point, and not wolf food.
        super(1, false);
        this.func_77625_d(1);
        // The maximum damage equals the cooldown value written after eating, so the durability bar
        // shows the remaining wait.
        this.func_77656_e(6000);
        this.func_77848_i();
        this.func_111206_d(MMM.getTextureName("ItemSeaweedBandage"));
        this.func_77637_a(ManaMetalMod.tab_Season);
      this.func_77655_b("ItemSeaweedBandage");
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
    {
        list.add(MMM.getTranslateText("ItemSeaweedBandage.lore"));
        list.add(MMM.getTranslateText("ItemSeaweedBandage.lore2"));
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77617_a(int meta)
    {
        if(meta != 0)
            {
                return this.itemIcon2;
            }
        return this.field_77791_bV;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        super.func_94581_a(reg);
        // The cooldown icon is the base texture name with "2" appended.
        this.itemIcon2 = reg.func_94245_a(this.func_111208_A() + "2");
    }

    @Override
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer entity)
    {
        // A positive damage means the cooldown is still running, so the stack is returned without
        // starting to eat.
        if(item.func_77960_j() <= 0)
            {
                return super.func_77659_a(item, world, entity);
            }
        return item;
    }

    @Override
    public void func_77663_a(ItemStack item, World world, Entity entity, int slot, boolean selected)
    {
        super.func_77663_a(item, world, entity, slot, selected);
        // Counted down only on the server. Starting from 6000 at 20 ticks a second, this takes
        // five minutes.
        if(!world.field_72995_K && item.func_77960_j() > 0)
            {
                item.func_77964_b(item.func_77960_j() - 1);
            }
    }

    @Override
    public ItemStack func_77654_b(ItemStack item, World world, EntityPlayer entity)
    {
        // Calls the parent's eating effects step by step but never shrinks the stack, so the
        // bandage is kept after use.
        entity.func_71024_bL().func_151686_a(this, item);
        world.func_72956_a(entity, "random.burp", 0.5F,
                        world.field_73012_v.nextFloat() * 0.1F + 0.9F);
        this.func_77849_c(item, world, entity);
        ManaMetalModRoot root = MMM.getEntityNBT(entity);
        // With 20 maximum health, this heals 3.
        entity.func_70691_i(entity.func_110138_aP() * 0.15F);
        // The player may have no mod data, in which case only the heal applies.
        if(root != null)
            {
                root.carrer.removeFirstDamageType();
            }
        // Restarts the cooldown that the update tick counts down.
        item.func_77964_b(6000);
        return item;
    }

    @Override
    public boolean canRoot(ItemStack item)
    {
        // Reports that the item cannot rot. The limit and item below are still returned to any
        // caller that asks.
        return false;
    }

    @Override
    public int maxRoot(ItemStack food)
    {
        return 800;
    }

    @Override
    public ItemStack getRootItem(ItemStack food)
    {
        return new ItemStack(Items.field_151113_aN);
    }

}
