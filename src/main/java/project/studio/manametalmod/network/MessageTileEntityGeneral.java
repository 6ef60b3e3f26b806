/*
 * Applies a client's setting or action to a tile entity at `x, y, z` on the server, after checking
 * the player is within 8 blocks of the block centre and the world check passes. `ID` 0 sets the
 * recycler's two flags from `data1` and `data2`. `ID` 1 reorganizes an ice box: it copies every
 * stack, empties every slot, then reinserts food into the box's normal slots and frozen items into
 * ice slots 54 to 57. Anything that fits neither goes to the player. `data3` is carried on the
 * wire but not read by the handler.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalAPI;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;
import project.studio.manametalmod.tileentity.TileEntityRecycling;

public class MessageTileEntityGeneral  implements IMessage,IMessageHandler<MessageTileEntityGeneral, IMessage>{
	/**
	 * `ID` selects the action, `x, y, z` locate the tile, and `data1` to `data3` are action
	 * arguments.
	 */
	private int ID,x,y,z,data1,data2,data3;
	public MessageTileEntityGeneral(){}
	//0 回收机 1冰箱 
	public MessageTileEntityGeneral(int ID,int x,int y,int z,int data1,int data2,int data3){
		this.ID=ID;
		this.x=x;
		this.y=y;
		this.z=z;
		this.data1=data1;
		this.data2=data2;
		this.data3=data3;
	}
	@Override
	public IMessage onMessage(MessageTileEntityGeneral message, MessageContext ctx) {
    	EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
    	// `func_70092_e` gives squared distance, so 64 means 8 blocks from the block centre.
    	// Requests failing either check are dropped before any tile lookup.
    	if(player.func_70092_e(message.x+0.5D, message.y+0.5D, message.z+0.5D)>64.0D || !player.field_70170_p.func_72899_e(message.x, message.y, message.z)){
    		return null;
    	}
    	TileEntity tile=player.field_70170_p.func_147438_o(message.x, message.y, message.z);
    	ManaMetalModRoot root=MMM.getEntityNBT(player);
		if(root!=null && tile!=null){
			if(message.ID==0 && tile instanceof TileEntityRecycling){
				//回收机
				TileEntityRecycling tileentity=(TileEntityRecycling)tile;
				// Only the value 1 turns a flag on; any other value turns it off.
				boolean collectscrap=(message.data1==1);
				boolean autoclear=(message.data2==1);
				tileentity.collectscrap=collectscrap;
				tileentity.autoclear=autoclear;
			}
			if(message.ID==1 && tile instanceof TileEntityIceBox){
				//冰箱
				TileEntityIceBox tileentity=(TileEntityIceBox)tile;
				// Stacks are copied so the reinserted stacks do not depend on the slots cleared
				// next.
				List<ItemStack> list=new ArrayList<ItemStack>();
				for(int s=0;s<tileentity.func_70302_i_();s++){
					if(tileentity.func_70301_a(s)!=null)
					list.add(tileentity.func_70301_a(s).func_77946_l());
				}
				// Emptying every slot first leaves the copies as the only holders of the box's
				// items.
				for(int s=0;s<tileentity.func_70302_i_();s++){
					tileentity.func_70299_a(s, null);
				}
				boolean icefull=false;
				int sizeice=0;
				int iceindex=0;
				for(int s=0,size=list.size();s<size;s++){
					ItemStack temp=list.get(s);
	    			// Food items, and items listed in `FoodRootItemList`, go through the general
	    			// insert into the box.
	    			if(temp.func_77973_b() instanceof ItemFood || ManaMetalAPI.FoodRootItemList.containsKey(temp.func_77973_b())){
		    			MMM.tryInsertItemTo(tileentity,temp, ForgeDirection.UNKNOWN);//合并普通物品行为
		    		}else{//合并冰箱行为
		    			//寻找是否已经有了 或者空位
	    				if(ManaMetalAPI.FrozenItemList.containsKey(temp.func_77973_b())){
	    					icefull=false;
	    					for(int z=0;z<4;z++){
		    					iceindex=z+54;//ice
		    					if(tileentity.func_70301_a(iceindex)==null){
		    						tileentity.func_70299_a(iceindex, temp);
		    						icefull=true;
		    						break;
		    					}else if(MMM.isItemStackEqualNoNBT(tileentity.func_70301_a(iceindex),temp)){
		    						// Room left in the ice slot. Example: max size 64 and slot
		    						// holding 60 give room 4. A stack of 10 fills the slot to 64
		    						// and carries 6 on to the next slot, while a stack of 3 brings
		    						// the slot to 63 and stops.
		    						sizeice=temp.func_77976_d()-tileentity.func_70301_a(iceindex).field_77994_a;
		    						if(sizeice>0){
			    						if(sizeice>=temp.field_77994_a){
			    							icefull=true;
			    							tileentity.func_70301_a(iceindex).field_77994_a+=temp.field_77994_a;
			    							break;
			    						}else{
			    							tileentity.func_70301_a(iceindex).field_77994_a=temp.func_77976_d();
			    							icefull=false;
			    							temp.field_77994_a-=sizeice;
			    						}
		    						}
		    					}else{
		    						icefull=false;
		    					}
	    					}
	    					// What is left after all four ice slots, or a stack that found no
	    					// room, is given to the player.
	    					if(!icefull){
	    						MMM.addItemToPlayer(temp, player);
	    					}
	    				}else {
	    					// Items that are neither food nor frozen items go to the player rather
	    					// than back into the box.
	    					MMM.addItemToPlayer(temp, player);
	    				}
		    		}
				}
			}
		}
		return null;
    }
	
	
    @Override
    public void fromBytes(ByteBuf buf) {
    	// Field order here must match `toBytes`.
    	ID=buf.readInt();
		x=buf.readInt();
    	y=buf.readInt();
    	z=buf.readInt();
        data1=buf.readInt();
        data2=buf.readInt();
        data3=buf.readInt();
    }
	@Override
    public void toBytes(ByteBuf buf) {
		buf.writeInt(ID);
    	buf.writeInt(x);
    	buf.writeInt(y);
    	buf.writeInt(z);
    	buf.writeInt(data1);
    	buf.writeInt(data2);
    	buf.writeInt(data3);
    }
}
