/*
 * A container for the teleport block with one slot that accepts only two teleport items, followed
 * by the player's 27 main slots and 9 hotbar slots. The tile's energy value reaches each listener
 * as progress bar 0, and the client writes received values back into its tile's energy.
 * Shift-clicking moves nothing.
 */
package project.studio.manametalmod.Lapuda;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import invtweaks.api.container.InventoryContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.ManaMetalMod;

@InventoryContainer
public class ContainerTeleportBlock extends Container {
	   public TileEntityTeleportBlock te;
 
	   /**
	    * Last energy value sent, so that only changes are sent on later ticks.
	    */
	   public int lastMana;
	   
	public ContainerTeleportBlock(InventoryPlayer inventoryPlayer, TileEntityTeleportBlock te) {
	        this.te = te;
	         
	        this.func_75146_a(new Slot(te, 0, 89, 9){
	        	@Override
	        	public boolean func_75214_a(ItemStack stack)
	        	{
	        	    // A null stack is refused, and so is any item other than
	        	    // LapudaCore.ItemTeleports or the super ender pearl.
	        	    if(stack!=null){
	        	    	if(stack.func_77973_b()==LapudaCore.ItemTeleports||stack.func_77973_b()==ManaMetalMod.superEnderPearl){
	        		     return true;
	        	        }
	        	    }
	        		return false;
	        	}
	        });
	        
	        int i;
	        for (i = 0; i < 3; ++i)
	        {
	            for (int j = 0; j < 9; ++j)
	            {
	                // Indices 9 to 35 are the main inventory rows; for example i=1 and j=2 give
	                // index 20 at x 54, y 186.
	                this.func_75146_a(new Slot(inventoryPlayer, j + i * 9 + 9, 18 + j * 18, 168 + i * 18));
	            }
	        }
	        for (i = 0; i < 9; ++i)
	        {
	            // Hotbar indices 0 to 8 form one row at y 222.
	            this.func_75146_a(new Slot(inventoryPlayer, i, 18 + i * 18, 222));
	        }
	        
	}
	   public boolean func_75145_c(EntityPlayer player){
	        return this.te.func_70300_a(player);
	}
	   
		public ItemStack func_82846_b(EntityPlayer player, int slotIndex)
		{
			// Returning null disables shift-click transfer in both directions.
			return null;
		}
	   
	   @Override
	   public void func_75132_a(ICrafting crafter)
	   {
	       super.func_75132_a(crafter);
	       // A new listener gets the current energy at once instead of waiting for a change.
	       crafter.func_71112_a(this, 0, te.energy.Energy);
	       
	   }
	   
	   @Override
	   public void func_75142_b()
	   {
	       super.func_75142_b();

	       for (int i = 0; i < this.field_75149_d.size(); ++i)
	       {
	           ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);

	           // lastMana is compared inside the loop but updated only after it, so every listener
	           // receives the same change.
	           if (this.lastMana != this.te.energy.Energy)
	           {
	               icrafting.func_71112_a(this, 0, this.te.energy.Energy);
	           }
	       }

	       this.lastMana =this.te.energy.Energy;
	   }
	   
	   @SideOnly(Side.CLIENT)
	       public void func_75137_b(int id, int data)
	       {
	           // Only id 0 is handled; any other id is ignored.
	           if (id == 0)
	           {
	               this.te.energy.Energy=data;
	           }
	       }   
}
