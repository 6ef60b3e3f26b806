package project.studio.manametalmod.items;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import project.studio.manametalmod.ManaMetalMod;

/**
 * The range pickaxe of a metal set (ToolCore.add, pickaxe type 2): breaking a stone or metal block
 * also breaks the same kind of blocks around it. Sneaking breaks only the one block.
 */
public class ItemToolPickaxeRange extends ItemPickaxe
{
	/** The block kinds a pickaxe digs. */
	public static final Material[] KINDS = { Material.field_151576_e, Material.field_151573_f };
	/** How far around the broken block the range reaches: 1 gives a 3x3x3 cube (chosen). */
	public static final int RANGE = 1;

	/**
	 * armor is the set's armor argument of ToolCore.add (4 for every set); what the pickaxe did with
	 * it cannot be told from the callers, so it is not used.
	 */
	public ItemToolPickaxeRange(Item.ToolMaterial material, int armor)
	{
		super(material);
		this.func_77637_a(ManaMetalMod.tab_Tools);
	}

	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker)
	{
		// super wears the tool for the mined block first; if that breaks it, digAround stops at
		// its size check.
		super.func_150894_a(stack, world, block, x, y, z, breaker);
		return digAround(stack, world, block, x, y, z, breaker, KINDS, false);
	}

	/**
	 * After a player broke block at x, y, z with a range tool: when the block is of one of the tool's
	 * kinds and the player does not sneak, every block of those kinds within RANGE is dropped and
	 * turned to air, wearing the tool by 1 each, until the tool breaks. Unbreakable blocks stay,
	 * except bedrock when bedrock is true. Server side only; true when the range was used.
	 */
	public static boolean digAround(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker, Material[] kinds, boolean bedrock)
	{
		// The client returns false and changes nothing; non-players, sneaking players and a mined
		// block of another kind get the single block only.
		if (world.field_72995_K || !(breaker instanceof EntityPlayer) || breaker.func_70093_af() || !isKind(block, kinds))
		{
			return false;
		}
		// With RANGE 1 the cube is 3x3x3: up to 26 more blocks, each costing 1 durability.
		for (int dx = -RANGE; dx <= RANGE; dx++)
		{
			for (int dy = -RANGE; dy <= RANGE; dy++)
			{
				for (int dz = -RANGE; dz <= RANGE; dz++)
				{
					// The centre was broken already.
					if (dx == 0 && dy == 0 && dz == 0)
					{
						continue;
					}
					// Checked before each block: once wear has brought the stack size to 0, the
					// rest stays standing.
					if (stack.field_77994_a <= 0)
					{
						// The tool broke.
						return true;
					}
					int bx = x + dx;
					int by = y + dy;
					int bz = z + dz;
					// Air is skipped and costs no durability.
					if (world.func_147437_c(bx, by, bz))
					{
						continue;
					}
					Block other = world.func_147439_a(bx, by, bz);
					boolean isBedrock = other == Blocks.field_150357_h;
					// Bedrock is tested first because its hardness is negative: it goes only when
					// bedrock is true, whatever the kinds. Any other block with negative hardness,
					// or of another material, stays.
					if (isBedrock ? !bedrock : (other.func_149712_f(world, bx, by, bz) < 0 || !isKind(other, kinds)))
					{
						continue;
					}
					// Drops first, with fortune 0 and the metadata read before the block is
					// removed.
					other.func_149697_b(world, bx, by, bz, world.func_72805_g(bx, by, bz), 0);
					world.func_147468_f(bx, by, bz);
					// Worn by 1 for every extra block broken.
					stack.func_77972_a(1, breaker);
				}
			}
		}
		// true even when nothing around was broken.
		return true;
	}

	private static boolean isKind(Block block, Material[] kinds)
	{
		Material material = block.func_149688_o();
		for (Material kind : kinds)
		{
			if (kind == material)
			{
				return true;
			}
		}
		return false;
	}
}
