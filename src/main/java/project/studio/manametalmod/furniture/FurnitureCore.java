package project.studio.manametalmod.furniture;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.blocks.BlockBase;

/**
 * Furniture: the furniture blocks, the mob statues and the placeholder that fills the other spaces
 * of big objects. init() creates and registers every block under its field name, once, in preInit.
 */
public class FurnitureCore
{
	/** Fills the other spaces of an object bigger than one block. */
	public static Block BlockContainerPlaceholder;
	/**
	 * The furniture block, one kind per damage value. Its own class is not known; this plain block
	 * has its name and material. The doom meteorites fall through it.
	 */
	public static Block BlockFurnitureBases;
	/**
	 * The furniture that gives light (lamps; the sky recipes make damage 24 to 33). Its own class is
	 * not known; this plain block has its name, material and full light.
	 */
	public static Block BlockFurnitureBasesLight;
	/**
	 * Statues of mobs, one per damage value, dropped now and then by the mobs. Its own class is not
	 * known; this plain block has its name.
	 */
	public static Block BlockMobStatues;

	public static void init()
	{
		BlockContainerPlaceholder = new BlockContainerPlaceholder();
		BlockFurnitureBases = new BlockBase(Material.field_151575_d, false, "BlockFurnitureBases");
		// A light value of 1.0 is the full block light level 15.
		BlockFurnitureBasesLight = new BlockBase(Material.field_151575_d, false, "BlockFurnitureBasesLight").func_149715_a(1.0F);
		BlockMobStatues = new BlockBase(Material.field_151576_e, false, "BlockMobStatues");

		// Registry names are what saved worlds use to find the blocks, so they must not change
		// once worlds exist.
		GameRegistry.registerBlock(BlockContainerPlaceholder, "BlockContainerPlaceholder");
		GameRegistry.registerBlock(BlockFurnitureBases, "BlockFurnitureBases");
		GameRegistry.registerBlock(BlockFurnitureBasesLight, "BlockFurnitureBasesLight");
		GameRegistry.registerBlock(BlockMobStatues, "BlockMobStatues");

		// Tile ids are stored with each tile in the chunk data; tiles saved under an id that is no
		// longer registered do not load.
		GameRegistry.registerTileEntity(TileEntityContainerPlaceholder.class, "TileEntityContainerPlaceholder");
		GameRegistry.registerTileEntity(TileEntityFurnitureContainer.class, "TileEntityFurnitureContainer");
	}
}
