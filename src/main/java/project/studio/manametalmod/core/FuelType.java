package project.studio.manametalmod.core;

/**
 * The kind of fuel a machine made by TileEntityCore.addTileEntity works with (the bee separator
 * takes Base).
 */
public enum FuelType
{
	/**
	 * The only kind, so every fuel-using machine takes the same fuel kind.
	 */
	Base;
}
