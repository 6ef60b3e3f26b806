// Stand-in for Minecraft 1.7.10 (not its code): the game's own blocks that the mod names.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks
{
	public static final Block field_150350_a = register(0, "air", new Block(Material.field_151579_a));
	public static final Block field_150417_aV = register(98, "stonebrick", new Block(Material.field_151576_e));

	private static Block register(int id, String name, Block block)
	{
		Block.field_149771_c.func_148756_a(id, "minecraft:" + name, block.func_149663_c(name));
		return block;
	}
}
