// Stand-in for Minecraft 1.7.10 (not its code): a kind of item.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.util.RegistryNamespaced;

public class Item
{
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();
	/** The item that stands for each block that has one. */
	static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
	protected int field_77777_bU = 64;
	protected boolean field_77787_bX;
	private String unlocalizedName;

	public static int func_150891_b(Item item)
	{
		return field_150901_e.func_148757_b(item);
	}

	public static Item func_150899_d(int id)
	{
		return (Item) field_150901_e.func_148754_a(id);
	}

	public static Item func_150898_a(Block block)
	{
		return BLOCK_ITEMS.get(block);
	}

	public Item func_77655_b(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + this.unlocalizedName;
	}

	public Item func_77625_d(int maxStackSize)
	{
		this.field_77777_bU = maxStackSize;
		return this;
	}

	public int func_77639_j()
	{
		return this.field_77777_bU;
	}

	public Item func_77627_a(boolean hasSubtypes)
	{
		this.field_77787_bX = hasSubtypes;
		return this;
	}

	public boolean func_77614_k()
	{
		return this.field_77787_bX;
	}
}
