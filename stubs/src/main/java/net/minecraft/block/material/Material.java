// Stand-in for Minecraft 1.7.10 (not its code): what a block is made of.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151579_a = new Material(false);
	public static final Material field_151576_e = new Material(true);
	public static final Material field_151586_h = new Material(false); // water
	public static final Material field_151585_k = new Material(false); // plants
	public static final Material field_151578_c = new Material(true); // ground
	public static final Material field_151575_d = new Material(true); // wood
	public static final Material field_151573_f = new Material(true); // iron
	public static final Material field_151587_i = new Material(false).liquid(); // lava
	public static final Material field_151584_j = new Material(true); // leaves
	public static final Material field_151582_l = new Material(false); // vine
	public static final Material field_151580_n = new Material(true); // cloth
	public static final Material field_151595_p = new Material(true); // sand
	public static final Material field_151593_r = new Material(false); // carpet
	public static final Material field_151592_s = new Material(true); // glass
	public static final Material field_151572_C = new Material(true); // gourd
	public static final Material field_151567_E = new Material(false); // portal
	public static final Material field_151569_G = new Material(false); // web
	public static final Material field_151594_q = new Material(false); // circuits (rails, redstone)
	public static final Material field_151581_o = new Material(false); // fire
	public static final Material field_151596_z = new Material(true); // crafted snow (snow blocks)
	public static final Material field_151568_F = new Material(false); // cake
	private boolean isLiquid;

	static
	{
		field_151586_h.liquid();
	}

	private Material liquid()
	{
		this.isLiquid = true;
		return this;
	}

	/** Whether it is a liquid (water, lava). */
	public boolean func_76224_d()
	{
		return this.isLiquid;
	}

	/** Whether it stops entities moving through it (the solid ones do). */
	public boolean func_76230_c()
	{
		// Same as func_76220_a in this stub; the game keeps them apart, so web counts as solid
		// there yet lets entities through.
		return this.solid;
	}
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
