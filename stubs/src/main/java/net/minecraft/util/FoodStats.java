// Stand-in for Minecraft 1.7.10 (not its code): a player's hunger: food level (0 to 20) and saturation.
package net.minecraft.util;

public class FoodStats
{
	private int foodLevel = 20;
	private float saturation = 5.0F;

	/** Adds food and saturation (food times modifier times 2), both capped. */
	public void func_75122_a(int food, float saturationModifier)
	{
		this.foodLevel = Math.min(food + this.foodLevel, 20);
		this.saturation = Math.min(this.saturation + food * saturationModifier * 2.0F, this.foodLevel);
	}

	/** Eats the food: its heal amount and saturation are added. */
	public void func_151686_a(net.minecraft.item.ItemFood food, net.minecraft.item.ItemStack stack)
	{
		this.func_75122_a(food.func_150905_g(stack), food.func_150906_h(stack));
	}

	public int func_75116_a()
	{
		return this.foodLevel;
	}

	/** Whether the player is not full. */
	public boolean func_75121_c()
	{
		return this.foodLevel < 20;
	}
}
