package project.studio.manametalmod.produce.beekeeping;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The bee queen ("beequeen1"): one item for every bee, the damage is the bee's type id
 * (BeekeepingCore.beelist), and the picture is tinted with the bee's colour. A queen is raised from
 * a larva in the cultivator, lives in a hive, and crafts into royal jelly (the bee's tier many).
 */
public class ItemBeeQueen extends Item
{
	public ItemBeeQueen()
	{
		this.func_77655_b("beequeen1");
		this.func_111206_d(MMM.getTextureName("beequeen1"));
		this.func_77627_a(true);
		// Max damage 0 keeps the damage a plain bee type id rather than wear.
		this.func_77656_e(0);
		// One queen per hive; chosen plainly, the code gives no stack size.
		this.func_77625_d(1);
		this.func_77637_a(ManaMetalMod.tab_beekeep);
	}

	@Override
	public int func_82790_a(ItemStack stack, int pass)
	{
		BeeItems bee = BeeItems.get(stack.func_77960_j());
		// White leaves the picture untinted when the damage is outside the bee table.
		return bee == null ? 0xFFFFFF : bee.getColor();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// One entry per type id from 0; an id outside beelist would show white and no tooltip.
		for (int s = 0; s < BeekeepingCore.beeCount; s++)
		{
			list.add(new ItemStack(item, 1, s));
		}
	}

	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		BeeItems bee = BeeItems.get(stack.func_77960_j());
		if (bee != null)
		{
			// The type shown is the raw damage, the same number as the bee's index in beelist.
			list.add(StatCollector.func_74838_a("item.beequeen1.type") + " " + stack.func_77960_j());
			list.add(StatCollector.func_74838_a("item.beequeen1.royaljelly") + " " + bee.royaljelly);
		}
	}
}
