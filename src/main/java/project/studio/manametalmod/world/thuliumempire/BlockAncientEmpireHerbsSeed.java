package project.studio.manametalmod.world.thuliumempire;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A planted ancient empire herb. The metadata holds the herb kind (bits 0-2, the damage of the
 * seed and herb items) and whether it has ripened (bit 3). A random tick ripens it one time in
 * five, as does bone meal. Broken ripe it gives its herb and its seed back; broken unripe only
 * the seed.
 */
public class BlockAncientEmpireHerbsSeed extends BlockBush implements IGrowable
{
	/** Metadata bit of a ripe plant. */
	public static final int RIPE = 8;

	public BlockAncientEmpireHerbsSeed()
	{
		super();
		this.func_149663_c("BlockAncientEmpireHerbsSeed");
		this.func_149658_d("manametalmod:BlockAncientEmpireHerbsSeed");
		this.func_149711_c(0.0F);
		this.func_149672_a(field_149779_h);
	}

	/** The herb kind stored for a seed of that damage (out-of-range damage counts as kind 0). */
	public static int kindOf(int damage)
	{
		// Damage outside 0 to COUNT - 1 falls back to kind 0. For example, damage 7 plants kind 0.
		return damage >= 0 && damage < ItemHerbsAncientEmpire.COUNT ? damage : 0;
	}

	/** Whether a plant could stand on the block at x, y, z. */
	public boolean canGrowOn(World world, int x, int y, int z)
	{
		// Checks the block at x, y, z itself, so callers pass the position of the ground, not of
		// the plant.
		return this.func_149854_a(world.func_147439_a(x, y, z));
	}

	public static boolean isRipe(int meta)
	{
		return (meta & RIPE) != 0;
	}

	@Override
	public void func_149674_a(World world, int x, int y, int z, Random random)
	{
		super.func_149674_a(world, x, y, z, random);
		int meta = world.func_72805_g(x, y, z);
		// One random tick in five ripens an unripe plant. Flag 2 sends the new metadata to
		// clients.
		if (!isRipe(meta) && random.nextInt(5) == 0)
			world.func_72921_c(x, y, z, meta | RIPE, 2);
	}

	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// The mask drops the ripe bit. For example, meta 12 is kind 4 and ripe. Kinds 5 to 7 read
		// as 0.
		int kind = kindOf(metadata & 7);
		Item seed = ItemHerbsAncientEmpire.findItem(ItemHerbsAncientEmpire.SEED);
		Item herb = ItemHerbsAncientEmpire.findItem(ItemHerbsAncientEmpire.HERB);
		// An item not registered yet is simply left out of the drops.
		if (seed != null)
			drops.add(new ItemStack(seed, 1, kind));
		if (herb != null && isRipe(metadata))
			drops.add(new ItemStack(herb, 1, kind));
		return drops;
	}

	@Override
	public boolean func_149851_a(World world, int x, int y, int z, boolean isClient)
	{
		// Bone meal can be used only while the plant is unripe.
		return !isRipe(world.func_72805_g(x, y, z));
	}

	@Override
	public boolean func_149852_a(World world, Random random, int x, int y, int z)
	{
		// Every allowed bone meal use succeeds.
		return true;
	}

	@Override
	public void func_149853_b(World world, Random random, int x, int y, int z)
	{
		// OR keeps the kind bits while setting the ripe bit, so bone meal ripens the plant at
		// once.
		world.func_72921_c(x, y, z, world.func_72805_g(x, y, z) | RIPE, 2);
	}
}
