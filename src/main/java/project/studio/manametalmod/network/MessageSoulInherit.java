/*
 * Handles soul-inherit requests on the server. It does nothing when the `UseSoulInherit` config
 * flag is off or the player has no root data, and it sends a notice when the player lacks soul
 * inherit. `data` selects the action: 0 switches the player to the career whose ordinal is `type`,
 * then refreshes the cached soul level and syncs. Values 1 and 2 answer with a
 * `MessageSoulInheritUI` in mode 0 or 1, carrying the total level and the per-entry levels. The
 * message returned from `onMessage` is the reply sent back to the sender.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.soulinherit.SoulInheritCore;

public class MessageSoulInherit  implements IMessage,IMessageHandler<MessageSoulInherit, IMessage> {

	/**
	 * `CareerCore` ordinal of the wanted career; only read when `data` is 0.
	 */
	private int type;
	/**
	 * Action selector: 0 change career, 1 and 2 request UI data.
	 */
	private int data;
	public MessageSoulInherit() {}
	public MessageSoulInherit(int type,int data) {
		this.type=type;
		this.data=data;
    }
	@Override
    public IMessage onMessage(MessageSoulInherit message, MessageContext ctx) {
    	EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
    	ManaMetalModRoot root=MMM.getEntityNBT(player);
    	// This unbraced `if` governs the whole following block.
    	if(M3Config.UseSoulInherit)
    	if(root!=null){
    		if(root.carrer.hasSoulInherit){
    	    	if(message.data==0){
    	    		// Rejects negative values, `Unknown` and ordinals past the end before
    	    		// `values()` is indexed, so the lookup cannot go out of bounds.
    	    		if(message.type>-1&&message.type!=CareerCore.Unknown.ordinal()&&message.type<CareerCore.values().length){
    	    			CareerCore target=CareerCore.values()[message.type];
    	    			if(target!=CareerCore.getPlayerCarrer(root)){//如果不同
    	    					SoulInheritCore.changeCareer(player, target);
    	    					// The cached level is recomputed after `changeCareer`, so the
    	    					// `send2` sync carries the value for the new career.
    	    					root.carrer.cacheSoulInheritLV= SoulInheritCore.get(player).totalLVAccurate(root);
    	    					root.carrer.send2();
    	    			}else{
    	    				MMM.addMessage(player, "MMM.info.changeCareerSoulNo");
    	    			}
    	    		}
    	    	}
    	    	if(message.data==1){
    	    		int LV=SoulInheritCore.get(player).totalLV();
    	    		int datas[] = SoulInheritCore.get(player).getLV();
    	        	// The returned message becomes the reply to the sender.
    	        	return new MessageSoulInheritUI(0,LV,datas);
    	    	}
    	    	if(message.data==2){
    	    		int LV=SoulInheritCore.get(player).totalLV();
    	    		int datas[] = SoulInheritCore.get(player).getLV();
    	        	return new MessageSoulInheritUI(1,LV,datas);
    	    	}
    		}else{
    			MMM.addMessage(player, "MMM.info.changeCareerSoulNo2");
    		}
    	}
		return null;
    }
	@Override
    public void fromBytes(ByteBuf buf) {
		// Read order, `type` then `data`, must match `toBytes`.
		type=buf.readInt();
		data=buf.readInt();
    }
	@Override
    public void toBytes(ByteBuf buf) {
		buf.writeInt(type);
		buf.writeInt(data);
    }

}
