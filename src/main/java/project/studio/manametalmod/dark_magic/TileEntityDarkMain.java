package project.studio.manametalmod.dark_magic;

import project.studio.manametalmod.core.TileEntityRecipeMachineM3;

/**
 * Dark magic table (黑暗魔法台): a crafting machine with one output slot (slot 0, items only come
 * out of it). time is the crafting progress shown by GuiTileEntityDarkMain (0 idle, up to 100),
 * setItem the chosen recipe of ManaMetalAPI.DarkItemRecipeList; both are synced to the screen by
 * ContainerTileEntityDarkMain. A craft is started by MessageDarkMain (type 1).
 */
public class TileEntityDarkMain extends TileEntityRecipeMachineM3
{
	/**
	 * The inventory name this machine reports; it is the class name spelled as it stands.
	 */
	@Override
	public String func_145825_b()
	{
		return "TileEntityDarkMain";
	}
}
