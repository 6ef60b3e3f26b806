// Stand-in for FML (not its code): finds the game's items and blocks by mod id and name.
package cpw.mods.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class GameRegistry
{
	/** The item registered as "modid:name"; null when there is none. */
	public static Item findItem(String modid, String name)
	{
		return (Item) Item.field_150901_e.func_82594_a(modid + ":" + name);
	}

	/** The block registered as "modid:name"; null when there is none. */
	public static Block findBlock(String modid, String name)
	{
		return (Block) Block.field_149771_c.func_82594_a(modid + ":" + name);
	}
}
