package project.studio.manametalmod.world.nether;

/**
 * A zoom (BiomeLayerNetherZoom) whose corner cells take a random one of the four cells around
 * them instead of the most common, so edges come out rougher.
 */
public class BiomeLayerNetherFuzzyZoom extends BiomeLayerNetherZoom
{
	public BiomeLayerNetherFuzzyZoom(long seed, BiomeLayerNether parent)
	{
		super(seed, parent);
	}

	@Override
	protected int pick(int a, int b, int c, int d)
	{
		int[] values = { a, b, c, d };
		// Each of the four has equal chance and ties are ignored; it takes one draw, as in the
		// plain pick.
		return values[this.func_75902_a(4)];
	}
}
