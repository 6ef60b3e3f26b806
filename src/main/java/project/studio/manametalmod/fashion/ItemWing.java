/*
 * A fashion item of type wing with 68 variants chosen by metadata. Icon registration builds one
 * texture path per index, and getResourceLocation returns the path for a stack's damage value. Any
 * player may equip it from level 1.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemWing extends ItemFashionBase
{
    /**
     * Sets both the texture array size and TypeCount, so valid metadata is 0 to 67.
     */
    public static final int count = 68;

    @Override
    public ResourceLocation getResourceLocation(ItemStack item)
    {
        // Reads the array built in icon registration. Before that it is null, and a damage value
        // of 68 or more falls outside it.
        return textures[item.func_77960_j()];
    }

    public ItemWing()
    {
        super("ItemWing");

    }

    /**
     * Static and shared by every instance. It is filled only on the client.
     */
    public static ResourceLocation[] textures = null;

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {

        // The parent registers the item icon before the texture paths are built.
        super.func_94581_a(reg);
        this.textures = new ResourceLocation[count];
        for (int s = 0; s < this.textures.length; s++)
            {
                // Index 5 becomes "manametalmod:textures/fashion/wing/ItemWing_5.png".
                this.textures[s] =
                                new ResourceLocation(
                                                "manametalmod:textures/fashion/wing/ItemWing_" + s + ".png");
            }
    }

    @Override
    public int TypeCount()
    {
        return count;
    }

    @Override
    public FashionType getType()
    {
        return FashionType.wing;
    }

    @Override
    public String getTexture(ItemStack item)
    {
        // Metadata 5 gives "ItemWing_5", which matches the texture file stem.
        return "ItemWing_" + item.func_77960_j();
    }

    @Override
    public int getMinLV(ItemStack item, EntityPlayer player, World world)
    {
        return 1;
    }

    @Override
    public boolean canEquipment(ItemStack item, EntityPlayer player, World world)
    {
        return true;
    }

}
