// Stand-in for Minecraft 1.7.10 (not its code): a fishing rod.
package net.minecraft.item;

public class ItemFishingRod extends Item
{
	public ItemFishingRod()
	{
		this.field_77777_bU = 1;
		this.func_77656_e(64);
	}

	@Override
	public int func_77619_b()
	{
		return 1;
	}
}
