package project.studio.manametalmod.items;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;

import project.studio.manametalmod.itemAndBlockCraft.ItemCraft10;

/**
 * Meat that bears the name of a person (NetherCore's meatBlock drops it now and then, named after
 * one of the Author lists). The name is kept in the stack's tag under "HumanName" and shown in the
 * stack's name through the translation "item.ItemFoodHuman.named" (with the name as %s). It fills
 * as much as a cooked porkchop (8 and 0.8, chosen).
 */
public class ItemFoodHuman extends ItemFoodBase
{
	/**
	 * Key read by the display name and written by getRandomFoodFromName; renaming it makes stacks
	 * already made show the plain name.
	 */
	public static final String keyName = "HumanName";
	private static final Random rand = new Random();

	public ItemFoodHuman(String name)
	{
		super(name, 8, 0.8F);
	}

	/** A stack of 1 to 3 (chosen) of the food bearing the name. */
	public static ItemStack getRandomFoodFromName(String name)
	{
		// nextInt(3) gives 0 to 2, so the stack holds 1, 2 or 3.
		ItemStack stack = new ItemStack(ItemCraft10.ItemFoodHumans, 1 + rand.nextInt(3));
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74778_a(keyName, name);
		stack.func_77982_d(tag);
		return stack;
	}

	@Override
	public String func_77653_i(ItemStack stack)
	{
		// Type 8 is the NBT string tag: a stack without a tag, or whose HumanName is not a string,
		// shows the plain food name.
		if (stack.func_77942_o() && stack.func_77978_p().func_150297_b(keyName, 8))
			return StatCollector.func_74837_a(this.func_77658_a() + ".named", stack.func_77978_p().func_74779_i(keyName));
		return super.func_77653_i(stack);
	}
}
