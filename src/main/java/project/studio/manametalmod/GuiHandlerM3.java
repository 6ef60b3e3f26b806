package project.studio.manametalmod;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The mod's maker of screens by id (player.openGui(ManaMetalMod.instance, id, world, x, y, z)): the
 * server side makes the container, the client side the screen.
 *
 * 227 is opened by the Lapuda teleport item (ItemTeleport, on the client only); no screen answers
 * it, so it shows nothing. Any id without a screen gives null, which opens nothing.
 */
public class GuiHandlerM3 implements IGuiHandler
{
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
