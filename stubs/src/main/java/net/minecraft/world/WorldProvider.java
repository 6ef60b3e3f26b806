// Stand-in for Minecraft 1.7.10 (not its code): what kind of dimension a world is.
package net.minecraft.world;

public class WorldProvider
{
	public World field_76579_a;
	public int field_76574_g;

	public final void func_76558_a(World world)
	{
		this.field_76579_a = world;
	}
}
