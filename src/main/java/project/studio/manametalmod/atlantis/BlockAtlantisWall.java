/*
 * A nine-variant stone wall block that shows separate top and bottom textures for variants 0 and 2
 * and turns placement of any variant from 4 up into a random decorative variant.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;

public class BlockAtlantisWall extends BlockBaseSub
{
	@SideOnly(Side.CLIENT)
	public IIcon Icontop_0;
	@SideOnly(Side.CLIENT)
	public IIcon Icontop_2;
	
	public BlockAtlantisWall()
	{
		super(Material.field_151576_e, 9, "BlockAtlantisWall");
		this.func_149647_a(ManaMetalMod.tab_Atlantis);
	}

    // metadata 4 and above is placed as a random variant from 4 to 8
    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
        if(stack.func_77960_j()>=4)
        {
        	// nextInt(5) returns 0 to 4, so stack metadata 6 can become any of 4 through 8; flag 2
        	// sends the change to clients.
        	world.func_72921_c(x, y, z, 4+world.field_73012_v.nextInt(5),2);
        }
        else
        {
            world.func_72921_c(x, y, z, stack.func_77960_j(),2);
        }
    }
	
    @Override
    public IIcon func_149691_a(int side, int meta)
    {
    	// Only the top (1) and bottom (0) faces of metadata 0 and 2 get the special icon; every
    	// other face and variant uses the base icon.
    	if(side==0||side==1)
    	{
    		switch (meta)
			{
    		case 0:
    			return Icontop_0;
			case 2:
				return Icontop_2;
			}
    	}
        return super.func_149691_a(side, meta);
    }	

    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
        super.func_149651_a(iconRegister);
        // With a Name of BlockAtlantisWall this loads manametalmod:BlockAtlantisWall0_top,
        // registered after the base icons.
        this.Icontop_0 = iconRegister.func_94245_a("manametalmod:" + Name + "0" + "_top");
        this.Icontop_2 = iconRegister.func_94245_a("manametalmod:" + Name + "2" + "_top");
    }
}
