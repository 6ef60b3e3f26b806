package project.studio.manametalmod.tileentity;

/**
 * The gold chest's tile entity: a metal chest (54 slots, the chest screen) saved under its own name.
 * At night under cherry leaves the magic wand turns a set of six items in its first slots into the
 * strawberry page map (ItemWandMagic.doMap).
 */
public class TileEntityChestBox extends TileEntityMetalChest
{
	@Override
	public String func_145825_b()
	{
		// Overrides TileEntityMetalChest's name so the gold chest reports its own.
		return "TileEntityChestBox";
	}
}
