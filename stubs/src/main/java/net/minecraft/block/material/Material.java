// Stand-in for Minecraft 1.7.10 (not its code): what a block is made of.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151586_h = new Material(false); // water
	public static final Material field_151585_k = new Material(false); // plants
	private final boolean solid;

	public Material(boolean solid)
	{
		this.solid = solid;
	}

	public boolean func_76220_a()
	{
		return this.solid;
	}
}
