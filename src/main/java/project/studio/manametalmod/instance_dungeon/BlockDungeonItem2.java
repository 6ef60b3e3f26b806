/*
 * Single-variant, unbreakable dungeon block that drops nothing and carries a
 * TileEntityDungeonItem. Its activation handler always reports the click as handled without
 * changing anything. It renders in pass 1 and declares itself non-opaque.
 */
package project.studio.manametalmod.instance_dungeon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBaseSub;

public class BlockDungeonItem2 extends BlockBaseSub implements ITileEntityProvider
{
	public BlockDungeonItem2()
	{
		super(Material.field_151573_f, 1, "BlockDungeonItem2");
		this.func_149647_a(ManaMetalMod.tab_Machine);
		// Hardness -1 stops mining, and the large resistance resists explosions.
		this.func_149711_c(-1);
		
		this.func_149752_b(80000000);
	}
	
	@Override
	public void func_149699_a(World world, int x, int y, int z,
			EntityPlayer player)
	{
		super.func_149699_a(world, x, y, z, player);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z,
			int metadata, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		return drops;
	}
	
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float fx, float fy, float fz)
	{
		int data = world.func_72805_g(x, y, z);
		ItemStack items = player.func_71045_bC();
		switch(data)
		{
		case 0:
			break;
		default:
			break;
		}
		// Returning true consumes the click, so the held item is never used on this block.
		return true;
	}

	 @Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		super.func_149651_a(iconRegister);
	}

	@Override
     public IIcon func_149691_a(int side, int meta)
     {
		return super.func_149691_a(side, meta);
     }

    @Override
	public TileEntity func_149915_a(World world, int data)
	{
		return new TileEntityDungeonItem();
	}
	
	@SideOnly(Side.CLIENT)
    public int func_149701_w()
    {
        // Pass 1 puts the block in the client's second (translucent) render pass.
        return 1;
    }
	
	public int func_149745_a(Random random)
    {
        // A zero drop count matches the empty getDrops list.
        return 0;
    }
	
	@Override
	 public boolean func_149662_c()
	    {
	        return false;
	    }
}
