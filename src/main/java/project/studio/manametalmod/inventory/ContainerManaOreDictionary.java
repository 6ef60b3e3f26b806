/*
 * Builds the screen for an ore-dictionary tile entity. Slot 0 takes one input whose ore names
 * start with ingot, gem, nugget or dust. A 5x5 grid of output slots (indexes 1 to 25) follows,
 * then the player's inventory. Taking a stack from any tile slot reports the slot index and stack
 * to te.SlotClick. Slot 0 is locked while te.hasOre is set, and shift-click and drag-splitting are
 * turned off.
 */
package project.studio.manametalmod.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.tileentity.TileEntityManaOreDictionary;

public class ContainerManaOreDictionary extends Container
{
	public TileEntityManaOreDictionary te;
	public ContainerManaOreDictionary(InventoryPlayer playerInv, TileEntityManaOreDictionary te)
	{
		this.te=te;
		//矿工位
		this.func_75146_a(new Slot(te,0,19,62)
		{
			// After the normal pickup handling, the tile entity is told which of its slots was
			// emptied and what was taken.
			public void func_82870_a(EntityPlayer player, ItemStack item)
			{
				super.func_82870_a(player, item);
				te.SlotClick(this.getSlotIndex(), item);
			}
			@Override
			public boolean func_82869_a(EntityPlayer player)
			{
				// The player can never pick up from the input slot; the stack placed here can only
				// be changed by the tile entity.
				return false;
			}
			@Override
			public boolean func_75214_a(ItemStack item)
			{
				String[] tempS = MMM.getItemOreDictionaryName(item);
				// An item with no ore-dictionary names can never go in.
				if(tempS==null)return false;
				if(MMM.isStringStartFromArray(tempS, "ingot","gem","nugget","dust"))return true;
				return false;
			}
		});
		//工作位
		int a = 1;
		// The tile index a runs from 1 to 25 row by row; x is 59 + 19*j, so j = 4 gives x = 135.
		for(int i=0;i<5;++i)
		{
			for(int j=0;j<5;++j)
			{
				this.func_75146_a(new Slot(te,a,19+j*19+40,24+i*19)
				{
					public void func_82870_a(EntityPlayer player, ItemStack item)
					{
						super.func_82870_a(player, item);
						te.SlotClick(this.getSlotIndex(), item);
					}
					@Override
					public boolean func_75214_a(ItemStack item)
					{
						// Output slots accept nothing placed by hand; they are filled only through
						// the tile entity.
						return false;
					}
				});
				a++;
			}
		}
		//物品栏
		int i,j;
		for (i = 0; i < 3; ++i)
		{
			for (j = 0; j < 9; ++j)
			{
				this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 6 + j * 18, 116 + 25 + i * 18));
			}
		}
		for (i = 0; i < 9; ++i)
		{
			this.func_75146_a(new Slot(playerInv, i, 6 + i * 18, 174 + 25));
		}
	}
	@Override
	public boolean func_94531_b(Slot slot)
	{
		// Drag-splitting is refused for every slot in this container.
		return false;
	}
	@Override
	public ItemStack func_75144_a(int slotIndex, int mouseButton, int modifier, EntityPlayer entityPlayer)
	{
		// While te.hasOre is true, a click on the input slot is dropped and returns null, so the
		// input cannot be touched mid-process.
		if(slotIndex==0 && te.hasOre)return null;
		return super.func_75144_a(slotIndex, mouseButton, modifier, entityPlayer);
	}
	public int lastfuelTime;
	public int lastswordTime;
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return te.func_70300_a(player);
	}
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int fromSlot)
	{
		// Shift-click moves nothing in this screen.
		return null;
	}
}
