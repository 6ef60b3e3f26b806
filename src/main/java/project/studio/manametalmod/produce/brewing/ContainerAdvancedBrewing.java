/*
 * Builds the shared container for the advanced brewing block: nine special slots, eighteen block
 * storage slots, then the player's 27 main and 9 hotbar slots. Five integer fields of the tile
 * entity (mana, Star, time, useMoney, canStar) are mirrored to clients as update ids 0 to 4. A
 * newly added listener gets all five at once. After that, each sync pass sends only values that
 * differ from the cached last* fields. On the client, the receiving method writes each id back
 * into the same tile field.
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
public class ContainerAdvancedBrewing extends ContainerMergeItems
{
	public TileEntityAdvancedBrewing te;
    /**
     * Values last sent to listeners, compared on each sync pass so unchanged fields are not
     * resent.
     */
    public int				lastmana		= 0;
    public int				lastStar;
    public int				lasttime;
    public int				lastuseMoney;
    public int				lastcanStar;

	public ContainerAdvancedBrewing(InventoryPlayer playerInv, TileEntityAdvancedBrewing tile)
	{
		super(tile);
		this.te=tile;
		te.onOpen();
		
		// Tile indices 0 to 8 map one-to-one to container slots 0 to 8; the last SlotCAB argument
		// groups them as five slots of kind 0, three of kind 1 and one of kind 2.
		this.func_75146_a(new SlotCAB(tile, 0, 11, 19,0));
		this.func_75146_a(new SlotCAB(tile, 1, 29, 19,0));
		this.func_75146_a(new SlotCAB(tile, 2, 47, 19,0));
		this.func_75146_a(new SlotCAB(tile, 3, 65, 19,0));
		this.func_75146_a(new SlotCAB(tile, 4, 83, 19,0));
		this.func_75146_a(new SlotCAB(tile, 5, 24, 53,1));
		this.func_75146_a(new SlotCAB(tile, 6, 47, 60,1));
		this.func_75146_a(new SlotCAB(tile, 7, 70, 53,1));
		this.func_75146_a(new SlotCAB(tile, 8, 12, 81,2));
		// Storage uses tile indices 9 to 26 in two rows of nine, 18 pixels apart, so container
		// slot numbers equal tile indices up to 26 and player slots start at container index 27.
		int id=9;
		for (int z = 0; z < 2; z++)
        {
        	for (int o = 0; o < 9; o++)
            {
                this.func_75146_a(new Slot(tile, id, 6 + o * 18,107 + z * 18));
                id++;
            }
        }
        // Main inventory rows use player indices 9 to 35 (j + i*9 + 9); for example, row 1, column
        // 2 gives index 20. The hotbar (indices 0 to 8) follows at y 212.
        for (int i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 9; ++j)
            {
                this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 6 + j * 18, 154 + i * 18));
            }
        }

        for (int i = 0; i < 9; ++i)
        {
            this.func_75146_a(new Slot(playerInv, i, 6 + i * 18, 212));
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
        // Each listener is sent only the fields whose value differs from the cache. The cache is
        // refreshed after the loop, so every listener is checked against the same old values.
        for (int i = 0; i < this.field_75149_d.size(); i++)
        {
            ICrafting icrafting = (ICrafting)this.field_75149_d.get(i);
            if (this.lastmana != this.te.mana)
            {
                icrafting.func_71112_a(this, 0, this.te.mana);
            }
            if (this.lastStar != this.te.Star)
            {
                icrafting.func_71112_a(this, 1, this.te.Star);
            }
            if (this.lasttime != this.te.time)
            {
                icrafting.func_71112_a(this, 2, this.te.time);
            }
            if (this.lastuseMoney != this.te.useMoney)
            {
                icrafting.func_71112_a(this, 3, this.te.useMoney);
            }
            if (this.lastcanStar != this.te.canStar)
            {
                icrafting.func_71112_a(this, 4, this.te.canStar);
            }
            
        }
        this.lastmana = this.te.mana;
        this.lastStar = this.te.Star;
        this.lasttime = this.te.time;
        this.lastuseMoney = this.te.useMoney;
        this.lastcanStar = this.te.canStar;
    }

    /**
     * A new listener receives all five values unconditionally, so it starts in sync whatever the
     * cache holds.
     */
    public void func_75132_a(ICrafting crafting)
    {
        super.func_75132_a(crafting);
        crafting.func_71112_a(this, 0, this.te.mana);
        crafting.func_71112_a(this, 1, this.te.Star);
        crafting.func_71112_a(this, 2, this.te.time);
        crafting.func_71112_a(this, 3, this.te.useMoney);
        crafting.func_71112_a(this, 4, this.te.canStar);
    }
	 /**
	  * Client side: ids 0 to 4 match the sender ids above, and any other id is ignored.
	  */
	 @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int van)
    {
        if (id == 0)
        {
        	this.te.mana = van;
        }
        if (id == 1)
        {
        	this.te.Star = van;
        }
        if (id == 2)
        {
        	this.te.time = van;
        }
        if (id == 3)
        {
        	this.te.useMoney = van;
        }
        if (id == 4)
        {
        	this.te.canStar = van;
        }
    }
}
