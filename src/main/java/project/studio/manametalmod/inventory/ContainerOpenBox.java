/*
 * Shows the contents of a reward box that was just opened. Up to 27 stacks from list are copied
 * into a temporary inventory. Each copied stack triggers the held bag's onOpenItem hook, and
 * fashion items are announced on the server. One held box is then used up. Statistics are
 * recorded, and when the screen closes every stack still in the temporary inventory is given to
 * the player. Without a held item no contents are copied and no player slots are added.
 */
package project.studio.manametalmod.inventory;

import invtweaks.api.container.InventoryContainer;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.IEventBox;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.api.StrengtheningStoneSourceType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.M3StatList;
import project.studio.manametalmod.fashion.IFashionItem;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.items.ItemCoin;
import project.studio.manametalmod.items.itemBag.ItemBagRoll;
import project.studio.manametalmod.items.itemBag.ItemBasicBagWeight;
import project.studio.manametalmod.network.MessagePlayerMessage;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.statistics.PlayerStatisticsCore;

@InventoryContainer
public class ContainerOpenBox extends Container
{
	private IInventory items;
	public ContainerOpenBox(InventoryPlayer playerInv,List<ItemStack> list,EntityPlayer player)
	{
		// A temporary 27-slot inventory that exists only for this screen.
		items=new InventoryBasic("Box", true, 27);
		// Each pass adds one column of three rows, so container slot 3*s+r shows inventory slot
		// s+9*r. For example, container slot 4 is inventory slot 10.
		for (int s = 0; s < 9; s++)
		{
			this.func_75146_a(new SlotNoTack(items,s                               , 8 + 18 * s, 7));
			this.func_75146_a(new SlotNoTack(items,s + 9                           , 8 + 18 * s, 25));
			this.func_75146_a(new SlotNoTack(items,s + 18                          , 8 + 18 * s, 43));
		}
		// The box is the item in the player's hand.
		ItemStack itembox=player.func_71045_bC();
		if(itembox!=null)
		{
			if(list!=null)
			for(int s=0;s<list.size() && s <items.func_70302_i_();s++)
			{
				ItemStack oepnitem=list.get(s);
				if(oepnitem!=null)
				{
					// A copy is stored so the inventory does not share stacks with the list.
					items.func_70299_a(s, oepnitem.func_77946_l());
					if(itembox.func_77973_b() instanceof ItemBasicBagWeight)
					((ItemBasicBagWeight)itembox.func_77973_b()).onOpenItem(oepnitem,player.field_70170_p, player);
					
					if(oepnitem.func_77973_b() instanceof IFashionItem)
					{
						// The announcement goes to all players, and only from the server side.
						if(player.func_71045_bC()!=null && !player.field_70170_p.field_72995_K)
						{
							PacketHandlerMana.INSTANCE.sendToAll(new MessagePlayerMessage(0, "87", player.func_71045_bC(), oepnitem, player.func_70005_c_()));
						}
					}
				}
			}
			int i, j;
			for (i = 0; i < 3; ++i)
			{
				for (j = 0; j < 9; ++j)
				{
					this.func_75146_a(new Slot(playerInv, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
				}
			}
			for (i = 0; i < 9; ++i)
			{
				this.func_75146_a(new Slot(playerInv, i, 8 + i * 18, 142));
			}
			if(itembox.func_77973_b() instanceof IEventBox)
			{
				IEventBox box=(IEventBox)itembox.func_77973_b();
				box.getExitEffects(itembox, player.field_70170_p, player);
			}
			// An ItemBagRoll is removed from the hand entirely. Any other box loses one from its
			// stack, and the hand is cleared at zero.
			if(!(itembox.func_77973_b() instanceof ItemBagRoll))
			{
				itembox.field_77994_a--;
				if(itembox.field_77994_a<=0)
				{
					player.func_70062_b(0, null);
				}
			}else player.func_70062_b(0, null);
		}
	
		// The open-box statistic is counted even when no box was held.
		M3StatList.addStat(player.field_70170_p, player, M3StatList.openBox, 1);//统计
		
		if(M3Config.PlayerStatistics)
		{
			int stone=0;
			long money=0;
			for (int s = 0; s < items.func_70302_i_(); s++)
			{
				if(items.func_70301_a(s)!=null)
				{
					if(items.func_70301_a(s).func_77973_b()==ItemCraft10.StrengthenStone)
					{
						stone+=items.func_70301_a(s).field_77994_a;
					}
					if(items.func_70301_a(s).func_77973_b() instanceof ItemCoin)
					{
						ItemCoin coin=(ItemCoin)items.func_70301_a(s).func_77973_b();
						// Money is the stack size times the coin's value. For example, 3 coins
						// worth 100 each add 300.
						money+=items.func_70301_a(s).field_77994_a*coin.getCoinCount();
					}
				}
			}
			if(stone>0)PlayerStatisticsCore.addStoneStatistics(player, stone, StrengtheningStoneSourceType.RewardBox);
			if(money>0)PlayerStatisticsCore.addMoneyStatistics(player, money, MoneySourceType.RewardBox);
		}
	}
	boolean close=false;
	@Override
	public void func_75134_a(EntityPlayer player)
	{
		// Whatever remains in the temporary inventory is copied to the player on close.
		super.func_75134_a(player);
		for (int s = 0; s < items.func_70302_i_(); s++)
		{
			if(items.func_70301_a(s)!=null)
			{
				MMM.addItemToPlayer(items.func_70301_a(s).func_77946_l(), player);
			}
		}
	}
	public boolean func_75145_c(EntityPlayer player)
    {
        // The screen stays open regardless of where the player is.
        return true;
    }
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int fromSlot)
	{
		// Shift-click moves nothing here.
		return null;
	}
}
