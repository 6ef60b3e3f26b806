// Stand-in for Minecraft 1.7.10 (not its code): a kind of block that a world is built of.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.World;

public class Block
{
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
	protected final Material field_149764_J;
	private String unlocalizedName;

	/** The sound a kind of block makes when stepped on, placed or broken (no sound is played here). */
	public static class SoundType
	{
		private final String name;
		private final float volume;
		private final float pitch;

		public SoundType(String name, float volume, float pitch)
		{
			this.name = name;
			this.volume = volume;
			this.pitch = pitch;
		}
	}

	public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);
	public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
	public static final SoundType field_149779_h = new SoundType("grass", 1.0F, 1.0F);
	public static final SoundType field_149777_j = new SoundType("metal", 1.0F, 1.5F);
	/** The block's sound. */
	public SoundType field_149762_H = field_149769_e;
	/** The picture registered for the block (func_149651_a). */
	protected IIcon field_149761_L;
	private String textureName;
	private CreativeTabs tab;
	private float hardness;
	private float resistance;
	private int lightValue;
	private String harvestTool;
	private int harvestLevel = -1;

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

	public Block func_149658_d(String textureName)
	{
		this.textureName = textureName;
		return this;
	}

	/** The texture name, such as "manametalmod:oreMeteorite". */
	protected String func_149641_N()
	{
		return this.textureName == null ? "MISSING_ICON_BLOCK_" + this.unlocalizedName : this.textureName;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public CreativeTabs func_149708_J()
	{
		return this.tab;
	}

	/** How long the block takes to break; -1 for blocks that cannot be broken. */
	public Block func_149711_c(float hardness)
	{
		this.hardness = hardness;
		return this;
	}

	public float func_149712_f(World world, int x, int y, int z)
	{
		return this.hardness;
	}

	/** How well the block stands explosions. */
	public Block func_149752_b(float resistance)
	{
		this.resistance = resistance;
		return this;
	}

	public float func_149638_a(Entity exploder)
	{
		return this.resistance;
	}

	public Block func_149672_a(SoundType sound)
	{
		this.field_149762_H = sound;
		return this;
	}

	/** The light the block gives, 0 to 1 (stored as 0 to 15). */
	public Block func_149715_a(float light)
	{
		this.lightValue = (int) (15.0F * light);
		return this;
	}

	public int func_149750_m()
	{
		return this.lightValue;
	}

	/** Forge: the tool kind ("pickaxe", "axe", "shovel") and level needed to harvest the block. */
	public void setHarvestLevel(String toolClass, int level)
	{
		this.harvestTool = toolClass;
		this.harvestLevel = level;
	}

	public String getHarvestTool(int metadata)
	{
		return this.harvestTool;
	}

	public int getHarvestLevel(int metadata)
	{
		return this.harvestLevel;
	}

	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(this.func_149641_N());
	}

	/** The picture for a side (0 bottom, 1 top, 2 to 5 the sides) and metadata. */
	public IIcon func_149691_a(int side, int meta)
	{
		return this.field_149761_L;
	}

	/** Whether the block fills its whole space and hides the faces next to it. */
	public boolean func_149662_c()
	{
		return true;
	}

	/** Whether the block is drawn as a plain full cube. */
	public boolean func_149686_d()
	{
		return true;
	}

	/** Adds the stacks this block shows in a creative tab. */
	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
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
