package project.studio.manametalmod;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.client.gui.inventory.GuiCrafting;
import net.minecraft.client.gui.inventory.GuiRepair;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import project.studio.manametalmod.Lapuda.BlockBlueSkyStele;
import project.studio.manametalmod.Lapuda.BlockTeleport;
import project.studio.manametalmod.Lapuda.ContainerTeleportBlock;
import project.studio.manametalmod.Lapuda.ContainerTileEntityBlueSky;
import project.studio.manametalmod.Lapuda.GuiTileEntityBlueSky;
import project.studio.manametalmod.Lapuda.TileEntityBlueSkyStele;
import project.studio.manametalmod.Lapuda.TileEntityTeleportBlock;
import project.studio.manametalmod.blocks.BlockTileEntityIceBox;
import project.studio.manametalmod.blocks.BlockTileEntityManaMetalInjection;
import project.studio.manametalmod.blocks.BlockTileEntityMetalFurnace;
import project.studio.manametalmod.blocks.BlockTileEntityMintingMachine;
import project.studio.manametalmod.blocks.BlockTileEntityPlayerStore;
import project.studio.manametalmod.blocks.BlockTileEntityRecycling;
import project.studio.manametalmod.client.GuiIceBox;
import project.studio.manametalmod.client.GuiManaBingo;
import project.studio.manametalmod.client.GuiMetalFurnace;
import project.studio.manametalmod.client.GuiMintingMachine;
import project.studio.manametalmod.client.GuiPlayerStoreBuy;
import project.studio.manametalmod.client.GuiRecycling;
import project.studio.manametalmod.core.Pos;
import project.studio.manametalmod.entity.nbt.ManaMetalModRoot;
import project.studio.manametalmod.fashion.BlockAnvilGold;
import project.studio.manametalmod.fashion.BlockGoldCrafttable;
import project.studio.manametalmod.fashion.ContainerAnvilGold;
import project.studio.manametalmod.fashion.ContainerGoldCrafttable;
import project.studio.manametalmod.instance_dungeon.BlockInstanceDungeonPortal;
import project.studio.manametalmod.instance_dungeon.GuiInstanceDungeonLoad;
import project.studio.manametalmod.instance_dungeon.TileEntityDungeonChest;
import project.studio.manametalmod.instance_dungeon.TileEntityInstanceDungeon;
import project.studio.manametalmod.inventory.ContainerIceBox;
import project.studio.manametalmod.inventory.ContainerManaBingo;
import project.studio.manametalmod.inventory.ContainerManaItem;
import project.studio.manametalmod.inventory.ContainerManaItemBackpack;
import project.studio.manametalmod.inventory.ContainerManaMetalInjection;
import project.studio.manametalmod.inventory.ContainerMetalChest;
import project.studio.manametalmod.inventory.ContainerMetalFurnace;
import project.studio.manametalmod.inventory.ContainerMintingMachine;
import project.studio.manametalmod.inventory.ContainerPet;
import project.studio.manametalmod.inventory.ContainerPlayerStore;
import project.studio.manametalmod.inventory.ContainerRecycling;
import project.studio.manametalmod.inventory.ContainerWarehouse;
import project.studio.manametalmod.produce.cuisine.TileEntityIceBox;
import project.studio.manametalmod.soulinherit.ContainerSoulInheritPower;
import project.studio.manametalmod.soulinherit.GuiSoulInheritPower;
import project.studio.manametalmod.soulinherit.GuiTileEntitySoulInheritPower;
import project.studio.manametalmod.tileentity.TileEntityFurnaceMetal;
import project.studio.manametalmod.tileentity.TileEntityManaMetalInjection;
import project.studio.manametalmod.tileentity.TileEntityMetalChest;
import project.studio.manametalmod.tileentity.TileEntityMintingMachine;
import project.studio.manametalmod.tileentity.TileEntityPlayerStore;
import project.studio.manametalmod.tileentity.TileEntityRecycling;
import project.studio.manametalmod.world.thuliumempire.BlockTileEntityAncientEmpireCore;
import project.studio.manametalmod.world.thuliumempire.ContainerAncientEmpireCore;
import project.studio.manametalmod.world.thuliumempire.GuiAncientEmpireCore;
import project.studio.manametalmod.world.thuliumempire.TileEntityAncientEmpireCore;

