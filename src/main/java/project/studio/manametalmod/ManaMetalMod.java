package project.studio.manametalmod;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.common.MinecraftForge;

import project.studio.manametalmod.command.CommandConfig;
import project.studio.manametalmod.command.CommandEffectM3;
import project.studio.manametalmod.config.M3Config;
import project.studio.manametalmod.event.EventEntityNBT;
import project.studio.manametalmod.network.PacketHandlerMana;
import project.studio.manametalmod.command.CommandPlayerStatisticsMoney;
import project.studio.manametalmod.command.CommandResetOnlineInventory;

/**
 * The mod's main class: FML creates it, fills {@link #instance} and {@link #proxy}, then calls the
 * lifecycle methods below in order.
 */
@Mod(modid = "manametalmod", name = "ManaMetalMod", version = "1.0")
public class ManaMetalMod
{
	@Mod.Instance("manametalmod")
	public static ManaMetalMod instance;

	@SidedProxy(clientSide = "project.studio.manametalmod.ClientProxy", serverSide = "project.studio.manametalmod.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		M3Config.init(event.getSuggestedConfigurationFile());
		PacketHandlerMana.init();
		EventEntityNBT entityNBT = new EventEntityNBT();
		MinecraftForge.EVENT_BUS.register(entityNBT);
		FMLCommonHandler.instance().bus().register(entityNBT);
		proxy.preInit(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event)
	{
		WitheGoldList.parsingOnlineStoreTable();
		event.registerServerCommand(new CommandConfig());
		event.registerServerCommand(new CommandEffectM3());
		event.registerServerCommand(new CommandPlayerStatisticsMoney());
		event.registerServerCommand(new CommandResetOnlineInventory());
	}
}
