/*
 * Builds the shared container for the potion-making block: a dust-only input slot, six potion
 * slots in two groups, then the player's main inventory and hotbar. The tile's time and maxTime
 * are mirrored to clients as ids 0 and 1. The same pattern as the advanced brewing container is
 * used: a full send to new listeners, a send on change checked against the cached last values, and
 * a client-side setter.
 */
package project.studio.manametalmod.produce.brewing;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import invtweaks.api.container.InventoryContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.inventory.ContainerMergeItems;

@InventoryContainer
public class ContainerPotionMake extends ContainerMergeItems {
public TileEntityPotionMake te;
private int lasttime;
private int lasttime_max;
	
	public ContainerPotionMake(InventoryPlayer playerInv, TileEntityPotionMake tile)
	{
		super(tile);
		this.te=tile;
		// Accepts only the brewing dust item; an empty slot stack (null) is refused.
		this.func_75146_a(new Slot(tile, 0, 41, 6){
			@Override
			public boolean func_75214_a(ItemStack item){
				if(item!=null)
				return item.func_77973_b()==BrewingCore.itemBrewingDust;
				return false;
			}
		});
		// Tile indices 1 to 3 form group 0 and 4 to 6 form group 1, per the last SlotPotion
		// argument. Player slots start at container index 7.
		this.func_75146_a(new SlotPotion(tile, 1, 18, 40,0));
		this.func_75146_a(new SlotPotion(tile, 2, 41, 47,0));
		this.func_75146_a(new SlotPotion(tile, 3, 64, 40,0));
		this.func_75146_a(new SlotPotion(tile, 4, 110, 36,1));
		this.func_75146_a(new SlotPotion(tile, 5, 128, 36,1));
		this.func_75146_a(new SlotPotion(tile, 6, 146, 36,1));
		
        for (int i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 9; ++j)
            {
                this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 6 + j * 18, 87 + i * 18));
            }
        }

        for (int i = 0; i < 9; ++i)
        {
            this.func_75146_a(new Slot(playerInv, i, 6 + i * 18, 145));
        }
	}


	
	@Override
	public ItemStack func_75144_a(int slot, int button, int shift, EntityPlayer player)
    {
		return super.func_75144_a(slot, button, shift, player);
    }
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return this.te.func_70300_a(playerIn);
    }	
    @Override
    public void func_75142_b()
    {
        super.func_75142_b();
        for (int i = 0; i < this.field_75149_d.size(); i++)
        {
            ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);
            // Each field is resent to a listener only if it changed since the last pass. The
            // caches are updated once, after all listeners.
            if (this.lasttime != this.te.time)
            {
                icrafting.func_71112_a(this, 0, this.te.time);
            }
            if (this.lasttime_max != this.te.maxTime)
            {
                icrafting.func_71112_a(this, 1, this.te.maxTime);
            }          
        }
        this.lasttime = this.te.time;
        this.lasttime_max = this.te.maxTime;
    }

    /**
     * A new listener receives both values at once, regardless of the cache.
     */
    public void func_75132_a(ICrafting crafting)
    {
        super.func_75132_a(crafting);
        crafting.func_71112_a(this, 0, this.te.time);
        crafting.func_71112_a(this, 1, this.te.maxTime);
    }
	 /**
	  * Client side: writes the received values into the tile so the screen can read them.
	  */
	 @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int van)
    {
        if (id == 0)
        {
        	this.te.time = van;
        }
        if (id == 1)
        {
        	this.te.maxTime = van;
        }
    }
}
