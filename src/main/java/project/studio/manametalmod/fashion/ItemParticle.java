/*
 * A fashion item of type Particle with a fixed set of 15 variants, chosen by metadata 0 to 14. All
 * variants share one icon, but each has its own unlocalized name and texture name, and any player
 * may equip it from level 1.
 */
package project.studio.manametalmod.fashion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemParticle extends ItemFashionBase
{
    /**
     * Returned by TypeCount, so valid metadata runs from 0 to 14.
     */
    public static final int count = 15;

    public ItemParticle()
    {
        super("ItemParticle");
        // A single slot, set in icon registration and shared by every metadata.
        icons=new IIcon[1];
    }

    @Override
    public int TypeCount()
    {
        return count;
    }

    @Override
    public FashionType getType()
    {
       return FashionType.Particle;
    }

    @Override
    public String getTexture(ItemStack item)
    {
        // Metadata 4 gives "ItemParticle4". This name has no underscore, unlike the unlocalized
        // name "item.ItemParticle_4".
        return "ItemParticle"+item.func_77960_j();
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
    
    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_77617_a(int meta)
    {
        return this.icons[0];
    }
    
    @Override
    public int func_77647_b(int meta)
    {
        return meta;
    }
    
    @Override
    public String func_77667_c(ItemStack is)
    {
        return "item.ItemParticle_" + is.func_77960_j();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister reg)
    {
        this.icons[0] = reg.func_94245_a("manametalmod:ItemParticle");
    }
}
