package project.studio.manametalmod.world.thuliumempire;

import project.studio.manametalmod.core.TileEntityRecipeMachineM3;

/**
 * Ancient empire core (文明核心): a crafting machine with one output slot (slot 0, items only come
 * out of it). time is the crafting progress shown by GuiAncientEmpireCore (0 idle, up to 100),
 * setItem the chosen recipe of ManaMetalAPI.AncientEmpireRecipeList; both are synced to the screen
 * by ContainerAncientEmpireCore. name_player is the player using it (cleared when the screen closes).
 */
public class TileEntityAncientEmpireCore extends TileEntityRecipeMachineM3
{
	@Override
	public String func_145825_b()
	{
		// Every instance on both sides returns this one fixed string, not a per-recipe or
		// translated name.
		return "TileEntityAncientEmpireCore";
	}
}
