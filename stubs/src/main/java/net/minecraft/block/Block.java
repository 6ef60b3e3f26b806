// Stand-in for Minecraft 1.7.10 (not its code): a kind of block that a world is built of.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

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

	/** The item the block leaves when broken: its own item. */
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	/** How many items the block leaves when broken. */
	public int func_149745_a(Random rand)
	{
		return 1;
	}

	/** The damage of the items the block leaves when broken. */
	public int func_149692_a(int meta)
	{
		return 0;
	}

	/** Forge: the stacks the block leaves when broken. */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		int count = this.func_149745_a(world.field_73012_v);
		for (int i = 0; i < count; i++)
		{
			Item item = this.func_149650_a(metadata, world.field_73012_v, fortune);
			if (item != null)
				drops.add(new ItemStack(item, 1, this.func_149692_a(metadata)));
		}
		return drops;
	}

	/** Drops what the block leaves into the world at the block (on the server only). */
	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune)
	{
		if (world.field_72995_K)
			return;
		for (ItemStack stack : this.getDrops(world, x, y, z, meta, fortune))
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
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
