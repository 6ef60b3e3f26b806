/*
 * Stores a wand's chosen spell and element on the item the sender is holding. Only `type` 0 is
 * acted on, and only when the held item is an `ItemToolWandMagic`. Each call writes a new `WandFX`
 * compound with `SetSpells` and `SetEme`. The constructor takes `type` first, but the wire order
 * is `Elements`, `Spells`, `type`, and both `fromBytes` and `toBytes` use that order.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import project.studio.manametalmod.items.ItemToolWandMagic;

public class MessageWandManaFX  implements IMessage,IMessageHandler<MessageWandManaFX, IMessage>{
	private int Elements,Spells,type;
	public MessageWandManaFX(){}
	public MessageWandManaFX(int type,int Elements,int Spells){
		this.Elements=Elements;
		this.Spells=Spells;
		this.type=type;
	}

	@Override
	public IMessage onMessage(MessageWandManaFX message, MessageContext ctx) {
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		// Uses the item currently held by the sender, so nothing changes when the hand is empty.
		ItemStack item = player.func_71045_bC();
		if(item!=null && message.type==0){
			if(item.func_77973_b() instanceof ItemToolWandMagic){
				NBTTagCompound display =new NBTTagCompound();
				display.func_74768_a("SetSpells", message.Spells);
				display.func_74768_a("SetEme", message.Elements);
				// The `WandFX` entry is replaced on each call rather than merged with earlier
				// values.
				item.func_77983_a("WandFX", display);
			}
		}
		return null;
    }

	@Override
    public void fromBytes(ByteBuf buf) {
    	// Reads `Elements`, `Spells`, then `type`, mirroring `toBytes`.
    	Elements=buf.readInt();
		Spells=buf.readInt();
		type=buf.readInt();
    }
	
	@Override
    public void toBytes(ByteBuf buf) {
		buf.writeInt(Elements);
    	buf.writeInt(Spells);
    	buf.writeInt(type);
    }

}
