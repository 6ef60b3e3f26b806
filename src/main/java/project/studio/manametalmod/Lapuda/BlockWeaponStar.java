/*
 * A container block that creates a TileEntityWeaponStar and is drawn by its own renderer in the
 * translucent pass rather than as a full cube. On a server right-click it opens GUI 36, but only
 * when the tile has not started and the surrounding multiblock check passes. When the block is
 * broken, its tile's items are dropped through MMM before the base removal runs.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

public class BlockWeaponStar extends BlockContainer {

	public BlockWeaponStar(Material material,String Name) {
		super(material);
		
		// Name is used twice: as the unlocalized name and, with the manametalmod: prefix, as the
		// texture name, so this one string sets both.
		this.func_149663_c(Name);
        this.func_149647_a(ManaMetalMod.tab_Lapuda);
        this.func_149711_c(40.0F);
        this.func_149752_b(40.0F);
        this.func_149715_a(0.0F);
        this.func_149672_a(field_149769_e);
        this.func_149658_d("manametalmod:"+Name);
        setHarvestLevel("pickaxe",0);
	}
	
    public TileEntity func_149915_a(World world,int metadata){
    	return new TileEntityWeaponStar();
    }
    
    @Override
    public int func_149645_b(){
        // -1 keeps the standard block renderer from drawing this block; with the two false
        // overrides below, neighbouring faces are not culled against it.
        return -1;
    }
	
    @Override
	public boolean func_149662_c(){
		return false;
	}
    
    @Override
    public boolean func_149686_d(){
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    public int func_149701_w()
    {
        // Pass 1 is the translucent render pass.
        return 1;
    }
    
    @Override
    public void func_149689_a(World worldIn, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
    }
    
    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int data)
    {
			// Items are dropped before super runs, because super removes the tile entity and its
			// contents could no longer be read.
			MMM.dropTileEntityItems(world,x,y,z);
        super.func_149749_a(world, x, y, z, block, data);
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_149734_b(World world, int x, int y, int z, Random random)
    {
    }
    
    @Override
    public boolean func_149727_a(World world, int x, int y,int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
    	// Only the server acts; the client still returns true so the click counts as handled.
    	if (!world.field_72995_K)
		{
    		// The cast relies on this position holding the TileEntityWeaponStar that func_149915_a
    		// creates.
    		TileEntityWeaponStar tile = (TileEntityWeaponStar)world.func_147438_o(x, y, z);
    		// Once the tile has started, clicks are consumed without opening the GUI.
    		if(tile.isStart){
    			return true;
    		}
    		// the surrounding multiblock structure has to be complete before the GUI opens
    		boolean flag=TileEntityWeaponStar.tileMB.testNoAirData(world,x-4,y-2,z-4);
    		if(flag){
        			player.openGui(ManaMetalMod.instance,36,world,x,y,z);
    		}else{
        		MMM.addMessage(player, "MMM.info.isMultipleBlock");
    		}
		}
        return true;
    }
}
