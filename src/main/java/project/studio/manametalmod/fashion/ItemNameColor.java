/*
 * A fashion item of type NameColor whose metadata selects a color from ItemTextColor. That color
 * tints the single shared icon, and the metadata also picks the stack's unlocalized and texture
 * names. Any player may equip it from level 1.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemNameColor extends ItemFashionBase
{

    public ItemNameColor()
    {
        super("ItemNameColor");
        // One slot, filled during icon registration and returned for every metadata.
        this.icons = new IIcon[1];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public int func_82790_a(ItemStack item, int id)
    {
        // Tints by the stack's damage value. A value outside the intcolor array throws an index
        // exception.
        return ItemTextColor.intcolor[item.func_77960_j()];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77617_a(int meta)
    {
        return this.icons[0];
    }

    @Override
    public int func_77647_b(int meta)
    {
        // Passes metadata through unchanged, so placed or converted stacks keep their color index.
        return meta;
    }

    @Override
    public String func_77667_c(ItemStack is)
    {
        // Metadata 3 gives "item.ItemNameColor_3", so each color has its own translation key.
        return "item.ItemNameColor_" + is.func_77960_j();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        this.icons[0] = reg.func_94245_a("manametalmod:ItemNameColor");
    }

    @Override
    public FashionType getType()
    {
        return FashionType.NameColor;
    }

    @Override
    public String getTexture(ItemStack item)
    {
        return "ItemNameColor_" + item.func_77960_j();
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

    @Override
    public int TypeCount()
    {
        // The variant count is the length of ItemTextColor.color, while the tint reads intcolor at
        // the same index.
        return ItemTextColor.color.length;
    }

}
