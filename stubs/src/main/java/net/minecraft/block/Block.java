// Stand-in for Minecraft 1.7.10 (not its code): a kind of block that a world is built of.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.RegistryNamespaced;

public class Block
{
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
	protected final Material field_149764_J;
	private String unlocalizedName;

	public Block(Material material)
	{
		this.field_149764_J = material;
	}

	public Block func_149663_c(String name)
	{
		this.unlocalizedName = name;
		return this;
	}

	public String func_149739_a()
	{
		return "tile." + this.unlocalizedName;
	}

	public Material func_149688_o()
	{
		return this.field_149764_J;
	}

	public static int func_149682_b(Block block)
	{
		return field_149771_c.func_148757_b(block);
	}

	public static Block func_149729_e(int id)
	{
		return (Block) field_149771_c.func_148754_a(id);
	}
}
