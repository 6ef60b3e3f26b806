/*
 * Raises soul evolution power levels on the server. The client sends the full array of wanted
 * levels. For each slot above its stored level, the handler charges
 * `SoulInheritPower.getNeedPoint` from the player's soul evolution points, stores the new level
 * and applies the slot's effect scaled by the levels gained. Slots are handled in order, so when
 * points run short, earlier slots are paid first and later ones may be skipped. Only `ID` 0 does
 * anything, and only for players with soul inherit.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtBaubles;
import project.studio.manametalmod.soulinherit.SoulInheritPower;

public class MessageSoulInheritPower  implements IMessage,IMessageHandler<MessageSoulInheritPower, IMessage>{

	public int ID;
	public int totalLV;
	/**
	 * Wanted level per power slot; the handler only accepts it when its length equals
	 * `soulEvolutionPower`'s.
	 */
	public int[] data;
	public MessageSoulInheritPower(){}
	public MessageSoulInheritPower(int ID,int totalLV,int[] data){
		this.ID=ID;
		this.totalLV=totalLV;
		this.data=data;
	}
	@Override
    public IMessage onMessage(MessageSoulInheritPower message, MessageContext ctx) {
    	EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
    	ManaMetalModRoot root=MMM.getEntityNBT(player);
    	if(root!=null)
    	if(message.ID==0){
    		if(root.carrer.hasSoulInherit){
    			// Snapshot of the levels before this request, used as the baseline for each slot's
    			// gain.
    			int [] olddata = root.carrer.soulEvolutionPower.clone();
    	    	if(message.data!=null && message.data.length==olddata.length){
    	    		int uplevel=0,need=0;
    	    		for(int s=0;s<olddata.length;s++){
    	    			// Wanted levels must be 1 to 15 and above the stored level, so levels
    	    			// never go down.
    	    			if(message.data[s]>0 && message.data[s]<=15){
	    	    			if(message.data[s]>olddata[s]){
	    	    				// Example: stored 3 and wanted 7 give `uplevel` 4, and the cost is
	    	    				// `getNeedPoint(4, 3)`. If the points fall short, this slot is
	    	    				// left unchanged and the loop moves on.
	    	    				uplevel=(message.data[s]-olddata[s]);
	    	    				if(uplevel>0){
	    	    					need=SoulInheritPower.getNeedPoint(uplevel, olddata[s]);
	    	    					if(root.carrer.soulEvolutionPoint>=need){
	    	    						root.carrer.soulEvolutionPoint-=need;
	    	    						root.carrer.soulEvolutionPower[s]=message.data[s];
	    	    						// The effect added is `effects[s]` times the levels
	    	    						// gained, e.g. four levels add four times the base effect.
	    	    						NbtBaubles.apply( SoulInheritPower.power_types[s], root, SoulInheritPower.effects[s]*uplevel,player);
	    	    						// Syncs after each upgraded slot, so several upgrades in
	    	    						// one request send several syncs.
	    	    						root.carrer.send2();
	    	    						if(MMM.DEBUG()){
	    	    							MMM.addMessageBase(player, "MessageSoulInheritPower " +olddata[s]+">"+message.data[s] + " use : " +need + " type : " +SoulInheritPower.power_types[s].toString() + " effect : "+ SoulInheritPower.effects[s]*uplevel) ;
	    	    						}
	    	    					}
	    	    				}
	    	    			}
    	    			}
    	    		}
    	    	}

    		}
    	}
		return null;
    }
	@Override
    public void fromBytes(ByteBuf buf) {
		ID=buf.readInt();
		totalLV=buf.readInt();
		int size=buf.readInt();
		// Rejects a negative size, or one needing more than the remaining bytes at 4 per int,
		// before the array is allocated. For example, 12 readable bytes allow a size of at most 3.
		if(size<0 || size>buf.readableBytes()/4){
			throw new IndexOutOfBoundsException("size : "+size+" readable : "+buf.readableBytes());
		}
		data=new int[size];
		for(int s=0;s<data.length;s++){
			data[s]=buf.readInt();
		}
    }
	@Override
    public void toBytes(ByteBuf buf) {
		buf.writeInt(ID);
		buf.writeInt(totalLV);
		// Writes a length prefix ahead of the values; `data` must not be null when encoding.
		buf.writeInt(data.length);
		for(int s=0;s<data.length;s++){
			buf.writeInt(data[s]);
		}
    }

}
