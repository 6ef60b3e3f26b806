/*
 * A container for the blue sky stele with one slot at (150,80) that refuses every insert, followed
 * by the player's main rows and hotbar, 37 slots in all. On each tick the tile's time and setItem
 * values go to listeners as progress bars 0 and 1 whenever they change. The client copies those
 * values back into its tile. Closing the container clears the tile's name_player. Shift-click
 * moves stacks out of the tile slot into the player's inventory.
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

@InventoryContainer
public class ContainerTileEntityBlueSky extends Container
{
	public TileEntityBlueSkyStele te;

    /**
     * Values last sent for bars 0 and 1. Both start at 0, so a field that is still 0 is never sent
     * by the change check; func_75132_a covers this by sending both at once.
     */
    public int lastTime;
    public int lastSetItem;

	public ContainerTileEntityBlueSky(InventoryPlayer invPlayer, TileEntityBlueSkyStele te)
	{
		this.te = te;
         
        this.func_75146_a(new Slot(te, 0, 150, 80){
        	@Override
        	public boolean func_75214_a(ItemStack stack){
        		// Players can take from this slot but can never put anything into it.
        		return false;
        	}
        });
        
        int i;
        for (i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 9; ++j)
            {
                this.func_75146_a(new Slot(invPlayer, j + i * 9 + 9, 6 + j * 18, 160 + i * 18));
            }
        }
        for (i = 0; i < 9; ++i)
        {
            this.func_75146_a(new Slot(invPlayer, i, 6 + i * 18, 214));
        }
        
	}
    
	   @Override
	   public void func_75134_a(EntityPlayer player)
	   {
	       super.func_75134_a(player);
	       // name_player is reset each time any player closes this container.
	       te.name_player=null;
	   }
	   
	   public boolean func_75145_c(EntityPlayer player){
	        return this.te.func_70300_a(player);
	   }
	   


	public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        ItemStack itemstack = null;
        // List indices follow the order in which slots were added: the tile slot first, then the
        // main rows, then the hotbar.
        Slot slot = (Slot)this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d())
        {
            ItemStack itemstack1 = slot.func_75211_c();
            itemstack = itemstack1.func_77946_l();
            // With 37 slots and the player's 36 main-inventory stacks, containerSlots is 1, so
            // only index 0 belongs to the tile.
            int containerSlots = field_75151_b.size() - player.field_71071_by.field_70462_a.length;
            
            if (index < containerSlots)
            {
                // From the tile slot, stacks merge into slots 1 to 36 with the reverse flag set,
                // so the hotbar slots added last are filled first.
                if(!this.func_75135_a(itemstack1, containerSlots, this.field_75151_b.size(), true)){
                	return null;
                }
            }
            else
            {
                // Stacks from the player go into the range 0 to containerSlots, which is the tile
                // slot here, but only when that slot accepts them.
                if (!((Slot)this.field_75151_b.get(0)).func_75214_a(itemstack1) || !this.func_75135_a(itemstack1, 0, containerSlots, false)){
                	// The tile slot refuses every stack, so this branch always ends here and
                	// stacks from the player stay where they are.
                	return null;
                }
            }

            // The merge shrinks itemstack1 in place; an emptied stack is cleared from the slot.
            if (itemstack1.field_77994_a == 0)
            {
                slot.func_75215_d((ItemStack)null);
            }
            else
            {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, and null ends the transfer.
            if (itemstack1.field_77994_a == itemstack.field_77994_a)
            {
                return null;
            }

            slot.func_75218_e();
        }

        // The copy made before merging is returned with the original count.
        return itemstack;
    }

	   @Override
	   public void func_75142_b()
	   {
	       super.func_75142_b();

	       for (int i = 0; i < this.field_75149_d.size(); ++i)
	       {
	           ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);

	           // Both fields are compared inside the loop and updated only after it, so every
	           // listener gets the same updates.
	           if (this.lastTime != this.te.time)
	           {
	               icrafting.func_71112_a(this, 0, this.te.time);
	           }
	           
	           if (this.lastSetItem != this.te.setItem)
	           {
	               icrafting.func_71112_a(this, 1, this.te.setItem);
	           }
	       }

	       this.lastTime =this.te.time;
	       this.lastSetItem=this.te.setItem;
	   }
	   
	   @Override
	   public void func_75132_a(ICrafting crafter)
	   {
	       super.func_75132_a(crafter);
	       crafter.func_71112_a(this, 0, this.te.time);
	       crafter.func_71112_a(this, 1, this.te.setItem);
	   }
	   
	   @SideOnly(Side.CLIENT)
	       public void func_75137_b(int id, int data)
	       {
	           // id 0 carries time and id 1 carries setItem, matching the ids used when sending.
	           if (id == 0)
	           {
	               this.te.time=data;
	           }
	           if (id == 1)
	           {
	               this.te.setItem=data;
	           }
	       }
}
