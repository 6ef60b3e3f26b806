package project.studio.manametalmod.produce.beekeeping;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import project.studio.manametalmod.MMM;
import project.studio.manametalmod.ManaMetalMod;

/**
 * The honeycomb ("honeycomb"): two damage values per bee, 2 * type the wax comb (ore
 * "materialWaxcomb") and 2 * type + 1 the honey comb (ore "materialHoneycomb"), tinted with the
 * bee's colour. Both separate into the bee's product in the bee separator.
 */
public class ItemHoney extends Item
{
	public ItemHoney()
	{
		this.func_77655_b("honeycomb");
		this.func_111206_d(MMM.getTextureName("honeycomb"));
		this.func_77627_a(true);
		this.func_77656_e(0);
		this.func_77637_a(ManaMetalMod.tab_beekeep);
	}

	/** The bee type the comb damage belongs to. */
	public static int getBeeType(int damage)
	{
		// Integer division, so damages 6 and 7 both belong to bee 3.
		return damage / 2;
	}

	/** Whether the comb damage is a honey comb (odd) rather than a wax comb (even). */
	public static boolean isHoneycomb(int damage)
	{
		// A negative odd damage gives -1 here and so reads as wax.
		return damage % 2 == 1;
	}

	/** "item.honeycomb.wax" or "item.honeycomb.honey". */
	@Override
	public String func_77667_c(ItemStack stack)
	{
		return this.func_77658_a() + (isHoneycomb(stack.func_77960_j()) ? ".honey" : ".wax");
	}

	@Override
	public int func_82790_a(ItemStack stack, int pass)
	{
		BeeItems bee = BeeItems.get(getBeeType(stack.func_77960_j()));
		return bee == null ? 0xFFFFFF : bee.getColor();
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		// Twice beeCount entries: the wax comb and the honey comb of each bee.
		for (int s = 0; s < BeekeepingCore.beeCount * 2; s++)
		{
			list.add(new ItemStack(item, 1, s));
		}
	}
}
