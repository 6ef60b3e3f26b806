/*
 * Container for the injection machine: one single-item slot on the tile entity's slot 0, plus the
 * player's 36 inventory slots. It opens the tile's inventory when built and posts a crafting event
 * when slot 0 is clicked with a result. Shift-click fills slot 0 with one item. It mirrors the
 * tile's manaTime and needTime to the client as progress values 0 and 1.
 */
package project.studio.manametalmod.inventory;

import cpw.mods.fml.common.gameevent.PlayerEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import invtweaks.api.container.InventoryContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;

import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;

@InventoryContainer
public class ContainerManaMetalInjection extends Container
{
	public TileEntityManaMetalInjection te;
	public ContainerManaMetalInjection(InventoryPlayer playerInv, TileEntityManaMetalInjection te)
	{
		this.te = te;
        this.func_75146_a(new SlotCraftEvent(te,0, 98, 77)
        {
			@Override
			public int func_75219_a()
			{
				return 1;
			}
        });
		int i;
		for (i = 0; i < 3; ++i)
		{
			for (int j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 27 + j * 18, 178 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInv, i, 27 + i * 18, 232));
		}
		// Opens the tile entity's inventory once for each container built.
		this.te.func_70295_k_();
	}

	@Override
	public ItemStack func_75144_a(int slot, int click, int shift,EntityPlayer player)
	{
		ItemStack item = super.func_75144_a(slot, click, shift, player);
		// A non-null result from a slot 0 click is posted as an ItemCraftedEvent with the tile as
		// the crafting inventory.
		if(slot == 0&&item!=null)
		{
			PlayerEvent.ItemCraftedEvent event = new PlayerEvent.ItemCraftedEvent(player, item, te);
			MinecraftForge.EVENT_BUS.post(event);
		}
	    return item;
	}
	
	public boolean func_75145_c(EntityPlayer playerIn)
	{
		return this.te.func_70300_a(playerIn);
	}

	/**
	 * Shift-clicking any slot with a stack moves exactly one item into the tile's slot 0 when it
	 * is empty; for example, a stack of 5 leaves 4 behind. If slot 0 is occupied, nothing moves,
	 * and returning null ends the shift-click after one pass.
	 */
	public ItemStack func_82846_b(EntityPlayer player, int slotID)
	{
		ItemStack item = null;
		Slot slot = (Slot)this.field_75151_b.get(slotID);
		if (slot != null && slot.func_75216_d())
		{
			item = slot.func_75211_c();
			if(te.func_70301_a(0)==null)
			{
				ItemStack itemz = item.func_77946_l();
				itemz.field_77994_a = 1;
				te.func_70299_a(0, itemz);
				if (item.field_77994_a <= 1)
				{
					slot.func_75215_d((ItemStack)null);
				}
				else
				{
					--item.field_77994_a;
				}
				slot.func_75218_e();
			}
		}
		return null;
	}
	/**
	 * Last values sent, so detectAndSendChanges sends only changes.
	 */
	public int lastoreTime;
	public int lastoreNeedTime;
	@Override
    public void func_75142_b()
    {
        super.func_75142_b();
        
        // Each listener gets id 0 for manaTime and id 1 for needTime only when the value differs
        // from the last one sent.
        for (int i = 0; i < this.field_75149_d.size(); ++i)
        {
            ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);
            if (this.lastoreTime != this.te.manaTime)
            {
                icrafting.func_71112_a(this, 0, this.te.manaTime);
            }
            
            if (this.lastoreNeedTime != this.te.needTime)
            {
                icrafting.func_71112_a(this, 1, this.te.needTime);
            }
        }

        // The cache is updated after all listeners, so each one sees the same comparison.
        this.lastoreTime = this.te.manaTime;
        this.lastoreNeedTime = this.te.needTime;
    }
    @Override
    public void func_75132_a(ICrafting data)
    {
        // A new listener gets both values at once, whatever the cache holds.
        super.func_75132_a(data);
        data.func_71112_a(this, 0, te.manaTime);
        data.func_71112_a(this, 1, te.needTime);
    }
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int index, int data)
    {
        // On the client, the received ids are written back into the tile entity's fields.
        if (index == 0)
        {
        	te.manaTime = data;
        }
        if (index == 1)
        {
        	te.needTime = data;
        }
    }
}
