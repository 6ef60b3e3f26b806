/*
 * A fashion item of type HolySkin that holds a HolyDeviceSkin, stacks to one and is listed in the
 * fashion creative tab. Its overrides give fixed answers for every stack: Legend quality, one
 * variant, minimum level 1, a value of 0 and a null texture name. canEquipment returns false for
 * any player and world.
 */
package project.studio.manametalmod.fashion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.api.Quality;
import project.studio.manametalmod.loot.HolyDeviceSkin;

public class ItemFashionHolySkin extends ItemFashionBase
{
    /**
     * Set by the constructor. This class never reads it again, so it is kept only for other code
     * to read.
     */
    public HolyDeviceSkin data;

    public ItemFashionHolySkin(String name, HolyDeviceSkin data)
    {
        super(name);
        this.func_77637_a(ManaMetalMod.tab_Fashion);
        // Stack limit of one.
        this.func_77625_d(1);
        this.data = data;
    }

    @Override
    public FashionType getType()
    {
        return FashionType.HolySkin;
    }

    @Override
    public String getTexture(ItemStack item)
    {
        return null;
    }

    @Override
    public int getMinLV(ItemStack item, EntityPlayer player, World world)
    {
        return 1;
    }

    @Override
    public boolean canEquipment(ItemStack item, EntityPlayer player, World world)
    {
        return false;
    }

    @Override
    public long getValue(ItemStack item)
    {
        return 0;
    }

    @Override
    public Quality getQuality(ItemStack item)
    {
        return Quality.Legend;
    }

    @Override
    public int TypeCount()
    {
        return 1;
    }
}
