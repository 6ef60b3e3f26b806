package project.studio.manametalmod;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The mod's maker of screens by id (player.openGui(ManaMetalMod.instance, id, world, x, y, z)): the
 * server side makes the container, the client side the screen.
 *
 * Ids opened by the code in the build:
 * 227 - the Lapuda teleport item (ItemTeleport, opened on the client only); its screen class is not
 *       part of the mod's code, so that id shows nothing.
 * Any id without a screen gives null, which opens nothing.
 */
public class GuiHandlerM3 implements IGuiHandler
{
	/** The teleport item's screen (see above). */
	public static final int GUI_TELEPORT = 227;

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		switch (id)
		{
			default:
				return null;
		}
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		switch (id)
		{
			default:
				return null;
		}
	}
}
