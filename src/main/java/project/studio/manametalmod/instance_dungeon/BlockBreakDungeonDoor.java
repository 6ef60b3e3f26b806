/*
 * Block that becomes a dungeon portal when a player activates it holding at least ten of a
 * dungeon's repair item. It first tries the built-in InstanceDungeonType values except Custom.
 * When custom dungeons exist, it then tries each repairable entry in CustomDungeonCore.pool. The
 * first match takes ten items, replaces the block with InstanceDungeonPortal, attaches a
 * TileEntityInstanceDungeon for that dungeon, and plays smoke and a sound. The block has no
 * collision box, and its bounds are inset by 1/16 on X and Z.
 */
package project.studio.manametalmod.instance_dungeon;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import project.studio.manametalmod.FXHelp;
import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockTopBottom;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeon;
import project.studio.manametalmod.instance_dungeon.custom.CustomDungeonCore;

public class BlockBreakDungeonDoor extends BlockTopBottom
    {
    public BlockBreakDungeonDoor() {
        super(Material.field_151576_e, "BlockBreakDungeonDoor", "air", "BlockBreakDungeonDoor_bottom");
        
        this.func_149711_c(-1F);
        this.func_149752_b(100000000F);
        this.func_149647_a(ManaMetalMod.tab_Machine);
     
        
    }
	
    @Override
	public boolean func_149686_d()
	{
		return false;
	}
    
    @Override
   	public boolean func_149662_c()
   	{
   		return false;
   	}
    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float fx, float fy, float fz)
    {
    	
    	ItemStack item = player.func_71045_bC();
    	// An empty hand or fewer than ten items skips both searches and falls through to the hint
    	// message.
    	if(item !=null && item.field_77994_a >= 10){
    		
    		for(int s=0;s<InstanceDungeonType.values().length;s++){
    			InstanceDungeonType type = InstanceDungeonType.values()[s];
    			// Matching ignores NBT, and values() order decides which type wins when several
    			// share a repair item.
    			if(type!=InstanceDungeonType.Custom && MMM.isItemStackEqualNoNBT(item,type.getRepairItem())){
    				    // Each opening takes ten. A stack of 15 leaves 5, while a stack of exactly
    				    // 10 reaches 0, and then func_71028_bD is called on the player.
    				    item.field_77994_a-=10;
   	    			if(item.field_77994_a <= 0){
   	    				item = null;
   	    				player.func_71028_bD();
   	    			}
   	    			// The block is replaced before the tile entity is set, so the new tile belongs
   	    			// to the portal block at this position.
   	    			world.func_147465_d(x , y, z, InstanceDungeonCore.InstanceDungeonPortal , 0, 2);
   	    	        TileEntityInstanceDungeon tile = new TileEntityInstanceDungeon(type);
   	    			world.func_147455_a(x, y, z, tile);
   	    			
   	    			this.effect(x,y,z,world);
   	    			
   	    			world.func_72980_b(x, y, z,MMM.getMODID()+":dark_main", 1.0F, 1, true);
   	    		
   	    			
   	    			
  
   	    			return true;
    				
    			}
    		}
  
    		if(CustomDungeonCore.hasCustomDungeon){
    			
    			
    			
    			for(int s=0;s<CustomDungeonCore.pool.size();s++){
    				CustomDungeon CD = CustomDungeonCore.pool.get(s);
   				 	if(CD.canRepair && MMM.isItemStackEqualNoNBT(CD.repairItem.toItemStack(),item)){
   				 		
    				    item.field_77994_a-=10;
   	    			if(item.field_77994_a <= 0){
   	    				item = null;
   	    				player.func_71028_bD();
   	    			}
   	    			world.func_147465_d(x , y, z, InstanceDungeonCore.InstanceDungeonPortal , 0, 2);
   	    	        TileEntityInstanceDungeon tile = new TileEntityInstanceDungeon(InstanceDungeonType.Custom);
   	    	        // The tile records which custom dungeon it opens by name, alongside the Custom
   	    	        // type.
   	    	        tile.customname = CD.name;
   	    			world.func_147455_a(x, y, z, tile);
   	    			
   	    			this.effect(x,y,z,world);
   	    			world.func_72980_b(x, y, z,MMM.getMODID()+":dark_main", 1.0F, 1, true);
   	    		
   	    			
   	    			
  
   	    			return true;
				 }
    			}
    			
    		}
    		
    		
    		
    		
    		
    		
    		
    	}
    	
		// Only the server side sends the hint, but the method returns true on both sides.
		if(!world.field_72995_K)
		{
			MMM.addMessage(player,  "MMM.needbreakdungeonitem" );
		}
		
		return true;
    	
	
    }
    
    public void effect(int x,int y,int z,World world){
    
						
		
		
		// Smoke at the block centre and at x+1, x-1, z+1 and z-1, with the other horizontal axis
		// at the half-block offset, all at height y.
		FXHelp.deadSmoke(world, (double)x+0.5, (double)y, (double)z+0.5);
  	  
		
		FXHelp.deadSmoke(world, (double)x+1, (double)y, (double)z+0.5);
		
		FXHelp.deadSmoke(world, (double)x-1, (double)y, (double)z+0.5);
		
		FXHelp.deadSmoke(world, (double)x+0.5, (double)y, (double)z+1);
		
		
		FXHelp.deadSmoke(world, (double)x+0.5, (double)y, (double)z-1);
		
		
    }
    @Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
	  this.func_149676_a(0.0625F, 0.0F, 0.0625F, 0.9375F, 1.0F, 0.9375F);
	}
    
    @Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
    	return null;
	}
	
	

}
