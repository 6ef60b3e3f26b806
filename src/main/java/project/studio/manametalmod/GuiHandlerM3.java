package project.studio.manametalmod;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.blocks.BlockTileEntityIceBox;
import project.studio.manametalmod.blocks.BlockTileEntityManaMetalInjection;
import project.studio.manametalmod.blocks.BlockTileEntityMintingMachine;
import project.studio.manametalmod.client.GuiIceBox;
import project.studio.manametalmod.client.GuiManaBingo;
import project.studio.manametalmod.client.GuiMintingMachine;
import project.studio.manametalmod.inventory.ContainerIceBox;
import project.studio.manametalmod.inventory.ContainerManaBingo;
import project.studio.manametalmod.inventory.ContainerManaMetalInjection;
import project.studio.manametalmod.inventory.ContainerMetalChest;
import project.studio.manametalmod.inventory.ContainerMintingMachine;
import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;
import project.studio.manametalmod.soulinherit.GuiTileEntitySoulInheritPower;
import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;
import project.studio.manametalmod.tileentity.TileEntityMintingMachine;

/**
 * The mod's maker of screens by id (player.openGui(ManaMetalMod.instance, id, world, x, y, z)): the
 * server side makes the container, the client side the screen.
 *
 * It answers the ice box (BlockTileEntityIceBox.GUI_ID): ContainerIceBox and GuiIceBox, and the
 * minting machine (BlockTileEntityMintingMachine.GUI_ID): ContainerMintingMachine and
 * GuiMintingMachine, on the tile entity at x, y, z. The chests' 28 (metal chests, ice store, wine
 * cellar) has its container, ContainerMetalChest, but no screen class, so the client shows nothing.
 * Ids whose container or screen does not exist (the fish box 212, the Lapuda teleport item's 227)
 * and any other id give null, which opens nothing; so does an id whose block at x, y, z no longer
 * holds the matching tile entity.
 */
public class GuiHandlerM3 implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		switch (id)
		{
			case BlockTileEntityIceBox.GUI_ID:
				return tile instanceof TileEntityIceBox ? new ContainerIceBox(player.field_71071_by, (TileEntityIceBox) tile) : null;
			case BlockTileEntityMintingMachine.GUI_ID:
				return tile instanceof TileEntityMintingMachine ? new ContainerMintingMachine(player.field_71071_by, (TileEntityMintingMachine) tile) : null;
			case 28:
				return tile instanceof TileEntityMetalChest ? new ContainerMetalChest(player.field_71071_by, (TileEntityMetalChest) tile) : null;
			case BlockTileEntityManaMetalInjection.GUI_ID:
				return tile instanceof TileEntityManaMetalInjection ? new ContainerManaMetalInjection(player.field_71071_by, (TileEntityManaMetalInjection) tile) : null;
			case 141:
				return new ContainerManaBingo(player.field_71071_by, player);
			default:
				return null;
		}
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		switch (id)
		{
			case BlockTileEntityIceBox.GUI_ID:
				return tile instanceof TileEntityIceBox ? new GuiIceBox(new ContainerIceBox(player.field_71071_by, (TileEntityIceBox) tile)) : null;
			case BlockTileEntityMintingMachine.GUI_ID:
				return tile instanceof TileEntityMintingMachine ? new GuiMintingMachine(player, (TileEntityMintingMachine) tile) : null;
			case 141:
				return new GuiManaBingo(player.field_71071_by, player);
			case 282:
				return new GuiTileEntitySoulInheritPower(x, y, z);
			default:
				return null;
		}
	}
}
