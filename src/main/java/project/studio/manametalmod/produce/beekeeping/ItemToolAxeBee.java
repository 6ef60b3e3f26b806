package project.studio.manametalmod.produce.beekeeping;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;
import project.studio.manametalmod.items.ItemToolAxeBase;

/**
 * The beekeeper's axes (ItemToolAxeSpecial1 to 3, sold in the produce store), level 0 to 2. Breaking
 * a wild beehive with one gives level + 1 more honeycombs of a wild bee. What the levels do is not
 * given by the code; the extra combs are chosen plainly.
 */
public class ItemToolAxeBee extends ItemToolAxeBase
{
	public final int level;

	public ItemToolAxeBee(Item.ToolMaterial material, String name, int level)
	{
		super(material);
		this.level = level;
		this.func_77655_b(name);
		this.func_111206_d(MMM.getTextureName(name));
		this.func_77637_a(ManaMetalMod.tab_beekeep);
	}

	@Override
	public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase breaker)
	{
		// Server only, so the extra combs spawn once.
		if (!world.field_72995_K && block == BeekeepingCore.BlockHoneycomb_wild)
		{
			// The bee is picked at random, not read from the hive's metadata.
			int type = world.field_73012_v.nextInt(BlockHoneycomb_wild.WILD_COUNT);
			// One stack of level + 1 combs, all wax or all honey, e.g. level 2 gives 3.
			MMM.spawnItemInWorld(world, new ItemStack(BeekeepingCore.honeycomb, this.level + 1, type * 2 + world.field_73012_v.nextInt(2)),
					x + 0.5D, y + 0.5D, z + 0.5D);
		}
		// Calling super keeps the axe's normal handling of a broken block.
		return super.func_150894_a(stack, world, block, x, y, z, breaker);
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(StatCollector.func_74838_a("item.ItemToolAxeBee.lore") + " " + (this.level + 1));
	}
}
