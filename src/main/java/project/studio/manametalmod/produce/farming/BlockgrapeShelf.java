/*
 * A half-height wooden shelf whose metadata records what grows on it: 0 is bare and 1 to 5 are the
 * kinds listed in the class comment. Holding one of five seed items while using a bare shelf
 * plants that kind. On server ticks, a planted shelf may spread its kind to a bare neighbouring
 * shelf and may hang the matching fruit block in the air beneath it, each at a per-kind chance.
 * Any nonzero metadata switches the shelf to the planted texture.
 */
package project.studio.manametalmod.produce.farming;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

public class BlockgrapeShelf extends BlockBase{
	//0 clear 1 Grape 2 Gold 3 hops 4 Hlupulus 5 Humulusdragon
	public BlockgrapeShelf() {
		super(Material.field_151575_d, false,"BlockgrapeShelf");
		this.func_149675_a(true);
		this.func_149647_a(ManaMetalMod.tab_Crop);
		this.func_149672_a(Block.field_149766_f);
	}

    public IIcon icons;

    @Override
    public IIcon func_149691_a(int side, int data){
		if(data>0){
			return this.icons;
		}else{
			return super.field_149761_L;
		}
    }
    public boolean planting(World worldIn, int x, int y, int z,int metadata,EntityPlayer player){
    	// Only a bare shelf takes a seed, and only then is the held item removed; true is returned
    	// either way, so a seed used on an occupied shelf is not spent but the interaction still
    	// counts as handled.
    	if(worldIn.func_72805_g(x, y, z)==0){
    		worldIn.func_72921_c(x, y, z, metadata, 2);
    		MMM.removePlayerCurrentItem(player);
    	}
    	return true;
    }
	@Override
	public boolean func_149727_a(World worldIn, int x, int y, int z, EntityPlayer player,int side, float hitX, float hitY, float hitZ) {
		ItemStack item=player.func_71045_bC();
		if(item!=null){
			// Each seed item maps to the metadata of its kind; any other held item, or an empty
			// hand, leaves the shelf alone.
			if(item.func_77973_b()==FarmCore.Grape_seed){
				return this.planting(worldIn, x, y, z,1,player);
			}else if(item.func_77973_b()==FarmCore.Grape_seedGold){
				return this.planting(worldIn, x, y, z,2,player);
			}else if(item.func_77973_b()==FarmCore.itemHopsSeed){
				return this.planting(worldIn, x, y, z,3,player);
			}else if(item.func_77973_b()==FarmCore.itemHlupulusSeed){
				return this.planting(worldIn, x, y, z,4,player);
			}else if(item.func_77973_b()==FarmCore.itemHumulusdragonSeed){
				return this.planting(worldIn, x, y, z,5,player);
			}
			return false;
		}
		return false;
	}
	@Override
    public void func_149651_a(IIconRegister register)
    {
        super.func_149651_a(register);
        this.icons = register.func_94245_a(MMM.getMODID()+":BlockgrapeShelf2");
    }
	@Override
	public void func_149719_a(IBlockAccess worldIn, int x, int y, int z)
    {
		// The outline and the collision box both span only the lower half of the block, 0 to 0.5
		// in height.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
    }
	@Override
    public AxisAlignedBB func_149668_a(World worldIn, int x, int y, int z)
    {
		return AxisAlignedBB.func_72330_a((double)x + 0.0D, (double)y + 0.0D, (double)z + 0.0D, (double)x + 1.0D, (double)y + 0.5D, (double)z + 1.0D);
    }
	public int func_149738_a(World world){
		return 125;
	}
	@Override
	public void func_149674_a(final World world, final int x, final int y, final int z, final Random random) {
        // Chances per tick, rolled separately for spreading and for fruit: 1 in 16 for kinds 1 and
        // 3, 1 in 20 for kind 2, 1 in 24 for kind 4 and 1 in 32 for kind 5.
        if (!world.field_72995_K) {
        	int id=world.func_72805_g(x, y, z);
        	if(id==0){
        		return;
        	}else if(id==1){
        		if (world.field_73012_v.nextInt(16) == 0)
                	this.growth(world, x, y, z,id);
        		// Fruit appears only when the space below is air, and it is placed with metadata
        		// 0.
        		if (world.field_73012_v.nextInt(16) == 0)
	        		if(world.func_147439_a(x, y-1, z)==Blocks.field_150350_a)
	        			world.func_147465_d(x, y - 1, z, FarmCore.BlockGrapes, 0, 2);
        	}else if(id==2){
        		if (world.field_73012_v.nextInt(20) == 0)
                	this.growth(world, x, y, z,id);
        		if (world.field_73012_v.nextInt(20) == 0)
	        		if(world.func_147439_a(x, y-1, z)==Blocks.field_150350_a)
	        			world.func_147465_d(x, y - 1, z, FarmCore.BlockGrapesGold, 0, 2);
        	}else if(id==3){
        		if (world.field_73012_v.nextInt(16) == 0)
                	this.growth(world, x, y, z,id);
        		if (world.field_73012_v.nextInt(16) == 0)
	        		if(world.func_147439_a(x, y-1, z)==Blocks.field_150350_a)
	        			world.func_147465_d(x, y - 1, z, FarmCore.BlockHops, 0, 2);
        	}else if(id==4){
        		if (world.field_73012_v.nextInt(24) == 0)
                	this.growth(world, x, y, z,id);
        		if (world.field_73012_v.nextInt(24) == 0)
	        		if(world.func_147439_a(x, y-1, z)==Blocks.field_150350_a)
	        			world.func_147465_d(x, y - 1, z, FarmCore.BlockHlupulus, 0, 2);
        	}else if(id==5){
        		if (world.field_73012_v.nextInt(32) == 0)
                	this.growth(world, x, y, z,id);
        		if (world.field_73012_v.nextInt(32) == 0)
	        		if(world.func_147439_a(x, y-1, z)==Blocks.field_150350_a)
	        			world.func_147465_d(x, y - 1, z, FarmCore.BlockHumulusdragon, 0, 2);
        	}  
        }
    }
	public void growth(final World world, final int x, final int y, final int z,final int metadata) {
		// Picks one of the four horizontal neighbours at random; the shelf never spreads up or
		// down.
		switch (world.field_73012_v.nextInt(4)) {
		case 0:
			this.addPlant(world, x + 1, y, z,metadata);
			break;
		case 1:
			this.addPlant(world, x - 1, y, z,metadata);
			break;
		case 2:
			this.addPlant(world, x, y, z + 1, metadata);
			break;
		case 3:
			this.addPlant(world, x, y, z - 1, metadata);
			break;
		}
	}
	public void addPlant(final World world, final int x, final int y, final int z,final int metadata) {
		// A neighbour changes only when it is this shelf block and still bare, so planted shelves
		// are never overwritten and other blocks are never replaced.
		if (world.func_147439_a(x, y, z)==this && world.func_72805_g(x, y, z)==0) {
			world.func_72921_c(x, y, z, metadata, 2);
		}
	}
	@Override
	public boolean func_149686_d() {
		return false;
	}

	@Override
	public boolean func_149662_c() {
		return false;
	}
	@Override
	public int func_149645_b() {
		return 0;
	}
	@Override
	public void func_149689_a(World worldIn, int x, int y, int z,EntityLivingBase placer, ItemStack stack) {}
}
