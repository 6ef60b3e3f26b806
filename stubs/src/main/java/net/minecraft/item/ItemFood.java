// Stand-in for Minecraft 1.7.10 (not its code): an item that is eaten and fills the eater's hunger.
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class ItemFood extends Item
{
	private final int healAmount;
	private final float saturationModifier;
	private final boolean wolfsFavorite;
	private boolean alwaysEdible;

	/** heal: hunger points it fills; saturation: its saturation modifier; wolfFood: wolves like it. */
	public ItemFood(int heal, float saturation, boolean wolfFood)
	{
		this.healAmount = heal;
		this.saturationModifier = saturation;
		this.wolfsFavorite = wolfFood;
	}

	public ItemFood(int heal, boolean wolfFood)
	{
		this(heal, 0.6F, wolfFood);
	}

	/** Eaten: one is used up, the eater's hunger is filled, then the food's own effect. */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		stack.field_77994_a--;
		// No burp sound is played here, unlike Minecraft, whose eating plays one before the food's
		// own effect.
		player.func_71024_bL().func_151686_a(this, stack);
		this.func_77849_c(stack, world, player);
		return stack;
	}

	/** The food's own effect after it is eaten; none by default. */
	protected void func_77849_c(ItemStack stack, World world, EntityPlayer player)
	{
	}

	@Override
	public int func_77626_a(ItemStack stack)
	{
		return 32;
	}

	@Override
	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.eat;
	}

	/** Starts eating when the player can eat (hungry, or always for always-edible food). */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		if (player.func_71043_e(this.alwaysEdible))
			player.func_71008_a(stack, this.func_77626_a(stack));
		return stack;
	}

	/** Hunger points the stack fills. */
	public int func_150905_g(ItemStack stack)
	{
		return this.healAmount;
	}

	public float func_150906_h(ItemStack stack)
	{
		return this.saturationModifier;
	}

	/** Whether wolves like it. */
	public boolean func_77845_h()
	{
		return this.wolfsFavorite;
	}

	/** It can be eaten when not hungry. */
	public ItemFood func_77848_i()
	{
		this.alwaysEdible = true;
		return this;
	}
}