/**
 * The mod's maker of screens by id (player.openGui(ManaMetalMod.instance, id, world, x, y, z)): the
 * server side makes the container, the client side the screen.
 *
 * It answers the ice box (BlockTileEntityIceBox.GUI_ID): ContainerIceBox and GuiIceBox, and the
 * minting machine (BlockTileEntityMintingMachine.GUI_ID): ContainerMintingMachine and
 * GuiMintingMachine, on the tile entity at x, y, z. The chests' 28 (metal chests, ice store, wine
 * cellar) has its container, ContainerMetalChest, but no screen class, so the client shows nothing;
 * the dungeon chests' 28 opens as a plain chest (ContainerChest).
 * The recycling machine and the player store open their containers and screens on their tile, and
 * so do the blue sky stele (BlockBlueSkyStele.GUI_ID: ContainerTileEntityBlueSky and
 * GuiTileEntityBlueSky), the metal furnaces (BlockTileEntityMetalFurnace.GUI_ID:
 * ContainerMetalFurnace and GuiMetalFurnace) and the ancient empire core
 * (BlockTileEntityAncientEmpireCore.GUI_ID: ContainerAncientEmpireCore and GuiAncientEmpireCore).
 * The golden crafting table (BlockGoldCrafttable.GUI_ID) opens the crafting grid, ContainerGoldCrafttable
 * and the game's GuiCrafting, and the golden anvil (BlockAnvilGold.GUI_ID) the anvil's, ContainerAnvilGold
 * and the game's GuiRepair.
 * The Lapuda teleport block (BlockTeleport.GUI_ID) has its container, ContainerTeleportBlock, but no
 * screen class. The instance dungeon portal (BlockInstanceDungeonPortal.GUI_ID) is opened on the
 * client only: its loading screen GuiInstanceDungeonLoad, for the portal's dungeon.
 *
 * The ids the menu (MessageManaSolt) and items open at the player's position work on the player's
 * own data (ManaMetalModRoot): 46, the menu's second top icon, the accessory inventory
 * (ContainerManaItem); 148, its fifth, the warehouse (ContainerWarehouse); 252, the menu's pet
 * entry (ContainerPet); 269, the accessory backpack (ContainerManaItemBackpack, on the stack
 * ItemToolBackpackManaItem registered in ContainerManaBackpack); none of these has a screen class.
 * 281, the menu's soul inherit power entry, has both: ContainerSoulInheritPower and
 * GuiSoulInheritPower, which shows the total soul level the server keeps in cacheSoulInheritLV.
 *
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
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		switch (id)
		{
			case BlockTileEntityIceBox.GUI_ID:
				return tile instanceof TileEntityIceBox ? new ContainerIceBox(player.field_71071_by, (TileEntityIceBox) tile) : null;
			case BlockTileEntityMintingMachine.GUI_ID:
				return tile instanceof TileEntityMintingMachine ? new ContainerMintingMachine(player.field_71071_by, (TileEntityMintingMachine) tile) : null;
			case 28:
				if (tile instanceof TileEntityDungeonChest)
					return new ContainerChest(player.field_71071_by, (TileEntityDungeonChest) tile);
				return tile instanceof TileEntityMetalChest ? new ContainerMetalChest(player.field_71071_by, (TileEntityMetalChest) tile) : null;
			case BlockTileEntityRecycling.GUI_ID:
				return tile instanceof TileEntityRecycling ? new ContainerRecycling(player.field_71071_by, (TileEntityRecycling) tile) : null;
			case BlockTileEntityPlayerStore.GUI_ID:
				return tile instanceof TileEntityPlayerStore ? new ContainerPlayerStore(player.field_71071_by, (TileEntityPlayerStore) tile, ((TileEntityPlayerStore) tile).isHost(player)) : null;
			case BlockTileEntityManaMetalInjection.GUI_ID:
				return tile instanceof TileEntityManaMetalInjection ? new ContainerManaMetalInjection(player.field_71071_by, (TileEntityManaMetalInjection) tile) : null;
			case BlockTeleport.GUI_ID:
				return tile instanceof TileEntityTeleportBlock ? new ContainerTeleportBlock(player.field_71071_by, (TileEntityTeleportBlock) tile) : null;
			case BlockBlueSkyStele.GUI_ID:
				return tile instanceof TileEntityBlueSkyStele ? new ContainerTileEntityBlueSky(player.field_71071_by, (TileEntityBlueSkyStele) tile) : null;
			case BlockTileEntityMetalFurnace.GUI_ID:
				return tile instanceof TileEntityFurnaceMetal ? new ContainerMetalFurnace(player.field_71071_by, (TileEntityFurnaceMetal) tile) : null;
			case BlockTileEntityAncientEmpireCore.GUI_ID:
				return tile instanceof TileEntityAncientEmpireCore ? new ContainerAncientEmpireCore(player.field_71071_by, (TileEntityAncientEmpireCore) tile) : null;
			case BlockGoldCrafttable.GUI_ID:
				return new ContainerGoldCrafttable(player.field_71071_by, world, x, y, z);
			case BlockAnvilGold.GUI_ID:
				return new ContainerAnvilGold(player.field_71071_by, world, x, y, z, player);
			case 141:
				return new ContainerManaBingo(player.field_71071_by, player);
			case 46:
				return new ContainerManaItem(player.field_71071_by, player, root.item, root.warehouse);
			case 148:
				return new ContainerWarehouse(player.field_71071_by, player, root.warehouse, root);
			case 252:
				return new ContainerPet(player.field_71071_by, player, root.item);
			case 269:
				return new ContainerManaItemBackpack(player.field_71071_by, player, root.warehouse);
			case 281:
				return new ContainerSoulInheritPower(player.field_71071_by, root.item);
			default:
				return null;
		}
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_147438_o(x, y, z);
		ManaMetalModRoot root = MMM.getEntityNBT(player);
		switch (id)
		{
			case BlockTileEntityIceBox.GUI_ID:
				return tile instanceof TileEntityIceBox ? new GuiIceBox(new ContainerIceBox(player.field_71071_by, (TileEntityIceBox) tile)) : null;
			case BlockTileEntityMintingMachine.GUI_ID:
				return tile instanceof TileEntityMintingMachine ? new GuiMintingMachine(player, (TileEntityMintingMachine) tile) : null;
			case BlockTileEntityRecycling.GUI_ID:
				return tile instanceof TileEntityRecycling ? new GuiRecycling(new ContainerRecycling(player.field_71071_by, (TileEntityRecycling) tile)) : null;
			case BlockTileEntityPlayerStore.GUI_ID:
				return tile instanceof TileEntityPlayerStore ? new GuiPlayerStoreBuy((TileEntityPlayerStore) tile, player.field_71071_by, ((TileEntityPlayerStore) tile).isHost(player)) : null;
			case BlockBlueSkyStele.GUI_ID:
				return tile instanceof TileEntityBlueSkyStele ? new GuiTileEntityBlueSky(new ContainerTileEntityBlueSky(player.field_71071_by, (TileEntityBlueSkyStele) tile)) : null;
			case BlockTileEntityMetalFurnace.GUI_ID:
				return tile instanceof TileEntityFurnaceMetal ? new GuiMetalFurnace(player.field_71071_by, (TileEntityFurnaceMetal) tile) : null;
			case BlockTileEntityAncientEmpireCore.GUI_ID:
				return tile instanceof TileEntityAncientEmpireCore ? new GuiAncientEmpireCore(new ContainerAncientEmpireCore(player.field_71071_by, (TileEntityAncientEmpireCore) tile)) : null;
			case BlockInstanceDungeonPortal.GUI_ID:
				return tile instanceof TileEntityInstanceDungeon ? new GuiInstanceDungeonLoad(((TileEntityInstanceDungeon) tile).type.ordinal(), new Pos(x, y, z), (TileEntityInstanceDungeon) tile) : null;
			case BlockGoldCrafttable.GUI_ID:
				return new GuiCrafting(player.field_71071_by, world, x, y, z);
			case BlockAnvilGold.GUI_ID:
				return new GuiRepair(player.field_71071_by, world, x, y, z);
			case 141:
				return new GuiManaBingo(player.field_71071_by, player);
			case 281:
				return new GuiSoulInheritPower(new ContainerSoulInheritPower(player.field_71071_by, root.item), root.carrer.cacheSoulInheritLV);
			case 282:
				return new GuiTileEntitySoulInheritPower(x, y, z);
			default:
				return null;
		}
	}
}
