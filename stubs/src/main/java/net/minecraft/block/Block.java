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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
	protected final Material field_149764_J;
	private String unlocalizedName;

	/** The sound a kind of block makes when stepped on, placed or broken (no sound is played here). */
	public static class SoundType
	{
		public final String field_150501_a; // the sound's name
		private final float volume;
		private final float pitch;

		public SoundType(String name, float volume, float pitch)
		{
			this.field_150501_a = name;
			this.volume = volume;
			this.pitch = pitch;
		}

		/** The sound of breaking the block. */
		public String func_150495_a()
		{
			return "dig." + this.field_150501_a;
		}

		/** The sound of a step on the block. */
		public String func_150498_e()
		{
			return "step." + this.field_150501_a;
		}

		/** The sound of placing the block. */
		public String func_150496_b()
		{
			return this.func_150495_a();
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

	/** The block's name in the player's language ("tile." + name + ".name" translated). */
	public String func_149732_F()
	{
		return net.minecraft.util.StatCollector.func_74838_a(this.func_149739_a() + ".name");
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

	/** How well the block stands explosions; kept as three times the value given, as the game keeps it. */
	public Block func_149752_b(float resistance)
	{
		this.resistance = resistance * 3.0F;
		return this;
	}

	/** A fifth of the kept value, as the game reads it. */
	public float func_149638_a(Entity exploder)
	{
		return this.resistance / 5.0F;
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

	public void func_149651_a(IIconRegister register)
	{
		this.field_149761_L = register.func_94245_a(this.func_149641_N());
	}

	/** Whether a ray trace (a player's aim) can stop at this block with that metadata; every block can by default. */
	public boolean func_149678_a(int meta, boolean hitIfLiquid)
	{
		return true;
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

	/** The render type: 0 is a plain cube; mods return the id of their own block rendering handler. */
	public int func_149645_b()
	{
		return 0;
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
		// Items appear at the block's centre with no random offset, and the doTileDrops rule is
		// not checked, unlike the game.
		if (world.field_72995_K)
			return;
		for (ItemStack stack : this.getDrops(world, x, y, z, meta, fortune))
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
	}

	// ---- behaviour in the world: bounds, collisions, ticks, placing, breaking, using ----
	public static final SoundType field_149778_k = new SoundType("glass", 1.0F, 1.0F);
	public static final SoundType field_149773_n = new SoundType("snow", 1.0F, 1.0F);
	public static final SoundType field_149780_i = new SoundType("stone", 1.0F, 1.0F);
	/** The block's box inside its space (0 to 1 on each axis). */
	protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1.0D, field_149756_F = 1.0D, field_149757_G = 1.0D;
	private boolean tickRandomly;
	private boolean enableStats = true;

	public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		this.field_149759_B = minX;
		this.field_149760_C = minY;
		this.field_149754_D = minZ;
		this.field_149755_E = maxX;
		this.field_149756_F = maxY;
		this.field_149757_G = maxZ;
	}

	/** The top of the block's box. */
	public final double func_149669_A()
	{
		return this.field_149756_F;
	}

	/** Whether the world ticks the block now and then at random (func_149674_a). */
	protected Block func_149675_a(boolean tick)
	{
		this.tickRandomly = tick;
		return this;
	}

	public boolean func_149653_t()
	{
		return this.tickRandomly;
	}

	/** Breaking the block does not count in the statistics. */
	protected Block func_149649_H()
	{
		this.enableStats = false;
		return this;
	}

	/** Whether the block gives redstone power. */
	public boolean func_149744_f()
	{
		return false;
	}

	/** The weak redstone power the block gives towards a side; none for plain blocks. */
	public int func_149709_b(IBlockAccess world, int x, int y, int z, int side)
	{
		return 0;
	}

	/** The box entities collide with at the position; none for blocks of non-solid material. */
	public net.minecraft.util.AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Non-solid material gives no box here; the game's base method gives the box for every
		// block and leaves that to subclasses.
		if (!this.field_149764_J.func_76220_a())
			return null;
		return net.minecraft.util.AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
	}

	/** The outline box shown when the block is looked at. */
	public net.minecraft.util.AxisAlignedBB func_149633_g(World world, int x, int y, int z)
	{
		return net.minecraft.util.AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
	}

	/** Sets the box from the block's state at the position (the plain block keeps its box). */
	public void func_149719_a(net.minecraft.world.IBlockAccess world, int x, int y, int z)
	{
	}

	/** Sets the box for drawing the block as an item. */
	public void func_149683_g()
	{
	}

	/** Whether entities can pass through (for path finding): blocks of non-solid material. */
	public boolean func_149655_b(net.minecraft.world.IBlockAccess world, int x, int y, int z)
	{
		return !this.field_149764_J.func_76220_a();
	}

	/** Where the line from start to end hits the block's box at the position, with the side; null when it misses. */
	public net.minecraft.util.MovingObjectPosition func_149731_a(World world, int x, int y, int z, net.minecraft.util.Vec3 start, net.minecraft.util.Vec3 end)
	{
		this.func_149719_a(world, x, y, z);
		double[] min = { x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D };
		double[] max = { x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G };
		double[] s = { start.field_72450_a, start.field_72448_b, start.field_72449_c };
		double[] d = { end.field_72450_a - s[0], end.field_72448_b - s[1], end.field_72449_c - s[2] };
		double tIn = 0.0D, tOut = 1.0D;
		int side = -1;
		int[][] faces = { { 4, 5 }, { 0, 1 }, { 2, 3 } }; // entered through min or max face: x west/east, y bottom/top, z north/south
		for (int a = 0; a < 3; a++)
		{
			if (Math.abs(d[a]) < 1.0E-9D)
			{
				if (s[a] < min[a] || s[a] > max[a])
					return null;
				continue;
			}
			double t1 = (min[a] - s[a]) / d[a], t2 = (max[a] - s[a]) / d[a];
			int face = faces[a][0];
			if (t1 > t2)
			{
				double t = t1;
				t1 = t2;
				t2 = t;
				face = faces[a][1];
			}
			if (t1 > tIn)
			{
				tIn = t1;
				side = face;
			}
			tOut = Math.min(tOut, t2);
			if (tIn > tOut)
				return null;
		}
		// A line starting inside the box gives null here; the game reports the face where the line
		// leaves the box.
		if (side < 0)
			return null; // the start lies inside the box
		return new net.minecraft.util.MovingObjectPosition(x, y, z, side, net.minecraft.util.Vec3.func_72443_a(s[0] + d[0] * tIn, s[1] + d[1] * tIn, s[2] + d[2] * tIn));
	}

	/** A neighbouring block changed. */
	public void func_149695_a(World world, int x, int y, int z, Block neighbor)
	{
	}

	/** A scheduled or random tick. */
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
	}

	/** Ticks between scheduled ticks. */
	public int func_149738_a(World world)
	{
		return 10;
	}

	/** Particles now and then on the client; none here. */
	public void func_149734_b(World world, int x, int y, int z, Random random)
	{
	}

	/** An entity is inside the block's space. */
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
	}

	/** The metadata the block gets when placed against the side at the hit point. */
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return meta;
	}

	/** After the block was placed with the metadata. */
	public void func_149714_e(World world, int x, int y, int z, int meta)
	{
	}

	/** A living entity placed the block from the stack. */
	public void func_149689_a(World world, int x, int y, int z, net.minecraft.entity.EntityLivingBase placer, ItemStack stack)
	{
	}

	/** A player hit (left-clicked) the block. */
	public void func_149699_a(World world, int x, int y, int z, net.minecraft.entity.player.EntityPlayer player)
	{
	}

	/** A player used (right-clicked) the block; true when something was done. */
	public boolean func_149727_a(World world, int x, int y, int z, net.minecraft.entity.player.EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** Whether the block can stay where it is. */
	public boolean func_149718_j(World world, int x, int y, int z)
	{
		return true;
	}

	/** The block (with its metadata) is being removed from the position. */
	public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
	{
	}

	/** Whether a side is drawn: when the neighbour at x, y, z does not hide it. */
	public boolean func_149646_a(net.minecraft.world.IBlockAccess world, int x, int y, int z, int side)
	{
		// The game also draws a side where the block's box stops short of that edge; this stub
		// only asks the neighbour.
		return !world.func_147439_a(x, y, z).func_149662_c();
	}

	/** 0 drawn solid, 1 drawn see-through (with alpha). */
	public int func_149701_w()
	{
		return 0;
	}

	/** The light at the spot for drawing (light level times 16). */
	public int func_149677_c(net.minecraft.world.IBlockAccess world, int x, int y, int z)
	{
		int light = world instanceof World ? ((World) world).func_72957_l(x, y, z) : this.func_149750_m();
		// Block light only; the game also packs sky light into the upper bits.
		return Math.max(light, this.func_149750_m()) << 4;
	}

	/** Forge: whether the block counts as wood (logs). */
	public boolean isWood(net.minecraft.world.IBlockAccess world, int x, int y, int z)
	{
		return false;
	}

	/** Forge: whether fire on the side of the block burns for ever; no block by default. */
	public boolean isFireSource(World world, int x, int y, int z, net.minecraftforge.common.util.ForgeDirection side)
	{
		// Always false here; Forge's base method says true for the top of netherrack, and of
		// bedrock in the End.
		return false;
	}

	/** Forge: turns the block about the axis; a plain block has no facing to turn, so nothing changes (false). */
	public boolean rotateBlock(World world, int x, int y, int z, net.minecraftforge.common.util.ForgeDirection axis)
	{
		return false;
	}

	/** Forge: whether the block counts as leaves. */
	public boolean isFoliage(net.minecraft.world.IBlockAccess world, int x, int y, int z)
	{
		return false;
	}

	/** Forge: whether ore generation may replace this block where it looks for the target block. */
	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target)
	{
		return this == target;
	}

	/** Forge: whether the entity (a wither, a dragon) may destroy the block. */
	public boolean canEntityDestroy(net.minecraft.world.IBlockAccess world, int x, int y, int z, Entity entity)
	{
		// Always true here; Forge's base method keeps withers and the dragon from some blocks,
		// bedrock among them.
		return true;
	}

	/** Forge: whether the block has a tile entity with the metadata (blocks that provide one do). */
	public boolean hasTileEntity(int metadata)
	{
		return this instanceof ITileEntityProvider;
	}

	/** Forge: a new tile entity for the block. */
	public net.minecraft.tileentity.TileEntity createTileEntity(World world, int metadata)
	{
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, metadata) : null;
	}

	public static int func_149682_b(Block block)
	{
		return field_149771_c.func_148757_b(block);
	}

	/** The block the item places (an ItemBlock's block), or air for any other item. */
	public static Block func_149634_a(Item item)
	{
		return item instanceof net.minecraft.item.ItemBlock ? ((net.minecraft.item.ItemBlock) item).field_150939_a : net.minecraft.init.Blocks.field_150350_a;
	}

	public static Block func_149729_e(int id)
	{
		return (Block) field_149771_c.func_148754_a(id);
	}
}
