/*
 * Carries the server's game settings and current season to a client, where onMessage copies each
 * value into the matching static field of M3Config (the season into WorldSeason.NowSeason) so the
 * client runs with the server's settings. The sending side fills the fields through the
 * constructor, and toBytes writes them in one fixed order. The receiving side's fromBytes reads
 * them back in that same order, so both methods must be changed together when a setting is added,
 * removed or moved.
 */
package project.studio.manametalmod.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.season.WorldSeason;

/**
 * The server's game settings and current season, sent to every client (the m3config synchronization
 * command); the client's handler puts them into M3Config and WorldSeason.
 */
public class MessageConfigSynchronize implements IMessage, IMessageHandler<MessageConfigSynchronize, IMessage>
{
	/**
	 * Each field mirrors the M3Config field of the same name, except NowSeason, which belongs to
	 * WorldSeason.
	 */
	public boolean LongTermMode;
	public boolean PreventIllegalDungeonItem;
	public boolean SurvivalFactor;
	public WorldSeason.Season NowSeason;
	public boolean ForeverMode;
	public boolean EasySkyMagic;
	public boolean SaltWater;
	public boolean UseSoulInherit;
	public float need_exp_multiplier;
	public float need_produce_exp_multiplier;
	public boolean SoloMode;
	public boolean StoreCheckInventory;
	public float CoinMintingMachineMultiplier;
	public float TreasurePointsLimitMultiplier;
	public boolean OnlineInventory;
	public boolean UseTargetSystem;

	/**
	 * SimpleNetworkWrapper builds incoming messages with this empty constructor and then calls
	 * fromBytes to fill them.
	 */
	public MessageConfigSynchronize()
	{
	}

	/**
	 * Most parameters are booleans or floats next to others of the same type, so passing two of
	 * them in swapped order still compiles and silently sends the wrong setting.
	 */
	public MessageConfigSynchronize(boolean LongTermMode, boolean PreventIllegalDungeonItem, boolean SurvivalFactor, WorldSeason.Season NowSeason,
			boolean ForeverMode, boolean EasySkyMagic, boolean SaltWater, boolean UseSoulInherit, float need_exp_multiplier,
			float need_produce_exp_multiplier, boolean SoloMode, boolean StoreCheckInventory, float CoinMintingMachineMultiplier,
			float TreasurePointsLimitMultiplier, boolean OnlineInventory, boolean UseTargetSystem)
	{
		this.LongTermMode = LongTermMode;
		this.PreventIllegalDungeonItem = PreventIllegalDungeonItem;
		this.SurvivalFactor = SurvivalFactor;
		this.NowSeason = NowSeason;
		this.ForeverMode = ForeverMode;
		this.EasySkyMagic = EasySkyMagic;
		this.SaltWater = SaltWater;
		this.UseSoulInherit = UseSoulInherit;
		this.need_exp_multiplier = need_exp_multiplier;
		this.need_produce_exp_multiplier = need_produce_exp_multiplier;
		this.SoloMode = SoloMode;
		this.StoreCheckInventory = StoreCheckInventory;
		this.CoinMintingMachineMultiplier = CoinMintingMachineMultiplier;
		this.TreasurePointsLimitMultiplier = TreasurePointsLimitMultiplier;
		this.OnlineInventory = OnlineInventory;
		this.UseTargetSystem = UseTargetSystem;
	}

	/** On the client: the server's values replace the client's own. */
	@Override
	public IMessage onMessage(MessageConfigSynchronize message, MessageContext ctx)
	{
		M3Config.LongTermMode = message.LongTermMode;
		M3Config.PreventIllegalDungeonItem = message.PreventIllegalDungeonItem;
		M3Config.SurvivalFactor = message.SurvivalFactor;
		// The season is the one value that does not go into M3Config.
		WorldSeason.NowSeason = message.NowSeason;
		M3Config.ForeverMode = message.ForeverMode;
		M3Config.EasySkyMagic = message.EasySkyMagic;
		M3Config.SaltWater = message.SaltWater;
		M3Config.UseSoulInherit = message.UseSoulInherit;
		M3Config.need_exp_multiplier = message.need_exp_multiplier;
		M3Config.need_produce_exp_multiplier = message.need_produce_exp_multiplier;
		M3Config.SoloMode = message.SoloMode;
		M3Config.StoreCheckInventory = message.StoreCheckInventory;
		M3Config.CoinMintingMachineMultiplier = message.CoinMintingMachineMultiplier;
		M3Config.TreasurePointsLimitMultiplier = message.TreasurePointsLimitMultiplier;
		M3Config.OnlineInventory = message.OnlineInventory;
		M3Config.UseTargetSystem = message.UseTargetSystem;
		// Returning null sends no reply to the server.
		return null;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The order and widths here must match toBytes exactly: 11 booleans of one byte, one
		// season byte and 4 floats of four bytes, 28 bytes in all.
		this.LongTermMode = buf.readBoolean();
		this.PreventIllegalDungeonItem = buf.readBoolean();
		this.SurvivalFactor = buf.readBoolean();
		// The byte indexes values() by the ordinal toBytes wrote, so server and client need the
		// same Season constants in the same order; readByte is signed, which limits this to
		// ordinals below 128.
		this.NowSeason = WorldSeason.Season.values()[buf.readByte()];
		this.ForeverMode = buf.readBoolean();
		this.EasySkyMagic = buf.readBoolean();
		this.SaltWater = buf.readBoolean();
		this.UseSoulInherit = buf.readBoolean();
		this.need_exp_multiplier = buf.readFloat();
		this.need_produce_exp_multiplier = buf.readFloat();
		this.SoloMode = buf.readBoolean();
		this.StoreCheckInventory = buf.readBoolean();
		this.CoinMintingMachineMultiplier = buf.readFloat();
		this.TreasurePointsLimitMultiplier = buf.readFloat();
		this.OnlineInventory = buf.readBoolean();
		this.UseTargetSystem = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeBoolean(this.LongTermMode);
		buf.writeBoolean(this.PreventIllegalDungeonItem);
		buf.writeBoolean(this.SurvivalFactor);
		// NowSeason must be set before sending, since ordinal() is called on it; writeByte keeps
		// only the low 8 bits of the ordinal.
		buf.writeByte(this.NowSeason.ordinal());
		buf.writeBoolean(this.ForeverMode);
		buf.writeBoolean(this.EasySkyMagic);
		buf.writeBoolean(this.SaltWater);
		buf.writeBoolean(this.UseSoulInherit);
		buf.writeFloat(this.need_exp_multiplier);
		buf.writeFloat(this.need_produce_exp_multiplier);
		buf.writeBoolean(this.SoloMode);
		buf.writeBoolean(this.StoreCheckInventory);
		buf.writeFloat(this.CoinMintingMachineMultiplier);
		buf.writeFloat(this.TreasurePointsLimitMultiplier);
		buf.writeBoolean(this.OnlineInventory);
		buf.writeBoolean(this.UseTargetSystem);
	}
}
