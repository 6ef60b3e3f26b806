// Stand-in for Minecraft 1.7.10 (not its code): reads and adds the enchantments in a stack's "ench" tag list.
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper
{
	/** The level of the enchantment id on the stack; 0 when it has none. */
	public static int func_77506_a(int id, ItemStack stack)
	{
		if (stack == null || stack.func_77978_p() == null || !stack.func_77978_p().func_150297_b("ench", 9))
			return 0;
		NBTTagList list = stack.func_77978_p().func_150295_c("ench", 10);
		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound ench = list.func_150305_b(i);
			if (ench.func_74765_d("id") == id)
				return ench.func_74765_d("lvl");
		}
		return 0;
	}

	/**
	 * Adds random enchantments that fit the item, as an enchanting table at the given level would:
	 * the item's enchantability and the level decide how many and how strong. Items that take no
	 * enchantment are left as they are. Returns the stack.
	 */
	public static ItemStack func_77504_a(Random rand, ItemStack stack, int level)
	{
		int enchantability = stack.func_77973_b().func_77619_b();
		if (enchantability <= 0)
			return stack;
		List<Enchantment> fitting = new ArrayList<Enchantment>();
		for (Enchantment e : Enchantment.ALL)
			if (e.fits(stack.func_77973_b()) && func_77506_a(e.field_77352_x, stack) == 0)
				fitting.add(e);
		// This roll is simpler than the game's, which weighs each enchantment and varies the power
		// by up to 15 percent.
		int power = level + 1 + rand.nextInt(enchantability / 4 + 1) + rand.nextInt(enchantability / 4 + 1);
		while (!fitting.isEmpty())
		{
			Enchantment e = fitting.remove(rand.nextInt(fitting.size()));
			int lvl = Math.max(1, Math.min(e.maxLevel, power * e.maxLevel / 50));
			add(stack, e.field_77352_x, lvl);
			// Each further enchantment is less likely.
			power /= 2;
			if (rand.nextInt(50) > power)
				break;
		}
		return stack;
	}

	/** The luck of the sea level of the held fishing rod. */
	public static int func_151386_g(EntityLivingBase entity)
	{
		return func_77506_a(Enchantment.LUCK_OF_THE_SEA.field_77352_x, held(entity));
	}

	/** The lure level of the held fishing rod. */
	public static int func_151387_h(EntityLivingBase entity)
	{
		return func_77506_a(Enchantment.LURE.field_77352_x, held(entity));
	}

	private static ItemStack held(EntityLivingBase entity)
	{
		// Unlike the game, only a player's held item counts here.
		if (!(entity instanceof EntityPlayer))
			return null;
		EntityPlayer player = (EntityPlayer) entity;
		return player.field_71071_by.func_70301_a(player.field_71071_by.field_70461_c);
	}

	private static void add(ItemStack stack, int id, int lvl)
	{
		if (stack.func_77978_p() == null)
			stack.func_77982_d(new NBTTagCompound());
		if (!stack.func_77978_p().func_150297_b("ench", 9))
			stack.func_77978_p().func_74782_a("ench", new NBTTagList());
		NBTTagCompound ench = new NBTTagCompound();
		ench.func_74777_a("id", (short) id);
		ench.func_74777_a("lvl", (short) lvl);
		stack.func_77978_p().func_150295_c("ench", 10).func_74742_a(ench);
	}
}
