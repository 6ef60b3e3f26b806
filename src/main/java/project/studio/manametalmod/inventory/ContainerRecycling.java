/*
 * Builds the screen for a recycling tile entity. It adds 54 type-0 recycling slots in six rows
 * (tile indexes 0 to 53), one row of 9 type-1 slots (54 to 62), and then the player's inventory.
 * Shift-click comes from ContainerMergeItems, which takes the tile inventory's size as the
 * boundary. Opening calls openInventory and closing calls closeInventory, so the two are always
 * paired.
 */
package project.studio.manametalmod.inventory;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import invtweaks.api.container.InventoryContainer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.Slot;

import project.studio.manametalmod.tileentity.TileEntityRecycling;

@InventoryContainer
public class ContainerRecycling extends ContainerMergeItems
{
	public TileEntityRecycling te;

	public ContainerRecycling(InventoryPlayer playerInv, TileEntityRecycling te)
	{
		super(te);
		this.te=te;
		
		int id=0;

		for(int y=0;y<6;++y)
		{
			for(int x=0;x<9;++x)
			{
				this.func_75146_a(new SlotRecycling(te,id, 13 + 18 * x, 8 + 18 * y,0,te));
				id++;
			}
		}
		
		for(int z=0;z<9;++z)
		{
			// The type-1 row continues the same index counter, after the 54 type-0 slots.
			this.func_75146_a(new SlotRecycling(te,id, 13 + 18 * z, 146,1,te));
			id++;
		}
		
		int i, j;

		for (i = 0; i < 3; ++i)
		{
			for (j = 0; j < 9; ++j)
			{
				// Player slots come after every tile slot, as ContainerMergeItems requires.
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 13 + j * 18, 178 + i * 18));
			}
		}

		for (i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInv, i, 13 + i * 18, 232));
		}
		
		te.func_70295_k_();
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return te.func_70300_a(player);
	}

	private int lasttime = 0;

	@Override
	public void func_75142_b()
	{
		super.func_75142_b();
	}

	@Override
	public void func_75132_a(ICrafting crafting)
	{
		super.func_75132_a(crafting);
	}

	@SideOnly(Side.CLIENT)
	public void func_75137_b(int id, int value)
	{
	}
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		super.func_75134_a(player);
		// Pairs with the openInventory call in the constructor.
		this.te.func_70305_f();
	}
}
