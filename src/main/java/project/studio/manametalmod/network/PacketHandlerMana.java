package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

/**
 * The mod's message channel. init() registers every message class with its own discriminator, on the
 * side that runs its handler: SERVER for messages a client sends (their handlers read
 * ctx.getServerHandler()), CLIENT for messages the server sends to players.
 */
public class PacketHandlerMana
{
	/**
	 * Both sides must open the channel under this same name.
	 */
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("manametalmod");

	private static boolean registered = false;

	/** Registers the messages once; call it during the mod's start, before any message is sent. */
	public static synchronized void init()
	{
		// A second call does nothing, so no message gets a second id.
		if (registered)
			return;
		// Set before registering, so a call that fails midway is not run again.
		registered = true;
		// Discriminators come from order alone: client and server must register the same classes
		// in the same order, or one side decodes a message as another class.
		int id = 0;
		// Server to client.
		INSTANCE.registerMessage(MessageConfigSynchronize.class, MessageConfigSynchronize.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageEntityNBTSynchronize.class, MessageEntityNBTSynchronize.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageFX.class, MessageFX.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessagePlayerMessage.class, MessagePlayerMessage.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageExplodeFX.class, MessageExplodeFX.class, id++, Side.CLIENT);

		// Each message takes the next id in this order (ids are never reused or reordered).
		// Client to server (these handlers read ctx.getServerHandler()):
		INSTANCE.registerMessage(MessageManaSolt.class, MessageManaSolt.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessagePlayerStore.class, MessagePlayerStore.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageSeasonTarget.class, MessageSeasonTarget.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageSoulInherit.class, MessageSoulInherit.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageSoulInheritPower.class, MessageSoulInheritPower.class, id++, Side.SERVER);
		// The line below is commented out and takes no id.
		INSTANCE.registerMessage(MessageTileEntityGeneral.class, MessageTileEntityGeneral.class, id++, Side.SERVER);
		// INSTANCE.registerMessage(MessageWandManaFX.class, MessageWandManaFX.class, id++, Side.SERVER);
		// Server to client, added later.
		INSTANCE.registerMessage(MessageBossState.class, MessageBossState.class, id++, Side.CLIENT);
		// The server's answer to MessageSoulInherit, read by the client.
		INSTANCE.registerMessage(MessageSoulInheritUI.class, MessageSoulInheritUI.class, id++, Side.CLIENT);
		// Client to server, added later.
		INSTANCE.registerMessage(MessageDarkMain.class, MessageDarkMain.class, id++, Side.SERVER);
		// Its handler reads the sending player, so it is registered server side.
		INSTANCE.registerMessage(MessageInstanceDungeon.class, MessageInstanceDungeon.class, id++, Side.SERVER);
		// Server to client, added later.
		INSTANCE.registerMessage(MessageItemUseClient.class, MessageItemUseClient.class, id++, Side.CLIENT);
		// Client to server, added later: the minting machine screen's collect button.
		INSTANCE.registerMessage(MessageMintingMachine.class, MessageMintingMachine.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageAdvancedBrewing.class, MessageAdvancedBrewing.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageBlueSky.class, MessageBlueSky.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageBlueprint.class, MessageBlueprint.class, id++, Side.SERVER);
		// The mall, bingo, festival stores and event rewards: requests, then the server's answers.
		INSTANCE.registerMessage(MessageMallBuy.class, MessageMallBuy.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageBingo.class, MessageBingo.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageNpcBuy.class, MessageNpcBuy.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageEventReward.class, MessageEventReward.class, id++, Side.SERVER);
		INSTANCE.registerMessage(MessageMallSynchronous.class, MessageMallSynchronous.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageEventRewardSynchronize.class, MessageEventRewardSynchronize.class, id++, Side.CLIENT);
		INSTANCE.registerMessage(MessageEventRewardUI.class, MessageEventRewardUI.class, id++, Side.CLIENT);
	}
}
