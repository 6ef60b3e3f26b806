/*
 * Carries a player store action to the server and applies it to the TileEntityPlayerStore at the
 * sent coordinates. toBytes and fromBytes move the action code, a slot index, the position and a
 * name, plus five prices and five payment kinds for setup. onMessage first checks range and that
 * the position is loaded, then lets any player buy (action 4), while actions 0 to 3 (set up,
 * collect earnings, close, pay out and break) need tile.isHost. Money moves through the player's
 * ManaMetalModRoot, and most branches end with tile.update_data.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.api.MoneySourceType;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;
import project.studio.manametalmod.tileentity.TileEntityPlayerStore;

public class MessagePlayerStore implements IMessage, IMessageHandler<MessagePlayerStore, IMessage>
{
	/**
	 * Buying uses setMoney as the index of the slot being bought from, not as an amount.
	 */
	private int setMoney;
	/**
	 * Type picks the action in onMessage and also decides whether the two arrays are written and
	 * read.
	 */
	private int Type;
	private int x,y,z;
	private String setName;
	/**
	 * data holds one price per slot for five slots; both arrays travel only when Type is 0.
	 */
	private int[] data;
	/**
	 * One payment kind per slot: 0 means the price is paid in money, 1 in white gold.
	 */
	private int[] datatype;
	public MessagePlayerStore(){}
	public MessagePlayerStore(int type,int setMoney, String setName,int x,int y,int z)
	{
		this.x=x;
		this.y=y;
		this.z=z;
		this.Type=type;
		this.setMoney=setMoney;
		this.setName=setName;
	}
	/**
	 * Setup (Type 0) messages need both arrays with at least five entries, because toBytes writes
	 * exactly five of each.
	 */
	public MessagePlayerStore(int type,int setMoney, String setName,int x,int y,int z,int[] data,int[] datatype)
	{
		this.x=x;
		this.y=y;
		this.z=z;
		this.Type=type;
		this.setMoney=setMoney;
		this.setName=setName;
		this.data=data;
		this.datatype=datatype;
	}
	
	/**
	 * Scans slots from 0 and returns func_82833_r of the first non-null stack, so a generated name
	 * uses the first stocked item; "missingNo" when every slot is empty.
	 */
	public String getTileEntityPlayerStoreItemName(TileEntityPlayerStore tile)
	{
		for(int s=0;s<tile.func_70302_i_();s++)
		{
			if(tile.func_70301_a(s)!=null) return tile.func_70301_a(s).func_82833_r();
		}
		return "missingNo";
	}
	
	@Override
	public IMessage onMessage(final MessagePlayerStore message, final MessageContext ctx) 
	{
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// Ignores the message when func_70092_e to the block centre exceeds 64 or func_72899_e is
		// false for the position.
		if(player.func_70092_e(message.x+0.5D, message.y+0.5D, message.z+0.5D)>64.0D || !player.field_70170_p.func_72899_e(message.x, message.y, message.z)){
			return null;
		}
		if(player.field_70170_p.func_147438_o(message.x, message.y, message.z) instanceof TileEntityPlayerStore)
		{
		TileEntityPlayerStore tile= (TileEntityPlayerStore) player.field_70170_p.func_147438_o(message.x, message.y, message.z);
		ManaMetalModRoot root=MMM.getEntityNBT(player);
			// only buying (4) is open to everyone; the rest is the owner's
			if(root!=null && (message.Type==4 || tile.isHost(player)))
			{
				switch(message.Type)
				{
				case 0:
					tile.setPlayerName(player.getDisplayName());	
					// The literal name "store" asks for a generated name: player name, translated
					// prefix, first item's name, translated suffix.
					if(message.setName.equals("store")) tile.setName(player.func_70005_c_() +MMM.getTranslateText("gui.store2")+getTileEntityPlayerStoreItemName(tile)+MMM.getTranslateText("gui.store"));
					else tile.setName(message.setName);
					tile.setOpen(1);
					for(int s=0;s<5;s++)
					{
						// Negative prices are clamped to zero, so a sent price of -5 is stored as
						// 0.
						tile.setprice(s, ((message.data[s]>0)?message.data[s]:0));
					}

					// Cloned so the store keeps its own array, apart from the message's.
					tile.priceType=message.datatype.clone();
					tile.update_data();
				break;	
				case 1:
					if (tile.getdeposit() > 0l)//结算钱
					{
						long player_money=root.money.getMoney();
						long deposit=tile.getdeposit();
						// Pays out only if the sum stays positive and below 9e18; otherwise the
						// deposit stays on the store. Example: money 100 plus deposit 50 gives
						// 150, so 50 is added and the deposit reset to 0.
						if (player_money+deposit<9000000000000000000L && player_money+deposit>0) {
							root.money.addMoney(deposit,MoneySourceType.SellPlayerStore);
							tile.setdeposit(0l); // 清除账户余额
						}
					}       
					if (tile.depositWhiteGold > 0l)//结算白金
					{
						root.money.addAncientStone((int)tile.depositWhiteGold);
						tile.depositWhiteGold = 0l;	
					}
					tile.update_data();
				break;
				case 2:
					tile.setOpen(0);	
					tile.update_data();
				break;
				case 3:
					if (tile.getdeposit() > 0l)//掉落金钱
					{
						long money=tile.getdeposit();
						// The deposit leaves as a moneybag item whose NBT "money" tag holds the
						// amount, before the block itself is broken.
						ItemStack item=new ItemStack(ItemCraft10.ItemMoneybags, 1, 0);
						NBTTagCompound tag=new NBTTagCompound();
						tag.func_74772_a("money",money);
						item.func_77982_d(tag);
						MMM.spawnItemToPlayer(item,player);	
					}
					if (tile.depositWhiteGold > 0l)//结算白金
					{
						root.money.addAncientStone((int)tile.depositWhiteGold);
						tile.depositWhiteGold = 0l;
					}
					MMM.breakBlock(player.field_70170_p, message.x, message.y, message.z,true);
				break;
				case 4:
					if(tile.func_70301_a(message.setMoney)!=null && tile.func_70301_a(message.setMoney).field_77994_a>0)
					{
						// canBuy stays -1 when the buyer cannot pay, becomes 1 for a money sale
						// and 2 for a white gold sale; priceType values other than 0 and 1 never
						// sell.
						int canBuy=-1;
						if(tile.priceType[message.setMoney]==0) //金钱支付
							{

							if(root.money.getMoney()>=tile.getPrice()[message.setMoney])
							{
								// Refuses the sale if the store's deposit would pass 9e18; this
								// break leaves the outer switch before anything is charged.
								if(tile.getdeposit()+tile.getPrice()[message.setMoney]>9000000000000000000L)
								{
									MMM.addMessage(player, "MMM.info.playerstore.cantbuy");
									break;
								}
								canBuy=1;
							}
							
							}
				
						if(tile.priceType[message.setMoney]==1) //白金支付
							{
							if(root.money.getAncientStone() >=tile.getPrice()[message.setMoney])	canBuy=2;
							}
						if(canBuy!=-1)
						{	
							// Example: money price 100, buyer holds 150: the buyer drops to 50,
							// receives one copy of the slot's stack, and the store deposit rises
							// by 100.
							if(canBuy==1) root.money.addMoney(-tile.getPrice()[message.setMoney],MoneySourceType.BuyPlayerStore);
							if(canBuy==2) root.money.addAncientStone(-tile.getPrice()[message.setMoney]);
							ItemStack buy_items=tile.func_70301_a(message.setMoney).func_77946_l();						
							buy_items.field_77994_a=1;//只拿一个
							MMM.spawnItemToPlayer(buy_items,player);
							if(canBuy==1) tile.adddeposit(tile.getPrice()[message.setMoney]);
							if(canBuy==2) tile.depositWhiteGold += tile.getPrice()[message.setMoney];
							tile.setItembuy();
							
							// Runs after the copy at the line above is taken, since that copy is
							// made from the slot's stack.
							MMM.removeTileEntityItem((ISidedInventory)tile, message.setMoney);
							// Plays one of three coin sounds at random, with pitch shifted from
							// 1.0 by up to 0.2 either way.
							switch(player.field_70170_p.field_73012_v.nextInt(3)) 
							{
							case 0:player.field_70170_p.func_72956_a(player, "manametalmod:item.coin1", 1.0F, (player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
							break;
							case 1:player.field_70170_p.func_72956_a(player, "manametalmod:item.coin2", 1.0F, (player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
							break;
							case 2:	player.field_70170_p.func_72956_a(player, "manametalmod:item.coin3", 1.0F, (player.field_70170_p.field_73012_v.nextFloat() - player.field_70170_p.field_73012_v.nextFloat()) * 0.2F + 1.0F);
							break;
							}
	
						}
						
					}	
					tile.update_data();
				break;
					
				}
		
			}	
	
		}
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		// Read order must match toBytes field for field; the arrays are read only for Type 0, as
		// they are written.
		this.Type=buf.readInt();
		this.setMoney=buf.readInt();
		this.x=buf.readInt();
		this.y=buf.readInt();
		this.z=buf.readInt();
		this.setName=ByteBufUtils.readUTF8String(buf);
		if(this.Type==0)
		{
			data=new int[5];
			data[0]=buf.readInt();
			data[1]=buf.readInt();
			data[2]=buf.readInt();
			data[3]=buf.readInt();
			data[4]=buf.readInt();
			datatype=new int[5];
			datatype[0]=buf.readInt();
			datatype[1]=buf.readInt();
			datatype[2]=buf.readInt();
			datatype[3]=buf.readInt();
			datatype[4]=buf.readInt();
		}	
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(this.Type);
		buf.writeInt(this.setMoney);
		buf.writeInt(this.x);
		buf.writeInt(this.y);
		buf.writeInt(this.z);
		ByteBufUtils.writeUTF8String(buf, this.setName);
		if(this.Type==0)
		{
			buf.writeInt(data[0]);
			buf.writeInt(data[1]);
			buf.writeInt(data[2]);
			buf.writeInt(data[3]);
			buf.writeInt(data[4]);
			buf.writeInt(datatype[0]);
			buf.writeInt(datatype[1]);
			buf.writeInt(datatype[2]);
			buf.writeInt(datatype[3]);
			buf.writeInt(datatype[4]);
		}	
	}

}
