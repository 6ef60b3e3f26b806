/*
 * Carries a single int command from the client to the server, where the handler runs the action
 * chosen by that number. onMessage looks up the sending player, and their NBT root and career,
 * then switches on id. Most ids open a GUI by number. Others refresh mail, run the dungeon key
 * action, start a background reward sync, or send mall data back as a reply packet. toBytes and
 * fromBytes move only the id, as one int.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.WitheGoldList;
import project.studio.manametalmod.atlantis.EntityBossOmicronTower;
import project.studio.manametalmod.battle.AttackType;
import project.studio.manametalmod.battle.WeaponType;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.core.BlockDataPos;
import project.studio.manametalmod.core.CareerCore;
import project.studio.manametalmod.core.RewardItemStack;
import project.studio.manametalmod.core.SP;
import project.studio.manametalmod.core.TargetHelp;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.entity.nbt.NbtMagic;
import project.studio.manametalmod.instance_dungeon.InstanceDungeonCore;
import project.studio.manametalmod.magic.ManaElements;
import project.studio.manametalmod.mail.MailCore;
import project.studio.manametalmod.mall.MallCore;
import project.studio.manametalmod.mob.EntityMagicBallNew;
import project.studio.manametalmod.mob.EntityMagicObject;
import project.studio.manametalmod.potion.PotionEffectM3;
import project.studio.manametalmod.potion.PotionM3;
import project.studio.manametalmod.spell.SpellType;

public class MessageManaSolt implements IMessage,IMessageHandler<MessageManaSolt, IMessage> 
{
	/**
	 * The only payload. Client and server must use the same numbering, since an id with no
	 * matching case (such as 1, 5 or any negative value) falls through the switch and does
	 * nothing.
	 */
	public int id=0;//代码
	/**
	 * The no-argument constructor lets the network framework create an empty message before
	 * fromBytes fills in id.
	 */
	public MessageManaSolt(){}
	public MessageManaSolt(int ide)
	{
		this.id=ide;
	}
	@Override
	public IMessage onMessage(final MessageManaSolt message, final MessageContext ctx) 
	{
		// The player comes from the server handler of the context, so this handler works only for
		// messages received on the server side.
		EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
		ManaMetalModRoot root=MMM.getEntityNBT(player);
		CareerCore.getPlayerCarrer(player);
		// No case returns a reply; any answer is sent as its own packet through PacketHandlerMana.
		switch (message.id)
		{
		case 0:
	        // Every GUI case follows this pattern: the mod instance, a fixed GUI number, the
	        // player's world, and three player fields cast to int. For example, id 0 opens GUI 46
	        // and id 2 opens GUI 53.
	        player.openGui(ManaMetalMod.instance, 46, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
		
		case 2:
			 player.openGui(ManaMetalMod.instance, 53, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			 break;
		case 3:
			player.openGui(ManaMetalMod.instance, 133, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);

			break;
		case 4:
			player.openGui(ManaMetalMod.instance, 134, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
		case 6:
			player.openGui(ManaMetalMod.instance, 138, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
	
		case 7:
			player.openGui(ManaMetalMod.instance, 141, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
		case 8:
			player.openGui(ManaMetalMod.instance, 148, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
		case 9:
			player.openGui(ManaMetalMod.instance, 149, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
		case 10:
			player.openGui(ManaMetalMod.instance, 152, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
		case 11:
			player.openGui(ManaMetalMod.instance, 155, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
			
		case 12:
			player.openGui(ManaMetalMod.instance, 164, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
			
		case 13:
			player.openGui(ManaMetalMod.instance, 166, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
			
		case 14:
			player.openGui(ManaMetalMod.instance, 167, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
		case 15:
			player.openGui(ManaMetalMod.instance, 170, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
		case 16:
			// Mail is fetched for this player and stored on the career data only when the NBT root
			// exists.
			if(root!=null) root.carrer.setMails(MailCore.getMail(player, player.field_70170_p));
			break;
		case 17:
			player.openGui(ManaMetalMod.instance, 182, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
			
		case 18:
			player.openGui(ManaMetalMod.instance, 203, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;	
		case 19:
			player.openGui(ManaMetalMod.instance, 220, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
		case 20:
			// GUI 234 opens only when root.carrer.isTransfer2() is true; otherwise the request is
			// dropped silently.
			if(root.carrer.isTransfer2()) player.openGui(ManaMetalMod.instance, 234, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			break;
		case 21:
			keyDungeonFunction(player, player.field_70170_p);//副本专用按键功能
			break;
		case 22:
			 player.openGui(ManaMetalMod.instance, 252, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			 break;	
		case 23:
			// The reward lookups run on a separate thread, so this handler returns at once.
			eventRewardSynchronize(player);
			break;
		case 24:
			MMM.Logg("test"+message.id+(MallCore.jsonStringCache!=null)+" / "+MallCore.isAnalysis+" / "+M3Config.OnlineStore);
			// The cached JSON is sent only when all three conditions hold: the cache exists,
			// MallCore.isAnalysis is set, and the online store is enabled in config. In every
			// other case the client receives the literal string "NULL".
			if(MallCore.jsonStringCache!=null && MallCore.isAnalysis && M3Config.OnlineStore)
			{
				PacketHandlerMana.INSTANCE.sendTo(new MessageMallSynchronous(MallCore.jsonStringCache), player);
			}
			else
			{
				PacketHandlerMana.INSTANCE.sendTo(new MessageMallSynchronous("NULL"), player);
			}
			break;
		case 25:
			 player.openGui(ManaMetalMod.instance, 281, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
			 break;	
		}
		return null;
	}
	
	/**
	 * Builds the season levels, the whitegold value and the pending store items for one player on
	 * a new thread, then sends them in one MessageEventRewardSynchronize packet.
	 */
	public void eventRewardSynchronize(final EntityPlayerMP player)
	{
		Thread thread = new Thread(new Runnable() 
		{
			public void run() 
			{
				// The player's online inventory is refreshed first, and only when the online
				// inventory config flag is on.
				if(M3Config.OnlineInventory)WitheGoldList.playerInventory(player.func_70005_c_());
				// Holds one slot per entry in SP.SSeason.seasons, each storing the ordinal of the
				// player's SP.LV for that season.
				int[] data= new int[SP.SSeason.seasons.length];
				for(int s=0;s<data.length;s++)
				{
					SP.LV LVS=WitheGoldList.getSPLV(player.func_70005_c_(), SP.SSeason.seasons[s]);
					data[s]=LVS.ordinal();
				}
				String items="NULL";
				boolean hasItem=false;
				StringBuilder sb= new StringBuilder();
				// The store list is fetched twice, once for the null check and once to read it.
				if( M3Config.OnlineInventory &&WitheGoldList.getOnlineStore(player.func_70005_c_())!=null)
				{
				ArrayList<RewardItemStack> list=WitheGoldList.getOnlineStore(player.func_70005_c_());
					if(!list.isEmpty())
					{
						hasItem=true;
						for(int s=0;s<list.size();s++)
						{
							// Each stack is written as "itemId:damage:count," with a trailing
							// comma. For example, two stacks give "a:b:c,d:e:f,".
							sb.append(Item.func_150891_b(list.get(s).item.func_77973_b())+":"+list.get(s).item.func_77960_j()+":"+list.get(s).count+",");
						}
					}
				}

				// items stays "NULL" when the config is off, when the list is null, or when the
				// list is empty.
				if(hasItem) items = sb.toString();
				PacketHandlerMana.INSTANCE.sendTo(new MessageEventRewardSynchronize(data,WitheGoldList.getWhitegoldOnline(player.func_70005_c_()),items), player);
				
				}
			});
		// The name only labels the thread. It runs once and ends after sending.
		thread.setName("OnlineStoreTable");
		thread.start();
	}

	/**
	 * Lets a key press act on dungeon blocks or release a stored thunder charge, but only inside
	 * the instance dungeon dimension.
	 */
	public void keyDungeonFunction(final EntityPlayer player,final World world)
	{
		if(MMM.getDimensionID(world) == M3Config.WorldInstanceDungeonID)
		{
			// The player's target block is read. If it is one of four dungeon block types, it is
			// activated as if clicked, with side 0 and zero hit offsets, and the method returns so
			// the thunder charge is not spent in the same press.
			BlockDataPos BD=TargetHelp.getTargetBlock(player, world);
			//read block
			if(BD!=null)
			{
				if(BD.block==InstanceDungeonCore.BlockDungeonKey)
				{
					BD.block.func_149727_a(world, BD.X, BD.Y, BD.Z, player, 0, 0.0F, 0.0F, 0.0F);
					return;
				}
				else if(BD.block==InstanceDungeonCore.BlockColorKeyDoor)
				{
					BD.block.func_149727_a(world, BD.X, BD.Y, BD.Z, player, 0, 0.0F, 0.0F, 0.0F);
					return;
				}
				
				else if(BD.block==InstanceDungeonCore.BlockDungeonItem)
				{
					BD.block.func_149727_a(world, BD.X, BD.Y, BD.Z, player, 0, 0.0F, 0.0F, 0.0F);
					return;
				}
				else if(BD.block==InstanceDungeonCore.BlockIncreases)
				{
					BD.block.func_149727_a(world, BD.X, BD.Y, BD.Z, player, 0, 0.0F, 0.0F, 0.0F);
					return;
				}
			}
			// This point is reached when there is no target block or it is of another type. The
			// thunder charge can then fire, but only while the thunder amplification potion is
			// active.
			ManaMetalModRoot root =MMM.getEntityNBT(player);
			if(root!=null && PotionEffectM3.isPotion(root, PotionM3.potionThunderAmplification))
			{
				// The charge must reach NbtMagic.thunderAmplificationMax. It is reset to 0 and
				// synced through send2 before anything spawns, so one full charge gives exactly
				// one release.
				if(root.mana.thunderAmplification>=NbtMagic.thunderAmplificationMax)
				{
					root.mana.thunderAmplification = 0;
					root.mana.send2();
					// When player.func_70093_af() is true, a thunder magic ball with a fixed value
					// of 10000 is launched from the player.
					if(player.func_70093_af())
					{
						EntityMagicBallNew ball = new EntityMagicBallNew(player.field_70170_p, player, 10000, ManaElements.Thunder, 106, null);
						ball.weapon = WeaponType.Magic;
						ball.spelltype = SpellType.ThunderDamage;
						ball.elements=ManaElements.Thunder;
						ball.playerSound();
						world.func_72838_d(ball);
					}else
					{	
						// Otherwise, a rune is placed at the player's position and a thunder sound
						// plays.
						EntityMagicObject rune = new EntityMagicObject(player.field_70170_p, 50, 80, 0, player);
						rune.func_70080_a(player.field_70165_t, player.field_70163_u, player.field_70161_v, 0, 0);
						player.field_70170_p.func_72956_a(player, ManaElements.getElementsSounds(ManaElements.Thunder), 1.0F, 1.0F);
						world.func_72838_d(rune);
						List<Entity> list = MMM.findEntity(player, 5);
						for (int s = 0; s < list.size(); s++)
						{
							Entity entity = list.get(s);
							// Among the entities returned by MMM.findEntity(player, 5), only
							// EntityBossOmicronTower instances take 10000 ThunderAmplification
							// damage.
							if(entity instanceof EntityBossOmicronTower)entity.func_70097_a(AttackType.ThunderAmplification, 10000);
						}
					}
				}
			}
		}
	}
	
	@Override
	public void fromBytes(ByteBuf buf) 
	{
		// Reads exactly one int, matching toBytes.
		this.id=buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf) 
	{
		buf.writeInt(this.id);
	}

}
