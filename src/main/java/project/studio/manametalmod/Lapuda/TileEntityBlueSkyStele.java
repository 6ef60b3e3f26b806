package project.studio.manametalmod.Lapuda;

import project.studio.manametalmod.core.TileEntityRecipeMachineM3;

/**
 * Blue sky stele: a crafting machine with one output slot (slot 0, items only come out of
 * it). time is the crafting progress shown by GuiTileEntityBlueSky (0 idle, up to 100), setItem the
 * chosen recipe of ManaMetalAPI.BlueSkyRecipeList; both are synced to the screen by
 * ContainerTileEntityBlueSky. name_player is the player using it (cleared when the screen closes).
 */
public class TileEntityBlueSkyStele extends TileEntityRecipeMachineM3
{
	@Override
	public String func_145825_b()
	{
		// Name given for the inventory. The crafting, slots and screen syncing all come from
		// TileEntityRecipeMachineM3.
		return "TileEntityBlueSkyStele";
	}
}
