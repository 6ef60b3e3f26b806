package project.studio.manametalmod.pagan;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemBase;

/**
 * Items of the bad guys (pirates and robbers): the muskets and their bullets they drop.
 */
public class BadGuyCore
{
	/** Dropped (with 32 bullets) by pirates, pirate rangers and robbers, 1 time in 16. */
	public static Item ItemMuskets;
	/** The rare gold musket, dropped (with 32 bullets) 1 time in 100. */
	public static Item ItemMusketsGold;
	/** The musket ammunition; drops come 32 at a time. */
	public static Item MusketBullet;
	/** One-time bad guy spawners (TileEntityBadGuySpawnOneTime), placed by the ancient empire's world generator. */
	public static Block BlockBadGuySpawnOneTimes;
	/** The door of the pagan puppet boss's arena (TileEntityPaganDoor); the boss closes it when it dies. */
	public static Block BlockPaganDoors;

	/**
	 * Creates and registers the items, each under its field name (saved worlds refer to them by
	 * these names). Runs once, in preInit.
	 */
	public static void init()
	{
		// The three musket items are plain ItemBase items in the weapon tab.
		ItemMuskets = new ItemBase("ItemMuskets").func_77637_a(ManaMetalMod.tab_Weapon);
		ItemMusketsGold = new ItemBase("ItemMusketsGold").func_77637_a(ManaMetalMod.tab_Weapon);
		MusketBullet = new ItemBase("MusketBullet").func_77637_a(ManaMetalMod.tab_Weapon);

		// Registry names must stay unique and unchanged; existing worlds map their saved ids to
		// these names.
		GameRegistry.registerItem(ItemMuskets, "ItemMuskets");
		GameRegistry.registerItem(ItemMusketsGold, "ItemMusketsGold");
		GameRegistry.registerItem(MusketBullet, "MusketBullet");

		BlockBadGuySpawnOneTimes = new BlockBadGuySpawnOneTime();
		GameRegistry.registerBlock(BlockBadGuySpawnOneTimes, "BlockBadGuySpawnOneTimes");
		// The tile entity name is what chunk saves store; changing it loses spawners already
		// placed in worlds.
		GameRegistry.registerTileEntity(TileEntityBadGuySpawnOneTime.class, "TileEntityBadGuySpawnOneTime");

		BlockPaganDoors = new BlockPaganDoor();
		GameRegistry.registerBlock(BlockPaganDoors, "BlockPaganDoors");
		// The same holds for doors: a renamed tile entity id drops saved door states.
		GameRegistry.registerTileEntity(TileEntityPaganDoor.class, "TileEntityPaganDoor");
	}
}
