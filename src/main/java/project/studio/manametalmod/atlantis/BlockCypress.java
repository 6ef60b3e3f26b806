/*
 * A plant-material bush whose selection box is three blocks tall, which may sit on any block, and
 * which loads three texture variants. Its custom render type 80127 means only a rendering handler
 * registered for that id draws it.
 */
package project.studio.manametalmod.atlantis;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.common.EnumPlantType;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

public class BlockCypress extends BlockBush
{
	@SideOnly(Side.CLIENT)
	protected IIcon blockIcon2;
	@SideOnly(Side.CLIENT)
    protected IIcon blockIcon3;
    
    public BlockCypress()
    {
        super(Material.field_151585_k);
        float f = 0.2F;
        // Bounds reach y = 3, so the block's box spans the block it occupies plus two above.
        this.func_149676_a(0, 0, 0, 1, 3, 1);
        this.func_149647_a(ManaMetalMod.tab_Atlantis);
        // The name ends in an underscore so that registerBlockIcons can append 0, 1 and 2, giving
        // MODID:BlockCypress_0 and so on.
        this.func_149658_d(MMM.getMODID()+":"+"BlockCypress"+"_");
        this.func_149672_a(this.field_149779_h);
        this.func_149663_c("BlockCypress");
    }
	
    @SideOnly(Side.CLIENT)
    public IIcon getblockIcon()
    {
        return this.field_149761_L;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        // The first texture becomes the standard block icon, which getblockIcon returns; the other
        // two are kept in their own fields.
        this.field_149761_L = iconRegister.func_94245_a(func_149641_N()+"0");
        this.blockIcon2 = iconRegister.func_94245_a(func_149641_N()+"1");
        this.blockIcon3 = iconRegister.func_94245_a(func_149641_N()+"2");
    }

    protected boolean func_149854_a(Block block)
    {
        // Returning true for every block lets the bush be placed on, and stay on, any block below
        // it.
        return true;
    }
    
    public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z)
    {
        // Forge treats it as a Plains plant.
        return EnumPlantType.Plains;
    }
    
    @Override
    public int func_149645_b()
    {
        // 80127 is not a vanilla render type, so the block is drawn only by a handler that reports
        // the same id.
        return 80127;
    }
}
